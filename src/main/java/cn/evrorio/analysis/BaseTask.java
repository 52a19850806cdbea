/*
 * Holds a request's url, body and callback for subclasses; run only delegates to execute, so the
 * work runs on whichever thread calls run.
 */
package cn.evrorio.analysis;

public abstract class BaseTask implements Runnable {

    public String url;
    public String body;
    public UploadCallback listener;

    public BaseTask(String url, String body, UploadCallback listener) {
        this.url = url;
        this.body = body;
        this.listener = listener;
    }

    @Override
    public void run() {
        execute();
    }

    public abstract void execute();

}
