/*
 * Maps the chosen item's index to a theme name through THEMES, saves it under KEY_THEME, then
 * closes the dialog.
 */
package listeners;

import android.content.DialogInterface;

import com.callaro.drawtoolbox.ui.settings.SettingsActivity;

import preferences.SettingsPreferences;

/**
 * 選ばれたテーマを保存する
 */
public class ThemeClickListener implements DialogInterface.OnClickListener {
    /**
     * Must keep the dialog's item order: index 2 gives setting_theme_blue and index 3 gives
     * setting_theme_green. An index past 3 throws ArrayIndexOutOfBoundsException.
     */
    private static final String[] THEMES = {"setting_theme_purple", "setting_theme_red", "setting_theme_blue", "setting_theme_green"};
    private final SettingsActivity activity;

    public ThemeClickListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.settings.prefs.edit().putString(SettingsPreferences.KEY_THEME, THEMES[which]).apply();
        dialog.dismiss();
    }
}
