package com.ralterix.android.tools.common

/**
 * What the host app does for the toolbox.
 */
interface ProjectInterface {
    /**
     * Receives the image's URL; how it is shared is left to the host app.
     */
    fun shareImage(url: String)
}
