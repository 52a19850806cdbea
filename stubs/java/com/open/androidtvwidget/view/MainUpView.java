/*
 * Stand-in for androidtvwidget's MainUpView (not served): a view laid over a screen on which its
 * effect bridge draws the cursor around the focused item.
 */
package com.open.androidtvwidget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import com.open.androidtvwidget.bridge.RecyclerViewBridge;

public class MainUpView extends View {
    private RecyclerViewBridge effectBridge;

    public MainUpView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFocusable(false);
        setWillNotDraw(false);
    }

    public RecyclerViewBridge getEffectBridge() {
        return effectBridge;
    }

    public void setEffectBridge(RecyclerViewBridge effectBridge) {
        this.effectBridge = effectBridge;
        effectBridge.attach(this);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (effectBridge != null) {
            effectBridge.draw(canvas);
        }
    }
}
