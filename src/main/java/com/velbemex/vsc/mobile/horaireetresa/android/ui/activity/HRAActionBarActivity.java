/*
 * Base for screens with a toolbar and an up button but no drawer. onCreate applies the translucent
 * theme before the activity is created. setContentView nests the requested layout inside the
 * shared action-bar base layout and then configures the toolbar. The up button finishes the
 * activity.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

/**
 * Base activity for activities containing an action bar.
 */
public abstract class HRAActionBarActivity extends HRAActivity {


    protected Toolbar mToolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme has to be set before super.onCreate so that the views created afterwards use
        // it.
        setTheme(R.style.Theme_HRA_Translucent);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(R.layout.common_actionbar_activity_base);

        // Inflated with no parent and then added to the mainContent frame of the base layout just
        // set.
        View mainContent = getLayoutInflater().inflate(layoutResID, null);
        FrameLayout frameLayout = (FrameLayout) findViewById(R.id.mainContent);
        frameLayout.addView(mainContent);

        setUpToolBar();
    }

    private void setUpToolBar() {
        mToolbar = (Toolbar) findViewById(R.id.ab_default);
        setSupportActionBar(mToolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mToolbar.getBackground().setAlpha(255);

        // Replace description ImageButton
        for (int i = 0; i < mToolbar.getChildCount(); ++i) {
            // Only the first ImageButton child of the toolbar gets the back-button description.
            // The scan runs after home-as-up is enabled, so the button that setting adds can be
            // among the children.
            if (mToolbar.getChildAt(i) instanceof ImageButton) {
                mToolbar.getChildAt(i).setContentDescription(getString(R.string.accessibility_common_actionbar_back_button));
                break;
            }
        }
    }


    /**
     * The message asked before leaving this page for a menu destination, as in
     * HRANavigationDrawerActivity; -1 leaves without asking.
     */
    protected int onLeavePageFromMenu(int destinationPage) {
        return -1;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
