/*
 * Reply of getJoke; each joke is a nested object with one content string.
 */
package com.ralterix.android.tools.network.model

data class JokeResult(val list: List<Joke>) {
    data class Joke(val content: String)
}
