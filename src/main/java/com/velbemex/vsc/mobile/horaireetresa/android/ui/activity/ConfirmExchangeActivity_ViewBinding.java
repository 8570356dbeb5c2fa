/*
 * Binds fourteen views of ConfirmExchangeActivity's confirmation layout to its fields. They cover
 * the passenger, name and reference texts, the departure dates of both legs, the outward and
 * inward product blocks, a message text, a transaction title and placeholder, a ViewStub, a
 * mention text, mConcurSectionView and an ODTextView. Each is taken from the source view by R.id,
 * with castView checking its type, and unbind nulls the same fourteen fields.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.ODTextView;

public class ConfirmExchangeActivity_ViewBinding implements Unbinder {
  private ConfirmExchangeActivity target;

  public ConfirmExchangeActivity_ViewBinding(final ConfirmExchangeActivity target, View source) {
    this.target = target;
    View view;
    // Lookups run in order and stop at the first missing id with an IllegalStateException. Fields
    // assigned before that point keep their views.
    view = Utils.findRequiredView(source, R.id.confirm_order_passenger_number_text_view, "field 'mConfirmOrderPassengerNumberTextView'");
    target.mConfirmOrderPassengerNumberTextView = Utils.castView(view, R.id.confirm_order_passenger_number_text_view, "field 'mConfirmOrderPassengerNumberTextView'", TextView.class);
    // The field receives the ViewStub itself. A stub replaces itself in the hierarchy when
    // inflated, so the field keeps pointing at the stub, not at what it inflates.
    view = Utils.findRequiredView(source, R.id.push_avis_view_stub, "field 'mPushAvisViewStub'");
    target.mPushAvisViewStub = Utils.castView(view, R.id.push_avis_view_stub, "field 'mPushAvisViewStub'", ViewStub.class);
    view = Utils.findRequiredView(source, R.id.tkd_mention_text_view, "field 'mTkdMentionTextView'");
    target.mTkdMentionTextView = Utils.castView(view, R.id.tkd_mention_text_view, "field 'mTkdMentionTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.confirm_order_name_text_view, "field 'mConfirmOrderNameTextView'");
    target.mConfirmOrderNameTextView = Utils.castView(view, R.id.confirm_order_name_text_view, "field 'mConfirmOrderNameTextView'", TextView.class);
    // The inward product block is required like every other view here, so a layout without it
    // makes the constructor throw.
    view = Utils.findRequiredView(source, R.id.confirm_inward_product_bloc_linear_layout, "field 'mConfirmInwardProductBlocLinearLayout'");
    target.mConfirmInwardProductBlocLinearLayout = Utils.castView(view, R.id.confirm_inward_product_bloc_linear_layout, "field 'mConfirmInwardProductBlocLinearLayout'", LinearLayout.class);
    // Assigned straight from findRequiredView, without the view temporary or a cast, so any View
    // type is accepted for this section.
    target.mConcurSectionView = Utils.findRequiredView(source, R.id.concur_sent_confirmation_layout, "field 'mConcurSectionView'");
    view = Utils.findRequiredView(source, R.id.transaction_block_title_text_view, "field 'mTransactionBlockTitleTextView'");
    target.mTransactionBlockTitleTextView = Utils.castView(view, R.id.transaction_block_title_text_view, "field 'mTransactionBlockTitleTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.confirm_outward_product_bloc_linear_layout, "field 'mConfirmOutwardProductBlocLinearLayout'");
    target.mConfirmOutwardProductBlocLinearLayout = Utils.castView(view, R.id.confirm_outward_product_bloc_linear_layout, "field 'mConfirmOutwardProductBlocLinearLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.confirm_exchange_message_first_part_text_view, "field 'mConfirmExchangeMessageFirstPartTextView'");
    target.mConfirmExchangeMessageFirstPartTextView = Utils.castView(view, R.id.confirm_exchange_message_first_part_text_view, "field 'mConfirmExchangeMessageFirstPartTextView'", TextView.class);
    // Must be a FrameLayout, because castView rejects other container types.
    view = Utils.findRequiredView(source, R.id.transaction_placeholder_frame_layout, "field 'mTransactionPlaceholderFrameLayout'");
    target.mTransactionPlaceholderFrameLayout = Utils.castView(view, R.id.transaction_placeholder_frame_layout, "field 'mTransactionPlaceholderFrameLayout'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.inward_departure_date_text_view, "field 'mInwardDepartureDateTextView'");
    target.mInwardDepartureDateTextView = Utils.castView(view, R.id.inward_departure_date_text_view, "field 'mInwardDepartureDateTextView'", TextView.class);
    // The cast checks against ODTextView, so this id must hold that custom view or a subclass of
    // it.
    view = Utils.findRequiredView(source, R.id.confirm_order_product_bloc_od_text_view, "field 'mODTextView'");
    target.mODTextView = Utils.castView(view, R.id.confirm_order_product_bloc_od_text_view, "field 'mODTextView'", ODTextView.class);
    view = Utils.findRequiredView(source, R.id.confirm_order_ref_text_view, "field 'mConfirmOrderRefTextView'");
    target.mConfirmOrderRefTextView = Utils.castView(view, R.id.confirm_order_ref_text_view, "field 'mConfirmOrderRefTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.outward_departure_date_text_view, "field 'mOutwardDepartureDateTextView'");
    target.mOutwardDepartureDateTextView = Utils.castView(view, R.id.outward_departure_date_text_view, "field 'mOutwardDepartureDateTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    // A second unbind throws because the first one set target to null. All fourteen fields are
    // then cleared, none depending on another.
    ConfirmExchangeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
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
