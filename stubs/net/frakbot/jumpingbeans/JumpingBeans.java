// Stand-in for JumpingBeans (library not served): appends three dots to a TextView that jump in a wave until stopJumping().
package net.frakbot.jumpingbeans;

import android.animation.ValueAnimator;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.SuperscriptSpan;
import android.widget.TextView;

import java.lang.ref.WeakReference;

public final class JumpingBeans {
    private final JumpingBeansSpan[] spans;
    private final WeakReference<TextView> textView;

    private JumpingBeans(JumpingBeansSpan[] spans, TextView textView) {
        this.spans = spans;
        this.textView = new WeakReference<>(textView);
    }

    public static Builder with(TextView textView) {
        return new Builder(textView);
    }

    /** Stops the animation and removes the spans, leaving the text (dots included) in place. */
    public void stopJumping() {
        for (JumpingBeansSpan span : spans) {
            span.teardown();
        }
        TextView tv = textView.get();
        if (tv != null && tv.getText() instanceof Spanned) {
            SpannableStringBuilder text = new SpannableStringBuilder(tv.getText());
            for (JumpingBeansSpan span : spans) {
                text.removeSpan(span);
            }
            tv.setText(text);
        }
    }

    public static class Builder {
        private final TextView textView;
        private int loopDuration = 1300;
        private boolean appendDots;

        Builder(TextView textView) {
            this.textView = textView;
        }

        public Builder appendJumpingDots() {
            appendDots = true;
            return this;
        }

        /**
         * The library throws IllegalArgumentException for a duration below 1, but this stub takes
         * any value.
         */
        public Builder setLoopDuration(int loopDuration) {
            this.loopDuration = loopDuration;
            return this;
        }

        public JumpingBeans build() {
            SpannableStringBuilder text = new SpannableStringBuilder(textView.getText());
            if (!appendDots) {
                return new JumpingBeans(new JumpingBeansSpan[0], textView);
            }
            int start = text.length();
            // The library first drops a trailing ellipsis character and adds no dots when the text
            // already ends with three, but this stub always appends three more.
            text.append("...");
            JumpingBeansSpan[] spans = new JumpingBeansSpan[3];
            for (int i = 0; i < spans.length; i++) {
                spans[i] = new JumpingBeansSpan(textView, loopDuration, i * loopDuration / 6);
                text.setSpan(spans[i], start + i, start + i + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            textView.setText(text);
            return new JumpingBeans(spans, textView);
        }
    }

    private static final class JumpingBeansSpan extends SuperscriptSpan implements ValueAnimator.AnimatorUpdateListener {
        private final WeakReference<TextView> textView;
        private final ValueAnimator animator;
        private int shift;

        JumpingBeansSpan(TextView textView, int loopDuration, int delay) {
            this.textView = new WeakReference<>(textView);
            int jump = (int) (textView.getPaint().ascent() / 2);
            animator = ValueAnimator.ofInt(0, jump, 0);
            animator.setDuration(loopDuration / 2);
            animator.setStartDelay(delay);
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.addUpdateListener(this);
            animator.start();
        }

        @Override
        public void updateMeasureState(TextPaint tp) {
            tp.baselineShift = shift;
        }

        @Override
        public void updateDrawState(TextPaint tp) {
            tp.baselineShift = shift;
        }

        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            TextView tv = textView.get();
            if (tv == null) {
                teardown();
                return;
            }
            shift = (int) animation.getAnimatedValue();
            tv.invalidate();
        }

        void teardown() {
            animator.removeAllUpdateListeners();
            animator.cancel();
            shift = 0;
        }
    }
}
