// Stand-in for SuperTextView's ShapeBuilder (library not served): builds a GradientDrawable (solid colour, stroke, corner radius, gradient) and sets it as a view's background.
package com.allen.library.helper;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import java.util.Arrays;

public class ShapeBuilder {
    private Integer solidColor;
    private Integer strokeColor;
    private Integer strokeWidth;
    private Float cornersRadius;
    private float[] cornerRadii;
    private Integer gradientStartColor;
    private Integer gradientEndColor;

    public ShapeBuilder setShapeSolidColor(int color) {
        solidColor = color;
        return this;
    }

    public ShapeBuilder setShapeStrokeColor(int color) {
        strokeColor = color;
        return this;
    }

    public ShapeBuilder setShapeStrokeWidth(int width) {
        strokeWidth = width;
        return this;
    }

    public ShapeBuilder setShapeCornersRadius(float radius) {
        cornersRadius = radius;
        cornerRadii = null;
        return this;
    }

    public ShapeBuilder setShapeCornersTopLeftRadius(float radius) {
        return setCorner(0, radius);
    }

    public ShapeBuilder setShapeCornersTopRightRadius(float radius) {
        return setCorner(2, radius);
    }

    public ShapeBuilder setShapeCornersBottomRightRadius(float radius) {
        return setCorner(4, radius);
    }

    public ShapeBuilder setShapeCornersBottomLeftRadius(float radius) {
        return setCorner(6, radius);
    }

    private ShapeBuilder setCorner(int index, float radius) {
        if (cornerRadii == null) {
            cornerRadii = new float[8];
            Arrays.fill(cornerRadii, cornersRadius != null ? cornersRadius : 0f);
        }
        cornerRadii[index] = radius;
        cornerRadii[index + 1] = radius;
        return this;
    }

    public ShapeBuilder setShapeGradientStartColor(int color) {
        gradientStartColor = color;
        return this;
    }

    public ShapeBuilder setShapeGradientEndColor(int color) {
        gradientEndColor = color;
        return this;
    }

    /** Applies the settings on the view's own shape background (kept from its layout), or on a new one. */
    public void into(View view) {
        Drawable background = view.getBackground();
        GradientDrawable drawable = background instanceof GradientDrawable
                ? (GradientDrawable) background.mutate() : new GradientDrawable();
        if (gradientStartColor != null || gradientEndColor != null) {
            int start = gradientStartColor != null ? gradientStartColor : gradientEndColor;
            int end = gradientEndColor != null ? gradientEndColor : gradientStartColor;
            drawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
            drawable.setColors(new int[]{start, end});
        } else if (solidColor != null) {
            drawable.setColor(solidColor);
        }
        if (strokeColor != null || strokeWidth != null) {
            int width = strokeWidth != null ? strokeWidth
                    : Math.round(view.getResources().getDisplayMetrics().density);
            drawable.setStroke(width, strokeColor != null ? strokeColor : 0);
        }
        if (cornerRadii != null) {
            drawable.setCornerRadii(cornerRadii.clone());
        } else if (cornersRadius != null) {
            drawable.setCornerRadius(cornersRadius);
        }
        view.setBackground(drawable);
    }
}
