package unnamed

import com.google.gson.Gson

/** The app's shared Gson instance. */
object GsonProvider {
    /**
     * One Gson is shared by the whole app; a Gson instance may be used from several threads.
     */
    val gson = Gson()
}
