/*
 * Meme category reply: records holds each category's id and name.
 */
package com.ralterix.android.tools.widget.net

data class MemeClassModel(val records: List<MemeClass>) {
    data class MemeClass(val id: Int, val name: String)
}
