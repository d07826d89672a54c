/*
 * getLoader returns the single ImageLoader object, whose loadImage has Glide load url into the
 * view.
 */
package unnamed

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide

/** The app's image loader (Glide). */
object ImageLoaderFactory {
    @JvmStatic fun getLoader(): ImageLoader = ImageLoader

    object ImageLoader {
        fun loadImage(context: Context, url: String, view: ImageView) {
            Glide.with(context).load(url).into(view)
        }
    }
}
