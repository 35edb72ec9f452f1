/* Stand-in for Material Components' MaterialDivider (not served here): a thin grey line. */
package com.google.android.material.divider;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

public class MaterialDivider extends View {
    public MaterialDivider(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The library divider measures its own thickness; this one only paints a grey background.
        setBackgroundColor(Color.LTGRAY);
    }
}
