/*
 * Wraps PermissionX, whose init ties a request to a FragmentActivity; requestPermission asks for
 * fine and coarse location together and reports a single outcome.
 */
package unnamed

import android.Manifest
import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.permissionx.guolindev.PermissionX

/** PermissionX requests; requestPermission asks for the location the city locator needs. */
object PermissionHelper {
    fun init(activity: FragmentActivity) = PermissionX.init(activity)

    fun isGranted(context: Context, permission: String) = PermissionX.isGranted(context, permission)

    fun requestPermission(activity: FragmentActivity, onGranted: () -> Unit, onDenied: () -> Unit) {
        // onGranted runs only if both permissions are granted, so a user who allows only
        // approximate location gets onDenied.
        init(activity)
            .permissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            .request { allGranted, _, _ -> if (allGranted) onGranted() else onDenied() }
    }
}
