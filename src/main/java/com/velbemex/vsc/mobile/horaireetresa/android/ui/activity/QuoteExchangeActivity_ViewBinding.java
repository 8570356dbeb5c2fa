/*
 * Connects each view of the quote exchange screen to the matching field of QuoteExchangeActivity,
 * and later drops them: the old ticket, the new journey, the fees, the promo code and the date
 * choice controls. The constructor needs the screen's inflated layout as source. Each of its steps
 * finds one view by resource id, checks its type and writes the field, so the activity can use
 * these fields only after the constructor has run. unbind sets the same fields back to null and
 * refuses a second call, so the activity no longer refers to the views.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.DateTimeButtons;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.ODTextView;

public class QuoteExchangeActivity_ViewBinding implements Unbinder {
  /**
   * Set only between binding and unbind; a null value here is what marks the bindings as cleared.
   */
  private QuoteExchangeActivity target;

  /**
   * Runs the lookups in a fixed order and stops at the first failure. findRequiredView throws when
   * source has no view with the id, and castView throws when the view is not of the expected
   * class. The quoted field text is used in that error, so a layout missing one view leaves every
   * later field unset and names the field that failed.
   */
  public QuoteExchangeActivity_ViewBinding(final QuoteExchangeActivity target, View source) {
    this.target = target;
    // Reused for every lookup; it only carries each found view from findRequiredView to castView
    // or straight to the field.
    View view;
    // Each pair of lines looks up by id, then casts to the field's declared widget class, here a
    // TextView for the new journey's destination.
    view = Utils.findRequiredView(source, R.id.new_destination_text_view, "field 'mNewDestinationTextView'");
    target.mNewDestinationTextView = Utils.castView(view, R.id.new_destination_text_view, "field 'mNewDestinationTextView'", android.widget.TextView.class);
    view = Utils.findRequiredView(source, R.id.new_journey_price_text_view, "field 'mNewJourneyPriceTextView'");
    target.mNewJourneyPriceTextView = Utils.castView(view, R.id.new_journey_price_text_view, "field 'mNewJourneyPriceTextView'", android.widget.TextView.class);
    // The exchange cost message text and its layout (bound further down) are separate fields, so
    // the activity can handle the text and its container independently.
    view = Utils.findRequiredView(source, R.id.exchange_cost_message_text_view, "field 'mExchangeCostMessageTextView'");
    target.mExchangeCostMessageTextView = Utils.castView(view, R.id.exchange_cost_message_text_view, "field 'mExchangeCostMessageTextView'", android.widget.TextView.class);
    view = Utils.findRequiredView(source, R.id.old_arrival_time_text_view, "field 'mOldArrivalTimeTextView'");
    target.mOldArrivalTimeTextView = Utils.castView(view, R.id.old_arrival_time_text_view, "field 'mOldArrivalTimeTextView'", android.widget.TextView.class);
    // The promo amount text is bound on its own; its container, mCodePromoLayout, comes near the
    // end of the list.
    view = Utils.findRequiredView(source, R.id.code_promo_amount_text_view, "field 'mCodePromoAmountTextView'");
    target.mCodePromoAmountTextView = Utils.castView(view, R.id.code_promo_amount_text_view, "field 'mCodePromoAmountTextView'", android.widget.TextView.class);
    // castView checks the exchange view against LinearLayout; a different container class at this
    // id would make the constructor throw.
    view = Utils.findRequiredView(source, R.id.exchange_view, "field 'mExchangeViewLinearLayout'");
    target.mExchangeViewLinearLayout = Utils.castView(view, R.id.exchange_view, "field 'mExchangeViewLinearLayout'", android.widget.LinearLayout.class);
    // The concur section is stored as a plain View: no cast is done, so any widget type in the
    // layout satisfies this field.
    view = Utils.findRequiredView(source, R.id.concur_section, "field 'mConcurSectionView'");
    target.mConcurSectionView = view;
    view = Utils.findRequiredView(source, R.id.old_departure_time_text_view, "field 'mOldDepartureTimeTextView'");
    target.mOldDepartureTimeTextView = Utils.castView(view, R.id.old_departure_time_text_view, "field 'mOldDepartureTimeTextView'", android.widget.TextView.class);
    view = Utils.findRequiredView(source, R.id.exchange_details_text_view, "field 'mExchangeDetailsTextView'");
    target.mExchangeDetailsTextView = Utils.castView(view, R.id.exchange_details_text_view, "field 'mExchangeDetailsTextView'", android.widget.TextView.class);
    // Buttons are cast to Button, so each field can be used as a Button without further casts in
    // the activity.
    view = Utils.findRequiredView(source, R.id.changeDateButton, "field 'mChangeDateButton'");
    target.mChangeDateButton = Utils.castView(view, R.id.changeDateButton, "field 'mChangeDateButton'", android.widget.Button.class);
    view = Utils.findRequiredView(source, R.id.choose_date_message_text_view, "field 'mChooseDateMessageTextView'");
    target.mChooseDateMessageTextView = Utils.castView(view, R.id.choose_date_message_text_view, "field 'mChooseDateMessageTextView'", android.widget.TextView.class);
    // The next and previous departure buttons are bound as separate fields; nothing in this class
    // attaches click handlers to them or to any other button.
    view = Utils.findRequiredView(source, R.id.next_departure_button, "field 'mNextDepartureButton'");
    target.mNextDepartureButton = Utils.castView(view, R.id.next_departure_button, "field 'mNextDepartureButton'", android.widget.Button.class);
    // mNewTicketAvailbleLinearLayout is a different field from mNewTicketLinearLayout below, each
    // with its own id.
    view = Utils.findRequiredView(source, R.id.new_ticket_availble_layout, "field 'mNewTicketAvailbleLinearLayout'");
    target.mNewTicketAvailbleLinearLayout = Utils.castView(view, R.id.new_ticket_availble_layout, "field 'mNewTicketAvailbleLinearLayout'", android.widget.LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.previous_departure_button, "field 'mPreviousDepartureButton'");
    target.mPreviousDepartureButton = Utils.castView(view, R.id.previous_departure_button, "field 'mPreviousDepartureButton'", android.widget.Button.class);
    // The next day layout and the next day button (bound later) are separate fields, so the
    // button's container is reachable apart from the button.
    view = Utils.findRequiredView(source, R.id.next_day_layout, "field 'mNextDayLinearLayout'");
    target.mNextDayLinearLayout = Utils.castView(view, R.id.next_day_layout, "field 'mNextDayLinearLayout'", android.widget.LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tkd_mention_text_view, "field 'mTkdMentionTextView'");
    target.mTkdMentionTextView = Utils.castView(view, R.id.tkd_mention_text_view, "field 'mTkdMentionTextView'", android.widget.TextView.class);
    // mOldTicketOdODTextView must be the app's own ODTextView or a subclass of it; a plain
    // TextView at this id fails the cast.
    view = Utils.findRequiredView(source, R.id.old_ticket_od_text_view, "field 'mOldTicketOdODTextView'");
    target.mOldTicketOdODTextView = Utils.castView(view, R.id.old_ticket_od_text_view, "field 'mOldTicketOdODTextView'", com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.ODTextView.class);
    // The local fee summary and the fee summary below are two separate TextViews, each with its
    // own id.
    view = Utils.findRequiredView(source, R.id.exchange_summary_local_fee_text_view, "field 'mExchangeSummaryLocalFeeTextView'");
    target.mExchangeSummaryLocalFeeTextView = Utils.castView(view, R.id.exchange_summary_local_fee_text_view, "field 'mExchangeSummaryLocalFeeTextView'", android.widget.TextView.class);
    view = Utils.findRequiredView(source, R.id.new_ticket_layout, "field 'mNewTicketLinearLayout'");
    target.mNewTicketLinearLayout = Utils.castView(view, R.id.new_ticket_layout, "field 'mNewTicketLinearLayout'", android.widget.LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.new_departure_time_text_view, "field 'mNewDepartureTimeTextView'");
    target.mNewDepartureTimeTextView = Utils.castView(view, R.id.new_departure_time_text_view, "field 'mNewDepartureTimeTextView'", android.widget.TextView.class);
    // Bound like every other view, so the delay message text must exist in the layout even if the
    // screen does not always show it.
    view = Utils.findRequiredView(source, R.id.delay_not_displayed_message_text_view, "field 'mDelayNotDisplayedMessageTextView'");
    target.mDelayNotDisplayedMessageTextView = Utils.castView(view, R.id.delay_not_displayed_message_text_view, "field 'mDelayNotDisplayedMessageTextView'", android.widget.TextView.class);
    view = Utils.findRequiredView(source, R.id.new_origin_text_view, "field 'mNewOriginTextView'");
    target.mNewOriginTextView = Utils.castView(view, R.id.new_origin_text_view, "field 'mNewOriginTextView'", android.widget.TextView.class);
    view = Utils.findRequiredView(source, R.id.info_ch_price_text_view, "field 'mInfoChPriceTextView'");
    target.mInfoChPriceTextView = Utils.castView(view, R.id.info_ch_price_text_view, "field 'mInfoChPriceTextView'", android.widget.TextView.class);
    // The cost message layout is bound after its text view; the order of lookups matters only for
    // which missing view is reported first.
    view = Utils.findRequiredView(source, R.id.exchange_cost_message_layout, "field 'mExchangeCostMessageLinearLayout'");
    target.mExchangeCostMessageLinearLayout = Utils.castView(view, R.id.exchange_cost_message_layout, "field 'mExchangeCostMessageLinearLayout'", android.widget.LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.next_day_button, "field 'mNextDayButton'");
    target.mNextDayButton = Utils.castView(view, R.id.next_day_button, "field 'mNextDayButton'", android.widget.Button.class);
    // The old ticket layout and the new ticket layout are separate LinearLayout fields, each with
    // its own id.
    view = Utils.findRequiredView(source, R.id.old_ticket_layout, "field 'mOldTicketLinearLayout'");
    target.mOldTicketLinearLayout = Utils.castView(view, R.id.old_ticket_layout, "field 'mOldTicketLinearLayout'", android.widget.LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.exchange_summary_fee_text_view, "field 'mExchangeSummaryFeeTextView'");
    target.mExchangeSummaryFeeTextView = Utils.castView(view, R.id.exchange_summary_fee_text_view, "field 'mExchangeSummaryFeeTextView'", android.widget.TextView.class);
    // Valid and cancel are two separate Button fields; each needs its own id in the layout.
    view = Utils.findRequiredView(source, R.id.valid_button, "field 'mValidButton'");
    target.mValidButton = Utils.castView(view, R.id.valid_button, "field 'mValidButton'", android.widget.Button.class);
    view = Utils.findRequiredView(source, R.id.info_message_text_view, "field 'mInfoMessageTextView'");
    target.mInfoMessageTextView = Utils.castView(view, R.id.info_message_text_view, "field 'mInfoMessageTextView'", android.widget.TextView.class);
    // choose_date_layout goes to mChoseDateLinearLayout: as on every line here, the field written
    // is fixed by this line, not by matching the field name to the id.
    view = Utils.findRequiredView(source, R.id.choose_date_layout, "field 'mChoseDateLinearLayout'");
    target.mChoseDateLinearLayout = Utils.castView(view, R.id.choose_date_layout, "field 'mChoseDateLinearLayout'", android.widget.LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.new_price_text_view, "field 'mNewPriceTextView'");
    target.mNewPriceTextView = Utils.castView(view, R.id.new_price_text_view, "field 'mNewPriceTextView'", android.widget.TextView.class);
    view = Utils.findRequiredView(source, R.id.old_price_text_view, "field 'mOldPriceTextView'");
    target.mOldPriceTextView = Utils.castView(view, R.id.old_price_text_view, "field 'mOldPriceTextView'", android.widget.TextView.class);
    view = Utils.findRequiredView(source, R.id.old_destination_text_view, "field 'mOldDestinationTextView'");
    target.mOldDestinationTextView = Utils.castView(view, R.id.old_destination_text_view, "field 'mOldDestinationTextView'", android.widget.TextView.class);
    view = Utils.findRequiredView(source, R.id.cancel_button, "field 'mCancelButton'");
    target.mCancelButton = Utils.castView(view, R.id.cancel_button, "field 'mCancelButton'", android.widget.Button.class);
    // The full train mention layout and its text view (two lookups below) are bound as separate
    // fields.
    view = Utils.findRequiredView(source, R.id.new_full_train_mention_layout, "field 'mNewFullTrainMentionLinearLayout'");
    target.mNewFullTrainMentionLinearLayout = Utils.castView(view, R.id.new_full_train_mention_layout, "field 'mNewFullTrainMentionLinearLayout'", android.widget.LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.new_arrival_time_text_view, "field 'mNewArrivalTimeTextView'");
    target.mNewArrivalTimeTextView = Utils.castView(view, R.id.new_arrival_time_text_view, "field 'mNewArrivalTimeTextView'", android.widget.TextView.class);
    // The id new_jounrney_view_message_text_view is bound to mNewTicketMessageTextView; the
    // pairing comes from this line alone, so renaming either side means editing it here.
    view = Utils.findRequiredView(source, R.id.new_jounrney_view_message_text_view, "field 'mNewTicketMessageTextView'");
    target.mNewTicketMessageTextView = Utils.castView(view, R.id.new_jounrney_view_message_text_view, "field 'mNewTicketMessageTextView'", android.widget.TextView.class);
    view = Utils.findRequiredView(source, R.id.new_full_train_mention_text_view, "field 'mNewFullTrainMentionTextView'");
    target.mNewFullTrainMentionTextView = Utils.castView(view, R.id.new_full_train_mention_text_view, "field 'mNewFullTrainMentionTextView'", android.widget.TextView.class);
    view = Utils.findRequiredView(source, R.id.new_journey_time_text_view, "field 'mNewJourneyTimeTextView'");
    target.mNewJourneyTimeTextView = Utils.castView(view, R.id.new_journey_time_text_view, "field 'mNewJourneyTimeTextView'", android.widget.TextView.class);
    // The exchange fee text and its layout are separate fields; the layout comes two lookups
    // later, after the promo code layout.
    view = Utils.findRequiredView(source, R.id.exchange_fee_text_view, "field 'mExchangeFeeTextView'");
    target.mExchangeFeeTextView = Utils.castView(view, R.id.exchange_fee_text_view, "field 'mExchangeFeeTextView'", android.widget.TextView.class);
    // mCodePromoLayout, like mConcurSectionView, stays an uncast View.
    view = Utils.findRequiredView(source, R.id.code_promo_layout, "field 'mCodePromoLayout'");
    target.mCodePromoLayout = view;
    view = Utils.findRequiredView(source, R.id.old_journey_price_text_view, "field 'mOldJourneyPriceTextView'");
    target.mOldJourneyPriceTextView = Utils.castView(view, R.id.old_journey_price_text_view, "field 'mOldJourneyPriceTextView'", android.widget.TextView.class);
    view = Utils.findRequiredView(source, R.id.exchange_fee_layout, "field 'mExchangeFeeLinearLayout'");
    target.mExchangeFeeLinearLayout = Utils.castView(view, R.id.exchange_fee_layout, "field 'mExchangeFeeLinearLayout'", android.widget.LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.old_origin_text_view, "field 'mOldOriginTextView'");
    target.mOldOriginTextView = Utils.castView(view, R.id.old_origin_text_view, "field 'mOldOriginTextView'", android.widget.TextView.class);
    view = Utils.findRequiredView(source, R.id.old_journey_time_text_view, "field 'mOldJourneyTimeTextView'");
    target.mOldJourneyTimeTextView = Utils.castView(view, R.id.old_journey_time_text_view, "field 'mOldJourneyTimeTextView'", android.widget.TextView.class);
    // choose_date_button is bound as the app's own DateTimeButtons, not as a Button; a plain
    // Button at this id would make castView throw.
    view = Utils.findRequiredView(source, R.id.choose_date_button, "field 'mChooseDateDateTimeButtons'");
    target.mChooseDateDateTimeButtons = Utils.castView(view, R.id.choose_date_button, "field 'mChooseDateDateTimeButtons'", com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.DateTimeButtons.class);
  }

  /**
   * Clears one field per line, in the same order the constructor bound them; a field added to the
   * constructor must also be cleared here, or the activity keeps that view after unbind.
   */
  @Override
  public void unbind() {
    // Reads the target into a local first, so the field can be nulled before the activity's fields
    // are cleared through the local.
    QuoteExchangeActivity target = this.target;
    // A second unbind finds null here and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // From here on this binding holds no reference to the activity.
    this.target = null;
    target.mNewDestinationTextView = null;
    target.mNewJourneyPriceTextView = null;
    target.mExchangeCostMessageTextView = null;
    target.mOldArrivalTimeTextView = null;
    target.mCodePromoAmountTextView = null;
    target.mExchangeViewLinearLayout = null;
    // The uncast views are cleared like the typed ones.
    target.mConcurSectionView = null;
    target.mOldDepartureTimeTextView = null;
    target.mExchangeDetailsTextView = null;
    target.mChangeDateButton = null;
    target.mChooseDateMessageTextView = null;
    target.mNextDepartureButton = null;
    target.mNewTicketAvailbleLinearLayout = null;
    target.mPreviousDepartureButton = null;
    target.mNextDayLinearLayout = null;
    target.mTkdMentionTextView = null;
    target.mOldTicketOdODTextView = null;
    target.mExchangeSummaryLocalFeeTextView = null;
    target.mNewTicketLinearLayout = null;
    target.mNewDepartureTimeTextView = null;
    target.mDelayNotDisplayedMessageTextView = null;
    target.mNewOriginTextView = null;
    target.mInfoChPriceTextView = null;
    target.mExchangeCostMessageLinearLayout = null;
    target.mNextDayButton = null;
    target.mOldTicketLinearLayout = null;
    target.mExchangeSummaryFeeTextView = null;
    target.mValidButton = null;
    target.mInfoMessageTextView = null;
    target.mChoseDateLinearLayout = null;
    target.mNewPriceTextView = null;
    target.mOldPriceTextView = null;
    target.mOldDestinationTextView = null;
    target.mCancelButton = null;
    target.mNewFullTrainMentionLinearLayout = null;
    target.mNewArrivalTimeTextView = null;
    target.mNewTicketMessageTextView = null;
    target.mNewFullTrainMentionTextView = null;
    target.mNewJourneyTimeTextView = null;
    target.mExchangeFeeTextView = null;
    target.mCodePromoLayout = null;
    target.mOldJourneyPriceTextView = null;
    target.mExchangeFeeLinearLayout = null;
    target.mOldOriginTextView = null;
    target.mOldJourneyTimeTextView = null;
    // Last field bound, last field cleared.
    target.mChooseDateDateTimeButtons = null;
  }
}
