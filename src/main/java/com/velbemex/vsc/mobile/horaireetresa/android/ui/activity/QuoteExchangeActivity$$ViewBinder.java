package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.DateTimeButtons;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.ODTextView;

public class QuoteExchangeActivity$$ViewBinder<T extends QuoteExchangeActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // A single local variable is reused for every lookup, and the order of the lookups does
        // not matter.
        View view;
        // findRequiredView throws, naming the field, when the id is missing from the inflated
        // content. Every id listed here must exist in screen_quote_exchange or the surrounding
        // layout.
        view = (View) finder.findRequiredView(source, R.id.new_destination_text_view, "field 'mNewDestinationTextView'");
        // castView throws when the view found is not of the field's type. Changing a widget in the
        // layout means changing the field type as well.
        target.mNewDestinationTextView = (TextView) finder.castView(view, R.id.new_destination_text_view, "field 'mNewDestinationTextView'");
        view = (View) finder.findRequiredView(source, R.id.new_journey_price_text_view, "field 'mNewJourneyPriceTextView'");
        target.mNewJourneyPriceTextView = (TextView) finder.castView(view, R.id.new_journey_price_text_view, "field 'mNewJourneyPriceTextView'");
        view = (View) finder.findRequiredView(source, R.id.exchange_cost_message_text_view, "field 'mExchangeCostMessageTextView'");
        target.mExchangeCostMessageTextView = (TextView) finder.castView(view, R.id.exchange_cost_message_text_view, "field 'mExchangeCostMessageTextView'");
        view = (View) finder.findRequiredView(source, R.id.old_arrival_time_text_view, "field 'mOldArrivalTimeTextView'");
        target.mOldArrivalTimeTextView = (TextView) finder.castView(view, R.id.old_arrival_time_text_view, "field 'mOldArrivalTimeTextView'");
        view = (View) finder.findRequiredView(source, R.id.code_promo_amount_text_view, "field 'mCodePromoAmountTextView'");
        target.mCodePromoAmountTextView = (TextView) finder.castView(view, R.id.code_promo_amount_text_view, "field 'mCodePromoAmountTextView'");
        view = (View) finder.findRequiredView(source, R.id.exchange_view, "field 'mExchangeViewLinearLayout'");
        target.mExchangeViewLinearLayout = (LinearLayout) finder.castView(view, R.id.exchange_view, "field 'mExchangeViewLinearLayout'");
        // The field is declared as a plain View, so no cast is needed.
        view = (View) finder.findRequiredView(source, R.id.concur_section, "field 'mConcurSectionView'");
        target.mConcurSectionView = view;
        view = (View) finder.findRequiredView(source, R.id.old_departure_time_text_view, "field 'mOldDepartureTimeTextView'");
        target.mOldDepartureTimeTextView = (TextView) finder.castView(view, R.id.old_departure_time_text_view, "field 'mOldDepartureTimeTextView'");
        view = (View) finder.findRequiredView(source, R.id.exchange_details_text_view, "field 'mExchangeDetailsTextView'");
        target.mExchangeDetailsTextView = (TextView) finder.castView(view, R.id.exchange_details_text_view, "field 'mExchangeDetailsTextView'");
        // The id here is camelCase, unlike the others, and must match the layout exactly.
        view = (View) finder.findRequiredView(source, R.id.changeDateButton, "field 'mChangeDateButton'");
        target.mChangeDateButton = (Button) finder.castView(view, R.id.changeDateButton, "field 'mChangeDateButton'");
        view = (View) finder.findRequiredView(source, R.id.choose_date_message_text_view, "field 'mChooseDateMessageTextView'");
        target.mChooseDateMessageTextView = (TextView) finder.castView(view, R.id.choose_date_message_text_view, "field 'mChooseDateMessageTextView'");
        view = (View) finder.findRequiredView(source, R.id.next_departure_button, "field 'mNextDepartureButton'");
        target.mNextDepartureButton = (Button) finder.castView(view, R.id.next_departure_button, "field 'mNextDepartureButton'");
        view = (View) finder.findRequiredView(source, R.id.new_ticket_availble_layout, "field 'mNewTicketAvailbleLinearLayout'");
        target.mNewTicketAvailbleLinearLayout = (LinearLayout) finder.castView(view, R.id.new_ticket_availble_layout, "field 'mNewTicketAvailbleLinearLayout'");
        view = (View) finder.findRequiredView(source, R.id.previous_departure_button, "field 'mPreviousDepartureButton'");
        target.mPreviousDepartureButton = (Button) finder.castView(view, R.id.previous_departure_button, "field 'mPreviousDepartureButton'");
        view = (View) finder.findRequiredView(source, R.id.next_day_layout, "field 'mNextDayLinearLayout'");
        target.mNextDayLinearLayout = (LinearLayout) finder.castView(view, R.id.next_day_layout, "field 'mNextDayLinearLayout'");
        view = (View) finder.findRequiredView(source, R.id.tkd_mention_text_view, "field 'mTkdMentionTextView'");
        target.mTkdMentionTextView = (TextView) finder.castView(view, R.id.tkd_mention_text_view, "field 'mTkdMentionTextView'");
        view = (View) finder.findRequiredView(source, R.id.old_ticket_od_text_view, "field 'mOldTicketOdODTextView'");
        target.mOldTicketOdODTextView = (ODTextView) finder.castView(view, R.id.old_ticket_od_text_view, "field 'mOldTicketOdODTextView'");
        view = (View) finder.findRequiredView(source, R.id.exchange_summary_local_fee_text_view, "field 'mExchangeSummaryLocalFeeTextView'");
        target.mExchangeSummaryLocalFeeTextView = (TextView) finder.castView(view, R.id.exchange_summary_local_fee_text_view, "field 'mExchangeSummaryLocalFeeTextView'");
        view = (View) finder.findRequiredView(source, R.id.new_ticket_layout, "field 'mNewTicketLinearLayout'");
        target.mNewTicketLinearLayout = (LinearLayout) finder.castView(view, R.id.new_ticket_layout, "field 'mNewTicketLinearLayout'");
        view = (View) finder.findRequiredView(source, R.id.new_departure_time_text_view, "field 'mNewDepartureTimeTextView'");
        target.mNewDepartureTimeTextView = (TextView) finder.castView(view, R.id.new_departure_time_text_view, "field 'mNewDepartureTimeTextView'");
        view = (View) finder.findRequiredView(source, R.id.delay_not_displayed_message_text_view, "field 'mDelayNotDisplayedMessageTextView'");
        target.mDelayNotDisplayedMessageTextView = (TextView) finder.castView(view, R.id.delay_not_displayed_message_text_view, "field 'mDelayNotDisplayedMessageTextView'");
        view = (View) finder.findRequiredView(source, R.id.new_origin_text_view, "field 'mNewOriginTextView'");
        target.mNewOriginTextView = (TextView) finder.castView(view, R.id.new_origin_text_view, "field 'mNewOriginTextView'");
        view = (View) finder.findRequiredView(source, R.id.info_ch_price_text_view, "field 'mInfoChPriceTextView'");
        target.mInfoChPriceTextView = (TextView) finder.castView(view, R.id.info_ch_price_text_view, "field 'mInfoChPriceTextView'");
        view = (View) finder.findRequiredView(source, R.id.exchange_cost_message_layout, "field 'mExchangeCostMessageLinearLayout'");
        target.mExchangeCostMessageLinearLayout = (LinearLayout) finder.castView(view, R.id.exchange_cost_message_layout, "field 'mExchangeCostMessageLinearLayout'");
        view = (View) finder.findRequiredView(source, R.id.next_day_button, "field 'mNextDayButton'");
        target.mNextDayButton = (Button) finder.castView(view, R.id.next_day_button, "field 'mNextDayButton'");
        view = (View) finder.findRequiredView(source, R.id.old_ticket_layout, "field 'mOldTicketLinearLayout'");
        target.mOldTicketLinearLayout = (LinearLayout) finder.castView(view, R.id.old_ticket_layout, "field 'mOldTicketLinearLayout'");
        view = (View) finder.findRequiredView(source, R.id.exchange_summary_fee_text_view, "field 'mExchangeSummaryFeeTextView'");
        target.mExchangeSummaryFeeTextView = (TextView) finder.castView(view, R.id.exchange_summary_fee_text_view, "field 'mExchangeSummaryFeeTextView'");
        view = (View) finder.findRequiredView(source, R.id.valid_button, "field 'mValidButton'");
        target.mValidButton = (Button) finder.castView(view, R.id.valid_button, "field 'mValidButton'");
        view = (View) finder.findRequiredView(source, R.id.info_message_text_view, "field 'mInfoMessageTextView'");
        target.mInfoMessageTextView = (TextView) finder.castView(view, R.id.info_message_text_view, "field 'mInfoMessageTextView'");
        view = (View) finder.findRequiredView(source, R.id.choose_date_layout, "field 'mChoseDateLinearLayout'");
        target.mChoseDateLinearLayout = (LinearLayout) finder.castView(view, R.id.choose_date_layout, "field 'mChoseDateLinearLayout'");
        view = (View) finder.findRequiredView(source, R.id.new_price_text_view, "field 'mNewPriceTextView'");
        target.mNewPriceTextView = (TextView) finder.castView(view, R.id.new_price_text_view, "field 'mNewPriceTextView'");
        view = (View) finder.findRequiredView(source, R.id.old_price_text_view, "field 'mOldPriceTextView'");
        target.mOldPriceTextView = (TextView) finder.castView(view, R.id.old_price_text_view, "field 'mOldPriceTextView'");
        view = (View) finder.findRequiredView(source, R.id.old_destination_text_view, "field 'mOldDestinationTextView'");
        target.mOldDestinationTextView = (TextView) finder.castView(view, R.id.old_destination_text_view, "field 'mOldDestinationTextView'");
        view = (View) finder.findRequiredView(source, R.id.cancel_button, "field 'mCancelButton'");
        target.mCancelButton = (Button) finder.castView(view, R.id.cancel_button, "field 'mCancelButton'");
        view = (View) finder.findRequiredView(source, R.id.new_full_train_mention_layout, "field 'mNewFullTrainMentionLinearLayout'");
        target.mNewFullTrainMentionLinearLayout = (LinearLayout) finder.castView(view, R.id.new_full_train_mention_layout, "field 'mNewFullTrainMentionLinearLayout'");
        view = (View) finder.findRequiredView(source, R.id.new_arrival_time_text_view, "field 'mNewArrivalTimeTextView'");
        target.mNewArrivalTimeTextView = (TextView) finder.castView(view, R.id.new_arrival_time_text_view, "field 'mNewArrivalTimeTextView'");
        // The id keeps its spelling, which differs from the field name. The string names the field
        // for error messages.
        view = (View) finder.findRequiredView(source, R.id.new_jounrney_view_message_text_view, "field 'mNewTicketMessageTextView'");
        target.mNewTicketMessageTextView = (TextView) finder.castView(view, R.id.new_jounrney_view_message_text_view, "field 'mNewTicketMessageTextView'");
        view = (View) finder.findRequiredView(source, R.id.new_full_train_mention_text_view, "field 'mNewFullTrainMentionTextView'");
        target.mNewFullTrainMentionTextView = (TextView) finder.castView(view, R.id.new_full_train_mention_text_view, "field 'mNewFullTrainMentionTextView'");
        view = (View) finder.findRequiredView(source, R.id.new_journey_time_text_view, "field 'mNewJourneyTimeTextView'");
        target.mNewJourneyTimeTextView = (TextView) finder.castView(view, R.id.new_journey_time_text_view, "field 'mNewJourneyTimeTextView'");
        view = (View) finder.findRequiredView(source, R.id.exchange_fee_text_view, "field 'mExchangeFeeTextView'");
        target.mExchangeFeeTextView = (TextView) finder.castView(view, R.id.exchange_fee_text_view, "field 'mExchangeFeeTextView'");
        // The field is declared as a plain View, so no cast is needed.
        view = (View) finder.findRequiredView(source, R.id.code_promo_layout, "field 'mCodePromoLayout'");
        target.mCodePromoLayout = view;
        view = (View) finder.findRequiredView(source, R.id.old_journey_price_text_view, "field 'mOldJourneyPriceTextView'");
        target.mOldJourneyPriceTextView = (TextView) finder.castView(view, R.id.old_journey_price_text_view, "field 'mOldJourneyPriceTextView'");
        view = (View) finder.findRequiredView(source, R.id.exchange_fee_layout, "field 'mExchangeFeeLinearLayout'");
        target.mExchangeFeeLinearLayout = (LinearLayout) finder.castView(view, R.id.exchange_fee_layout, "field 'mExchangeFeeLinearLayout'");
        view = (View) finder.findRequiredView(source, R.id.old_origin_text_view, "field 'mOldOriginTextView'");
        target.mOldOriginTextView = (TextView) finder.castView(view, R.id.old_origin_text_view, "field 'mOldOriginTextView'");
        view = (View) finder.findRequiredView(source, R.id.old_journey_time_text_view, "field 'mOldJourneyTimeTextView'");
        target.mOldJourneyTimeTextView = (TextView) finder.castView(view, R.id.old_journey_time_text_view, "field 'mOldJourneyTimeTextView'");
        // The custom DateTimeButtons must sit at choose_date_button, or the cast fails.
        view = (View) finder.findRequiredView(source, R.id.choose_date_button, "field 'mChooseDateDateTimeButtons'");
        target.mChooseDateDateTimeButtons = (DateTimeButtons) finder.castView(view, R.id.choose_date_button, "field 'mChooseDateDateTimeButtons'");
    }

    @Override
    public void unbind(T target) {
        // Every bound field is set back to null, so the activity stops referencing its views after
        // unbind. A field added to bind must also be cleared here.
        target.mNewDestinationTextView = null;
        target.mNewJourneyPriceTextView = null;
        target.mExchangeCostMessageTextView = null;
        target.mOldArrivalTimeTextView = null;
        target.mCodePromoAmountTextView = null;
        target.mExchangeViewLinearLayout = null;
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
        target.mChooseDateDateTimeButtons = null;
    }
}
