package com.ralterix.android.tools.common;

import android.text.InputFilter;
import android.text.Spanned;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public final class InputFilterMinMax implements InputFilter {
    private float max;
    private float min;

    /**
     * The first argument is stored as min and the second as max. isInRange accepts them in either
     * order.
     */
    public InputFilterMinMax(float f, float f2) {
        this.min = f;
        this.max = f2;
    }

    private final boolean isInRange(float f, float f2, float f3) {
        if (f2 > f) {
            // Both bounds are inclusive.
            if (f <= f3 && f3 <= f2) {
                return true;
            }
        } else {
            if (f2 <= f3 && f3 <= f) {
                return true;
            }
        }
        return false;
    }

    @Override // android.text.InputFilter
    public CharSequence filter(CharSequence charSequence, int i, int i2, Spanned spanned, int i3, int i4) {
        Intrinsics.checkNotNullParameter(charSequence, "source");
        Intrinsics.checkNotNullParameter(spanned, "dest");
        try {
            // A "." typed into an empty field is replaced by "0.".
            if (Intrinsics.areEqual(charSequence, ".") && spanned.toString().length() == 0) {
                return "0.";
            }
            if (StringsKt.contains(spanned.toString(), ".", false)) {
                int indexOf = StringsKt.indexOf(spanned.toString(), ".", 0, false);
                String substring = spanned.toString().substring(indexOf);
                Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                // 小数点后最多保留四位
                if (substring.length() == 5) {
                    return "";
                }
            }
            // Source replaces the dest range it is inserted into, as the field will show it.
            // Unparsable text falls into the catch and is rejected.
            Float valueOf = Float.valueOf(spanned.subSequence(0, i3).toString() + charSequence.subSequence(i, i2) + spanned.subSequence(i4, spanned.length()));
            float f = this.min;
            float f2 = this.max;
            Intrinsics.checkNotNull(valueOf);
            // A number below a positive minimum is kept too, as more digits may still bring it
            // into range.
            if (isInRange(f, f2, valueOf.floatValue()) || (0 <= valueOf.floatValue() && valueOf.floatValue() < Math.min(f, f2))) {
                // Returning null keeps the input, while returning "" drops it.
                return null;
            }
        } catch (Exception unused) {
        }
        return "";
    }
}
