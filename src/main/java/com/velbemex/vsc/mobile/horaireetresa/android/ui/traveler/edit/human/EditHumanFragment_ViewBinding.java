/*
 * Connects an EditHumanFragment to the views of its inflated layout, and later disconnects them,
 * following ButterKnife's Unbinder contract. The constructor looks up eight views in the source
 * view by resource id and assigns them to the fragment's fields. unbind nulls those same fields
 * once, so the fragment stops holding the views.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.traveler.edit.human;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.booking.PassengerAgeRankView;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.booking.PassengerBradeLiaView;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.booking.PassengerFidelityProgramView;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.booking.PassengerSaveView;

public class EditHumanFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment from construction until the first unbind call; the null after that is how a
   * repeated unbind is detected.
   */
  private EditHumanFragment target;

  @UiThread
  public EditHumanFragment_ViewBinding(EditHumanFragment target, View source) {
    this.target = target;

    // Each required lookup throws an IllegalStateException naming the quoted field when the id is
    // absent from source. The AsType variant also fails when the view found is not of the given
    // class, so a layout change breaks binding at once rather than leaving a null field.
    target.mAgeRankView = Utils.findRequiredViewAsType(source, R.id.fragment_edit_passenger_age_rank_view, "field 'mAgeRankView'", PassengerAgeRankView.class);
    target.mBradeLiaView = Utils.findRequiredViewAsType(source, R.id.fragment_edit_passenger_commercial_card_view, "field 'mBradeLiaView'", PassengerBradeLiaView.class);
    target.mFidelityProgramView = Utils.findRequiredViewAsType(source, R.id.fragment_edit_passenger_fidelity_program_view, "field 'mFidelityProgramView'", PassengerFidelityProgramView.class);
    // The separators and the save layout are bound as plain View, so any view type with these ids
    // is accepted.
    target.mSeparatorBradeLia = Utils.findRequiredView(source, R.id.fragment_edit_passenger_separator_commercial_card, "field 'mSeparatorBradeLia'");
    target.mSeparatorFidelityProgram = Utils.findRequiredView(source, R.id.fragment_edit_passenger_separator_fidelity_program, "field 'mSeparatorFidelityProgram'");
    target.mSaveCompanionLayout = Utils.findRequiredView(source, R.id.fragment_edit_passenger_save_passenger_layout, "field 'mSaveCompanionLayout'");
    target.mSaveCompanionView = Utils.findRequiredViewAsType(source, R.id.fragment_edit_passenger_save_passenger_view, "field 'mSaveCompanionView'", PassengerSaveView.class);
    target.mValidateButton = Utils.findRequiredViewAsType(source, R.id.fragment_edit_passenger_validate_button, "field 'mValidateButton'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditHumanFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a second call stops at the check above.
    this.target = null;

    target.mAgeRankView = null;
    target.mBradeLiaView = null;
    target.mFidelityProgramView = null;
    target.mSeparatorBradeLia = null;
    target.mSeparatorFidelityProgram = null;
    target.mSaveCompanionLayout = null;
    target.mSaveCompanionView = null;
    target.mValidateButton = null;
  }
}
