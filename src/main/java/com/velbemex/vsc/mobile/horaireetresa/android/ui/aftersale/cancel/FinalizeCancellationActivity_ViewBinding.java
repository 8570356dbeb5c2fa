/*
 * Connects the cancellation-finalization screen to its layout. The constructor finds nine required
 * views in the given source by id and stores them in the activity's fields: eight are cast to
 * TextView or FrameLayout and one is kept as a plain View. unbind releases all of them.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.aftersale.cancel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public class FinalizeCancellationActivity_ViewBinding implements Unbinder {
  private FinalizeCancellationActivity target;

  @UiThread
  public FinalizeCancellationActivity_ViewBinding(FinalizeCancellationActivity target,
      View source) {
    this.target = target;

    // A missing id or a view of the wrong type makes the lookup throw with the field name in the
    // message, so a layout lacking any of these ids fails at construction rather than later.
    target.mIntroductionTextView = Utils.findRequiredViewAsType(source, R.id.finalizecancellation_introduction, "field 'mIntroductionTextView'", TextView.class);
    target.mFinalizeCancellationDetailsTextView = Utils.findRequiredViewAsType(source, R.id.finalizecancellation_details, "field 'mFinalizeCancellationDetailsTextView'", TextView.class);
    target.mReferenceTextView = Utils.findRequiredViewAsType(source, R.id.finalizecancellation_reference_value, "field 'mReferenceTextView'", TextView.class);
    target.mNameTextView = Utils.findRequiredViewAsType(source, R.id.finalizecancellation_associatedname_value, "field 'mNameTextView'", TextView.class);
    target.mTransactionTitleTextView = Utils.findRequiredViewAsType(source, R.id.finalizecancellation_transaction_title, "field 'mTransactionTitleTextView'", TextView.class);
    target.mTransactionDetailsPlaceholderFrameLayout = Utils.findRequiredViewAsType(source, R.id.finalizecancellation_transaction_tab, "field 'mTransactionDetailsPlaceholderFrameLayout'", FrameLayout.class);
    target.mEmailConfirmationMessageTextView = Utils.findRequiredViewAsType(source, R.id.finalizecancellation_email_confirmation_message, "field 'mEmailConfirmationMessageTextView'", TextView.class);
    target.mInsuranceTextView = Utils.findRequiredViewAsType(source, R.id.finalizecancellation_insurance, "field 'mInsuranceTextView'", TextView.class);
    target.mConcurSectionView = Utils.findRequiredView(source, R.id.finalizecancellation_concur_confirmation_view, "field 'mConcurSectionView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    FinalizeCancellationActivity target = this.target;
    // Checked before anything is cleared, so a second call throws. Nulling target before clearing
    // the fields means this binding stops referencing the activity and any later unbind fails
    // fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIntroductionTextView = null;
    target.mFinalizeCancellationDetailsTextView = null;
    target.mReferenceTextView = null;
    target.mNameTextView = null;
    target.mTransactionTitleTextView = null;
    target.mTransactionDetailsPlaceholderFrameLayout = null;
    target.mEmailConfirmationMessageTextView = null;
    target.mInsuranceTextView = null;
    target.mConcurSectionView = null;
  }
}
