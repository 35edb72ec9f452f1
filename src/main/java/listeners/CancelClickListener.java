/*
 * Cancels rather than dismisses, so the dialog's OnCancelListener also runs.
 */
package listeners;

import android.content.DialogInterface;

/**
 * ダイアログをキャンセルする
 */
public class CancelClickListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
