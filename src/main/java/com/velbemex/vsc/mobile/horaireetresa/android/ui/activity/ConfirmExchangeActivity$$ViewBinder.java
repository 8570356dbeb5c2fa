package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity;

import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.ODTextView;

/**
 * Binds each annotated field of ConfirmExchangeActivity to its view in source. findRequiredView
 * fails bind when an id is missing from the inflated layouts, naming the field in the message, and
 * castView fails the same way for a view of the wrong type.
 */
public class ConfirmExchangeActivity$$ViewBinder<T extends ConfirmExchangeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each field is assigned right after its own find, so
    // the order of the pairs does not matter.
    View view;
    view = finder.findRequiredView(source, R.id.confirm_order_passenger_number_text_view, "field 'mConfirmOrderPassengerNumberTextView'");
    target.mConfirmOrderPassengerNumberTextView = finder.<TextView>castView(view, R.id.confirm_order_passenger_number_text_view, "field 'mConfirmOrderPassengerNumberTextView'");
    view = finder.findRequiredView(source, R.id.push_avis_view_stub, "field 'mPushAvisViewStub'");
    target.mPushAvisViewStub = finder.<ViewStub>castView(view, R.id.push_avis_view_stub, "field 'mPushAvisViewStub'");
    view = finder.findRequiredView(source, R.id.tkd_mention_text_view, "field 'mTkdMentionTextView'");
    target.mTkdMentionTextView = finder.<TextView>castView(view, R.id.tkd_mention_text_view, "field 'mTkdMentionTextView'");
    view = finder.findRequiredView(source, R.id.confirm_order_name_text_view, "field 'mConfirmOrderNameTextView'");
    target.mConfirmOrderNameTextView = finder.<TextView>castView(view, R.id.confirm_order_name_text_view, "field 'mConfirmOrderNameTextView'");
    view = finder.findRequiredView(source, R.id.confirm_inward_product_bloc_linear_layout, "field 'mConfirmInwardProductBlocLinearLayout'");
    target.mConfirmInwardProductBlocLinearLayout = finder.<LinearLayout>castView(view, R.id.confirm_inward_product_bloc_linear_layout, "field 'mConfirmInwardProductBlocLinearLayout'");
    // The field is declared as a plain View, so the found view is assigned without castView.
    target.mConcurSectionView = finder.findRequiredView(source, R.id.concur_sent_confirmation_layout, "field 'mConcurSectionView'");
    view = finder.findRequiredView(source, R.id.transaction_block_title_text_view, "field 'mTransactionBlockTitleTextView'");
    target.mTransactionBlockTitleTextView = finder.<TextView>castView(view, R.id.transaction_block_title_text_view, "field 'mTransactionBlockTitleTextView'");
    view = finder.findRequiredView(source, R.id.confirm_outward_product_bloc_linear_layout, "field 'mConfirmOutwardProductBlocLinearLayout'");
    target.mConfirmOutwardProductBlocLinearLayout = finder.<LinearLayout>castView(view, R.id.confirm_outward_product_bloc_linear_layout, "field 'mConfirmOutwardProductBlocLinearLayout'");
    view = finder.findRequiredView(source, R.id.confirm_exchange_message_first_part_text_view, "field 'mConfirmExchangeMessageFirstPartTextView'");
    target.mConfirmExchangeMessageFirstPartTextView = finder.<TextView>castView(view, R.id.confirm_exchange_message_first_part_text_view, "field 'mConfirmExchangeMessageFirstPartTextView'");
    view = finder.findRequiredView(source, R.id.transaction_placeholder_frame_layout, "field 'mTransactionPlaceholderFrameLayout'");
    target.mTransactionPlaceholderFrameLayout = finder.<FrameLayout>castView(view, R.id.transaction_placeholder_frame_layout, "field 'mTransactionPlaceholderFrameLayout'");
    view = finder.findRequiredView(source, R.id.inward_departure_date_text_view, "field 'mInwardDepartureDateTextView'");
    target.mInwardDepartureDateTextView = finder.<TextView>castView(view, R.id.inward_departure_date_text_view, "field 'mInwardDepartureDateTextView'");
    view = finder.findRequiredView(source, R.id.confirm_order_product_bloc_od_text_view, "field 'mODTextView'");
    target.mODTextView = finder.<ODTextView>castView(view, R.id.confirm_order_product_bloc_od_text_view, "field 'mODTextView'");
    view = finder.findRequiredView(source, R.id.confirm_order_ref_text_view, "field 'mConfirmOrderRefTextView'");
    target.mConfirmOrderRefTextView = finder.<TextView>castView(view, R.id.confirm_order_ref_text_view, "field 'mConfirmOrderRefTextView'");
    view = finder.findRequiredView(source, R.id.outward_departure_date_text_view, "field 'mOutwardDepartureDateTextView'");
    target.mOutwardDepartureDateTextView = finder.<TextView>castView(view, R.id.outward_departure_date_text_view, "field 'mOutwardDepartureDateTextView'");
  }

  /**
   * Sets every bound field back to null, releasing the view references. The fields must not be
   * used again until bind runs.
   */
  @Override
  public void unbind(T target) {
    target.mConfirmOrderPassengerNumberTextView = null;
    target.mPushAvisViewStub = null;
    target.mTkdMentionTextView = null;
    target.mConfirmOrderNameTextView = null;
    target.mConfirmInwardProductBlocLinearLayout = null;
    target.mConcurSectionView = null;
    target.mTransactionBlockTitleTextView = null;
    target.mConfirmOutwardProductBlocLinearLayout = null;
    target.mConfirmExchangeMessageFirstPartTextView = null;
    target.mTransactionPlaceholderFrameLayout = null;
    target.mInwardDepartureDateTextView = null;
    target.mODTextView = null;
    target.mConfirmOrderRefTextView = null;
    target.mOutwardDepartureDateTextView = null;
  }
}
