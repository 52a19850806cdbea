/*
 * Lazily creates one instance of each store and caches it in a static field, so all callers share
 * the same objects.
 */
package cn.evrorio.analysis;

import android.content.Context;

public class StoreProvider {
    private static AllocationStore allocationStore;
    private static AnalysisPrefs deviceStore;
    private static ExperimentStore experimentStore;
    private static VisualChangesPrefs settingsStore;

    public static AllocationStore getAllocationStore(Context context) {
        // With a null context before creation the field stays unset and null is returned; once
        // created, the instance is returned whatever context is passed later.
        if (allocationStore == null && context != null) {
            allocationStore = new AllocationStore(context);
        }
        return allocationStore;
    }

    public static AnalysisPrefs getDeviceStore(Context context) {
        if (deviceStore == null && context != null) {
            deviceStore = new AnalysisPrefs(context);
        }
        return deviceStore;
    }

    public static ExperimentStore getExperimentStore(Context context) {
        if (experimentStore == null && context != null) {
            experimentStore = new ExperimentStore(context);
        }
        return experimentStore;
    }

    public static VisualChangesPrefs getSettingsStore(Context context) {
        if (settingsStore == null && context != null) {
            settingsStore = new VisualChangesPrefs(context);
        }
        return settingsStore;
    }

}
