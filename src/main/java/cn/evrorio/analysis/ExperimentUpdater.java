package cn.evrorio.analysis;

import android.content.Context;
import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ScheduledFuture;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fetches experiment configuration with at most one request in flight, and reports the outcome to
 * waiting listeners on the main thread.
 */
public class ExperimentUpdater extends BaseReporter {
	
	private final String logTag = "expt";
	private Handler mainHandler;
	private final List<TimedListener> pendingListeners = new ArrayList<ExperimentUpdater.TimedListener>();
	private final List<ReportListener> observers = new ArrayList<ReportListener>();

	private AllocationStore expStorage;
	
	/**
	 * Guarded by lock. It is set when a request is sent and cleared by flushPendingListeners on
	 * the success or failure callback.
	 */
	private volatile boolean requestInFlight = false;
	private final Object lock = new Object();
	
	protected ExperimentUpdater(Context context) {
		super(context);
		this.expStorage = StoreProvider.getAllocationStore(context);
	}

	/**
	 * Notify a registered listener of status of experiment update
	 * @param updateSucceed true if the update response was handled; otherwise, false
	 */
	private void notifyListener(final OnExpUpdateListener listener, final boolean updateSucceed) {
		if(listener != null){
			if(this.mainHandler == null){
				this.mainHandler = new Handler(Looper.getMainLooper());
			}
			
			// Listeners are always called on the main looper, whichever thread finished the
			// request.
			this.mainHandler.post(new Runnable() {
				@Override
				public void run() 
				{
					listener.onUpdate(updateSucceed);
				}
			});
		}
	}
	
	private boolean canRequest(){
		if(!expStorage.isValid()){
    		return false;
    	}
		// Skips the per-API call limit but not the storage validity check.
		if(AnalysisConfig.ignoreRequestLimit){
			// always request regardless of count value
			return true;
		}else{
			return expStorage.canCallApi("down");
		}
	}

	private boolean handleResponse(String content){
		// debug：置线上生效
		if(expStorage.isFirst()){
			expStorage.setFirst(false);
		}
		expStorage.setDebugVersion(AnalysisConfig.debugVersion);
		// 使用完成，清空
		AnalysisConfig.debugVersion = null;
		ConfigApi json = JsonUtil.fromJson(content, ConfigApi.class);
		if(json == null){
			return false;
		}

		final int ERRNO_UNKNOWN_STAG = 1501;
		// For this code nothing is stored, yet true is still returned, so listeners see success.
		if (json.code != ERRNO_UNKNOWN_STAG) {
			int local_version = expStorage.getCode();

			// Save to allocation cache
			expStorage.saveAllocation(json.code, json.data);

			// save to file
			if (AnalysisConfig.deferUpdate && local_version >= 0 && expStorage.isValid()) {
				expStorage.saveTempCache(content);
			} else {
				// Update to experiment store
				StoreProvider.getExperimentStore(AnalysisConfig.context)
						.updateExperiments(json.data);

				// handle configuration(web switch) for sdk
				SdkSettings configStore = StoreProvider.getSettingsStore(AnalysisConfig.context);
				configStore.update(json.data != null ? json.data.sdkConfig : null);

				// save experiment data to eventStorage
				synchronized (observers) {

					for (int i = 0; i < observers.size(); i++) {
						ReportListener listener = observers.get(i);
						listener.onConfigReceived(json);
					}
				}
			}
		}

		return true;
	}
	
	protected void registerListener(OnExpUpdateListener listener, int timeoutMillis, boolean isCustomKey){
		// Create tracker for timeout if the listener exists
		if(listener != null) {
			synchronized (this.pendingListeners) {
				TimedListener track = new TimedListener(listener, timeoutMillis);
				this.pendingListeners.add(track);
			}
		}
		this.requestUpdate(isCustomKey);
	}
	
	protected void addResponseObserver(ReportListener listener){
		synchronized(this.observers){
			this.observers.add(listener);
		}
	}
	
	protected void requestUpdate(boolean isCustomKey){
		synchronized (this.lock) {
			// While a request is in flight, later calls only add their listener and share the
			// pending response.
			if(!requestInFlight){
				// Get from server
		    	
		    	// Check if request count exceeded
		    	if (!this.canRequest()) {
		    		// Notify every listener failure of update
		    		this.flushPendingListeners(false);
					return;
				}

				requestInFlight = true;
				
				// Create request data
				String requestJson = this.buildRequestBody(isCustomKey);
				
				// Set up listener for update
				TaskListener tsListener = new TaskListener() {
					@Override
					public void onFailure(int statusCode, String response) {
						LogUtil.errorIfNotEmpty(logTag, response);
						// Notify every listener failure of update
						flushPendingListeners(false);
					}

					@Override
					public void onSuccess(String response) {
						boolean handled = handleResponse(response);

						// Update experiment count
						expStorage.updateApiCount("down", true);

						// Notify every listener of the update result
						flushPendingListeners(handled);
					}
				};
				
				// Create and send request
		    	sendRequest(ApiPaths.UploadEndpoint.EXPERIMENT_URL, requestJson, tsListener, true, true);
			}
		}
	}

	private String buildRequestBody(boolean isCustomKey) {
		// Create request data
		CommonParams requestParams = new CommonParams();				
		requestParams.put("expVersionId", this.expStorage.getDebugVersionId());
		requestParams.put("newPV", true);
		requestParams.put("md5", this.expStorage.getMd5());
		requestParams.put("a", isCustomKey);
		JSONObject basicInfo = DeviceInfo2.getBasicInfo(AnalysisConfig.context);
		if(basicInfo != null){
			requestParams.put("dataTags", basicInfo.toString());
		}
		JSONObject deviceInfo = new JSONObject();
		try {
			Point screenSize = DeviceInfo.getScreenSize(AnalysisConfig.context);
			deviceInfo.put("osVersionCode", DeviceInfo.getSdkVersion());
			deviceInfo.put("osVersion", DeviceInfo.getOsVersion());
			deviceInfo.put("platform", AnalysisConfig.platform);
			deviceInfo.put("packageName", DeviceInfo.getPackageName(this.context));
			deviceInfo.put("language", DeviceInfo.getLanguage(this.context));
			deviceInfo.put("country", DeviceInfo.getCountryCode(this.context));
			deviceInfo.put("deviceType", DeviceInfo.getDeviceType(this.context));
			deviceInfo.put("deviceModel", DeviceInfo.getBrand()+"/"+DeviceInfo.getModel());
			deviceInfo.put("displayWidth", screenSize.x);
			deviceInfo.put("displayHeight", screenSize.y);
			deviceInfo.put("mac", MacAddressUtil.getMacAddress(this.context));
			deviceInfo.put("net", NetworkUtil.getNetworkTypeString(this.context));
			// add is new flag
			deviceInfo.put("isNew", StoreProvider.getDeviceStore(AnalysisConfig.context).isNew());
			requestParams.put("deviceinfo", deviceInfo);
		} catch (JSONException e) {
			LogUtil.logException(e);
		}

		// add customer label if set
		JSONObject labels = StoreProvider.getDeviceStore(AnalysisConfig.context).getCustomerLabels();
		if(labels != null && labels.length() > 0){
			requestParams.put("customerLabel", labels);
		}

		return requestParams.toString();
	}

	/**
	 * Notify each registered listener of update result
	 * @param updateResult true if the response was handled; otherwise, false
	 */
	private void flushPendingListeners(boolean updateResult){
		// Release request flag first: a listener added from here on either is flushed below or
		// sends a request of its own.
		synchronized (this.lock) {
			this.requestInFlight = false;
		}
		synchronized (this.pendingListeners) {
			for (TimedListener track : this.pendingListeners) {
				// close timer
				track.cancelTimeout();

				// Notify this listener
				synchronized(track) {
					notifyListener(track.listener, updateResult);
					track.listener = null;
				}	
			}
			this.pendingListeners.clear();
		}
	}
	
	/**
	 * Store information for listener that waiting for last experiment update
	 */
	private class TimedListener{
		private OnExpUpdateListener listener;
		private ScheduledFuture timeoutFuture;
		
		private TimedListener(OnExpUpdateListener listener, int timeoutMills){
			this.listener = listener;
			
			// With no timeout set, the listener waits for the response indefinitely.
			if(this.listener != null && timeoutMills > 0){
				this.timeoutFuture = TaskScheduler.schedule(timeoutTask, timeoutMills);
			}
		}
		
		private void cancelTimeout(){
			TaskScheduler.cancelTask(this.timeoutFuture, false);
		}
		
		private Runnable timeoutTask = new Runnable() {
			@Override
			public void run() {
				// Remove from list
				synchronized (pendingListeners) {
					// Removing itself keeps a later flush from notifying this listener a second
					// time.
					pendingListeners.remove(TimedListener.this);
				}

				// Notify this listener
				synchronized(TimedListener.this){
					if(TimedListener.this.listener != null){
						notifyListener(TimedListener.this.listener, false);
						TimedListener.this.listener = null;
					}
				}
				// Finish timer
				cancelTimeout();
			}
		};
	}
}
