/*
 * Extends the shared proposals binding with the outward results view of an
 * OutwardProposalsFragment. It covers the day navigation buttons, the search date, a wishes
 * summary, the solutions block, a passenger list, a push area and an age-setting panel with its OK
 * button. The superclass binds from the same root first. unbind clears these nine fields and then
 * calls super.unbind.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.LinearListView;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.UserWishesSummaryView;

public class OutwardProposalsFragment_ViewBinding extends AbstractProposalsFragment_ViewBinding {
  /**
   * Kept apart from the superclass's reference; it gives unbind typed access to the fields bound
   * here.
   */
  private OutwardProposalsFragment target;

  public OutwardProposalsFragment_ViewBinding(final OutwardProposalsFragment target, View source) {
    super(target, source);
    this.target = target;
    View view;
    view = Utils.findRequiredView(source, R.id.result_days_next, "field 'mNextDayButton'");
    // The next and previous day buttons are bound without listeners; this binding only stores
    // them.
    target.mNextDayButton = Utils.castView(view, R.id.result_days_next, "field 'mNextDayButton'", Button.class);
    view = Utils.findRequiredView(source, R.id.result_days_age_setting_ok_button, "field 'mAgeSettingOkButton'");
    target.mAgeSettingOkButton = Utils.castView(view, R.id.result_days_age_setting_ok_button, "field 'mAgeSettingOkButton'", Button.class);
    view = Utils.findRequiredView(source, R.id.result_days_search_date, "field 'mSearchDateView'");
    target.mSearchDateView = Utils.castView(view, R.id.result_days_search_date, "field 'mSearchDateView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.result_days_user_wishes_summary, "field 'mUserWishesSummaryView'");
    // UserWishesSummaryView and LinearListView are project classes imported above; castView
    // accepts only instances of them or their subclasses.
    target.mUserWishesSummaryView = Utils.castView(view, R.id.result_days_user_wishes_summary, "field 'mUserWishesSummaryView'", UserWishesSummaryView.class);
    view = Utils.findRequiredView(source, R.id.result_days_proposals_solutions, "field 'mProposalsSolutionsView'");
    target.mProposalsSolutionsView = view;
    view = Utils.findRequiredView(source, R.id.result_days_passengers_list_view, "field 'mPassengersListView'");
    target.mPassengersListView = Utils.castView(view, R.id.result_days_passengers_list_view, "field 'mPassengersListView'", LinearListView.class);
    view = Utils.findRequiredView(source, R.id.result_days_push_list_view_wrapper, "field 'mPushListView'");
    // Typed only as ViewGroup, so any container class at this id passes the cast.
    target.mPushListView = Utils.castView(view, R.id.result_days_push_list_view_wrapper, "field 'mPushListView'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.result_days_age_setting, "field 'mAgeSettingsView'");
    // The age-setting panel is a plain View, paired with mAgeSettingOkButton above; this binding
    // gives neither of them a listener.
    target.mAgeSettingsView = view;
    view = Utils.findRequiredView(source, R.id.result_days_previous, "field 'mPreviousDayButton'");
    target.mPreviousDayButton = Utils.castView(view, R.id.result_days_previous, "field 'mPreviousDayButton'", Button.class);
  }

  @Override
  public void unbind() {
    OutwardProposalsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.mNextDayButton = null;
    target.mAgeSettingOkButton = null;
    target.mSearchDateView = null;
    target.mUserWishesSummaryView = null;
    target.mProposalsSolutionsView = null;
    target.mPassengersListView = null;
    target.mPushListView = null;
    target.mAgeSettingsView = null;
    target.mPreviousDayButton = null;
    // This runs after this class's null check and field clearing, so a repeated unbind throws
    // before it reaches the superclass.
    super.unbind();
  }
}
