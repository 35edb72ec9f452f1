/* Stand-in for Material Components' alert-dialog builder (not served here): it hands its
 * parameters to the framework's AlertDialog.Builder. */
package c5;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * Copies the Params fields into the framework's AlertDialog.Builder, so the shown dialog gets no
 * Material theme overlay or shaped background, unlike Material Components' builder.
 */
public class b_2 {
    public static final class Params {
        public CharSequence d;
        public CharSequence f;
        public CharSequence g;
        public DialogInterface.OnClickListener h;
        public CharSequence i;
        public DialogInterface.OnClickListener j;
        public boolean k = true;
        public CharSequence[] m;
        public DialogInterface.OnClickListener o;
        public boolean q;
        public int r = -1;
    }

    public final Params a = new Params();
    private final Context context;

    public b_2(Context context) {
        this.context = context;
    }

    /** Builds and shows the dialog. */
    public AlertDialog b() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle(a.d).setMessage(a.f)
                .setPositiveButton(a.g, a.h).setNegativeButton(a.i, a.j).setCancelable(a.k);
        if (a.q) {
            builder.setSingleChoiceItems(a.m, a.r, a.o);
        } else if (a.m != null) {
            builder.setItems(a.m, a.o);
        }
        return builder.show();
    }
}
