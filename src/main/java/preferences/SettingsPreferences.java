/*
 * A lazily built, process-wide holder for the private settings preferences file; every listener
 * writes through its public prefs.
 */
package preferences;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * アプリの設定
 */
public final class SettingsPreferences {
    public static final String KEY_THEME = "setting_theme";
    private static SettingsPreferences instance;
    public final SharedPreferences prefs;

    private SettingsPreferences(Context context) {
        prefs = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
    }

    public static synchronized SettingsPreferences getInstance(Context context) {
        if (instance == null) {
            // The application context keeps no activity alive. The first caller's context fixes
            // the instance, and later contexts are ignored.
            instance = new SettingsPreferences(context.getApplicationContext());
        }
        return instance;
    }

    public String getThemeName() {
        // With no theme stored, this returns setting_theme_purple.
        return prefs.getString(KEY_THEME, "setting_theme_purple");
    }
}
