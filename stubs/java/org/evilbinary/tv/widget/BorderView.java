/*
 * Stand-in for evilbinary's BorderView (not served): the focus border view of that library. The
 * app makes one and sets its background; it never lays it out, so this holds nothing more.
 */
package org.evilbinary.tv.widget;

import android.content.Context;
import android.view.View;

public class BorderView<X extends View> extends View {
    public BorderView(Context context) {
        super(context);
    }
}
