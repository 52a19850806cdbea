/*
 * Drives SearchActivity only through D-pad presses on the SkbContainer keyboard, then checks the
 * typed input, the "共N部" total label and how many result cards the adapter holds. open() must run
 * first in every test, since it fills the keyboard field that type() and backToKeyboard() read.
 * type() steers the selection across the KEYS grid one press at a time. The result tests step
 * focus down the four-column grid with walkDownTo() and watch the adapter grow a page at a time.
 */
package com.briravia.vod.ui.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.briravia.vod.AppTest;
import com.briravia.vod.StandIn;
import com.open.androidtvwidget.keyboard.SkbContainer;
import com.ysdq.vod.R;

import org.junit.Test;

import java.util.SortedMap;
import java.util.TreeMap;

public class SearchActivityTest extends AppTest {

    private SkbContainer keyboard;

    private void open() {
        host.start(new Intent(host.app(), SearchActivity.class));
        keyboard = host.top().findViewById(R.id.skb_container);
    }

    /** Presses the on-screen key with this label, moving to it with the D-pad. */
    private void type(String label) {
        // Each pass makes one press and then looks again. Rows are settled before columns, so
        // going from "a" at (0,0) to "o" at (2,2) takes down, down, right, right. A selected value
        // missing from KEYS ends the loop through keyOf's exception.
        while (!keyboard.getSelectKey().f().equals(label)) {
            int row = keyOf(label)[0];
            int column = keyOf(label)[1];
            int[] at = keyOf(keyboard.getSelectKey().f());
            host.press(row > at[0] ? KeyEvent.KEYCODE_DPAD_DOWN : row < at[0] ? KeyEvent.KEYCODE_DPAD_UP
                    : column > at[1] ? KeyEvent.KEYCODE_DPAD_RIGHT : KeyEvent.KEYCODE_DPAD_LEFT);
        }
        host.press(KeyEvent.KEYCODE_DPAD_CENTER);
    }

    /**
     * type() steers by these positions, so the rows and columns here must match the keyboard's XML
     * layout. The last row is shorter, holding delete, clear and back.
     */
    private static final String[][] KEYS = {
            {"a", "b", "c", "d", "e", "f"}, {"g", "h", "i", "j", "k", "l"}, {"m", "n", "o", "p", "q", "r"},
            {"s", "t", "u", "v", "w", "x"}, {"y", "z", "0", "1", "2", "3"}, {"4", "5", "6", "7", "8", "9"},
            {"删除", "清空", "返回"}};

    /**
     * Scans row by row and gives {row, column} of the first match, for example "o" gives {2, 2};
     * an unknown label throws IllegalArgumentException carrying that label.
     */
    private static int[] keyOf(String label) {
        for (int r = 0; r < KEYS.length; r++) {
            for (int c = 0; c < KEYS[r].length; c++) {
                if (KEYS[r][c].equals(label)) {
                    return new int[] {r, c};
                }
            }
        }
        throw new IllegalArgumentException(label);
    }

    /**
     * Counts the items loaded into the adapter, not the total: with empty input the label says 103
     * while only the first page of 20 is held.
     */
    private int results() {
        return ((RecyclerView) host.top().findViewById(R.id.rv_video)).getAdapter().getItemCount();
    }

    private String input() {
        return ((TextView) host.top().findViewById(R.id.tv_input)).getText().toString();
    }

    @Test
    public void keyboardTypesSearchesDeletesAndClears() {
        open();
        // Empty input lists everything, and the first page holds 20 of the 103.
        assertTrue(shows("共103部"));
        assertEquals(20, results());
        type("b");
        type("o");
        assertEquals("bo", input());
        assertTrue(shows("共8部"));
        assertEquals(8, results());
        // Deleting "o" falls back to the keyword "b", whose total differs from that of "bo".
        type("删除");
        assertEquals("b", input());
        assertTrue(shows("共27部"));
        type("清空");
        assertEquals("", input());
        assertTrue(shows("共103部"));
        // With the input already empty, delete only raises a toast and the total stays at 103.
        type("删除");
        assertTrue(texts().contains("[toast] 文本已空"));
        assertTrue(shows("共103部"));
        type("返回");
        assertTrue(host.top() == null || host.top().isFinishing());
    }

    @Test
    public void dpadDownTheResultsGoesRowByRowToTheLastPage() {
        open();
        type("b");
        RecyclerView videos = host.top().findViewById(R.id.rv_video);
        // Right presses carry focus out of the keyboard into the grid; the cap of 8 makes a layout
        // that never hands focus over fail at the assertion instead of looping.
        for (int i = 0; i < 8 && !videos.hasFocus(); i++) {
            host.press(KeyEvent.KEYCODE_DPAD_RIGHT);
        }
        assertEquals(0, videos.getChildAdapterPosition(videos.getFocusedChild()));
        // Four columns: row 5 is the last of the first page; row 7 holds the 25th to 27th.
        for (int row = 1; row < 7; row++) {
            host.press(KeyEvent.KEYCODE_DPAD_DOWN);
            assertEquals(row * 4, videos.getChildAdapterPosition(videos.getFocusedChild()));
        }
        // Reaching position 24 lies past the first page of 20, so the second page must have
        // loaded, giving all 27 of "b".
        assertEquals(27, results());
        assertTrue(shows("共27部"));
    }

    private static int focusedPosition(RecyclerView videos) {
        return videos.getChildAdapterPosition(videos.getFocusedChild());
    }

    /** Moves into the results and down to this position's row; gives the focused cards' texts. */
    private SortedMap<Integer, String> walkDownTo(int position) {
        RecyclerView videos = host.top().findViewById(R.id.rv_video);
        for (int i = 0; i < 8 && !videos.hasFocus(); i++) {
            host.press(KeyEvent.KEYCODE_DPAD_RIGHT);
        }
        SortedMap<Integer, String> focused = new TreeMap<>();
        // The loop stops once focus reaches position or after 12 presses. The map is keyed by
        // focused position, so the texts seen on each row can be compared across walks.
        for (int i = 0; i < 12 && focusedPosition(videos) < position; i++) {
            host.press(KeyEvent.KEYCODE_DPAD_DOWN);
            focused.put(focusedPosition(videos),
                    String.join(" ", texts().stream().filter(t -> t.startsWith("> ")).toArray(String[]::new)));
        }
        return focused;
    }

    private void backToKeyboard() {
        // Left presses bring focus back from the grid, capped at 8 like the walk into it.
        for (int i = 0; i < 8 && !keyboard.hasFocus(); i++) {
            host.press(KeyEvent.KEYCODE_DPAD_LEFT);
        }
    }

    @Test
    public void loadMoreAsksForTheNextPageOfTheShownKeywordAndAgainForAFailedOne() throws Exception {
        open();
        // While this StandIn setting holds, the walk to row 16 leaves 20 items, so the page asked
        // for at that point adds nothing.
        StandIn.set("down=Home.VideoListNew");
        walkDownTo(16);
        assertEquals(20, results());
        StandIn.reset();
        // Going up one row and walking down again crosses the load point anew; 40 items show the
        // failed page was asked for again and arrived.
        host.press(KeyEvent.KEYCODE_DPAD_UP);
        SortedMap<Integer, String> secondPage = walkDownTo(32);
        assertEquals(40, results());
        backToKeyboard();
        type("b");
        // Typing "b" replaces the list with that keyword's 27.
        walkDownTo(24);
        assertEquals(27, results());
        backToKeyboard();
        type("清空");
        // The earlier walk began at 12 and recorded 16 to 32; the last walk starts at 0, so
        // subMap(16, 33) keeps the same rows. Equal texts show that after clearing, the next page
        // belongs to the empty keyword, not "b".
        assertEquals(secondPage, walkDownTo(32).subMap(16, 33));
        assertEquals(40, results());
    }
}
