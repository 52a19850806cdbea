package com.briravia.vod.ui.dialog

import android.content.Context
import com.yanzhenjie.permission.Rationale
import com.yanzhenjie.permission.RequestExecutor

/**
 * The permission dialog has already told the user why; the request goes on to the system prompt.
 */
class PermissionRationale : Rationale<List<String>> {
    override fun showRationale(context: Context, data: List<String>, executor: RequestExecutor) {
        // Runs at once, so no second explanation is shown and the request is never cancelled here.
        executor.execute()
    }
}
