/*
 * Binds six views of a pet profile screen, a title text view, delete and OK buttons, a profile
 * type spinner, an avatar image button and a name input layout, from a root view into fields of
 * the fragment. Unbind later sets all six to null and forgets the fragment, and throws if run a
 * second time.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.account;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import android.view.View;

public class MyAccountPetFragment_ViewBinding implements Unbinder {
  private MyAccountPetFragment target;

  /**
   * Each view is looked up by id and then cast to the field's class; a missing id or a different
   * class raises IllegalStateException naming the field.
   */
  public MyAccountPetFragment_ViewBinding(final MyAccountPetFragment target, View source) {
    this.target = target;
    View view;
    view = Utils.findRequiredView(source, 2131756058, "field 'mPetTitleTextView'");
    target.mPetTitleTextView = Utils.castView(view, 2131756058, "field 'mPetTitleTextView'", android.widget.TextView.class);
    view = Utils.findRequiredView(source, 2131756066, "field 'mDeleteButton'");
    target.mDeleteButton = Utils.castView(view, 2131756066, "field 'mDeleteButton'", android.widget.Button.class);
    view = Utils.findRequiredView(source, 2131756061, "field 'mPetProfileTypeSpinner'");
    target.mPetProfileTypeSpinner = Utils.castView(view, 2131756061, "field 'mPetProfileTypeSpinner'", android.widget.Spinner.class);
    view = Utils.findRequiredView(source, 2131756067, "field 'mOkButton'");
    target.mOkButton = Utils.castView(view, 2131756067, "field 'mOkButton'", android.widget.Button.class);
    view = Utils.findRequiredView(source, 2131756063, "field 'mPetAvatarButton'");
    target.mPetAvatarButton = Utils.castView(view, 2131756063, "field 'mPetAvatarButton'", android.widget.ImageButton.class);
    view = Utils.findRequiredView(source, 2131756064, "field 'mPetNameTextInputLayout'");
    target.mPetNameTextInputLayout = Utils.castView(view, 2131756064, "field 'mPetNameTextInputLayout'", android.support.design.widget.TextInputLayout.class);
  }

  @Override
  public void unbind() {
    MyAccountPetFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields means any later unbind hits the null check above.
    this.target = null;
    target.mPetTitleTextView = null;
    target.mDeleteButton = null;
    target.mPetProfileTypeSpinner = null;
    target.mOkButton = null;
    target.mPetAvatarButton = null;
    target.mPetNameTextInputLayout = null;
  }
}
