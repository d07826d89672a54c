/*
 * Immutable pair of a network name and its signal text, both kept as strings. The constructor
 * throws NullPointerException on a null for either, before storing them.
 */
package com.ralterix.android.tools.netlib;

import kotlin.jvm.internal.Intrinsics;

public final class WifiAnalysisHistoryBean {
    private final String name;
    private final String signal;

    public WifiAnalysisHistoryBean(String name, String signal) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(signal, "signal");
        this.name = name;
        this.signal = signal;
    }

    public final String getName() {
        return this.name;
    }

    public final String getSignal() {
        return this.signal;
    }
}
