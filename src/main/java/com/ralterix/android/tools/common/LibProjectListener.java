/*
 * Holds one process-wide ProjectInterface in a static field. init rejects null and replaces any
 * earlier value. getListener returns null until init has run.
 */
package com.ralterix.android.tools.common;

import kotlin.jvm.internal.Intrinsics;

public final class LibProjectListener {
    public static final LibProjectListener INSTANCE = new LibProjectListener();
    private static ProjectInterface listener;

    private LibProjectListener() {
    }

    public final ProjectInterface getListener() {
        return listener;
    }

    public final void init(ProjectInterface projectInterface) {
        Intrinsics.checkNotNullParameter(projectInterface, "listener");
        listener = projectInterface;
    }
}
