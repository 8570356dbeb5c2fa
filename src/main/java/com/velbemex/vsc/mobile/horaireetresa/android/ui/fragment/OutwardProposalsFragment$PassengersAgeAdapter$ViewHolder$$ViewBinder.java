package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

/**
 * Binds the three views of one passenger row. Each id is required, so the row layout must contain
 * all three.
 */
public class OutwardProposalsFragment$PassengersAgeAdapter$ViewHolder$$ViewBinder<T extends OutwardProposalsFragment.PassengersAgeAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    View view;
    view = finder.findRequiredView(source, R.id.result_passenger_name, "field 'mPassengerTextView'");
    target.mPassengerTextView = finder.<TextView>castView(view, R.id.result_passenger_name, "field 'mPassengerTextView'");
    view = finder.findRequiredView(source, R.id.result_passenger_age_rank, "field 'mAgeRankTextView'");
    target.mAgeRankTextView = finder.<TextView>castView(view, R.id.result_passenger_age_rank, "field 'mAgeRankTextView'");
    view = finder.findRequiredView(source, R.id.result_passenger_age, "field 'mAgeSpinner'");
    target.mAgeSpinner = finder.<Spinner>castView(view, R.id.result_passenger_age, "field 'mAgeSpinner'");
  }

  /**
   * Only the references are cleared. A listener set on the spinner stays on the view.
   */
  @Override public void unbind(T target) {
    target.mPassengerTextView = null;
    target.mAgeRankTextView = null;
    target.mAgeSpinner = null;
  }
}
