package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public class FinalizeCancellationActivity$$ViewBinder<T extends FinalizeCancellationActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws, with a message naming the field, if the id is absent from the
    // inflated layout.
    view = finder.findRequiredView(source, R.id.after_sale_cancel_concur_section, "field 'mConcurSectionView'");
    target.mConcurSectionView = view;
    view = finder.findRequiredView(source, R.id.after_sale_cancel_confirmation_text, "field 'mConfirmationMessageTextView'");
    // castView checks that the found view matches the field's declared type.
    target.mConfirmationMessageTextView = finder.castView(view, R.id.after_sale_cancel_confirmation_text, "field 'mConfirmationMessageTextView'");
    view = finder.findRequiredView(source, R.id.after_sale_cancel_transaction_title, "field 'mTransactionTitleTextView'");
    target.mTransactionTitleTextView = finder.castView(view, R.id.after_sale_cancel_transaction_title, "field 'mTransactionTitleTextView'");
    view = finder.findRequiredView(source, R.id.after_sale_cancel_name, "field 'mNameTextView'");
    target.mNameTextView = finder.castView(view, R.id.after_sale_cancel_name, "field 'mNameTextView'");
    view = finder.findRequiredView(source, R.id.after_sale_cancel_insurance_cancel, "field 'mInsuranceCancellationTextView'");
    target.mInsuranceCancellationTextView = finder.castView(view, R.id.after_sale_cancel_insurance_cancel, "field 'mInsuranceCancellationTextView'");
    view = finder.findRequiredView(source, R.id.after_sale_cancel_main_text, "field 'mFinalizeCancellationMainTextView'");
    target.mFinalizeCancellationMainTextView = finder.castView(view, R.id.after_sale_cancel_main_text, "field 'mFinalizeCancellationMainTextView'");
    view = finder.findRequiredView(source, R.id.after_sale_cancel_reference, "field 'mReferenceTextView'");
    target.mReferenceTextView = finder.castView(view, R.id.after_sale_cancel_reference, "field 'mReferenceTextView'");
    view = finder.findRequiredView(source, R.id.after_sale_cancel_payment_detail_placeholder, "field 'mTransationDetailsPlaceholderFrameLayout'");
    target.mTransationDetailsPlaceholderFrameLayout = finder.castView(view, R.id.after_sale_cancel_payment_detail_placeholder, "field 'mTransationDetailsPlaceholderFrameLayout'");
  }

  /**
   * Clears every bound field so the target no longer references its views.
   */
  @Override public void unbind(final T target) {
    target.mConcurSectionView = null;
    target.mConfirmationMessageTextView = null;
    target.mTransactionTitleTextView = null;
    target.mNameTextView = null;
    target.mInsuranceCancellationTextView = null;
    target.mFinalizeCancellationMainTextView = null;
    target.mReferenceTextView = null;
    target.mTransationDetailsPlaceholderFrameLayout = null;
  }
}
