/*
 * Stand-in for owen's ColorFocusBorder (not served): the border drawn as a coloured frame with a
 * wider, softer shadow frame around it. Its builder (b_2) takes the colours and widths the app
 * sets; shimmer and breathing, which the app turns off, are not drawn here at all.
 */
package com.owen.focus;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;

public class ColorFocusBorder extends AbsFocusBorder {
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float borderWidth;
    private final float shadowWidth;

    private ColorFocusBorder(Activity activity, b_2 builder) {
        super(activity);
        borderWidth = TypedValue.applyDimension(builder.borderUnit, builder.borderWidth,
                activity.getResources().getDisplayMetrics());
        shadowWidth = TypedValue.applyDimension(builder.shadowUnit, builder.shadowWidth,
                activity.getResources().getDisplayMetrics());
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(borderWidth);
        borderPaint.setColor(ContextCompat.getColor(activity, builder.borderColorRes));
        shadowPaint.setStyle(Paint.Style.STROKE);
        shadowPaint.setStrokeWidth(shadowWidth);
        shadowPaint.setColor(ContextCompat.getColor(activity, builder.shadowColorRes));
        shadowPaint.setAlpha(96);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        RectF shadow = new RectF(frame);
        shadow.inset(-(borderWidth + shadowWidth / 2), -(borderWidth + shadowWidth / 2));
        canvas.drawRoundRect(shadow, roundRadius, roundRadius, shadowPaint);
        RectF border = new RectF(frame);
        border.inset(-borderWidth / 2, -borderWidth / 2);
        canvas.drawRoundRect(border, roundRadius, roundRadius, borderPaint);
    }

    /** The builder, under the names the app calls. */
    public static class b_2 {
        int borderColorRes = android.R.color.white;
        int borderUnit = TypedValue.COMPLEX_UNIT_DIP;
        float borderWidth = 2;
        int shadowColorRes = android.R.color.darker_gray;
        int shadowUnit = TypedValue.COMPLEX_UNIT_DIP;
        float shadowWidth = 4;

        /** The border's colour resource. */
        public b_2 a(int colorRes) {
            borderColorRes = colorRes;
            return this;
        }

        /** The border's width, in a TypedValue unit. */
        public b_2 a(int unit, float width) {
            borderUnit = unit;
            borderWidth = width;
            return this;
        }

        /** The shadow's colour resource. */
        public b_2 b(int colorRes) {
            shadowColorRes = colorRes;
            return this;
        }

        /** The shadow's width, in a TypedValue unit. */
        public b_2 b(int unit, float width) {
            shadowUnit = unit;
            shadowWidth = width;
            return this;
        }

        /** No shimmer (this stand-in has none). */
        public b_2 b() {
            return this;
        }

        /** No breathing (this stand-in has none). */
        public b_2 a() {
            return this;
        }

        /** How the border moves; this stand-in always moves it at once. */
        public b_2 a(AbsFocusBorder.b_2 mode) {
            return this;
        }

        /** Builds the border and lays it over the activity's content. */
        public com.owen.focus.b_2 a(Activity activity) {
            ColorFocusBorder border = new ColorFocusBorder(activity, this);
            border.attachTo(activity);
            return border;
        }
    }
}
