package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public class MyAccountWaitingActivationActivity$$ViewBinder<T extends MyAccountWaitingActivationActivity> implements
        ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Both views are required: activity_my_account_waiting_activation must contain
        // my_account_waiting_activation_dialog_card and activity_image_background, or binding
        // fails.
        view = finder.findRequiredView(source, R.id.my_account_waiting_activation_dialog_card, "field 'mDialogCardView'");
        target.mDialogCardView = finder.castView(view, R.id.my_account_waiting_activation_dialog_card, "field 'mDialogCardView'");
        view = finder.findRequiredView(source, R.id.activity_image_background, "field 'mActivityBck'");
        target.mActivityBck = finder.castView(view, R.id.activity_image_background, "field 'mActivityBck'");
    }

    @Override
    public void unbind(T target) {
        // Clears both references so the unbound activity no longer holds its views.
        target.mDialogCardView = null;
        target.mActivityBck = null;
    }
}
