package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

/**
 * Binds the two annotated fields of BasketActivity. Both views are required, so a layout lacking
 * either id fails at bind time.
 */
public class BasketActivity$$ViewBinder<T extends BasketActivity>
        implements
        ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.base_activity, "field 'mParentLayout'");
        target.mParentLayout = view;
        view = (View) finder.findRequiredView(source, R.id.content_frame, "field 'mFragmentPlaceholder'");
        target.mFragmentPlaceholder = (FrameLayout) finder.castView(view, R.id.content_frame, "field 'mFragmentPlaceholder'");
    }

    @Override
    public void unbind(final T target) {
        // Clears both view references held by the activity.
        target.mParentLayout = null;
        target.mFragmentPlaceholder = null;
    }
}
