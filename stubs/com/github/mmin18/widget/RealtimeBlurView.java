// Stand-in for RealtimeBlurView (com.github.mmin18:realtimeblurview), which no registry serves: it
// blurs nothing and covers what lies behind it with an opaque overlay colour instead.
package com.github.mmin18.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

public class RealtimeBlurView extends View {
    public RealtimeBlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.DKGRAY);
    }
}
