/*
 * Meme list reply whose records may hold nulls besides id-url entries.
 */
package com.ralterix.android.tools.widget.net

data class MemeModel(val records: List<Meme?>) {
    data class Meme(val id: Int, val url: String)
}
