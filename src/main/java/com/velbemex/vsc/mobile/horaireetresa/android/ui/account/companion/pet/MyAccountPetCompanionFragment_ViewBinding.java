/*
 * Binds the six views of the pet companion form to MyAccountPetCompanionFragment and clears them
 * on unbind. The fragment hands the returned Unbinder to setUnbinder in onCreateView. Fields are
 * written directly, so they must not be private.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.companion.pet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import com.google.android.material.textfield.TextInputLayout;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.booking.PassengerPetTypeView;

public class MyAccountPetCompanionFragment_ViewBinding implements Unbinder {
  private MyAccountPetCompanionFragment target;

  @UiThread
  public MyAccountPetCompanionFragment_ViewBinding(MyAccountPetCompanionFragment target,
      View source) {
    this.target = target;

    // Each lookup throws when no view with the id exists under source or the view has another
    // type, and the quoted text names the field in that error.
    target.mAvatarTitle = Utils.findRequiredViewAsType(source, R.id.my_account_pet_companion_avatar_title, "field 'mAvatarTitle'", TextView.class);
    target.mAvatarButton = Utils.findRequiredViewAsType(source, R.id.my_account_pet_companion_avatar_button, "field 'mAvatarButton'", ImageButton.class);
    target.mLastNameTextInputLayout = Utils.findRequiredViewAsType(source, R.id.my_account_pet_companion_last_name_input, "field 'mLastNameTextInputLayout'", TextInputLayout.class);
    target.mPetTypeView = Utils.findRequiredViewAsType(source, R.id.my_account_pet_companion_pet_type_view, "field 'mPetTypeView'", PassengerPetTypeView.class);
    target.mOkButton = Utils.findRequiredViewAsType(source, R.id.my_account_pet_companion_input_ok_button, "field 'mOkButton'", Button.class);
    target.mDeleteButton = Utils.findRequiredViewAsType(source, R.id.my_account_pet_companion_input_delete_button, "field 'mDeleteButton'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyAccountPetCompanionFragment target = this.target;
    // A second unbind throws. Otherwise the fields are nulled, and the fragment's
    // onSaveInstanceState checks mLastNameTextInputLayout for null so it skips saveInputs after
    // this.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAvatarTitle = null;
    target.mAvatarButton = null;
    target.mLastNameTextInputLayout = null;
    target.mPetTypeView = null;
    target.mOkButton = null;
    target.mDeleteButton = null;
  }
}
