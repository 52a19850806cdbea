/*
 * Reports how an upload ended: success gets the response, failure a code and message.
 */
package cn.evrorio.analysis;

public interface UploadCallback {

    /**
     * UploadTask passes -1 when nothing is left to upload or preparing the upload throws.
     */
    void onFailure(int rcd, String rmsg);

    void onSuccess(String response);
}
