/*
 * Stand-in for owen's AbsFocusBorder (not served): the border as a view laid over the activity's
 * content. It moves at once to the focused view (no animation, as in mode NOLL), and follows that
 * view: before each frame, and as it draws, it measures the view's place again, so the border
 * stays on it while a list scrolls it or a refill lays it out anew.
 */
package com.owen.focus;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

public abstract class AbsFocusBorder extends View implements com.owen.focus.b_2,
        ViewTreeObserver.OnPreDrawListener {

    /** How the border follows focus; this stand-in always moves at once. */
    public enum b_2 {
        TOGETHER, SEQUENTIALLY, NOLL
    }

    /** The focused view's rectangle, scaled, in this view's coordinates. */
    protected final RectF frame = new RectF();
    protected float roundRadius;
    private boolean visible = true;
    private boolean placed;
    private View target;
    private com.owen.focus.b_2.d_2 options;

    protected AbsFocusBorder(Context context) {
        super(context);
        setFocusable(false);
        setClickable(false);
        setWillNotDraw(false);
        getViewTreeObserver().addOnPreDrawListener(this);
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
        target = view;
        this.options = options;
        place(view, options);
        placed = true;
        updateVisibility();
        bringToFront();
        invalidate();
    }

    /** Before each frame: redraws the border when the focused view has moved. */
    @Override
    public boolean onPreDraw() {
        if (follow()) {
            invalidate();
        }
        return true;
    }

    /** Draws the border where the focused view is now, however the draw was started. */
    @Override
    public void draw(Canvas canvas) {
        follow();
        super.draw(canvas);
    }

    /** Moves the frame to the focused view's place now; true when it moved. */
    private boolean follow() {
        if (target == null || !target.isAttachedToWindow()) {
            return false;
        }
        RectF before = new RectF(frame);
        place(target, options);
        return !frame.equals(before);
    }

    private void place(View view, com.owen.focus.b_2.d_2 options) {
        int[] viewAt = new int[2];
        int[] selfAt = new int[2];
        view.getLocationInWindow(viewAt);
        getLocationInWindow(selfAt);
        float left = viewAt[0] - selfAt[0];
        float top = viewAt[1] - selfAt[1];
        float dx = view.getWidth() * (options.scaleX - 1) / 2;
        float dy = view.getHeight() * (options.scaleY - 1) / 2;
        frame.set(left - dx, top - dy, left + view.getWidth() + dx, top + view.getHeight() + dy);
        roundRadius = options.roundRadius;
    }

    private void updateVisibility() {
        setVisibility(visible && placed ? VISIBLE : INVISIBLE);
    }
}
