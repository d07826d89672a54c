package unnamed

import android.app.Activity

/** The account buttons of the about screen: sign in as a tourist, or remove the account after a confirm. */
object LoginGate {
    /** Signing in as a tourist needs no account, so block runs at once. */
    fun withLogin(activity: Activity, block: () -> Unit) = block()

    /** block (the account removal) runs only after the user confirms. */
    fun withLogout(activity: Activity, block: () -> Unit) {
        // block is not run here; it is handed to the logout dialog.
        DialogHelper.showLogoutDialog(activity, block)
    }
}
