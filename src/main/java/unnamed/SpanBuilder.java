/*
 * A SpannableStringBuilder that collects style settings in nullable fields and turns them into
 * spans only when build() runs. Several setters share one field, so the last write wins, and
 * fields left null add no span.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.TypefaceSpan;
import android.text.style.UnderlineSpan;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A piece of styled text in the span DSL (see SpanUtils): its text plus a colour, size in px,
 * typeface, style ("bold", "italic", "bold_italic"), decoration ("underline", "line-through") and
 * click action, laid over the whole text by build().
 */
public class SpanBuilder extends SpannableStringBuilder {
    /**
     * Null means unset, and build() then skips the matching span.
     */
    private Integer textColor;
    private Integer textSize;
    private Typeface typeface;
    private String textStyle;
    private String textDecoration;
    /**
     * Held as a Kotlin Function0 so lambdas from the DSL pass straight in.
     */
    private Function0<Unit> onClick;

    public Integer getTextColor() {
        return textColor;
    }

    /**
     * setColor and setForegroundColor write this same field.
     */
    public void setTextColor(Integer color) {
        textColor = color;
    }

    public Integer getColor() {
        return textColor;
    }

    public void setColor(Integer color) {
        textColor = color;
    }

    public void setForegroundColor(Integer color) {
        textColor = color;
    }

    public Integer getTextSize() {
        return textSize;
    }

    /**
     * Absolute pixels, handed to AbsoluteSizeSpan without any dp conversion.
     */
    public void setTextSize(Integer px) {
        textSize = px;
    }

    public void setFontSize(Integer px) {
        textSize = px;
    }

    public Typeface getTypeface() {
        return typeface;
    }

    public void setTypeface(Typeface value) {
        typeface = value;
    }

    public void setTextStyle(String style) {
        textStyle = style;
    }

    public void setStyle(String style) {
        textStyle = style;
    }

    public void setTextDecoration(String decoration) {
        textDecoration = decoration;
    }

    /**
     * setClickListener stores the same action.
     */
    public void setOnClick(Function0<Unit> action) {
        onClick = action;
    }

    public void setClickListener(Function0<Unit> action) {
        onClick = action;
    }

    /** This text as a Spanned (it already is one). */
    public Spanned toSpanned() {
        // No copy is made, so later edits to this builder show in the returned value.
        return this;
    }

    /** Lays the styles set so far over the whole text and returns this. */
    public SpanBuilder build() {
        // The end is fixed at this moment: with text "Hi" every span covers 0 to 2, and the
        // exclusive bounds keep text appended after build() outside the spans.
        int end = length();
        if (textColor != null) {
            setSpan(new ForegroundColorSpan(textColor), 0, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (textSize != null) {
            setSpan(new AbsoluteSizeSpan(textSize), 0, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (typeface != null) {
            setSpan(new TypefaceSpan(typeface), 0, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (textStyle != null) {
            // Any other style string still adds a StyleSpan, with Typeface.NORMAL.
            int style = "bold".equals(textStyle) ? Typeface.BOLD : "italic".equals(textStyle) ? Typeface.ITALIC
                    : "bold_italic".equals(textStyle) ? Typeface.BOLD_ITALIC : Typeface.NORMAL;
            setSpan(new StyleSpan(style), 0, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // Only these two decoration values add a span, and any other value is ignored.
        if ("underline".equals(textDecoration)) {
            setSpan(new UnderlineSpan(), 0, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else if ("line-through".equals(textDecoration)) {
            setSpan(new StrikethroughSpan(), 0, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (onClick != null) {
            // The action is copied now, so a later setOnClick does not change the action of a span
            // already laid.
            final Function0<Unit> action = onClick;
            // Clicks reach onClick only when the TextView handles link movement, for example
            // through LinkMovementMethod, as ClickableSpan requires.
            setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    action.invoke();
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    // The colour and decoration come from the spans above, not the link style.
                }
            }, 0, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // Returning this lets build() end a chain or a DSL block.
        return this;
    }
}
