/*
 * Builds the secret-paper target line from an asterisk styled by SecretHintRedStyle and a fixed
 * sentence in the supplied color; unlike the other hints it reads no plan data.
 */
package com.jallenia.drivingtest.ui.home.fragment;

import kotlin.jvm.functions.Function1;
import unnamed.SpanBuilder;
import unnamed.SpanUtils;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class SecretHintSpan extends Lambda implements Function1 {
    final String color;

    public final void applySecretHint(SpanBuilder span) {
        SpanUtils.append(span, "*", SecretHintRedStyle.INSTANCE);
        SpanUtils.append(span, "考前秘卷全部作对即达标", new SecretHintColorStyle(color));
    }

    @Override
    public Object invoke(Object p1) {
        applySecretHint((SpanBuilder) p1);
        return Unit.INSTANCE;
    }

    SecretHintSpan(String color) {
        super(1);
        this.color = color;
    }
}
