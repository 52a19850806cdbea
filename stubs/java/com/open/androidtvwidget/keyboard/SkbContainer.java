/*
 * Stand-in for androidtvwidget's SkbContainer (not served): the on-screen keyboard. It reads its
 * keys from an XML layout (<keyboard><row><key code="29" label="a"/>...</row></keyboard>), draws
 * them with the selected one marked, moves the selection with the D-pad while it has focus (a key
 * that would leave the keyboard is not taken, so focus can move on), and reports the pressed key
 * to its listener. a(keyCode, event) and b(keyCode, event) take the activity's key downs and ups.
 */
package com.open.androidtvwidget.keyboard;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;

import org.xmlpull.v1.XmlPullParser;

import java.util.ArrayList;
import java.util.List;

public class SkbContainer extends View {
    private final List<List<c_2>> rows = new ArrayList<>();
    private final Paint keyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint selectPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF selectPadding = new RectF();
    private final float keyHeight;
    private int skbLayoutId;
    private d_2 listener;
    private c_2 selectKey;
    private int row;
    private int column;
    private boolean selectFront = true;

    public SkbContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        keyHeight = 40 * density;
        keyPaint.setColor(0xFF4A5663);
        selectPaint.setColor(0xFF2E9E5B);
        textPaint.setColor(0xFFFFFFFF);
        textPaint.setTextSize(16 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    /** Reads the keys from the XML layout. */
    public void setSkbLayout(int xmlId) {
        skbLayoutId = xmlId;
        rows.clear();
        try (XmlResourceParser parser = getResources().getXml(xmlId)) {
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event != XmlPullParser.START_TAG) {
                    continue;
                }
                if (parser.getName().equals("row")) {
                    rows.add(new ArrayList<>());
                } else if (parser.getName().equals("key")) {
                    rows.get(rows.size() - 1).add(new c_2(Integer.parseInt(parser.getAttributeValue(null, "code")),
                            parser.getAttributeValue(null, "label")));
                }
            }
        } catch (Exception e) {
            throw new IllegalArgumentException("bad keyboard layout " + xmlId, e);
        }
        requestLayout();
    }

    public int getSkbLayoutId() {
        return skbLayoutId;
    }

    public void setOnSoftKeyBoardListener(d_2 listener) {
        this.listener = listener;
    }

    public c_2 getSelectKey() {
        return selectKey;
    }

    /** Selects this key; null clears the selection. */
    public void a(c_2 key) {
        selectKey = key;
        for (int r = 0; r < rows.size(); r++) {
            int c = rows.get(r).indexOf(key);
            if (c >= 0) {
                row = r;
                column = c;
            }
        }
        invalidate();
    }

    /** Selects the key at this row and column. */
    public void a(int row, int column) {
        if (row < rows.size() && column < rows.get(row).size()) {
            a(rows.get(row).get(column));
        }
    }

    /** Moves the selection at once; the stand-in has no animation to switch. */
    public void setMoveSoftKey(boolean move) {
    }

    /**
     * The duration is ignored because this stub moves the selection at once, unlike
     * androidtvwidget's SkbContainer, which animates the move over this time.
     */
    public void setMoveDuration(int durationMs) {
    }

    /** How far the selection mark reaches past the key's edges. */
    public void setSoftKeySelectPadding(RectF padding) {
        selectPadding.set(padding);
        invalidate();
    }

    /** Whether the selection mark is drawn over the key's label or under it. */
    public void setSelectSofkKeyFront(boolean front) {
        selectFront = front;
        invalidate();
    }

    /** A key down from the activity: true if the keyboard took it. */
    public boolean a(int keyCode, KeyEvent event) {
        if (!isFocused() || selectKey == null) {
            return false;
        }
        switch (keyCode) {
            case KeyEvent.KEYCODE_DPAD_LEFT:
                return move(row, column - 1);
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                return move(row, column + 1);
            case KeyEvent.KEYCODE_DPAD_UP:
                return move(row - 1, column);
            case KeyEvent.KEYCODE_DPAD_DOWN:
                return move(row + 1, column);
            case KeyEvent.KEYCODE_DPAD_CENTER:
            case KeyEvent.KEYCODE_ENTER:
            case KeyEvent.KEYCODE_DEL:
                return true;
            default:
                return false;
        }
    }

    /** A key up from the activity: the selected key pressed, or the remote's delete or back. */
    public boolean b(int keyCode, KeyEvent event) {
        if (!isFocused() || selectKey == null || listener == null) {
            return false;
        }
        switch (keyCode) {
            case KeyEvent.KEYCODE_DPAD_CENTER:
            case KeyEvent.KEYCODE_ENTER:
                listener.a(selectKey);
                return true;
            case KeyEvent.KEYCODE_DEL:
                listener.c(selectKey);
                return true;
            case KeyEvent.KEYCODE_BACK:
                listener.b(selectKey);
                return true;
            default:
                return false;
        }
    }

    private boolean move(int toRow, int toColumn) {
        if (toRow < 0 || toRow >= rows.size() || toColumn < 0
                || (toRow == row && toColumn >= rows.get(row).size())) {
            return false;
        }
        a(toRow, Math.min(toColumn, rows.get(toRow).size() - 1));
        return true;
    }

    private int columns() {
        int max = 1;
        for (List<c_2> keys : rows) {
            max = Math.max(max, keys.size());
        }
        return max;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(width, (int) (rows.size() * keyHeight));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float keyWidth = (float) getWidth() / columns();
        for (int r = 0; r < rows.size(); r++) {
            List<c_2> keys = rows.get(r);
            for (int c = 0; c < keys.size(); c++) {
                keys.get(c).bounds.set(c * keyWidth, r * keyHeight, (c + 1) * keyWidth, (r + 1) * keyHeight);
            }
        }
        if (!selectFront) {
            drawSelection(canvas);
        }
        for (List<c_2> keys : rows) {
            for (c_2 key : keys) {
                RectF face = new RectF(key.bounds);
                face.inset(4, 4);
                if (key != selectKey || !isFocused()) {
                    canvas.drawRect(face, keyPaint);
                }
                canvas.drawText(key.label, face.centerX(), face.centerY() + textPaint.getTextSize() / 3, textPaint);
            }
        }
        if (selectFront) {
            drawSelection(canvas);
        }
    }

    private void drawSelection(Canvas canvas) {
        if (selectKey != null && isFocused()) {
            RectF key = selectKey.bounds;
            canvas.drawRect(key.left + 4 - selectPadding.left, key.top + 4 - selectPadding.top,
                    key.right - 4 + selectPadding.right, key.bottom - 4 + selectPadding.bottom, selectPaint);
        }
    }
}
