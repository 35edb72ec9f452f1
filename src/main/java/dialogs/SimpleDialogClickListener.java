/*
 * A button listener whose only action is to end the dialog; it does no other work.
 */
package dialogs;

import android.content.DialogInterface;

/**
 * Closes the dialog whose button it serves.
 */
public class SimpleDialogClickListener implements DialogInterface.OnClickListener {

    /** Every dialog the caller numbers closes the same way. */
    public SimpleDialogClickListener(int dialogNumber) {
    }

    /**
     * dismiss() does not run the dialog's OnCancelListener, which cancel() would call first.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
