/*
 * Wraps an inflated loader layout in a FrameLayout and colors its indeterminate progress bar at
 * construction.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents;

import android.content.Context;
import android.graphics.PorterDuff;
import android.os.Build;
import android.support.v4.content.res.ResourcesCompat;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public class ProgressBarLayout extends FrameLayout {

    private ProgressBar progressBar;

    public ProgressBarLayout(Context context) {
        this(context, null);
    }

    public ProgressBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.view_loader, this);
        progressBar = (ProgressBar) findViewById(R.id.view_loader_progress_bar);
        // On API 24 and later the indeterminate drawable is replaced by a dedicated loader
        // drawable; on older versions the existing drawable is kept and its colors are multiplied
        // with the primary color, which tints it with that hue.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            progressBar.setIndeterminateDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.loader_indeterminate, null));
        } else {
            progressBar.getIndeterminateDrawable().setColorFilter(ResourcesCompat.getColor(getResources(), R.color.primary_color, null), PorterDuff.Mode.MULTIPLY);
        }
    }
}
