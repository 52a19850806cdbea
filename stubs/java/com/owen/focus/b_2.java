/*
 * Stand-in for owen's FocusBorder (not served), under the names the app calls it by: a border
 * that moves over the focused view, scaled with it. a(view, options) moves it there;
 * b_2.d_2.a(scaleX, scaleY, roundRadius) makes the options; new b_2.a_2().a() starts a builder for
 * the colour border (ColorFocusBorder.b_2).
 */
package com.owen.focus;

import android.view.View;

public interface b_2 {

    /** Shows or hides the border. */
    void setVisible(boolean visible);

    /** Moves the border over the view, scaled by the options' factors around the view's centre. */
    void a(View view, d_2 options);

    /** Where the border goes: the focused view's scale and the border's corner radius. */
    class d_2 {
        final float scaleX;
        final float scaleY;
        final float roundRadius;

        private d_2(float scaleX, float scaleY, float roundRadius) {
            this.scaleX = scaleX;
            this.scaleY = scaleY;
            this.roundRadius = roundRadius;
        }

        public static d_2 a(float scaleX, float scaleY, float roundRadius) {
            return new d_2(scaleX, scaleY, roundRadius);
        }
    }

    /** The border's builder. */
    class a_2 {
        /** A border drawn in colours. */
        public ColorFocusBorder.b_2 a() {
            return new ColorFocusBorder.b_2();
        }
    }
}
