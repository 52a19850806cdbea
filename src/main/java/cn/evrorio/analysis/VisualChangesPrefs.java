/*
 * Stores one string of visual changes in a preferences file whose name joins a prefix with
 * AnalysisConfig.appId twice, read when the instance is built. Saving a null or empty string
 * removes the key, after which getChanges returns null. Both methods lock on the instance.
 */
package cn.evrorio.analysis;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

public class VisualChangesPrefs extends PrefsBase {
   private final String changesKey;

   public VisualChangesPrefs(Context context) {
      super(context, "testin.ab.visual" + AnalysisConfig.appId + AnalysisConfig.appId);
      this.changesKey = "visual.changes";
   }

   public synchronized String getChanges() {
      return this.getPrefs().getString("visual.changes", null);
   }

   public synchronized void saveChanges(String changes) {
      SharedPreferences.Editor editor = this.getEditor();
      if(TextUtils.isEmpty(changes)) {
         editor.remove("visual.changes");
      } else {
         editor.putString("visual.changes", changes);
      }

      editor.apply();
   }
}
