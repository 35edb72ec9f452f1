/*
 * Holds one final reference to each settings-layout view that SettingsActivity reads. The
 * constructor fills the references once and none is ever reassigned. The tests reach every row
 * through activity.binding and click it there, so a view left out of this class cannot be driven
 * from the tests.
 */
package databinding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.materialswitch.MaterialSwitch;

/**
 * View binding of activity_settings.xml: the views SettingsActivity reads.
 */
public final class ActivitySettingsBinding {
    public final ConstraintLayout rootView;
    public final MaterialDivider dividerThemeSettings;
    public final LinearLayout llBackSettings;
    /**
     * Its checked state mirrors setting_follow_system; the tests expect it to start checked when
     * that value is true.
     */
    public final MaterialSwitch msSystemColorSettings;
    public final RelativeLayout rlBackupSettings;
    public final RelativeLayout rlHelpSettings;
    public final RelativeLayout rlMyappSettings;
    /**
     * The tests expect this row and dividerThemeSettings to be GONE when SDK_INT is below 31, and
     * VISIBLE otherwise.
     */
    public final RelativeLayout rlSystemColorSettings;
    public final RelativeLayout rlTextsizeSettings;
    public final RelativeLayout rlThemeSettings;

    /**
     * The arguments are stored exactly as given, with no null checks, so a caller passing views in
     * the wrong order silently binds the wrong rows.
     */
    public ActivitySettingsBinding(ConstraintLayout rootView, MaterialDivider dividerThemeSettings,
            LinearLayout llBackSettings, MaterialSwitch msSystemColorSettings, RelativeLayout rlBackupSettings,
            RelativeLayout rlHelpSettings, RelativeLayout rlMyappSettings, RelativeLayout rlSystemColorSettings,
            RelativeLayout rlTextsizeSettings, RelativeLayout rlThemeSettings) {
        this.rootView = rootView;
        this.dividerThemeSettings = dividerThemeSettings;
        this.llBackSettings = llBackSettings;
        this.msSystemColorSettings = msSystemColorSettings;
        this.rlBackupSettings = rlBackupSettings;
        this.rlHelpSettings = rlHelpSettings;
        this.rlMyappSettings = rlMyappSettings;
        this.rlSystemColorSettings = rlSystemColorSettings;
        this.rlTextsizeSettings = rlTextsizeSettings;
        this.rlThemeSettings = rlThemeSettings;
    }
}
