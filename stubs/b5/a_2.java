/* Stand-in for Material Components' dynamic-colour check (not served here). */
package b5;

import android.os.Build;

public final class a_2 {
    /** System (dynamic) colours are available from Android 12, API 31. */
    public static boolean b() {
        return Build.VERSION.SDK_INT >= 31;
    }
}
