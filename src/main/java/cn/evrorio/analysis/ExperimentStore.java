/*
 * Stores the experiment list from configuration as JSON under "exps" and keeps two in-memory
 * lookups built from it. One maps a component key to its Experiment; the other maps an event name
 * to the expId-componentsKey pair of an uploading experiment. Triggers record the last time each
 * pair fired; they are persisted under "triggers", or in debug mode held only in memory.
 * saveExperiments writes the list, prunes triggers to experiments still present and uploading,
 * then rebuilds the lookups. After construction the lookups stay empty until loadExperiments or
 * saveExperiments parses a list.
 */
package cn.evrorio.analysis;

import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;

import org.json.JSONArray;
import org.json.JSONObject;

public class ExperimentStore extends PrefsBase {

    /**
     * Shown by getExperimentsInfo in place of any empty id or name.
     */
    private final String controlValue = "CONTROL";
    /**
     * Each trigger is stored as "expId,componentsKey,time" and split on this separator when
     * loaded, so the ids must contain no comma for the three parts to come back.
     */
    private final String separator = ",";
    private final String expsKey = "exps";
    /**
     * Maps each key inside componentsValues to its Experiment; a key found in several entries
     * keeps the last one parsed.
     */
    private HashMap<String, Experiment> componentMap;
    private Map<Pair<String, String>, Long> triggerMap;//persisted expId-componentsKey pairs with their last trigger time
    /**
     * Trigger map used in debug mode; it is never written to preferences and lasts only as long as
     * this instance.
     */
    private Map<Pair<String, String>, Long> memoryTriggers;
    private HashMap<String, Pair<String, String>> eventMaps;
    //event name mapped to the expId-componentsKey pair of an uploading experiment

    public ExperimentStore(Context context) {
        super(context, "testin.ab.experiment." + AnalysisConfig.appKey);
        componentMap = new HashMap<>();
    }

    private void saveTriggers(Map<Pair<String, String>, Long> triggerMap) {
        // The argument becomes the cached map, so later getTriggers calls return it without
        // reading preferences.
        this.triggerMap = triggerMap;
        JSONArray array = new JSONArray();
        Iterator<Entry<Pair<String, String>, Long>> iterator = triggerMap.entrySet().iterator();
        while (iterator.hasNext()) {
            Entry<Pair<String, String>, Long> entry = iterator.next();
            Pair<String, String> pair = entry.getKey();
            // Pairs with an empty part stay in memory but are not stored, so they are gone after a
            // reload.
            if (!TextUtils.isEmpty(pair.first) && !TextUtils.isEmpty(pair.second)) {
                array.put(pair.first + separator + pair.second + separator + entry.getValue());
            }
        }
        getEditor().putString("triggers", array.toString()).apply();
    }

    private void parseExperiments(JSONArray array) {
        // New maps are filled and only then assigned, replacing the old lookups as a whole; if
        // parsing throws, the entries built so far are still assigned.
        HashMap<String, Experiment> componentMap = new HashMap<>();
        HashMap<String, Pair<String, String>> eventMaps = new HashMap<>();
        try {
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.optJSONObject(i);
                if (object.has("componentsValues")) {
                    JSONObject values = object.optJSONObject("componentsValues");
                    String componentsKey = object.optString("componentsKey");
                    String expId = object.optString("expId");
                    int isUpload = object.optInt("isUpload");
                    // Any isUpload value other than 1, including a missing one, counts as not
                    // uploading.
                    boolean upload = isUpload == 1;
                    Iterator<String> iterator = values.keys();
                    while (iterator.hasNext()) {
                        String key = iterator.next();
                        componentMap.put(key, new Experiment(values.opt(key), componentsKey, expId, upload));
                    }
                    // Only uploading experiments get event bindings, so getEventPair returns null
                    // for the events of the others.
                    if (object.has("events") && upload) {
                        Pair<String, String> pair = DataUtil.makePair(expId , componentsKey);
                        JSONArray events = object.optJSONArray("events");
                        for (int j = 0; j < events.length(); j++) {
                            eventMaps.put(events.optString(j), pair);
                        }
                    }
                }
            }
        } catch (Exception e) {
            LogUtil.logException(e);
        }
        this.componentMap = componentMap;
        this.eventMaps = eventMaps;
    }

    /**
     * Parses expinfo as a JSON array and appends each object to expList; after a parse error, the
     * objects appended before it remain.
     */
    private void appendExperiments(JSONArray expList, String expinfo, boolean delEventBindings) {
        try {
            if (TextUtils.isEmpty(expinfo)) {
                return;
            }
            JSONArray array = new JSONArray(expinfo);
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.optJSONObject(i);
                if (object != null) {
                    // Component entries carry experiment_id and id; renaming them to expId and
                    // componentsKey lets parseExperiments and the trigger pruning read both kinds
                    // of entry the same way.
                    if (delEventBindings) {
                        object.put("expId", object.opt("experiment_id"));
                        object.put("componentsKey", object.opt("id"));
                        object.remove("experiment_id");
                        object.remove("id");
                        object.remove("actions");
                        object.remove("event_bindings");
                    }
                    expList.put(object);
                }
            }
        } catch (Exception e) {
            LogUtil.logException(e);
        }
    }

    //persisted expId-componentsKey pairs, loaded lazily
    private Map<Pair<String, String>, Long> getTriggers() {
        if (triggerMap == null) {
            triggerMap = new HashMap<>();
            String str = getPrefs().getString("triggers", null);
            if (!TextUtils.isEmpty(str)) {
                try {
                    JSONArray array = new JSONArray(str);
                    for (int i = 0; i < array.length(); i++) {
                        str = array.optString(i);
                        if (!TextUtils.isEmpty(str)) {
                            // A malformed entry throws, which stops the load but keeps the pairs
                            // read before it.
                            String[] strings = str.split(separator);
                            Pair<String, String> pair = DataUtil.makePair(strings[0], strings[1]);
                            triggerMap.put(pair, Long.parseLong(strings[2]));
                        }
                    }
                } catch (Exception e) {
                    LogUtil.logException(e);
                }
            }
        }
        return triggerMap;
    }

    public Experiment getComponent(String str) {
        return componentMap == null ? null : componentMap.get(str);
    }

    public void loadExperiments() {
        try {
            String expinfo = getPrefs().getString(expsKey, null);
            if (!TextUtils.isEmpty(expinfo)) {
                parseExperiments(new JSONArray(expinfo));
            }
        } catch (Exception e) {
            LogUtil.logException(e);
        }
    }

    //experimentId-triggerId重复出现时，更新最新时间戳
    public synchronized void recordTrigger(Pair pair) {
        if (pair == null) {
            return;
        }
        Map<Pair<String, String>, Long> triggers = getActiveTriggers();
        // Keys match by equality of both Pair elements, not by identity.
        triggers.put(pair, System.currentTimeMillis());
        if (!AnalysisConfig.debugMode) {//DEBUG模式每次都不进行缓存triggerMap
            // Outside debug mode the whole map is rewritten on each trigger.
            saveTriggers(triggers);
        }
    }

    public synchronized void saveExperiments(ConfigData configData) {
        try {
            // A null configData stores an empty list, which drops every trigger and empties both
            // lookups.
            JSONArray jsonArray = new JSONArray();
            if (configData != null) {
                // Experiments come before components, so when both carry the same component key
                // the components entry wins during parsing.
                appendExperiments(jsonArray, configData.experiments, false);
                appendExperiments(jsonArray, configData.components, true);
            }
            getEditor().putString(expsKey, jsonArray.toString()).apply();
            // keep only triggers whose experiment is still present and uploading
            Map<Pair<String, String>, Long> tmpTriggers = new HashMap<>();
            // This reads the persisted map even in debug mode, so memoryTriggers is not pruned.
            Iterator<Entry<Pair<String, String>, Long>> iterator = getTriggers().entrySet().iterator();
            while (iterator.hasNext()) {
                Entry<Pair<String, String>, Long> entry = iterator.next();
                Pair<String, String> key = entry.getKey();
                JSONObject object;
                // Each trigger is checked against every entry and kept if at least one matching
                // entry has isUpload 1.
                for (int i = 0; i < jsonArray.length(); i++) {
                    object = jsonArray.optJSONObject(i);
                    if (object != null) {
                        if (key.equals(DataUtil.makePair(object.optString("expId"), object.optString("componentsKey")))) {
                            if (object.optInt("isUpload") == 1) {
                                tmpTriggers.put(key, entry.getValue());
                            }
                        }
                    }
                }
            }
            saveTriggers(tmpTriggers);
            // Parsing last rebuilds the lookups from the same array that was just stored.
            parseExperiments(jsonArray);
        } catch (Exception e) {
            LogUtil.logException(e);
        }
    }

    /**
     * Returns null until the first parse, and for events with no uploading experiment.
     */
    public synchronized Pair getEventPair(String eventName) {
        return eventMaps == null ? null : eventMaps.get(eventName);
    }

    public JSONArray getExperimentsInfo() {
        JSONArray infoList = new JSONArray();
        try {
            // Reads the stored list rather than the in-memory lookups.
            String expinfo = getPrefs().getString(expsKey, null);
            if (!TextUtils.isEmpty(expinfo)) {
                JSONArray array = new JSONArray(expinfo);
                String tid;
                String eid;
                String cKey;
                String eName;
                JSONObject info;
                JSONObject object;
                for (int i = 0; i < array.length(); i++) {
                    object = array.optJSONObject(i);
                    if (object != null) {
                        info = new JSONObject();
                        eid = object.optString("expId");
                        eName = object.optString("expName");
                        cKey = object.optString("componentsKey");
                        tid = object.optString("expVersionName");

                        info.put("layerId", object.opt("layerId"));
                        info.put("layerName", object.opt("layerName"));
                        info.put("expId", TextUtils.isEmpty(eid) ? controlValue : eid);
                        info.put("expName", TextUtils.isEmpty(eName) ? controlValue : eName);
                        info.put("expVersionId", TextUtils.isEmpty(cKey) ? controlValue : cKey);
                        info.put("expVersionName", TextUtils.isEmpty(tid) ? controlValue : tid);
                        // The running check uses the raw ids, not the CONTROL fallbacks, so an
                        // entry with empty ids counts as running only if an empty pair was
                        // recorded.
                        info.put("running", getActiveTriggers().containsKey(DataUtil.makePair(eid, cKey)));
                        infoList.put(info);
                    }
                }
            }
        } catch (Exception e) {
            LogUtil.logException(e);
        }
        return infoList;
    }

    /**
     * The debug flag is read on each call, so switching modes changes which map recordTrigger and
     * getExperimentsInfo use.
     */
    public synchronized Map<Pair<String, String>, Long> getActiveTriggers() {
        if (AnalysisConfig.debugMode) {//DEBUG模式每次都不进行缓存triggerMap
            if (memoryTriggers == null) {
                memoryTriggers = new HashMap<>();
            }
            return memoryTriggers;
        } else {
            return getTriggers();
        }
    }

}
