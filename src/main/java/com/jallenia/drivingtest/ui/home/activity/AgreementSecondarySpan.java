/*
 * Sets a span's foreground color from a shared holder of a color string. The VIP video screen uses
 * it for the agreement title under every theme except theme five.
 */
package com.jallenia.drivingtest.ui.home.activity;

import unnamed.SpanBuilder;
import com.ralterix.android.tools.common.ext.Extension_ResourceKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.Unit;

final class AgreementSecondarySpan extends Lambda implements Function1 {
    final Ref.ObjectRef colorHolder;

    AgreementSecondarySpan(Ref.ObjectRef colorHolder) {
        super(1);
        this.colorHolder = colorHolder;
    }

    @Override
    public Object invoke(Object p1) {
        applySecondaryStyle((SpanBuilder) p1);
        return Unit.INSTANCE;
    }

    public final void applySecondaryStyle(SpanBuilder span) {
        // Reads the holder on each call, so the latest theme color is used. The behavior matches
        // AgreementPrimarySpan; only the caller's branch differs.
        span.setForegroundColor(Extension_ResourceKt.toColor((String) this.colorHolder.element));
    }
}
