/*
 * Saves the chosen item's index under setting_text_size as is, so the items must stay in the order
 * small, medium, large. The dialog closes only after the write.
 */
package listeners;

import android.content.DialogInterface;

import com.callaro.drawtoolbox.ui.settings.SettingsActivity;

/**
 * 選ばれた文字サイズ (0 小, 1 中, 2 大) を保存する
 */
public class TextSizeClickListener implements DialogInterface.OnClickListener {
    private final SettingsActivity activity;

    public TextSizeClickListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.settings.prefs.edit().putInt("setting_text_size", which).apply();
        dialog.dismiss();
    }
}
