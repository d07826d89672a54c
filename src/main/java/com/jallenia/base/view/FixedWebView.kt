/*
 * A plain WebView subclass built from a context alone; it overrides nothing.
 */
package com.jallenia.base.view

import android.content.Context
import android.webkit.WebView

class FixedWebView(context: Context) : WebView(context)
