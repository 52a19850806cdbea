/*
 * Persists server allocation results and client-side call limits in a preference file named per
 * appKey. saveAllocation writes the response code, md5 and per-API limits. canCallApi reads those
 * limits to decide whether a call may be made, and updateApiCount advances the count after each
 * call. Other methods keep the debug version id (which also sets the global debugMode flag), a
 * merged set of SDK channels, a first-run flag and one temporary cached string, with fixed
 * defaults before anything is saved.
 */
package cn.evrorio.analysis;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.HashSet;
import java.util.Set;

public class AllocationStore extends PrefsBase {
    /**
     * Fallbacks returned by getUploadCount and getGatherInterval until saveAllocation has stored a
     * value.
     */
    private final int defaultUploadCount = 50;
    private final int defaultGatherInterval = 60;
    private final String tempCacheKey = "tempCache";

    public AllocationStore(Context context) {
        // The appKey is read at construction, so each key gets its own file and this instance
        // stays bound to it.
        super(context, "testin.ab.allocation." + AnalysisConfig.appKey);
    }

    public synchronized int getCode() {
        return getPrefs().getInt("code", -1);
    }

    public synchronized void saveAllocation(int code, ConfigData configData) {
        SharedPreferences.Editor editor;
        SharedPreferences prefs = getPrefs();
        editor = prefs.edit();
        editor.putInt("code", code);
        // md5 is removed first, so with a null configData getMd5 returns null while the other
        // limits keep their earlier values.
        editor.remove("md5");
        if (configData != null) {
            editor.putString("md5", configData.md5);
            editor.putInt("uploadCount", configData.uploadCount);
            editor.putInt("gatherInterval", configData.gatherInterval);
            editor.putInt("downApiInterval", configData.downApiInterval);
            editor.putInt("downApiTimes", configData.downApiTimes);
            editor.putInt("upApiInterval", configData.upApiInterval);
            editor.putInt("upApiTimes", configData.upApiTimes);
            editor.putBoolean("l2", configData.l2Enabled);
            editor.putBoolean("l3", configData.l3Enabled);
            editor.putBoolean("l4", configData.l4Enabled);
        }
        editor.apply();
    }

    public void setDebugVersion(String debugVersionId) {
        getPrefs().edit().putString("debugVersionId", debugVersionId).apply();
        // apply updates the in-memory preferences at once, so this read sees the new id; debugMode
        // becomes true only when debugEnabled is set and the id is not "0".
        AnalysisConfig.debugMode = !getDebugVersionId().equals("0");
    }

    /**
     * apiType is a key prefix such as "down" or "up", matching the keys written by saveAllocation;
     * nothing is counted until both limits have been stored.
     */
    public synchronized void updateApiCount(String apiType, boolean cacheSuccess) {
        SharedPreferences prefs = getPrefs();
        int apiTimes = prefs.getInt(apiType + "ApiTimes", -1);
        int apiInterval = prefs.getInt(apiType + "ApiInterval", -1);
        if (apiTimes == -1 || apiInterval == -1) {
            return;
        }
        int curTimes = prefs.getInt(apiType + "ApiCurTimes", 0);
        SharedPreferences.Editor edit = prefs.edit();
        if (!cacheSuccess) {
            // On failure the count for the current window is lowered by one.
            edit.putInt(apiType + "ApiCurTimes", curTimes - 1);
        } else {
            long lastTime = prefs.getLong(apiType + "ApiLastTime", 0);
            long now = System.currentTimeMillis();
            // The interval is compared with a millisecond difference; once it has passed, a new
            // window starts now with this call as its first. Example: interval 60000, last 100000,
            // now 170000 gives 70000 > 60000, so the count resets to 1.
            if (now - lastTime > apiInterval) {
                edit.putLong(apiType + "ApiLastTime", now);
                edit.putInt(apiType + "ApiCurTimes", 1);
            } else {
                edit.putInt(apiType + "ApiCurTimes", curTimes + 1);
            }
        }
        edit.apply();
    }

    public synchronized void saveChannels(Set<String> SDKChannels) {
        try {
            if (SDKChannels == null || SDKChannels.size() == 0)
                return;
            Set<String> oldChannels = getSdkChannels();
            if (oldChannels == null)
                oldChannels = new HashSet<>();
            // New channels are merged into the stored set, so this method only adds channels and
            // never drops any.
            oldChannels.addAll(SDKChannels);
            getEditor().putString("SDKChannels", DataUtil.joinSet(oldChannels)).apply();
        } catch (Throwable e) {
            LogUtil.logException(e);
        }
    }

    public synchronized void setFirst(boolean isFirst) {
        getEditor().putBoolean("isFirst", isFirst).apply();
    }

    public void saveTempCache(String info) {
        // putString with null removes the key, so hasTempCache then returns false.
        getEditor().putString(tempCacheKey, info).apply();
    }

    public boolean isValid() {
        // getCode returns -1 before any save, so a store that has an appKey but no allocation yet
        // counts as valid.
        return !TextUtils.isEmpty(AnalysisConfig.appKey) && getCode() != 10009 && getCode() != 10005;
    }

    public int getUploadCount() {
        return getPrefs().getInt("uploadCount", defaultUploadCount);
    }

    /**
     * @param apiType down or up
     * @return true for can call and false for can not
     */
    public synchronized boolean canCallApi(String apiType) {
        SharedPreferences prefs = getPrefs();
        int apiTimes = prefs.getInt(apiType + "ApiTimes", -1);
        int apiInterval = prefs.getInt(apiType + "ApiInterval", -1);
        if (apiTimes == -1 || apiInterval == -1) {
            return true;
        }
        long lastTime = prefs.getLong(apiType + "ApiLastTime", 0);
        long now = System.currentTimeMillis();
        // Example: apiTimes 3, apiInterval 60000, window started 10 s ago and curTimes 3 gives
        // after false and 3 < 3 false, so the call is refused; 61 s after the window start it is
        // allowed again.
        boolean after = now - lastTime > apiInterval;
        if (after) {
            return true;
        } else {
            int curTimes = prefs.getInt(apiType + "ApiCurTimes", 0);
            return curTimes < apiTimes;
        }
    }

    public int getGatherInterval() {
        return getPrefs().getInt("gatherInterval", defaultGatherInterval);
    }

    public synchronized String getMd5() {
        return getPrefs().getString("md5", null);
    }

    public boolean isDebugVersion() {
        return AnalysisConfig.debugEnabled && !getDebugVersionId().equals("0");
    }

    public synchronized boolean isL2Enabled() {
        return getPrefs().getBoolean("l2", true);
    }

    public synchronized boolean isL3Enabled() {
        return getPrefs().getBoolean("l3", true);
    }

    public synchronized boolean isL4Enabled() {
        return getPrefs().getBoolean("l4", false);
    }

    public String getDebugVersionId() {
        return AnalysisConfig.debugEnabled ? getPrefs().getString("debugVersionId", "0") : "0";
    }

    public boolean hasTempCache() {
        return getPrefs().contains(tempCacheKey);
    }

    public String getTempCache() {
        return getPrefs().getString(tempCacheKey, null);
    }

    public synchronized boolean isFirst() {
        return getPrefs().getBoolean("isFirst", true);
    }

    public synchronized Set<String> getSdkChannels() {
        return DataUtil.splitToSet(getPrefs().getString("SDKChannels", null));
    }
}
