/*
 * Builds a map of the fields common to every request, filled at construction from the device
 * store, AnalysisConfig and the app version, and turns it into a JSONObject or its text.
 */
package cn.evrorio.analysis;

import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public final class CommonParams extends HashMap<String, Object> {
    public CommonParams() {
        super();
        fillParams();
    }

    private void fillParams() {
        // Needs AnalysisConfig.context, or a device store created earlier, because getDeviceStore
        // returns null otherwise.
        put("clientId", StoreProvider.getDeviceStore(AnalysisConfig.context).getDid());
        put("appKey", AnalysisConfig.appKey);
        put("appVersion", DeviceInfo.getAppVersion(AnalysisConfig.context));
        put("sdkVersion", AnalysisConfig.sdkVersion);
    }

    public JSONObject toJsonObject() {
        Iterator<String> it = keySet().iterator();
        JSONObject jsonObject = new JSONObject();
        while (it.hasNext()) {
            String key = it.next();
            try {
                // A null value removes the key instead of storing it, so unset fields are left out
                // of the JSON.
                jsonObject.put(key, get(key));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return jsonObject;
    }

    @Override
    public String toString() {
        return toJsonObject().toString();
    }
}
