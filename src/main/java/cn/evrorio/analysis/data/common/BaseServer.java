/*
 * Runs network work on one executor per instance, created on first use with a single thread, so
 * its requests run one at a time in submission order. The string overloads build an
 * HttpPostRequest with gzip on and encryption off unless told otherwise. They hand it to
 * startRequest(Runnable), the only one-argument overload.
 */
package cn.evrorio.analysis.data.common;

import android.content.Context;

import cn.evrorio.analysis.data.common.net.Callback;
import cn.evrorio.analysis.data.common.net.HttpPostRequest;
import cn.evrorio.analysis.data.common.net.HttpRequest;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BaseServer {
	protected Context mContext;
	private ExecutorService mExecutor;
	public BaseServer(Context context) {
		mContext = context;
	}
	public void startRequest(Runnable task) {
		if(mExecutor == null) mExecutor = Executors.newFixedThreadPool(1);
		mExecutor.execute(task);
	}
	public void startRequest(String url, String content, Callback callback){
		startRequest(url,content,callback, true, false);
	}
	public void startRequest(String url, String content, Callback callback,boolean isGzip){
		startRequest(url,content,callback,isGzip, false);
	}
	public void startRequest(String url, String content, Callback callback,boolean isGzip,boolean isEncrypt){
		HttpRequest request = new HttpPostRequest(url,content,callback);
		request.setGzip(isGzip);
		request.setEncrypt(isEncrypt);
		startRequest(request);
	}
	
	
}
