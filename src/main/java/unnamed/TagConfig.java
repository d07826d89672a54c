package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ReplacementSpan;
import android.widget.TextView;

/**
 * A tag drawn in front of a TextView's text: a rounded label with its own text, colours, paddings
 * and margin (the question-type and new-rule labels of the answer screens). The answer fragments
 * know it as TagConfig, TagBuilder and TagTextConfig, with several names for the same settings.
 * addTag puts it after the tags already in front of the text.
 */
public class TagConfig {
    private final TagType type;
    private String text = "";
    private float textSize;
    private float radius;
    private int leftPadding;
    private int rightPadding;
    private int marginRight;
    /**
     * White text on a blue label until set otherwise (ARGB values).
     */
    private int textColor = 0xFFFFFFFF;
    private int backgroundColor = 0xFF3D7EFF;

    public TagConfig(TagType type) {
        this.type = type;
    }

    public TagType getType() {
        return type;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        // Null is stored as "", so measureText and drawText never get null.
        this.text = text == null ? "" : text;
    }

    /** Text size of the label in px; 0 uses the TextView's own size. */
    public float getTextSize() {
        return textSize;
    }

    public void setTextSize(float px) {
        textSize = px;
    }

    /** Corner radius in px. */
    public float getRadius() {
        return radius;
    }

    public void setRadius(float px) {
        radius = px;
    }

    /**
     * The int form truncates, so a radius of 6.7 reads back as 6.
     */
    public int getCornerRadius() {
        return (int) radius;
    }

    public void setCornerRadius(int px) {
        // Sets the same radius that setRadius sets.
        radius = px;
    }

    public int getLeftPadding() {
        return leftPadding;
    }

    public void setLeftPadding(int px) {
        leftPadding = px;
    }

    /**
     * The start padding and end padding are the left and right paddings under other names.
     */
    public int getPaddingStart() {
        return leftPadding;
    }

    public void setPaddingStart(int px) {
        leftPadding = px;
    }

    public int getRightPadding() {
        return rightPadding;
    }

    public void setRightPadding(int px) {
        rightPadding = px;
    }

    public int getPaddingEnd() {
        return rightPadding;
    }

    public void setPaddingEnd(int px) {
        rightPadding = px;
    }

    /** Space after the label, before the next tag or the text. */
    public int getMarginRight() {
        return marginRight;
    }

    public void setMarginRight(int px) {
        marginRight = px;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int color) {
        textColor = color;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(int color) {
        backgroundColor = color;
    }

    /** Lays the tag in front of the view's text, after the tags added before it. */
    public static void addTag(TextView view, TagConfig config) {
        CharSequence current = view.getText();
        SpannableStringBuilder text = new SpannableStringBuilder(current == null ? "" : current);
        // at ends after the last tag span, so a new tag goes after the older ones and before the
        // text.
        int at = 0;
        // Example: with tags over characters 0 and 1, at becomes 2.
        for (TagSpan span : text.getSpans(0, text.length(), TagSpan.class)) {
            at = Math.max(at, text.getSpanEnd(span));
        }
        // A single space is the placeholder TagSpan draws over; it stays in getText(), which
        // therefore starts with one space per tag.
        text.insert(at, " ");
        text.setSpan(new TagSpan(config), at, at + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // SPANNABLE keeps the tag spans on the text that is set.
        view.setText(text, TextView.BufferType.SPANNABLE);
    }

    /** Draws one tag in place of the single character it covers. */
    static final class TagSpan extends ReplacementSpan {
        private final TagConfig config;

        TagSpan(TagConfig config) {
            this.config = config;
        }

        private Paint labelPaint(Paint paint) {
            // A copy, so the size change does not touch the paint of the text itself.
            Paint label = new Paint(paint);
            if (config.textSize > 0) {
                label.setTextSize(config.textSize);
            }
            return label;
        }

        @Override
        public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
            float width = labelPaint(paint).measureText(config.text);
            // The width also reserves the margin, which draw leaves empty. Example: paddings 8 and
            // 8, a 40 px label and a 6 px margin give 62.
            return Math.round(config.leftPadding + width + config.rightPadding + config.marginRight);
        }

        @Override
        public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
            Paint label = labelPaint(paint);
            float width = label.measureText(config.text);
            Paint.FontMetrics metrics = label.getFontMetrics();
            // The box spans the label font's ascent to descent around baseline y, not the line's
            // top to bottom.
            RectF box = new RectF(x, y + metrics.ascent, x + config.leftPadding + width + config.rightPadding, y + metrics.descent);
            Paint back = new Paint(Paint.ANTI_ALIAS_FLAG);
            back.setColor(config.backgroundColor);
            // The same radius is used for x and y, so the corners are circular.
            canvas.drawRoundRect(box, config.radius, config.radius, back);
            label.setColor(config.textColor);
            // Drawn on the same baseline as the text of the line.
            canvas.drawText(config.text, x + config.leftPadding, y, label);
        }
    }
}
