package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.DialogCardView;

public class MyAccountConfirmedActivationActivity$$ViewBinder<T extends MyAccountConfirmedActivationActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // Both views are required. A layout lacking either id makes binding throw during onCreate,
        // rather than leaving a field null.
        view = finder.findRequiredView(source, R.id.myaccount_confirmedactivation_imageview_background, "field 'mActivityImageBackground'");
        target.mActivityImageBackground = finder.castView(view, R.id.myaccount_confirmedactivation_imageview_background, "field 'mActivityImageBackground'");
        view = finder.findRequiredView(source, R.id.myaccount_confirmedActivation_dialogview, "field 'mDialogCardView'");
        target.mDialogCardView = finder.castView(view, R.id.myaccount_confirmedActivation_dialogview, "field 'mDialogCardView'");
    }

    @Override
    public void unbind(T target) {
        // unbind clears both references so the activity no longer keeps the views.
        target.mActivityImageBackground = null;
        target.mDialogCardView = null;
    }
}
