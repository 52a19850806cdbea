/*
 * Stand-in for androidtvwidget's RecyclerViewBridge (not served): draws the cursor drawable on
 * its MainUpView around the focused view (by the padding set), scaled as asked; a view losing
 * focus goes back to its own scale.
 */
package com.open.androidtvwidget.bridge;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.open.androidtvwidget.view.MainUpView;

public class RecyclerViewBridge {
    private MainUpView upView;
    private int upRectResource;
    private final RectF padding = new RectF();
    private View focusView;
    private float scale = 1.0f;

    public void attach(MainUpView upView) {
        this.upView = upView;
    }

    public void setUpRectResource(int resId) {
        upRectResource = resId;
    }

    public void setDrawUpRectPadding(RectF padding) {
        this.padding.set(padding);
    }

    public void setFocusView(View view, float scale) {
        focusView = view;
        this.scale = scale;
        if (view != null) {
            // Scales at once; the library animates the scale and the cursor over a duration.
            view.setScaleX(scale);
            view.setScaleY(scale);
        }
        upView.invalidate();
    }

    public void setFocusView(View newView, View oldView, float scale) {
        setUnFocusView(oldView);
        setFocusView(newView, scale);
    }

    public void setUnFocusView(View view) {
        if (view != null) {
            view.setScaleX(1.0f);
            view.setScaleY(1.0f);
        }
        if (view == focusView) {
            focusView = null;
        }
        upView.invalidate();
    }

    /** Draws the cursor around the focused view, in the up view's coordinates. */
    public void draw(Canvas canvas) {
        if (focusView == null || upRectResource == 0 || !focusView.isShown()) {
            return;
        }
        int[] target = new int[2];
        int[] self = new int[2];
        focusView.getLocationInWindow(target);
        upView.getLocationInWindow(self);
        float dx = focusView.getWidth() * (scale - 1) / 2;
        float dy = focusView.getHeight() * (scale - 1) / 2;
        float left = target[0] - self[0] - dx;
        float top = target[1] - self[1] - dy;
        Drawable cursor = ContextCompat.getDrawable(upView.getContext(), upRectResource);
        cursor.setBounds(new Rect(Math.round(left - padding.left), Math.round(top - padding.top),
                Math.round(left + focusView.getWidth() + 2 * dx + padding.right),
                Math.round(top + focusView.getHeight() + 2 * dy + padding.bottom)));
        cursor.draw(canvas);
    }
}
