/*
 * ButterKnife-style binder for the pet fragment. The constructor looks up four views by id in the
 * inflated layout and assigns them to the fragment's fields, and a missing view or one of the
 * wrong type fails at bind time. Unbind nulls those fields and may run only once.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.traveler.edit.pet;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.booking.PassengerPetTypeView;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.booking.PassengerSaveView;

public class EditPetFragment_ViewBinding implements Unbinder {
  private EditPetFragment target;

  public EditPetFragment_ViewBinding(EditPetFragment target, View source) {
    this.target = target;

    target.mPetTypeView = Utils.findRequiredViewAsType(source, R.id.fragment_edit_pet_age_rank_view, "field 'mPetTypeView'", PassengerPetTypeView.class);
    target.mSaveCompanionLayout = Utils.findRequiredView(source, R.id.fragment_edit_pet_save_pet_layout, "field 'mSaveCompanionLayout'");
    target.mSaveCompanionView = Utils.findRequiredViewAsType(source, R.id.fragment_edit_pet_save_pet_view, "field 'mSaveCompanionView'", PassengerSaveView.class);
    target.mValidateButton = Utils.findRequiredViewAsType(source, R.id.fragment_edit_pet_validate_button, "field 'mValidateButton'", Button.class);
  }

  @Override
  public void unbind() {
    EditPetFragment target = this.target;
    // A second unbind throws, because the target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPetTypeView = null;
    target.mSaveCompanionLayout = null;
    target.mSaveCompanionView = null;
    target.mValidateButton = null;
  }
}
