package com.ralterix.android.tools.common

import android.app.Application

/**
 * Reading app before the host sets it throws UninitializedPropertyAccessException.
 */
object Tools {
    /**
     * Set by the host app's Application at start.
     */
    lateinit var app: Application
}
