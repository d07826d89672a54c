/*
 * Helpers that set a RecyclerView's layout manager and item decoration, with Kotlin extensions
 * that call them.
 */
package unnamed

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jallenia.drivingtest.extension.DefaultDecoration

/** RecyclerView set-up: a vertical list to start from, and gaps between the items. */
object RecyclerViewExt {
    @JvmStatic fun prepare(view: RecyclerView) {
        // LinearLayoutManager lays items out vertically by default.
        view.layoutManager = LinearLayoutManager(view.context)
    }

    @JvmStatic fun divider(view: RecyclerView, block: DefaultDecoration.() -> Unit) {
        // block configures the decoration before it is added, and each call adds another
        // decoration rather than replacing one.
        view.addItemDecoration(DefaultDecoration().apply(block))
    }
}

fun RecyclerView.vertical() = RecyclerViewExt.prepare(this)

fun RecyclerView.divider(block: DefaultDecoration.() -> Unit) = RecyclerViewExt.divider(this, block)

enum class DecorationType { GRID }
