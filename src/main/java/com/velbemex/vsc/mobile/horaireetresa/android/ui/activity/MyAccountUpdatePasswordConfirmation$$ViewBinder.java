package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public class MyAccountUpdatePasswordConfirmation$$ViewBinder<T extends MyAccountUpdatePasswordConfirmation> implements
        ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Both views are required: activity_my_account_update_password_confirmation must contain
        // dialog_card and activity_image_background, or binding fails.
        view = finder.findRequiredView(source, R.id.dialog_card, "field 'mDialogCardView'");
        target.mDialogCardView = finder.castView(view, R.id.dialog_card, "field 'mDialogCardView'");
        view = finder.findRequiredView(source, R.id.activity_image_background, "field 'mActivityImageBackground'");
        target.mActivityImageBackground = finder.castView(view, R.id.activity_image_background,
                "field 'mActivityImageBackground'");
    }

    @Override
    public void unbind(T target) {
        // Clears both references so the unbound activity no longer holds its views.
        target.mDialogCardView = null;
        target.mActivityImageBackground = null;
    }
}
