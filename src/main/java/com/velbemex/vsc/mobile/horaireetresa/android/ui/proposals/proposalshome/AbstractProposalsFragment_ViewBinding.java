/*
 * Binds the views of the proposals list layout to fields of an AbstractProposalsFragment, or of a
 * subclass passed as target, and clears them again. The constructor resolves each id in the source
 * view and assigns the typed view. unbind nulls the same eight fields and refuses a second call.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.proposals.proposalshome;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.IconMessageView;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.proposals.LowPriceScheduleView;

public class AbstractProposalsFragment_ViewBinding implements Unbinder {
  private AbstractProposalsFragment target;

  @UiThread
  public AbstractProposalsFragment_ViewBinding(AbstractProposalsFragment target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field if the id is missing or the view
    // has another type, so the layout must contain all eight ids. The two RecyclerViews and the
    // LowPriceScheduleView are checked against those exact classes.
    target.mDateRecyclerView = Utils.findRequiredViewAsType(source, R.id.propositions_search_date, "field 'mDateRecyclerView'", RecyclerView.class);
    target.mProposalListView = Utils.findRequiredViewAsType(source, R.id.propositions_list, "field 'mProposalListView'", RecyclerView.class);
    target.mLowPriceScheduleView = Utils.findRequiredViewAsType(source, R.id.propositions_day_low_prices_schedules_view, "field 'mLowPriceScheduleView'", LowPriceScheduleView.class);
    // These two are kept as plain Views, so any view type under these ids is accepted.
    target.mResultsContainerView = Utils.findRequiredView(source, R.id.propositions_resultcontainer, "field 'mResultsContainerView'");
    target.mInfoChPriceView = Utils.findRequiredView(source, R.id.propositions_info_ch_price, "field 'mInfoChPriceView'");
    target.mPushHappyCardBloc = Utils.findRequiredViewAsType(source, R.id.propositions_push_happy_card, "field 'mPushHappyCardBloc'", FrameLayout.class);
    target.mDatesContainer = Utils.findRequiredViewAsType(source, R.id.proposition_search_date_container, "field 'mDatesContainer'", LinearLayout.class);
    target.mBradeLiaExpiredMea = Utils.findRequiredViewAsType(source, R.id.propositions_commercial_card_expired_mea, "field 'mBradeLiaExpiredMea'", IconMessageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AbstractProposalsFragment target = this.target;
    // target was already nulled by an earlier unbind. Throwing here makes a repeated unbind
    // visible instead of silent.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDateRecyclerView = null;
    target.mProposalListView = null;
    target.mLowPriceScheduleView = null;
    target.mResultsContainerView = null;
    target.mInfoChPriceView = null;
    target.mPushHappyCardBloc = null;
    target.mDatesContainer = null;
    target.mBradeLiaExpiredMea = null;
  }
}
