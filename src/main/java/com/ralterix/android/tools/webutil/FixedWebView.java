/*
 * A WebView subclass whose every constructor passes the incoming Context through
 * Companion.fixedContextFowWebView before handing it to the matching WebView super constructor.
 * All four construction paths, from code or from XML inflation with or without style attributes,
 * share that one point where the context can be adjusted. As shown, the helper returns the context
 * unchanged.
 */
package com.ralterix.android.tools.webutil;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.WebView;

import androidx.annotation.RequiresApi;

public final class FixedWebView extends WebView {

    public static final Companion Companion = new Companion();

    public FixedWebView(Context context) {
        super(Companion.fixedContextFowWebView(context));
    }

    public FixedWebView(Context context, AttributeSet attrs) {
        super(Companion.fixedContextFowWebView(context), attrs);
    }

    public FixedWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(Companion.fixedContextFowWebView(context), attrs, defStyleAttr);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public FixedWebView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(Companion.fixedContextFowWebView(context), attrs, defStyleAttr, defStyleRes);
    }

    public static final class Companion {
        private Companion() {
        }

        private Context fixedContextFowWebView(Context context) {
            return context;
        }
    }

}
