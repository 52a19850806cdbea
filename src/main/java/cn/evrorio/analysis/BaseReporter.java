/*
 * Queues upload work off the calling thread: sendRequest builds an UploadTaskBase with the deflate
 * and main-thread flags, then runInBackground hands it to a worker created on first use.
 */
package cn.evrorio.analysis;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class BaseReporter {

	protected Context context;
	private Executor executor;
	
	public BaseReporter(Context context){
		this.context = context;
	}
	
	public void runInBackground(Runnable task){
		if(this.executor == null){
			// A single thread runs queued tasks one at a time, in submission order.
			this.executor = Executors.newFixedThreadPool(1);
		}
		this.executor.execute(task);
	}

	/**
	 * 发送请求到服务器
	 */
	protected void sendRequest(String requestUrl, String requestData, TaskListener listener, boolean deflate, boolean runOnMainThread){
		UploadTaskBase task = new UploadTaskBase(requestUrl, requestData, listener);
		task.setDeflate(deflate);
		task.setRunOnMainThread(runOnMainThread);
		
		this.runInBackground(task);
	}
}
