/*
 * Keeps analytics state in the private "TESTIN_AB" preferences file through PrefsBase: a device
 * id, a generated id, a first-start marker, recent boot times, the time the current app version
 * was first seen and cached hardware facts. Most getters compute a value on their first call,
 * store it, and return the stored copy afterwards. Labels are different: they sit in a static
 * JSONObject shared by all instances and guarded by the class lock. getLabels fills that cache
 * from the device store once, and saveLabels merges new labels into it and, when forced, also
 * merges them into the stored copy and writes it back.
 */
package cn.evrorio.analysis;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AnalysisPrefs extends PrefsBase {
   private static JSONObject cachedLabels;
   private static boolean labelsLoaded;
   /**
    * Null until isFirstStart first runs; from then on it holds that answer for the life of this
    * instance.
    */
   private Boolean firstStart;

   public AnalysisPrefs(Context context) {
      super(context, "TESTIN_AB");
   }

   /**
    * When not forced, only the in-memory cache changes and any exception is swallowed. When
    * forced, an exception deletes the stored labels from the device store of
    * AnalysisConfig.context, not the passed context.
    */
   public static synchronized void saveLabels(Context context, HashMap<String, Object> labels, boolean isForce) {
      JSONObject json = null;

      try {
         json = JsonUtil.toJsonObject(labels);
         cachedLabels = JsonUtil.mergeJson(json, cachedLabels);
         if (isForce && context != null) {
            JSONObject pjData = JsonUtil.mergeJson(json, loadLabels(context));
            // By the SharedPreferences contract, putString with a null value acts as remove, so a
            // null merge result clears the stored labels.
            StoreProvider.getDeviceStore(context).getEditor().putString("labels", pjData != null?pjData.toString():null).apply();
         }
      } catch (Exception e) {
         if (isForce && AnalysisConfig.context != null) {
            StoreProvider.getDeviceStore(AnalysisConfig.context).getEditor().remove("labels").apply();
         }
      }

   }

   /**
    * Returns null when the key is missing or empty. Malformed JSON is deleted so later reads do
    * not hit the same parse error, and null is returned.
    */
   private static JSONObject loadLabels(Context context) {
      PrefsBase deviceStore = StoreProvider.getDeviceStore(context);
      SharedPreferences prefs = deviceStore.getPrefs();
      String labels = prefs.getString("labels", null);
      JSONObject json = null;
      if (!TextUtils.isEmpty(labels)) {
         try {
            json = new JSONObject(labels);
         } catch (JSONException e) {
            deviceStore.getEditor().remove("labels").apply();
         }
      }

      return json;
   }

   /**
    * With no stored DID, the testinId is used and saved as the DID, so on a fresh install both
    * hold the same value.
    */
   public String getOrCreateDid(Context mContext) {
      String did = getPrefs().getString("DID", null);
      if(TextUtils.isEmpty(did)) {
         did = this.getOrCreateTestinId(mContext);
         this.saveDid(did);
      }
      return did;
   }

   /**
    * Reads through the global AnalysisConfig.context. A JSONException from the merges is printed,
    * and the cache is returned in whatever state it reached.
    */
   public static synchronized JSONObject getLabels() {
      try {
         if (!labelsLoaded) {
            // The flag is set before the read, so getLabels tries the disk only once, even when
            // nothing is stored or parsing fails; a forced save's read leaves it unset.
            labelsLoaded = true;
            JSONObject stored = loadLabels(AnalysisConfig.context);
            stored = JsonUtil.mergeJson(stored, (JSONObject)null);
            cachedLabels = JsonUtil.mergeJson(cachedLabels, stored);
         }
      } catch (JSONException e) {
         e.printStackTrace();
      }

      return cachedLabels;
   }

   /**
    * Null or empty ids are ignored, so a stored DID is never cleared here.
    */
   public void saveDid(String did) {
      if(!TextUtils.isEmpty(did)) {
         this.getEditor().putString("DID", did).apply();
      }

   }

   public String getDid() {
      return this.getOrCreateDid(AnalysisConfig.context);
   }

   /**
    * Generated once and saved under "testinId". An empty stored value counts as absent and
    * triggers a new id.
    */
   public String getOrCreateTestinId(Context context) {
      String testinId = this.getPrefs().getString("testinId", null);
      if(TextUtils.isEmpty(testinId)) {
         SharedPreferences.Editor editor = this.getEditor();
         testinId = (new IdGenerator()).generate(context);
         editor.putString("testinId", testinId).apply();
      }

      return testinId;
   }

   /**
    * Returns true only if the marker key was absent on this instance's first call. The marker is
    * written at once, so any later instance returns false, while this one keeps returning its
    * cached answer.
    */
   public boolean isFirstStart() {
      if(this.firstStart == null) {
         this.firstStart = Boolean.valueOf(!this.getPrefs().contains("isFirstStart"));
         this.getEditor().putBoolean("isFirstStart", true).apply();
      }

      return this.firstStart.booleanValue();
   }

   // Records the boot time of the system, keeping the most recent five entries.
   public String getSystemStartTimes() {
      JSONArray times = null;
      try {
         // Boot time is wall-clock time minus time since boot. For example, a clock of 10,000,000
         // ms and an elapsed time of 4,000,000 ms give 6,000,000.
         long bootTime = System.currentTimeMillis() - SystemClock.elapsedRealtime();
         String sysStartTime = this.getPrefs().getString("sysStartTime", null);
         // With nothing stored and a non-positive bootTime, times stays null and nothing is saved.
         if(TextUtils.isEmpty(sysStartTime)) {
            if(bootTime > 0L) {
               times = new JSONArray();
               times.put(bootTime);
               this.getEditor().putString("sysStartTime", times.toString()).apply();
            }
         } else {
            times = new JSONArray(sysStartTime);
            long lastTime = times.getLong(times.length() - 1);
            // The two clocks are read at slightly different moments, so one boot yields values a
            // few ms apart. Only a value more than 1000 ms after the last entry is added. With a
            // last entry of 6,000,000, the value 6,000,400 is skipped and 6,002,000 is appended.
            if(bootTime > 0L && bootTime > lastTime + 1000L) {
               times.put(bootTime);
               if(times.length() > 5) {
                  times = JsonUtil.subArray(times, 0);
               }

               this.getEditor().putString("sysStartTime", times.toString()).apply();
            }
         }
      } catch (JSONException e) {
         // A malformed stored string, or an empty stored array (getLong(-1) throws), lands here.
         // times is returned as it stood.
         LogUtil.logException(e);
      }

      return JsonUtil.arrayToString(times);
   }

   /**
    * Keys the first-seen time by the app version string. For an unseen version it stores the
    * current time under that version and under "updateTime", and records the version in "lastAv".
    */
   public synchronized long getUpdateTime() {
      String av = DeviceInfo.getAppVersion(this.appContext);
      long updateTime = this.getPrefs().getLong(av, 0L);
      if(updateTime != 0L) {
         return updateTime;
      } else {
         String lastAv = this.getPrefs().getString("lastAv", null);
         SharedPreferences.Editor editor = this.getEditor();
         if(lastAv != null) {
            // Dropping the previous version's key leaves at most one version key written by this
            // method.
            editor.remove(lastAv);
         }

         editor.putString("lastAv", av);
         updateTime = System.currentTimeMillis();
         editor.putLong("updateTime", updateTime);
         editor.putLong(av, updateTime);
         editor.apply();
         return updateTime;
      }
   }

   /**
    * Cached under "level3". A malformed cached value is logged and rebuilt. If any lookup throws,
    * the partial object is returned without being cached, so the next call tries again.
    */
   public JSONObject getDeviceInfo() {
      String l3Info = this.getPrefs().getString("level3", null);
      if(l3Info != null) {
         try {
            return new JSONObject(l3Info);
         } catch (JSONException e) {
            LogUtil.logException(e);
         }
      }

      JSONObject json = new JSONObject();

      try {
         json.put("testin_ram_t", DeviceInfo.getMemoryInfo(this.appContext)[0]);
         json.put("testin_store_t", DeviceInfo.getStorageTotals(this.appContext)[0]);
         json.put("testin_cpu_n", DeviceInfo.getCpuCount());
         Map<String, String> cpuInfo = DeviceInfo.getCpuInfo();
         if(cpuInfo != null) {
            json.put("testin_cpu_m", cpuInfo.get("Hardware"));
         }

         this.getEditor().putString("level3", json.toString()).apply();
      } catch (Exception e) {
         LogUtil.logException(e);
      }

      return json;
   }


}
