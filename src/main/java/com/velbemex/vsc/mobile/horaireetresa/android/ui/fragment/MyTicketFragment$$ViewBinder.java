package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment;

import android.view.View;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public class MyTicketFragment$$ViewBinder<T extends com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.MyTicketFragment> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.delivery_mode_block_layout, "field 'mDeliveryModeBlockLayout'");
        target.mDeliveryModeBlockLayout = view;
        view = finder.findRequiredView(source, R.id.layout_header, "field 'headerLinearLayout'");
        target.headerLinearLayout = finder.castView(view, R.id.layout_header, "field 'headerLinearLayout'");
        view = finder.findRequiredView(source, R.id.delivery_mode_icon, "field 'mDeliveryModeIcon'");
        target.mDeliveryModeIcon = finder.castView(view, R.id.delivery_mode_icon, "field 'mDeliveryModeIcon'");
        view = finder.findRequiredView(source, R.id.button_payment, "field 'paymentButton'");
        target.paymentButton = finder.castView(view, R.id.button_payment, "field 'paymentButton'");
        view = finder.findRequiredView(source, R.id.textview_numproduct, "field 'productNameView'");
        target.productNameView = finder.castView(view, R.id.textview_numproduct, "field 'productNameView'");
        view = finder.findRequiredView(source, R.id.tkl_delivery_mode_cin_numbers, "field 'mDeliveryModeTKLCinNumbers'");
        target.mDeliveryModeTKLCinNumbers = finder.castView(view, R.id.tkl_delivery_mode_cin_numbers, "field 'mDeliveryModeTKLCinNumbers'");
        view = finder.findRequiredView(source, R.id.rec_delivery_mode_warning, "field 'mDeliveryModeRecWarning'");
        target.mDeliveryModeRecWarning = view;
        view = finder.findRequiredView(source, R.id.delivery_mode_mentions, "field 'mDeliveryModeMentions'");
        target.mDeliveryModeMentions = finder.castView(view, R.id.delivery_mode_mentions, "field 'mDeliveryModeMentions'");
        view = finder.findRequiredView(source, R.id.error_message_view, "field 'errorMessageView'");
        target.errorMessageView = finder.castView(view, R.id.error_message_view, "field 'errorMessageView'");
        view = finder.findRequiredView(source, R.id.button_add_to_calendar, "field 'addToCalendarImageButton'");
        target.addToCalendarImageButton = finder.castView(view, R.id.button_add_to_calendar, "field 'addToCalendarImageButton'");
        view = finder.findRequiredView(source, R.id.segments_textview_inward, "field 'inwardDateTextView'");
        target.inwardDateTextView = finder.castView(view, R.id.segments_textview_inward, "field 'inwardDateTextView'");
        view = finder.findRequiredView(source, R.id.odtextview, "field 'odTextView'");
        target.odTextView = finder.castView(view, R.id.odtextview, "field 'odTextView'");
        view = finder.findRequiredView(source, R.id.globalLinearLayout_associatedproduct, "field 'associatedProductView'");
        target.associatedProductView = view;
        view = finder.findRequiredView(source, R.id.button_share, "field 'shareImageButton'");
        target.shareImageButton = finder.castView(view, R.id.button_share, "field 'shareImageButton'");
        view = finder.findRequiredView(source, R.id.progress_bar, "field 'progressBarView'");
        target.progressBarView = view;
        view = finder.findRequiredView(source, R.id.rec_delivery_mode_description3, "field 'mDeliveryModeRecDescription3'");
        target.mDeliveryModeRecDescription3 = view;
        view = finder.findRequiredView(source, R.id.tkl_delivery_mode_mentions, "field 'mDeliveryModeTLKMentions'");
        target.mDeliveryModeTLKMentions = finder.castView(view, R.id.tkl_delivery_mode_mentions, "field 'mDeliveryModeTLKMentions'");
        view = finder.findRequiredView(source, R.id.tkd_delivery_mode_get_bill, "field 'mDeliveryModeTKDBill'");
        target.mDeliveryModeTKDBill = finder.castView(view, R.id.tkd_delivery_mode_get_bill, "field 'mDeliveryModeTKDBill'");
        view = finder.findRequiredView(source, R.id.segments_linearlayout_outward, "field 'outwardSegmentsLinearLayout'");
        target.outwardSegmentsLinearLayout = finder.castView(view, R.id.segments_linearlayout_outward, "field 'outwardSegmentsLinearLayout'");
        view = finder.findRequiredView(source, R.id.globalLinearLayout_concur, "field 'mConcurSectionView'");
        target.mConcurSectionView = view;
        view = finder.findRequiredView(source, R.id.linearLayout_mydetailticket, "field 'globalLinearLayout'");
        target.globalLinearLayout = finder.castView(view, R.id.linearLayout_mydetailticket, "field 'globalLinearLayout'");
        view = finder.findRequiredView(source, R.id.segments_linearlayout_inward, "field 'inwardSegmentLinearLayout'");
        target.inwardSegmentLinearLayout = finder.castView(view, R.id.segments_linearlayout_inward, "field 'inwardSegmentLinearLayout'");
        view = finder.findRequiredView(source, R.id.delivery_mode_description, "field 'mDeliveryModeDescription'");
        target.mDeliveryModeDescription = finder.castView(view, R.id.delivery_mode_description, "field 'mDeliveryModeDescription'");
        view = finder.findRequiredView(source, R.id.button_exchange, "field 'exchangeButton'");
        target.exchangeButton = finder.castView(view, R.id.button_exchange, "field 'exchangeButton'");
        view = finder.findRequiredView(source, R.id.delivery_mode_block, "field 'mDeliveryModeBlock'");
        target.mDeliveryModeBlock = view;
        view = finder.findRequiredView(source, R.id.linearLayout_button, "field 'buttonLinearLayout'");
        target.buttonLinearLayout = finder.castView(view, R.id.linearLayout_button, "field 'buttonLinearLayout'");
        view = finder.findRequiredView(source, R.id.textview_description, "field 'descriptionView'");
        target.descriptionView = finder.castView(view, R.id.textview_description, "field 'descriptionView'");
        view = finder.findRequiredView(source, R.id.rec_delivery_mode_description2, "field 'mDeliveryModeRecDescription2'");
        target.mDeliveryModeRecDescription2 = view;
        view = finder.findRequiredView(source, R.id.button_cancel, "field 'cancelButton'");
        target.cancelButton = finder.castView(view, R.id.button_cancel, "field 'cancelButton'");
        view = finder.findRequiredView(source, R.id.option_mention, "field 'mOptionMentionView'");
        target.mOptionMentionView = finder.castView(view, R.id.option_mention, "field 'mOptionMentionView'");
        view = finder.findRequiredView(source, R.id.segments_textview_outward, "field 'outwardDateTextView'");
        target.outwardDateTextView = finder.castView(view, R.id.segments_textview_outward, "field 'outwardDateTextView'");
    }

    /**
     * Clears every field that bind set. Fragment code that touches these views after unbinding
     * gets null. A field added to bind needs a matching line here.
     */
    @Override public void unbind(T target) {
        target.mDeliveryModeBlockLayout = null;
        target.headerLinearLayout = null;
        target.mDeliveryModeIcon = null;
        target.paymentButton = null;
        target.productNameView = null;
        target.mDeliveryModeTKLCinNumbers = null;
        target.mDeliveryModeRecWarning = null;
        target.mDeliveryModeMentions = null;
        target.errorMessageView = null;
        target.addToCalendarImageButton = null;
        target.inwardDateTextView = null;
        target.odTextView = null;
        target.associatedProductView = null;
        target.shareImageButton = null;
        target.progressBarView = null;
        target.mDeliveryModeRecDescription3 = null;
        target.mDeliveryModeTLKMentions = null;
        target.mDeliveryModeTKDBill = null;
        target.outwardSegmentsLinearLayout = null;
        target.mConcurSectionView = null;
        target.globalLinearLayout = null;
        target.inwardSegmentLinearLayout = null;
        target.mDeliveryModeDescription = null;
        target.exchangeButton = null;
        target.mDeliveryModeBlock = null;
        target.buttonLinearLayout = null;
        target.descriptionView = null;
        target.mDeliveryModeRecDescription2 = null;
        target.cancelButton = null;
        target.mOptionMentionView = null;
        target.outwardDateTextView = null;
    }
}
