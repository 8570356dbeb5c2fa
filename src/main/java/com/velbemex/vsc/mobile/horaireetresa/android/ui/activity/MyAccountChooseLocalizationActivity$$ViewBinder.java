package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public class MyAccountChooseLocalizationActivity$$ViewBinder<T extends MyAccountChooseLocalizationActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // findRequiredView throws when the layout lacks this id, so a missing view fails at bind
        // time and not later as a null field.
        view = finder.findRequiredView(source, R.id.myaccount_localization_imageview_background, "field 'mActivityImageBackground'");
        target.mActivityImageBackground = finder.castView(view, R.id.myaccount_localization_imageview_background, "field 'mActivityImageBackground'");
    }

    @Override
    public void unbind(T target) {
        // Dropping the reference after unbind stops the activity from holding the view.
        target.mActivityImageBackground = null;
    }
}
