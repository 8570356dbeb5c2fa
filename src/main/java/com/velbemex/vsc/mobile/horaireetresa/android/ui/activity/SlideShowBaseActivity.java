package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity;

import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

/**
 * Full-screen base of the support-library slideshows: no toolbar, and a bottom label that the
 * subclass wires to closing the slideshow.
 */
public abstract class SlideShowBaseActivity extends AppCompatActivity {

    protected TextView mBottomLabel;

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
