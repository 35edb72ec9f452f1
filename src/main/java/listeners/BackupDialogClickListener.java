/*
 * Starts the system document picker for a JSON file, creating one for export or opening one for
 * import, and tags each request with its own result code.
 */
package listeners;

import android.content.DialogInterface;
import android.content.Intent;

import com.callaro.drawtoolbox.ui.settings.SettingsActivity;

/**
 * バックアップ: 0 エクスポート先、1 インポート元のファイルを選ばせる
 */
public class BackupDialogClickListener implements DialogInterface.OnClickListener {
    private final SettingsActivity activity;

    public BackupDialogClickListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Every which other than 0 opens a document, so any unexpected index acts as import.
        Intent intent = new Intent(which == 0 ? Intent.ACTION_CREATE_DOCUMENT : Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("application/json");
        // The code that handles the result tells export (43) from import (44) only by these
        // numbers.
        activity.startActivityForResult(intent, which == 0 ? 43 : 44);
    }
}
