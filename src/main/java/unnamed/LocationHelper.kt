package unnamed

import android.app.Activity
import android.location.Geocoder
import android.os.Handler
import android.os.Looper
import com.ralterix.android.tools.common.LocationUtil
import java.util.Locale

/**
 * Locates the user's city for the city picker: the best last-known fix (LocationUtil), turned into
 * a city by the platform Geocoder. onSuccess gets (cityCode, cityName): the address' postal code and
 * its city; onFailed runs when there is no fix, no address or no permission. Callbacks run on the
 * main thread.
 */
object LocationHelper {

    fun locate(activity: Activity, onSuccess: (String, String) -> Unit, onFailed: () -> Unit) {
        val main = Handler(Looper.getMainLooper())
        // A plain thread, because the fix and the Geocoder lookup block; only the result goes back
        // to the main thread.
        Thread {
            val result = try {
                val location = LocationUtil.startLocation()
                // Without a Geocoder backend no city can be found, so this counts as a failure.
                if (location == null || !Geocoder.isPresent()) {
                    null
                } else {
                    // The blocking getFromLocation is deprecated but is run here on a worker
                    // thread; only one address is asked for.
                    @Suppress("DEPRECATION")
                    Geocoder(activity, Locale.CHINA).getFromLocation(location.latitude, location.longitude, 1)
                        ?.firstOrNull()
                        ?.let { address ->
                            val name = address.locality ?: address.subAdminArea ?: address.adminArea
                            // The name falls back from locality to subAdminArea to adminArea; a
                            // missing postal code is passed on as "".
                            if (name.isNullOrEmpty()) null else Pair(address.postalCode ?: "", name)
                        }
                }
            } catch (e: Exception) {
                // Any exception from the fix or the lookup ends in onFailed.
                null
            }
            main.post {
                // No callback at all once the activity is finishing.
                if (activity.isFinishing) return@post
                if (result == null) onFailed() else onSuccess(result.first, result.second)
            }
        }.start()
    }
}
