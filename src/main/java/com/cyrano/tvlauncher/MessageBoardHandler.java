package com.cyrano.tvlauncher;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.cyrano.tvlauncher.domain.Json;

/** On the main thread: the board's image URL goes to the activity, which loads it. */
class MessageBoardHandler extends Handler {
    static final int BOARD = 1;

    private final MessageBoardActivity activity;

    MessageBoardHandler(MessageBoardActivity activity) {
        // Uses the main looper, so loadImage touches views on the UI thread whichever thread sent
        // the message.
        super(Looper.getMainLooper());
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        // Any other what value is ignored.
        if (msg.what == BOARD) {
            activity.imageUrl = ((Json) msg.obj).getUrl();
            activity.loadImage();
        }
    }
}
