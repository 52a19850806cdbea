/*
 * Tracks whether any activity is visible by counting activities started but not yet stopped. A
 * start that arrives while the count is 0 reports the app as foreground before the count goes up.
 * A stop that brings the count down to 0 reports it as background. For example: A starts (0→1,
 * foreground), B starts (1→2), A stops (2→1), B stops (1→0, background).
 */
package cn.evrorio.analysis.data.common;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.blankj.utilcode.util.LogUtils;

import java.util.concurrent.atomic.AtomicInteger;

@TargetApi(14)
public class TestinActivityLifecycleCallbacks implements Application.ActivityLifecycleCallbacks{
	private AtomicInteger startCount;
	private AppDisplayStateListener listener;
	
	public TestinActivityLifecycleCallbacks(AppDisplayStateListener listener) {
		this.listener = listener;
		startCount = new AtomicInteger();
	}
	
	public void onActivityCreated(Activity activity, Bundle bundle) {}

	public void onActivityDestroyed(Activity activity) {}

	public void onActivityPaused(Activity activity) {}

	public void onActivityResumed(Activity activity) {}

	public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {}

	public void onActivityStarted(Activity activity) {
		try{
			if(startCount.get() == 0){
				LogUtils.d("switch to foreground!");
				if(listener != null){
					listener.switchForeground(activity);
				}
			}
		}catch(Exception e){
			e.printStackTrace();
		}
		// Kept outside the try so a throwing listener cannot stop the count from rising.
		startCount.incrementAndGet();
	}

	public void onActivityStopped(Activity activity) {
		try{
			// The decrement runs before any listener call, so it happens even if the listener
			// throws.
			startCount.decrementAndGet();
			if(startCount.get() == 0)
			{
				if(listener != null){
					listener.switchBackground(activity);
				}
			}
		}catch(Exception e){
			e.printStackTrace();
		} 
		
	}
	
	public interface AppDisplayStateListener{
		void switchForeground(Activity activity);
		void switchBackground(Activity activity);
	}
}
