package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.LinearListView;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.UserWishesSummaryView;

/**
 * This class's views are bound after the parent's. On unbind, the parent's fields are cleared
 * first, then these.
 */
public class OutwardProposalsFragment$$ViewBinder<T extends OutwardProposalsFragment> extends AbstractProposalsFragment$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails when the id is absent, so each id below must exist in the inflated
    // layout.
    view = finder.findRequiredView(source, R.id.result_days_next, "field 'mNextDayButton'");
    target.mNextDayButton = finder.<Button>castView(view, R.id.result_days_next, "field 'mNextDayButton'");
    view = finder.findRequiredView(source, R.id.result_days_age_setting_ok_button, "field 'mAgeSettingOkButton'");
    target.mAgeSettingOkButton = finder.<Button>castView(view, R.id.result_days_age_setting_ok_button, "field 'mAgeSettingOkButton'");
    view = finder.findRequiredView(source, R.id.result_days_search_date, "field 'mSearchDateView'");
    target.mSearchDateView = finder.<TextView>castView(view, R.id.result_days_search_date, "field 'mSearchDateView'");
    view = finder.findRequiredView(source, R.id.result_days_user_wishes_summary, "field 'mUserWishesSummaryView'");
    target.mUserWishesSummaryView = finder.<UserWishesSummaryView>castView(view, R.id.result_days_user_wishes_summary, "field 'mUserWishesSummaryView'");
    view = finder.findRequiredView(source, R.id.result_days_proposals_solutions, "field 'mProposalsSolutionsView'");
    // A plain View field takes the found view without a cast.
    target.mProposalsSolutionsView = view;
    view = finder.findRequiredView(source, R.id.result_days_passengers_list_view, "field 'mPassengersListView'");
    target.mPassengersListView = finder.<LinearListView>castView(view, R.id.result_days_passengers_list_view, "field 'mPassengersListView'");
    view = finder.findRequiredView(source, R.id.result_days_push_list_view_wrapper, "field 'mPushListView'");
    target.mPushListView = finder.<ViewGroup>castView(view, R.id.result_days_push_list_view_wrapper, "field 'mPushListView'");
    view = finder.findRequiredView(source, R.id.result_days_age_setting, "field 'mAgeSettingsView'");
    target.mAgeSettingsView = view;
    view = finder.findRequiredView(source, R.id.result_days_previous, "field 'mPreviousDayButton'");
    target.mPreviousDayButton = finder.<Button>castView(view, R.id.result_days_previous, "field 'mPreviousDayButton'");
  }

  /**
   * Nulling these fields drops references to the old view hierarchy once onDestroyView calls
   * unbind.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.mNextDayButton = null;
    target.mAgeSettingOkButton = null;
    target.mSearchDateView = null;
    target.mUserWishesSummaryView = null;
    target.mProposalsSolutionsView = null;
    target.mPassengersListView = null;
    target.mPushListView = null;
    target.mAgeSettingsView = null;
    target.mPreviousDayButton = null;
  }
}
