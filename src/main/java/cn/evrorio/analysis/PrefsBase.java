/*
 * Wraps one preferences file opened with mode 0 (MODE_PRIVATE) and keeps the application context;
 * getEditor returns a fresh editor on each call, so edits must be applied on the editor they were
 * made on.
 */
package cn.evrorio.analysis;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsBase {
   private SharedPreferences prefs;
   public Context appContext;

   public PrefsBase(Context context, String pfsName) {
      this.prefs = context.getSharedPreferences(pfsName, 0);
      this.appContext = context.getApplicationContext();
   }

   public SharedPreferences getPrefs() {
      return this.prefs;
   }

   public SharedPreferences.Editor getEditor() {
      return this.getPrefs().edit();
   }
}
