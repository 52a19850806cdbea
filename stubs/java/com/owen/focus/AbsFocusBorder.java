/*
 * Stand-in for owen's AbsFocusBorder (not served): the border as a view laid over the activity's
 * content. It moves at once to the focused view (no animation, as in mode NOLL).
 */
package com.owen.focus;

import android.app.Activity;
import android.content.Context;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;

public abstract class AbsFocusBorder extends View implements com.owen.focus.b_2 {

    /** How the border follows focus; this stand-in always moves at once. */
    public enum b_2 {
        TOGETHER, SEQUENTIALLY, NOLL
    }

    /** The focused view's rectangle, scaled, in this view's coordinates. */
    protected final RectF frame = new RectF();
    protected float roundRadius;
    private boolean visible = true;
    private boolean placed;

    protected AbsFocusBorder(Context context) {
        super(context);
        setFocusable(false);
        setClickable(false);
        setWillNotDraw(false);
    }

    /** Lays the border over the activity's content. */
    protected void attachTo(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void setVisible(boolean visible) {
        this.visible = visible;
        updateVisibility();
    }

    @Override
    public void a(View view, com.owen.focus.b_2.d_2 options) {
        int[] target = new int[2];
        int[] self = new int[2];
        view.getLocationInWindow(target);
        getLocationInWindow(self);
        float left = target[0] - self[0];
        float top = target[1] - self[1];
        float dx = view.getWidth() * (options.scaleX - 1) / 2;
        float dy = view.getHeight() * (options.scaleY - 1) / 2;
        frame.set(left - dx, top - dy, left + view.getWidth() + dx, top + view.getHeight() + dy);
        roundRadius = options.roundRadius;
        placed = true;
        updateVisibility();
        bringToFront();
        invalidate();
    }

    private void updateVisibility() {
        setVisibility(visible && placed ? VISIBLE : INVISIBLE);
    }
}
