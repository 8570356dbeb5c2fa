/*
 * Binds ten views of the loyalty card form into the fragment. They are a program spinner, two
 * containers, three TextInputLayout wrappers for the prefix, card number and account password, a
 * download checkbox, and three buttons for save, forgot password and password info. The containers
 * are bound as RelativeLayout and LinearLayout, so the layout must use those classes or subclasses
 * of them, or the cast throws. Unbind nulls all ten fields and then forbids a second call.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.account;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import android.view.View;

public class MyAccountFidelityCardCreateFragment_ViewBinding implements Unbinder {
  private MyAccountFidelityCardCreateFragment target;

  public MyAccountFidelityCardCreateFragment_ViewBinding(final MyAccountFidelityCardCreateFragment target, View source) {
    this.target = target;
    View view;
    // Each field is found by id in source and then cast. findRequiredView throws if the id is
    // absent and castView throws if the type differs; both messages give the field name in quotes.
    view = Utils.findRequiredView(source, 2131756019, "field 'mForgotPasswordButton'");
    target.mForgotPasswordButton = Utils.castView(view, 2131756019, "field 'mForgotPasswordButton'", android.widget.Button.class);
    view = Utils.findRequiredView(source, 2131756006, "field 'mFidelityProgramSpinner'");
    target.mFidelityProgramSpinner = Utils.castView(view, 2131756006, "field 'mFidelityProgramSpinner'", android.widget.Spinner.class);
    view = Utils.findRequiredView(source, 2131756013, "field 'mFidInfoContainerRelativeLayout'");
    target.mFidInfoContainerRelativeLayout = Utils.castView(view, 2131756013, "field 'mFidInfoContainerRelativeLayout'", android.widget.RelativeLayout.class);
    // Text inputs are bound as TextInputLayout wrappers rather than as the inner fields, which
    // gives the fragment the layout that can show an error under each input.
    view = Utils.findRequiredView(source, 2131756010, "field 'mCardNumberTextInputLayout'");
    target.mCardNumberTextInputLayout = Utils.castView(view, 2131756010, "field 'mCardNumberTextInputLayout'", android.support.design.widget.TextInputLayout.class);
    view = Utils.findRequiredView(source, 2131756012, "field 'mDownloadCardCheckBox'");
    target.mDownloadCardCheckBox = Utils.castView(view, 2131756012, "field 'mDownloadCardCheckBox'", android.widget.CheckBox.class);
    view = Utils.findRequiredView(source, 2131756007, "field 'mFidEditInfoContainerLinearLayout'");
    target.mFidEditInfoContainerLinearLayout = Utils.castView(view, 2131756007, "field 'mFidEditInfoContainerLinearLayout'", android.widget.LinearLayout.class);
    view = Utils.findRequiredView(source, 2131756018, "field 'mSaveButton'");
    target.mSaveButton = Utils.castView(view, 2131756018, "field 'mSaveButton'", android.widget.Button.class);
    view = Utils.findRequiredView(source, 2131756008, "field 'mFidCarNumberPrefixTextInputLayout'");
    target.mFidCarNumberPrefixTextInputLayout = Utils.castView(view, 2131756008, "field 'mFidCarNumberPrefixTextInputLayout'", android.support.design.widget.TextInputLayout.class);
    view = Utils.findRequiredView(source, 2131756015, "field 'mFidAccountPasswordTextInputLayout'");
    target.mFidAccountPasswordTextInputLayout = Utils.castView(view, 2131756015, "field 'mFidAccountPasswordTextInputLayout'", android.support.design.widget.TextInputLayout.class);
    view = Utils.findRequiredView(source, 2131756017, "field 'mFidPasswordInfoButton'");
    target.mFidPasswordInfoButton = Utils.castView(view, 2131756017, "field 'mFidPasswordInfoButton'", android.widget.Button.class);
  }

  @Override
  public void unbind() {
    // A local copy is taken so the fields can still be cleared after this.target is set to null.
    MyAccountFidelityCardCreateFragment target = this.target;
    // Throws when unbind already ran, since a finished unbind leaves this.target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.mForgotPasswordButton = null;
    target.mFidelityProgramSpinner = null;
    target.mFidInfoContainerRelativeLayout = null;
    target.mCardNumberTextInputLayout = null;
    target.mDownloadCardCheckBox = null;
    target.mFidEditInfoContainerLinearLayout = null;
    target.mSaveButton = null;
    target.mFidCarNumberPrefixTextInputLayout = null;
    target.mFidAccountPasswordTextInputLayout = null;
    target.mFidPasswordInfoButton = null;
  }
}
