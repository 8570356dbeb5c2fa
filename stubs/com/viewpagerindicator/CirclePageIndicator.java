// Stand-in for the ViewPagerIndicator library's circle indicator (served as an apklib only): the
// round dots of the PageIndicator stand-in.
package com.viewpagerindicator;

import android.content.Context;
import android.util.AttributeSet;

public class CirclePageIndicator extends PageIndicator {

    public CirclePageIndicator(Context context) {
        super(context);
    }

    public CirclePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CirclePageIndicator(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
