package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

/**
 * Action bar activity whose toolbar is transparent over the screen's background and carries a
 * skip text at its end. The subclasses set the skip text or hide it; tapping it is a back press.
 */
public abstract class HRATransparentActionBarActivity extends HRAActionBarActivity {

    protected TextView mSkipTextView;

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        mToolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent));
        if (findViewById(R.id.activity_bck) != null) {
            // A screen's darkened picture (activity_bck) fills the screen: the bar is drawn over it, and the
            // screen's fragments, inflated later, read light on it.
            ((ViewGroup) mToolbar.getParent()).removeView(mToolbar);
            ((ViewGroup) findViewById(R.id.mainContent)).addView(mToolbar);
            getTheme().applyStyle(R.style.ThemeOverlay_AppCompat_Dark, true);
        }

        mSkipTextView = new TextView(mToolbar.getContext());
        mSkipTextView.setGravity(Gravity.CENTER_VERTICAL);
        mSkipTextView.setMaxEms(10);
        mSkipTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mToolbar.addView(mSkipTextView, new Toolbar.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT, Gravity.END));
    }
}
