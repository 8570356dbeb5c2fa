package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public class MyAccountUpdatePasswordActivity$$ViewBinder<T extends MyAccountUpdatePasswordActivity> implements
        ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails when the id is missing, so R.layout.activity_fragment must
        // contain activity_image_background.
        view = finder.findRequiredView(source, R.id.activity_image_background, "field 'mActivityImageBackground'");
        target.mActivityImageBackground = finder.castView(view, R.id.activity_image_background,
                "field 'mActivityImageBackground'");
    }

    @Override
    public void unbind(T target) {
        // Drops the view reference so the unbound activity no longer holds it.
        target.mActivityImageBackground = null;
    }
}
