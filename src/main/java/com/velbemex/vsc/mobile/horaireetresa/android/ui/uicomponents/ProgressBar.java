/*
 * An indeterminate spinner in the app's colors. Below Android N it tints the platform drawable by
 * multiplying it with a color. From N on it swaps in a drawable resource. Subclasses change the
 * color or drawable through the two protected hooks.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents;

import android.content.Context;
import android.graphics.PorterDuff;
import android.os.Build;
import android.support.v4.content.res.ResourcesCompat;
import android.util.AttributeSet;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public class ProgressBar extends android.widget.ProgressBar {

    public ProgressBar(Context context) {
        this(context, null);
    }

    public ProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);

        setIndeterminate(true);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            getIndeterminateDrawable().setColorFilter(ResourcesCompat.getColor(getResources(), getColorFilter(), null), PorterDuff.Mode.MULTIPLY);
        } else {
            setIndeterminateDrawable(ResourcesCompat.getDrawable(getResources(), getLoaderDrawable(), null));
        }
    }

    /**
     * Called from the constructor, so an override runs before the subclass's own fields are set
     * and must not rely on them.
     */
    protected int getColorFilter() {
        return R.color.primary_color;
    }

    protected int getLoaderDrawable() {
        return R.drawable.loader_indeterminate;
    }
}
