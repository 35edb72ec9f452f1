/* Stand-in for AndroidX's view-binding child lookup (not served here). */
package androidx.appcompat.widget;

import android.view.View;
import android.view.ViewGroup;

public final class o_2 {
    /** The view with this id inside root's children, or null. */
    public static View e(View root, int id) {
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int index = 0; index < group.getChildCount(); index++) {
                View view = group.getChildAt(index).findViewById(id);
                if (view != null) {
                    return view;
                }
            }
        }
        return null;
    }
}
