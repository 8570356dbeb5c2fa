package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.BulletCarouselView;
import com.viewpagerindicator.CirclePageIndicator;

/**
 * Full-screen base of the support-library slideshows: no toolbar, and a bottom label that the
 * subclass wires to closing the slideshow.
 */
public abstract class SlideShowBaseActivity extends AppCompatActivity {

    protected TextView mBottomLabel;

    /**
     * The slideshow layout is SlideShowActivity's too (androidx pager, bullets): here its pager and indicator are built
     * as the support pager and the page indicator this screen binds; the support library's decor layouts, which hold
     * androidx's widgets, as HRAActivity builds them.
     */
    @Override
    public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
        if ("androidx.viewpager.widget.ViewPager".equals(name)) return new ViewPager(context, attrs);
        if (BulletCarouselView.class.getName().equals(name)) return new CirclePageIndicator(context, attrs);
        View twin = HRAActivity.supportTwin(this, name, attrs);
        return twin != null ? twin : super.onCreateView(parent, name, context, attrs);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        mBottomLabel = (TextView) findViewById(R.id.slideshow_bottom_label);
    }

    /**
     * Nothing to show: the slideshow closes.
     */
    public void onSlidesEmpty() {
        finish();
    }
}
