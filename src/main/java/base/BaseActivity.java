package base;

import android.app.Activity;

/**
 * The app's screens extend this; AppCompat is not served here, so it is a plain Activity.
 */
public class BaseActivity extends Activity {
}
