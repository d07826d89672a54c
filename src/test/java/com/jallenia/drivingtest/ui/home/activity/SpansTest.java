/*
 * Checks the spans that screens build with SpanUtils, without a server: the colours on the
 * exam-type line, the agreement link's colour string falling back to white, and the VIP price
 * line's text and pixel sizes. The helpers colourAt and sizeAt require exactly one span of their
 * kind over a character and return its value.
 */
package com.jallenia.drivingtest.ui.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assume.assumeTrue;

import android.graphics.Color;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.TypefaceSpan;

import com.jallenia.drivingtest.repository.bean.VipComboModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import kotlin.Unit;
import kotlin.jvm.internal.Ref;
import unnamed.SpanBuilder;
import unnamed.SpanUtils;
import unnamed.UserSettings;
import unnamed.VipComboSpanBuilder;

@RunWith(RobolectricTestRunner.class)
public class SpansTest {

    @Test
    public void examTypeLineInDefaultFlavour() {
        // Runs only when the app.flavor system property is unset or empty; under any other flavour
        // the test is skipped, not failed.
        assumeTrue(System.getProperty("app.flavor", "").isEmpty());
        // MockExamActivity.bindCarTypeSpans with the stored car type (none yet: 小车)
        SpanBuilder line = SpanUtils.span(new CarTypeSpan(UserSettings.INSTANCE.getCarType()));
        assertEquals("考试类型： 小车(C1/C2/C3)", line.toString());
        // The first character belongs to the grey label and the last to the darker car-type text,
        // so each end has its own colour span.
        assertEquals(0xFF666666, colourAt(line, 0));
        assertEquals(0xFF333333, colourAt(line, line.length() - 1));
        assertEquals(0, line.getSpans(0, line.length(), TypefaceSpan.class).length);
    }

    @Test
    public void agreementLinkColourFallsBackToWhite() {
        // VipVideoDetailActivity's agreement line takes its colour string from a holder
        Ref.ObjectRef<String> holder = new Ref.ObjectRef<>();
        // With a leading # the string parses as a colour, and the link uses it: 0xFF3D7EFF.
        holder.element = "#3D7EFF";
        assertEquals(0xFF3D7EFF, colourAt(agreementLink(holder), 0));
        // Without the # the same digits do not parse, and the span falls back to white.
        holder.element = "3D7EFF";
        assertEquals(Color.WHITE, colourAt(agreementLink(holder), 0));
    }

    @Test
    @Config(qualifiers = "xxhdpi")
    public void vipPriceSizesInPixels() {
        // DialogManager writes the first plan's price with VipComboSpanBuilder
        SpanBuilder forever = SpanUtils.build(new VipComboSpanBuilder(plan("68", null, "1")));
        assertEquals("￥68/ 有效期:永久", forever.toString());
        assertEquals(48, sizeAt(forever, 0));
        assertEquals(42, sizeAt(forever, forever.length() - 1));
        // With months "12" and the forever flag "0", the validity reads as 12 months. With months
        // null and the flag "1", as above, it reads 永久.
        assertEquals("￥98/ 有效期12个月", SpanUtils.build(new VipComboSpanBuilder(plan("98", "12", "0"))).toString());
    }

    private static SpanBuilder agreementLink(Ref.ObjectRef<String> holder) {
        // Builds a span with one clickable segment whose colour comes from the holder's current
        // string, read when the span is built.
        return SpanUtils.build(span -> {
            SpanUtils.appendClickable(span, "《会员协议》", new AgreementPrimarySpan(holder));
            return Unit.INSTANCE;
        });
    }

    private static VipComboModel plan(String price, String months, String forever) {
        // Only the price, the month count and the forever flag vary between plans. The other
        // fields are fixed values.
        return new VipComboModel(1, "VIP", price, null, months, forever, null, null, 0, 0);
    }

    private static int colourAt(Spanned text, int i) {
        // Asking for the spans over [i, i + 1) gets those covering character i. Requiring exactly
        // one makes overlapping colour spans fail the test.
        ForegroundColorSpan[] spans = text.getSpans(i, i + 1, ForegroundColorSpan.class);
        assertEquals(1, spans.length);
        return spans[0].getForegroundColor();
    }

    private static int sizeAt(Spanned text, int i) {
        // Like colourAt, but for absolute text sizes.
        AbsoluteSizeSpan[] spans = text.getSpans(i, i + 1, AbsoluteSizeSpan.class);
        assertEquals(1, spans.length);
        return spans[0].getSize();
    }
}
