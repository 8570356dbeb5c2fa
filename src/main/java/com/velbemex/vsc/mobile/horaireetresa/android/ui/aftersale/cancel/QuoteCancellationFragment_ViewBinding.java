/*
 * Connects a QuoteCancellationFragment to the views of its layout. The constructor looks up
 * sixteen views by resource id inside the given root view and stores each one in a field of the
 * fragment, and unbind later clears all of those fields. Between the two calls this object keeps
 * the fragment in its own field, and that field also records whether unbind has already run, so
 * the constructor comes first and unbind works once.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.aftersale.cancel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public class QuoteCancellationFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment, non-null from construction until unbind sets it to null; unbind uses that
   * null state to refuse a second call.
   */
  private QuoteCancellationFragment target;

  /**
   * Each lookup searches only under source, so every id must exist in that view tree. A missing
   * id, or a typed lookup that finds a view of another class, makes the ButterKnife helper throw
   * IllegalStateException whose message includes the quoted field text. Fields are set one at a
   * time, so if a later lookup throws, the fields assigned before it keep their views.
   */
  @UiThread
  public QuoteCancellationFragment_ViewBinding(QuoteCancellationFragment target, View source) {
    this.target = target;

    target.mTicketSummaryViewGroup = Utils.findRequiredViewAsType(source, R.id.quotecancellation_ticket_summary, "field 'mTicketSummaryViewGroup'", ViewGroup.class);
    target.mQuoteCancellationCancelButton = Utils.findRequiredViewAsType(source, R.id.quotecancellation_cancel_button, "field 'mQuoteCancellationCancelButton'", Button.class);
    target.mQuoteCancellationSeeVscCgvTextView = Utils.findRequiredViewAsType(source, R.id.quotecancellation_see_vsc_cgv, "field 'mQuoteCancellationSeeVscCgvTextView'", TextView.class);
    target.mQuoteCancellationSeeSncfCgvTextView = Utils.findRequiredViewAsType(source, R.id.quotecancellation_see_sncf_cgv, "field 'mQuoteCancellationSeeSncfCgvTextView'", TextView.class);
    target.mQuoteCancellationSeeEurostarCgvTextView = Utils.findRequiredViewAsType(source, R.id.quotecancellation_see_eurostar_cgv, "field 'mQuoteCancellationSeeEurostarCgvTextView'", TextView.class);
    target.mQuoteCancellationOptionMessageTextView = Utils.findRequiredViewAsType(source, R.id.quotecancellation_option_message, "field 'mQuoteCancellationOptionMessageTextView'", TextView.class);
    target.mQuoteCancellationMultipaxMessageTextView = Utils.findRequiredViewAsType(source, R.id.quotecancellation_multipax_message, "field 'mQuoteCancellationMultipaxMessageTextView'", TextView.class);
    // Found with findRequiredView rather than the typed variant, so no class check is made and the
    // field receives the view as a plain View.
    target.mQuoteCancellationVoucherWarningTextView = Utils.findRequiredView(source, R.id.quotecancellation_voucher_warning, "field 'mQuoteCancellationVoucherWarningTextView'");
    target.mQuoteCancellationInsuranceMessageView = Utils.findRequiredViewAsType(source, R.id.quotecancellation_insurance_message, "field 'mQuoteCancellationInsuranceMessageView'", TextView.class);
    target.mQuoteCancellationRetainedMessageView = Utils.findRequiredViewAsType(source, R.id.quotecancellation_retained_message, "field 'mQuoteCancellationRetainedMessageView'", TextView.class);
    target.mQuoteCancellationMessageView = Utils.findRequiredViewAsType(source, R.id.quotecancellation_message, "field 'mQuoteCancellationMessageView'", TextView.class);
    target.mQuoteCancellationEmailTextInputLayout = Utils.findRequiredViewAsType(source, R.id.quotecancellation_email_input, "field 'mQuoteCancellationEmailTextInputLayout'", TextInputLayout.class);
    target.mQuoteCancellationCellphoneNumberTextInputLayout = Utils.findRequiredViewAsType(source, R.id.quotecancellation_cellphone_number_input, "field 'mQuoteCancellationCellphoneNumberTextInputLayout'", TextInputLayout.class);
    target.mQuoteCancellationCgvCheckbox = Utils.findRequiredViewAsType(source, R.id.quotecancellation_cgv_chkbox, "field 'mQuoteCancellationCgvCheckbox'", CheckBox.class);
    // Also an untyped lookup, like the next line, so only the presence of the id is checked.
    target.mConcurSectionView = Utils.findRequiredView(source, R.id.concur_section_view, "field 'mConcurSectionView'");
    target.mQuoteCancellationFareConditionsSection = Utils.findRequiredView(source, R.id.cancellation_conditions_section_view, "field 'mQuoteCancellationFareConditionsSection'");
  }

  @Override
  @CallSuper
  public void unbind() {
    QuoteCancellationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field the constructor set is cleared here, so the fragment no longer keeps the old
    // view tree reachable; a lookup added to the constructor needs a matching line in this list.
    target.mTicketSummaryViewGroup = null;
    target.mQuoteCancellationCancelButton = null;
    target.mQuoteCancellationSeeVscCgvTextView = null;
    target.mQuoteCancellationSeeSncfCgvTextView = null;
    target.mQuoteCancellationSeeEurostarCgvTextView = null;
    target.mQuoteCancellationOptionMessageTextView = null;
    target.mQuoteCancellationMultipaxMessageTextView = null;
    target.mQuoteCancellationVoucherWarningTextView = null;
    target.mQuoteCancellationInsuranceMessageView = null;
    target.mQuoteCancellationRetainedMessageView = null;
    target.mQuoteCancellationMessageView = null;
    target.mQuoteCancellationEmailTextInputLayout = null;
    target.mQuoteCancellationCellphoneNumberTextInputLayout = null;
    target.mQuoteCancellationCgvCheckbox = null;
    target.mConcurSectionView = null;
    target.mQuoteCancellationFareConditionsSection = null;
  }
}
