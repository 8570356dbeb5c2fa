/*
 * Connects a QuoteExchangeActivity to the views of its layout so that the activity can read and
 * change them through plain fields. The constructor looks up thirty-one views by resource id under
 * the given root and stores each in a field of the activity, and unbind reverses this by nulling
 * the same fields. The activity reference held here is set in the constructor and cleared by the
 * first unbind, which is why a second unbind throws.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.aftersale.exchange;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.DateTimeButtons;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.ODTextView;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.proposals.JourneyProposalView;

public class QuoteExchangeActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and the first unbind; unbind uses its null state to detect that
   * it has already run.
   */
  private QuoteExchangeActivity target;

  @UiThread
  public QuoteExchangeActivity_ViewBinding(QuoteExchangeActivity target, View source) {
    this.target = target;

    target.mCancelButton = Utils.findRequiredViewAsType(source, R.id.quoteexchange_button_cancel, "field 'mCancelButton'", Button.class);
    target.mValidButton = Utils.findRequiredViewAsType(source, R.id.quoteexchange_button_valid, "field 'mValidButton'", Button.class);
    target.mPreviousDepartureButton = Utils.findRequiredViewAsType(source, R.id.quoteexchange_button_previous_departure, "field 'mPreviousDepartureButton'", Button.class);
    target.mNextDepartureButton = Utils.findRequiredViewAsType(source, R.id.quoteexchange_button_next_departure, "field 'mNextDepartureButton'", Button.class);
    target.mNextDayButton = Utils.findRequiredViewAsType(source, R.id.quoteexchange_button_nextday_train, "field 'mNextDayButton'", Button.class);
    target.mChoseDateLinearLayout = Utils.findRequiredViewAsType(source, R.id.quoteexchange_choose_date_bloc, "field 'mChoseDateLinearLayout'", ViewGroup.class);
    target.mChooseDateMessageTextView = Utils.findRequiredViewAsType(source, R.id.quoteexchange_choose_date_message, "field 'mChooseDateMessageTextView'", TextView.class);
    target.mDelayNotDisplayedMessageTextView = Utils.findRequiredViewAsType(source, R.id.quoteexchange_delay_not_displayed_message, "field 'mDelayNotDisplayedMessageTextView'", TextView.class);
    target.mNewTicketMessageTextView = Utils.findRequiredViewAsType(source, R.id.quoteexchange_new_ticket_message, "field 'mNewTicketMessageTextView'", TextView.class);
    // The class check here uses the project's own view type, as do the ODTextView and
    // JourneyProposalView lookups below, so at those ids the layout must declare these classes or
    // subclasses of them.
    target.mChooseDateDateTimeButtons = Utils.findRequiredViewAsType(source, R.id.quoteexchange_choose_date_button, "field 'mChooseDateDateTimeButtons'", DateTimeButtons.class);
    target.mChangeDateButton = Utils.findRequiredViewAsType(source, R.id.quoteexchange_button_change_date, "field 'mChangeDateButton'", Button.class);
    target.mExchangeViewLinearLayout = Utils.findRequiredViewAsType(source, R.id.quoteexchange_exchange_view, "field 'mExchangeViewLinearLayout'", ViewGroup.class);
    target.mTkdMentionTextView = Utils.findRequiredViewAsType(source, R.id.quoteexchange_tkd_mention_text, "field 'mTkdMentionTextView'", TextView.class);
    target.mInfoMessageTextView = Utils.findRequiredViewAsType(source, R.id.quoteexchange_exchange_info_message, "field 'mInfoMessageTextView'", TextView.class);
    // Its id has a propositions_ prefix, unlike its neighbours. The search is still limited to the
    // source tree, so that view must sit within this layout's hierarchy.
    target.mInfoChPriceTextView = Utils.findRequiredViewAsType(source, R.id.propositions_info_ch_price, "field 'mInfoChPriceTextView'", TextView.class);
    target.mExchangeCostMessageLinearLayout = Utils.findRequiredViewAsType(source, R.id.quoteexchange_costs_layout, "field 'mExchangeCostMessageLinearLayout'", ViewGroup.class);
    target.mExchangeCostMessageTextView = Utils.findRequiredViewAsType(source, R.id.quoteexchange_costs_message_layout, "field 'mExchangeCostMessageTextView'", TextView.class);
    target.mExchangeFeeLinearLayout = Utils.findRequiredViewAsType(source, R.id.quoteexchange_fee_layout, "field 'mExchangeFeeLinearLayout'", ViewGroup.class);
    target.mExchangeFeeTextView = Utils.findRequiredViewAsType(source, R.id.quoteexchange_fee, "field 'mExchangeFeeTextView'", TextView.class);
    // Bound with the untyped lookup, so only the presence of the id is checked and the field gets
    // a plain View; the same holds for the concur section view below.
    target.mCodePromoLayout = Utils.findRequiredView(source, R.id.quoteexchange_code_promo_layout, "field 'mCodePromoLayout'");
    target.mCodePromoAmountTextView = Utils.findRequiredViewAsType(source, R.id.quoteexchange_code_promo_amount_text_view, "field 'mCodePromoAmountTextView'", TextView.class);
    target.mExchangeSummaryFeeTextView = Utils.findRequiredViewAsType(source, R.id.quoteexchange_summary_fee, "field 'mExchangeSummaryFeeTextView'", TextView.class);
    target.mExchangeSummaryLocalFeeTextView = Utils.findRequiredViewAsType(source, R.id.quoteexchange_summary_local_fee, "field 'mExchangeSummaryLocalFeeTextView'", TextView.class);
    target.mExchangeDetailsTextView = Utils.findRequiredViewAsType(source, R.id.quoteexchange_details, "field 'mExchangeDetailsTextView'", TextView.class);
    target.mOldTicketOdODTextView = Utils.findRequiredViewAsType(source, R.id.quoteexchange_old_ticket_od, "field 'mOldTicketOdODTextView'", ODTextView.class);
    target.mOldJourneyProposalView = Utils.findRequiredViewAsType(source, R.id.quoteexchange_old_journey_proposal_view, "field 'mOldJourneyProposalView'", JourneyProposalView.class);
    target.mNewTicketAvailableLinearLayout = Utils.findRequiredViewAsType(source, R.id.quoteexchange_second_part_layout, "field 'mNewTicketAvailableLinearLayout'", ViewGroup.class);
    target.mNewJourneyProposalView = Utils.findRequiredViewAsType(source, R.id.quoteexchange_new_journey_proposal_view, "field 'mNewJourneyProposalView'", JourneyProposalView.class);
    target.mNewFullTrainMentionLinearLayout = Utils.findRequiredViewAsType(source, R.id.quoteexchange_full_train_mention, "field 'mNewFullTrainMentionLinearLayout'", ViewGroup.class);
    target.mNewFullTrainMentionTextView = Utils.findRequiredViewAsType(source, R.id.quoteexchange_full_train_mention_text, "field 'mNewFullTrainMentionTextView'", TextView.class);
    // Uses the same id as the quote cancellation fragment's binding. Each binding searches only
    // its own source, so neither picks up the other screen's view.
    target.mConcurSectionView = Utils.findRequiredView(source, R.id.concur_section_view, "field 'mConcurSectionView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    QuoteExchangeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // This list mirrors the constructor's thirty-one assignments. Keeping the two in step is what
    // lets the activity drop every view of the old tree.
    target.mCancelButton = null;
    target.mValidButton = null;
    target.mPreviousDepartureButton = null;
    target.mNextDepartureButton = null;
    target.mNextDayButton = null;
    target.mChoseDateLinearLayout = null;
    target.mChooseDateMessageTextView = null;
    target.mDelayNotDisplayedMessageTextView = null;
    target.mNewTicketMessageTextView = null;
    target.mChooseDateDateTimeButtons = null;
    target.mChangeDateButton = null;
    target.mExchangeViewLinearLayout = null;
    target.mTkdMentionTextView = null;
    target.mInfoMessageTextView = null;
    target.mInfoChPriceTextView = null;
    target.mExchangeCostMessageLinearLayout = null;
    target.mExchangeCostMessageTextView = null;
    target.mExchangeFeeLinearLayout = null;
    target.mExchangeFeeTextView = null;
    target.mCodePromoLayout = null;
    target.mCodePromoAmountTextView = null;
    target.mExchangeSummaryFeeTextView = null;
    target.mExchangeSummaryLocalFeeTextView = null;
    target.mExchangeDetailsTextView = null;
    target.mOldTicketOdODTextView = null;
    target.mOldJourneyProposalView = null;
    target.mNewTicketAvailableLinearLayout = null;
    target.mNewJourneyProposalView = null;
    target.mNewFullTrainMentionLinearLayout = null;
    target.mNewFullTrainMentionTextView = null;
    target.mConcurSectionView = null;
  }
}
