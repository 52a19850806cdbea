/*
 * Opens MessageBoardActivity and checks the image URL it loaded and whether its image view
 * received a picture. When StandIn takes the board down, the view stays empty and the screen stays
 * open instead of finishing.
 */
package com.cyrano.tvlauncher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.widget.ImageView;

import com.briravia.vod.AppTest;
import com.briravia.vod.StandIn;
import com.ysdq.vod.R;

import org.junit.Test;

public class MessageBoardActivityTest extends AppTest {

    private MessageBoardActivity open() {
        host.start(new Intent(host.app(), MessageBoardActivity.class));
        return (MessageBoardActivity) host.top();
    }

    @Test
    public void showsTheImageTheBoardNames() {
        MessageBoardActivity board = open();
        // The URL is read from the activity's own field once the board data has loaded.
        assertEquals("http://api.example/img/board.png", board.imageUrl);
        assertNotNull(((ImageView) board.findViewById(R.id.message_board_img)).getDrawable());
    }

    @Test
    public void unreachableBoardLeavesTheScreenWithoutImage() throws Exception {
        StandIn.set("down=board");
        MessageBoardActivity board = open();
        assertNull(((ImageView) board.findViewById(R.id.message_board_img)).getDrawable());
        // A failed board leaves the image view empty but keeps the activity open.
        assertFalse(board.isFinishing());
    }
}
