/*
 * Binds eight views from the cancellation-confirmation layout into the activity's fields, one
 * findRequiredView per field. Every found view except the concur section is cast to TextView or
 * FrameLayout. The constructor needs the activity's layout already in place so that every id
 * resolves. unbind reverses the binding by nulling the same eight fields and may run only once.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import android.view.View;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public class FinalizeCancellationActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null afterwards marks the binding as already cleared.
   */
  private FinalizeCancellationActivity target;

  public FinalizeCancellationActivity_ViewBinding(final FinalizeCancellationActivity target, View source) {
    this.target = target;
    View view;
    view = Utils.findRequiredView(source, R.id.after_sale_cancel_concur_section, "field 'mConcurSectionView'");
    // This field takes the raw View without castView, so any view type at this id is accepted.
    target.mConcurSectionView = view;
    view = Utils.findRequiredView(source, R.id.after_sale_cancel_confirmation_text, "field 'mConfirmationMessageTextView'");
    // castView checks the found view against TextView and throws, with the field name in the
    // message, if the layout puts another type here.
    target.mConfirmationMessageTextView = Utils.castView(view, R.id.after_sale_cancel_confirmation_text, "field 'mConfirmationMessageTextView'", android.widget.TextView.class);
    view = Utils.findRequiredView(source, R.id.after_sale_cancel_transaction_title, "field 'mTransactionTitleTextView'");
    target.mTransactionTitleTextView = Utils.castView(view, R.id.after_sale_cancel_transaction_title, "field 'mTransactionTitleTextView'", android.widget.TextView.class);
    view = Utils.findRequiredView(source, R.id.after_sale_cancel_name, "field 'mNameTextView'");
    target.mNameTextView = Utils.castView(view, R.id.after_sale_cancel_name, "field 'mNameTextView'", android.widget.TextView.class);
    view = Utils.findRequiredView(source, R.id.after_sale_cancel_insurance_cancel, "field 'mInsuranceCancellationTextView'");
    target.mInsuranceCancellationTextView = Utils.castView(view, R.id.after_sale_cancel_insurance_cancel, "field 'mInsuranceCancellationTextView'", android.widget.TextView.class);
    view = Utils.findRequiredView(source, R.id.after_sale_cancel_main_text, "field 'mFinalizeCancellationMainTextView'");
    target.mFinalizeCancellationMainTextView = Utils.castView(view, R.id.after_sale_cancel_main_text, "field 'mFinalizeCancellationMainTextView'", android.widget.TextView.class);
    view = Utils.findRequiredView(source, R.id.after_sale_cancel_reference, "field 'mReferenceTextView'");
    target.mReferenceTextView = Utils.castView(view, R.id.after_sale_cancel_reference, "field 'mReferenceTextView'", android.widget.TextView.class);
    view = Utils.findRequiredView(source, R.id.after_sale_cancel_payment_detail_placeholder, "field 'mTransationDetailsPlaceholderFrameLayout'");
    target.mTransationDetailsPlaceholderFrameLayout = Utils.castView(view, R.id.after_sale_cancel_payment_detail_placeholder, "field 'mTransationDetailsPlaceholderFrameLayout'", android.widget.FrameLayout.class);
  }

  @Override
  public void unbind() {
    FinalizeCancellationActivity target = this.target;
    // A second call finds target null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    // Nulling each field drops the activity's references to the bound views; activity code that
    // reads them after unbind sees null.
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
