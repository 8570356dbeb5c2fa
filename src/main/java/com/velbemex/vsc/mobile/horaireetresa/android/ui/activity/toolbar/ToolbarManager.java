package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.toolbar;

import android.support.v4.content.ContextCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

/**
 * The toolbar of an HRAActivity screen: put at the top of the screen's parent layout and used as
 * its action bar, with the up button on. attach, setup and start run in that order in onCreate.
 */
public class ToolbarManager {

    protected AppCompatActivity activity;
    protected Toolbar toolbar;

    public void attach(AppCompatActivity activity, ViewGroup parentLayout) {
        this.activity = activity;
        toolbar = new Toolbar(activity);
        parentLayout.addView(toolbar, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setup() {
        activity.setSupportActionBar(toolbar);
    }

    public void start() {
        setBackButtonVisible(true);
    }

    /**
     * Keeps the toolbar's title on the screen's title, which the screen may have changed.
     */
    public void onPrepareMenu() {
        toolbar.setTitle(activity.getTitle());
    }

    public void setVisible(boolean visible) {
        toolbar.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setTitle(CharSequence title) {
        activity.setTitle(title);
        toolbar.setTitle(title);
    }

    public void setBackButtonVisible(boolean visible) {
        final ActionBar actionBar = activity.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(visible);
        }
    }

    public void setNavigationOnClickListener(View.OnClickListener listener) {
        toolbar.setNavigationOnClickListener(listener);
    }

    public void setToolbarColor(int color) {
        toolbar.setBackgroundColor(color);
    }

    /**
     * A toolbar drawn over the screen's background.
     */
    public static class Transparent extends ToolbarManager {

        @Override
        public void setup() {
            super.setup();
            toolbar.setBackgroundColor(ContextCompat.getColor(activity, R.color.transparent));
        }
    }
}
