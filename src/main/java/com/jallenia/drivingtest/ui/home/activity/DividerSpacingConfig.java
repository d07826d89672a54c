/*
 * Stateless style that configures a DefaultDecoration with setDivider(12, true). The VIP video
 * screen applies it to its horizontal video list only under theme two.
 */
package com.jallenia.drivingtest.ui.home.activity;

import com.jallenia.drivingtest.extension.DefaultDecoration;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class DividerSpacingConfig extends Lambda implements Function1 {
    /**
     * Holds no state, so one shared object serves every caller.
     */
    public static final DividerSpacingConfig instance = new DividerSpacingConfig();

    DividerSpacingConfig() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        configure((DefaultDecoration) p1);
        return Unit.INSTANCE;
    }

    public final void configure(DefaultDecoration divider) {
        divider.setDivider(12, true);
    }
}
