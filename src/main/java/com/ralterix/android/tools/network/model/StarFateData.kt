/*
 * Reply of getStarFate: up pairs four Float scores with plain strings, while down holds nullable
 * strings that callers must check before use.
 */
package com.ralterix.android.tools.network.model

data class StarFateData(
    val up: Up,
    val down: Down,
) {
    data class Up(
        val synthesis: Float,
        val love: Float,
        val work: Float,
        val treasure: Float,
        val health: String,
        val mate: String,
        val color: String,
        val number: String,
        val summary: String,
    )

    data class Down(
        val synthesis: String?,
        val work: String?,
        val treasure: String?,
    )
}
