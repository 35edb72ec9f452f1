/*
 * Writes the switch state under setting_randomizer2 on every change, with no other checks.
 */
package listeners;

import android.widget.CompoundButton;

import com.callaro.drawtoolbox.ui.settings.SettingsActivity;

/**
 * ランダマイザー2を隠すかを保存する
 */
public class Randomizer2CheckedListener implements CompoundButton.OnCheckedChangeListener {
    private final SettingsActivity activity;

    public Randomizer2CheckedListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // apply() updates the in-memory preferences at once and writes to disk later, so a read
        // right after the click already sees the new value.
        activity.settings.prefs.edit().putBoolean("setting_randomizer2", isChecked).apply();
    }
}
