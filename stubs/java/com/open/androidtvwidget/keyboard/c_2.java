/*
 * Stand-in for androidtvwidget's SoftKey (not served), under the name the app calls: one key of
 * the on-screen keyboard, with its key code (d()) and label (f()).
 */
package com.open.androidtvwidget.keyboard;

import android.graphics.RectF;

public class c_2 {
    final int code;
    final String label;
    final RectF bounds = new RectF();

    c_2(int code, String label) {
        this.code = code;
        this.label = label;
    }

    /** The key code. */
    public int d() {
        return code;
    }

    /** The label, the text the key types. */
    public String f() {
        return label;
    }
}
