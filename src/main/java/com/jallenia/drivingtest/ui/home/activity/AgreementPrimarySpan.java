/*
 * Sets a span's foreground color from a shared holder of a color string. The VIP video screen uses
 * it to style the member-agreement title when theme five is active.
 */
package com.jallenia.drivingtest.ui.home.activity;

import unnamed.SpanBuilder;
import com.ralterix.android.tools.common.ext.Extension_ResourceKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.Unit;

final class AgreementPrimarySpan extends Lambda implements Function1 {
    final Ref.ObjectRef colorHolder;

    AgreementPrimarySpan(Ref.ObjectRef colorHolder) {
        super(1);
        this.colorHolder = colorHolder;
    }

    @Override
    public Object invoke(Object p1) {
        applyPrimaryStyle((SpanBuilder) p1);
        return Unit.INSTANCE;
    }

    public final void applyPrimaryStyle(SpanBuilder span) {
        // Reads colorHolder.element on each call rather than at construction, so the color the
        // activity picks after creating the holder is the one applied. The element must be a
        // String that toColor accepts.
        span.setForegroundColor(Extension_ResourceKt.toColor((String) this.colorHolder.element));
    }
}
