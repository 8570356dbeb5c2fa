/*
 * Binds one passenger row for the outward proposals' age adapter. It finds a name label, an
 * age-rank label and an age Spinner under the view passed as source, and unbind releases them.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public class OutwardProposalsFragment$PassengersAgeAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose three fields this instance fills. unbind clears it, after which a second
   * unbind throws.
   */
  private OutwardProposalsFragment.PassengersAgeAdapter.ViewHolder target;

  public OutwardProposalsFragment$PassengersAgeAdapter$ViewHolder_ViewBinding(final OutwardProposalsFragment.PassengersAgeAdapter.ViewHolder target, View source) {
    this.target = target;
    View view;
    view = Utils.findRequiredView(source, R.id.result_passenger_name, "field 'mPassengerTextView'");
    target.mPassengerTextView = Utils.castView(view, R.id.result_passenger_name, "field 'mPassengerTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.result_passenger_age_rank, "field 'mAgeRankTextView'");
    target.mAgeRankTextView = Utils.castView(view, R.id.result_passenger_age_rank, "field 'mAgeRankTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.result_passenger_age, "field 'mAgeSpinner'");
    // The age view must be a Spinner or a subclass of it, such as AppCompatSpinner; a picker built
    // on TextView would fail the cast.
    target.mAgeSpinner = Utils.castView(view, R.id.result_passenger_age, "field 'mAgeSpinner'", Spinner.class);
  }

  @Override
  public void unbind() {
    OutwardProposalsFragment.PassengersAgeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.mPassengerTextView = null;
    target.mAgeRankTextView = null;
    target.mAgeSpinner = null;
  }
}
