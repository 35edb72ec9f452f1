/* Stand-in for Material Components' MaterialSwitch (not served here): a plain SwitchCompat. */
package com.google.android.material.materialswitch;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.SwitchCompat;

public class MaterialSwitch extends SwitchCompat {
    public MaterialSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
