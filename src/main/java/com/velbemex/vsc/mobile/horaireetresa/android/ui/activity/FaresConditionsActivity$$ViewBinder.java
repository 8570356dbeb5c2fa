package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

public class FaresConditionsActivity$$ViewBinder<T extends com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.FaresConditionsActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws, naming the field, if the layout lacks this view.
        view = finder.findRequiredView(source, 2131755205, "field 'mFragmentPlaceholder'");
        target.mFragmentPlaceholder = finder.castView(view, 2131755205, "field 'mFragmentPlaceholder'");
    }

    @Override
    public void unbind(T target) {
        // Clears the reference so the view is not held after unbinding.
        target.mFragmentPlaceholder = null;
    }
}
