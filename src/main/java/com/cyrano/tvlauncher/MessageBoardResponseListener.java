package com.cyrano.tvlauncher;

import com.blankj.utilcode.util.LogUtils;
import com.cyrano.tvlauncher.domain.Json;
import com.cyrano.tvlauncher.utils.NetworkClient;

/** Takes the board's reply off the network thread and hands it to the activity's handler. */
class MessageBoardResponseListener implements NetworkClient.Listener {
    private final MessageBoardActivity activity;

    MessageBoardResponseListener(MessageBoardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Json json) {
        // onResponse runs on the request thread. Going through the handler moves the work onto the
        // main thread.
        activity.handler.obtainMessage(MessageBoardHandler.BOARD, json).sendToTarget();
    }

    @Override
    public void onFailure(Exception e) {
        // Failures are only logged; the activity is not told.
        LogUtils.e("message board: " + e);
    }
}
