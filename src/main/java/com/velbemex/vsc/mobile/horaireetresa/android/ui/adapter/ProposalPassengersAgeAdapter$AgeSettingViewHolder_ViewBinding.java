/*
 * Connects AgeSettingViewHolder to the passenger label, age-rank text and age spinner of one row.
 * The constructor finds each view by id and stores it in the holder. unbind clears the three
 * fields and refuses a second call.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public class ProposalPassengersAgeAdapter$AgeSettingViewHolder_ViewBinding implements Unbinder {
  private ProposalPassengersAgeAdapter.AgeSettingViewHolder target;

  @UiThread
  public ProposalPassengersAgeAdapter$AgeSettingViewHolder_ViewBinding(ProposalPassengersAgeAdapter.AgeSettingViewHolder target, View source) {
    this.target = target;

    // A missing id or a view of another class throws an IllegalStateException that names the
    // field.
    target.mPassengerTextView = Utils.findRequiredViewAsType(source, R.id.age_setting_passenger, "field 'mPassengerTextView'", TextView.class);
    target.mAgeRankTextView = Utils.findRequiredViewAsType(source, R.id.age_setting_age_rank, "field 'mAgeRankTextView'", TextView.class);
    // The spinner has to be a Spinner, because the adapter reads its entries and sets its
    // selection and item listener.
    target.mAgeSpinner = Utils.findRequiredViewAsType(source, R.id.age_setting_age_spinner, "field 'mAgeSpinner'", Spinner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProposalPassengersAgeAdapter.AgeSettingViewHolder target = this.target;
    // Clearing target before the fields makes any repeated unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPassengerTextView = null;
    target.mAgeRankTextView = null;
    target.mAgeSpinner = null;
  }
}
