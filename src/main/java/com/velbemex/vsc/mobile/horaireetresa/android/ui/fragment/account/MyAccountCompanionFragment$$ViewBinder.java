package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.account;

import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.Spinner;

import butterknife.ButterKnife;

import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.datepickers.DateDisplayButton;

public class MyAccountCompanionFragment$$ViewBinder<T extends MyAccountCompanionFragment>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, final Object source) {
        View view;
        view = finder.findRequiredView(source, 2131755914, "field \'mPickBirthdayButton\'");
        target.mPickBirthdayButton = (DateDisplayButton) finder.castView(view, 2131755914, "field \'mPickBirthdayButton\'");
        view = finder.findRequiredView(source, 2131755917, "field \'mEmailTextInputLayout\'");
        target.mEmailTextInputLayout = (TextInputLayout) finder.castView(view, 2131755917, "field \'mEmailTextInputLayout\'");
        view = finder.findRequiredView(source, 2131755908, "field \'mAvatarButton\'");
        target.mAvatarButton = (ImageButton) finder.castView(view, 2131755908, "field \'mAvatarButton\'");
        view = finder.findRequiredView(source, 2131755909, "field \'mLastNameTextInputLayout\'");
        target.mLastNameTextInputLayout = (TextInputLayout) finder.castView(view, 2131755909, "field \'mLastNameTextInputLayout\'");
        view = finder.findRequiredView(source, 2131755928, "field \'mOkButton\'");
        target.mOkButton = (Button) finder.castView(view, 2131755928, "field \'mOkButton\'");
        view = finder.findRequiredView(source, 2131755921, "field \'mFidelityCardSpinner\'");
        target.mFidelityCardSpinner = (Spinner) finder.castView(view, 2131755921, "field \'mFidelityCardSpinner\'");
        view = finder.findRequiredView(source, 2131755911, "field \'mFirstNameTextInputLayout\'");
        target.mFirstNameTextInputLayout = (TextInputLayout) finder.castView(view, 2131755911, "field \'mFirstNameTextInputLayout\'");
        view = finder.findRequiredView(source, 2131755915, "field \'mPhoneNumberTextInputLayout\'");
        target.mPhoneNumberTextInputLayout = (TextInputLayout) finder.castView(view, 2131755915, "field \'mPhoneNumberTextInputLayout\'");
        view = finder.findRequiredView(source, 2131755927, "field \'mDeleteButton\'");
        target.mDeleteButton = (Button) finder.castView(view, 2131755927, "field \'mDeleteButton\'");
        view = finder.findRequiredView(source, 2131755919, "field \'mAgeRankSpinner\'");
        target.mAgeRankSpinner = (Spinner) finder.castView(view, 2131755919, "field \'mAgeRankSpinner\'");
        view = finder.findRequiredView(source, 2131755922, "field \'mFidelityCardNumberContainer\'");
        target.mFidelityCardNumberContainer = (ViewGroup) finder.castView(view, 2131755922, "field \'mFidelityCardNumberContainer\'");
        view = finder.findRequiredView(source, 2131755923, "field \'mFidelityCardNumberPrefixTextInputLayout\'");
        target.mFidelityCardNumberPrefixTextInputLayout = (TextInputLayout) finder.castView(view, 2131755923, "field \'mFidelityCardNumberPrefixTextInputLayout\'");
        view = finder.findRequiredView(source, 2131755920, "field \'mBradeLiaSpinner\'");
        target.mBradeLiaSpinner = (Spinner) finder.castView(view, 2131755920, "field \'mBradeLiaSpinner\'");
        view = finder.findRequiredView(source, 2131755925, "field \'mFidelityCardNumberTextInputLayout\'");
        target.mFidelityCardNumberTextInputLayout = (TextInputLayout) finder.castView(view, 2131755925, "field \'mFidelityCardNumberTextInputLayout\'");
    }

    @Override
    public void unbind(final T target) {
        target.mPickBirthdayButton = null;
        target.mEmailTextInputLayout = null;
        target.mAvatarButton = null;
        target.mLastNameTextInputLayout = null;
        target.mOkButton = null;
        target.mFidelityCardSpinner = null;
        target.mFirstNameTextInputLayout = null;
        target.mPhoneNumberTextInputLayout = null;
        target.mDeleteButton = null;
        target.mAgeRankSpinner = null;
        target.mFidelityCardNumberContainer = null;
        target.mFidelityCardNumberPrefixTextInputLayout = null;
        target.mBradeLiaSpinner = null;
        target.mFidelityCardNumberTextInputLayout = null;
    }
}
