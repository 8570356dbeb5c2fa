/*
 * Fills the fourteen view fields of a MyAccountCompanionFragment's edit form: text input layouts
 * for names, email, phone and fidelity card number, plus spinners, buttons, an avatar button and a
 * birthday picker. Each id is looked up as required in the source root and cast to its field's
 * type, so the layout must contain all fourteen. unbind nulls the same fields in the same order,
 * and the cleared target makes a second unbind throw.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.account;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.Spinner;

import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.datepickers.DateDisplayButton;

public class MyAccountCompanionFragment_ViewBinding implements Unbinder {
  private MyAccountCompanionFragment target;

  public MyAccountCompanionFragment_ViewBinding(final MyAccountCompanionFragment target, View source) {
    this.target = target;
    View view;
    // The escaped quotes in these strings produce the same characters as plain single quotes, so
    // error messages read like those of the other bindings.
    view = Utils.findRequiredView(source, 2131755914, "field \'mPickBirthdayButton\'");
    // DateDisplayButton is an app view class, and castView checks against it the same way it
    // checks a platform widget.
    target.mPickBirthdayButton = Utils.castView(view, 2131755914, "field \'mPickBirthdayButton\'", com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.datepickers.DateDisplayButton.class);
    view = Utils.findRequiredView(source, 2131755917, "field \'mEmailTextInputLayout\'");
    target.mEmailTextInputLayout = Utils.castView(view, 2131755917, "field \'mEmailTextInputLayout\'", android.support.design.widget.TextInputLayout.class);
    view = Utils.findRequiredView(source, 2131755908, "field \'mAvatarButton\'");
    target.mAvatarButton = Utils.castView(view, 2131755908, "field \'mAvatarButton\'", android.widget.ImageButton.class);
    view = Utils.findRequiredView(source, 2131755909, "field \'mLastNameTextInputLayout\'");
    target.mLastNameTextInputLayout = Utils.castView(view, 2131755909, "field \'mLastNameTextInputLayout\'", android.support.design.widget.TextInputLayout.class);
    view = Utils.findRequiredView(source, 2131755928, "field \'mOkButton\'");
    target.mOkButton = Utils.castView(view, 2131755928, "field \'mOkButton\'", android.widget.Button.class);
    view = Utils.findRequiredView(source, 2131755921, "field \'mFidelityCardSpinner\'");
    target.mFidelityCardSpinner = Utils.castView(view, 2131755921, "field \'mFidelityCardSpinner\'", android.widget.Spinner.class);
    view = Utils.findRequiredView(source, 2131755911, "field \'mFirstNameTextInputLayout\'");
    target.mFirstNameTextInputLayout = Utils.castView(view, 2131755911, "field \'mFirstNameTextInputLayout\'", android.support.design.widget.TextInputLayout.class);
    view = Utils.findRequiredView(source, 2131755915, "field \'mPhoneNumberTextInputLayout\'");
    target.mPhoneNumberTextInputLayout = Utils.castView(view, 2131755915, "field \'mPhoneNumberTextInputLayout\'", android.support.design.widget.TextInputLayout.class);
    view = Utils.findRequiredView(source, 2131755927, "field \'mDeleteButton\'");
    target.mDeleteButton = Utils.castView(view, 2131755927, "field \'mDeleteButton\'", android.widget.Button.class);
    view = Utils.findRequiredView(source, 2131755919, "field \'mAgeRankSpinner\'");
    target.mAgeRankSpinner = Utils.castView(view, 2131755919, "field \'mAgeRankSpinner\'", android.widget.Spinner.class);
    // Bound as a plain ViewGroup, so any layout class used for this id in the XML passes the cast.
    view = Utils.findRequiredView(source, 2131755922, "field \'mFidelityCardNumberContainer\'");
    target.mFidelityCardNumberContainer = Utils.castView(view, 2131755922, "field \'mFidelityCardNumberContainer\'", android.view.ViewGroup.class);
    // The prefix and the card number use separate input layouts with their own ids, and both must
    // exist for the binding to succeed.
    view = Utils.findRequiredView(source, 2131755923, "field \'mFidelityCardNumberPrefixTextInputLayout\'");
    target.mFidelityCardNumberPrefixTextInputLayout = Utils.castView(view, 2131755923, "field \'mFidelityCardNumberPrefixTextInputLayout\'", android.support.design.widget.TextInputLayout.class);
    view = Utils.findRequiredView(source, 2131755920, "field \'mBradeLiaSpinner\'");
    target.mBradeLiaSpinner = Utils.castView(view, 2131755920, "field \'mBradeLiaSpinner\'", android.widget.Spinner.class);
    view = Utils.findRequiredView(source, 2131755925, "field \'mFidelityCardNumberTextInputLayout\'");
    target.mFidelityCardNumberTextInputLayout = Utils.castView(view, 2131755925, "field \'mFidelityCardNumberTextInputLayout\'", android.support.design.widget.TextInputLayout.class);
  }

  @Override
  public void unbind() {
    // Every field assigned in the constructor needs a matching null assignment below. If one is
    // missing, the fragment keeps a view after unbind.
    MyAccountCompanionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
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
