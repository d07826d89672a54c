package com.jallenia.drivingtest.ui.home.activity;

import com.jallenia.drivingtest.extension.DefaultDecoration;

import unnamed.Mp;
import unnamed.Tw;
import unnamed.h30;

/**
 * Theme-two divider setup. It is stateless, so one shared instance is passed to
 * RecyclerViewExt.divider.
 */
final class DividerSpacingConfig extends Tw implements Mp {
    public static final DividerSpacingConfig instance = new DividerSpacingConfig();

    DividerSpacingConfig() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        configure((DefaultDecoration) p1);
        return h30.a;
    }

    public final void configure(DefaultDecoration divider) {
        divider.f(12, true);
    }
}
