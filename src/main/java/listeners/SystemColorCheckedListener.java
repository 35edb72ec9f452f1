/*
 * Writes the switch state under setting_follow_system on every change, with no other checks.
 */
package listeners;

import android.widget.CompoundButton;

import com.callaro.drawtoolbox.ui.settings.SettingsActivity;

/**
 * システムの設定の色に従うかを保存する
 */
public class SystemColorCheckedListener implements CompoundButton.OnCheckedChangeListener {
    private final SettingsActivity activity;

    public SystemColorCheckedListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // The key is repeated here as a literal, so the code that reads it back must use the very
        // same string.
        activity.settings.prefs.edit().putBoolean("setting_follow_system", isChecked).apply();
    }
}
