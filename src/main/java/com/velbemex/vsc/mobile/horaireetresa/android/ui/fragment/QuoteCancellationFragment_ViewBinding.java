/*
 * Connects fifteen views of a quote-cancellation layout to fields of a QuoteCancellationFragment
 * and clears them on unbind. The constructor finds each view by ID under the root view and assigns
 * it to the fragment. Most views are cast to a specific widget class, while two are stored as
 * plain View with no type check. unbind nulls the same fifteen fields, two per line, and can run
 * once per binding.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public class QuoteCancellationFragment_ViewBinding implements Unbinder {
  /**
   * Bound fragment. Once this is null, the bindings count as cleared.
   */
  private QuoteCancellationFragment target;

  /**
   * Fields are written directly and must be accessible from this package. A missing ID or failed
   * cast throws partway through, with the fields assigned so far already set on target.
   */
  public QuoteCancellationFragment_ViewBinding(final QuoteCancellationFragment target, View source) {
    this.target = target;
    View view;
    view = Utils.findRequiredView(source, R.id.quoteCancellationCancelButton, "field 'mQuoteCancellationCancelButton'");
    target.mQuoteCancellationCancelButton = Utils.castView(view, R.id.quoteCancellationCancelButton, "field 'mQuoteCancellationCancelButton'", android.widget.Button.class);
    view = Utils.findRequiredView(source, R.id.quotecancellationSeeSncfCgvTextView, "field 'mQuotecancellationSeeSncfCgvTextView'");
    target.mQuotecancellationSeeSncfCgvTextView = Utils.castView(view, R.id.quotecancellationSeeSncfCgvTextView, "field 'mQuotecancellationSeeSncfCgvTextView'", android.widget.TextView.class);
    view = Utils.findRequiredView(source, R.id.quotecancellationSeeEurostarCgvTextView, "field 'mQuotecancellationSeeEurostarCgvTextView'");
    target.mQuotecancellationSeeEurostarCgvTextView = Utils.castView(view, R.id.quotecancellationSeeEurostarCgvTextView, "field 'mQuotecancellationSeeEurostarCgvTextView'", android.widget.TextView.class);
    view = Utils.findRequiredView(source, R.id.quoteCancellationMessageView, "field 'mQuoteCancellationMessageView'");
    target.mQuoteCancellationMessageView = Utils.castView(view, R.id.quoteCancellationMessageView, "field 'mQuoteCancellationMessageView'", android.widget.TextView.class);
    view = Utils.findRequiredView(source, R.id.quotecancellationVoucherWarningTextView, "field 'mQuotecancellationVoucherWarningTextView'");
    // Despite its name, this field receives the view uncast, so any view class at this ID is
    // accepted.
    target.mQuotecancellationVoucherWarningTextView = view;
    view = Utils.findRequiredView(source, R.id.foldersLayout, "field 'mFoldersLayout'");
    target.mFoldersLayout = Utils.castView(view, R.id.foldersLayout, "field 'mFoldersLayout'", android.view.ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.quoteCancellationRetainedMessageView, "field 'mQuoteCancellationRetainedMessageView'");
    target.mQuoteCancellationRetainedMessageView = Utils.castView(view, R.id.quoteCancellationRetainedMessageView, "field 'mQuoteCancellationRetainedMessageView'", android.widget.TextView.class);
    view = Utils.findRequiredView(source, R.id.quoteCancellationEmailTextInputLayout, "field 'mQuoteCancellationEmailTextInputLayout'");
    target.mQuoteCancellationEmailTextInputLayout = Utils.castView(view, R.id.quoteCancellationEmailTextInputLayout, "field 'mQuoteCancellationEmailTextInputLayout'", android.support.design.widget.TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.quoteCancellationInsuranceMessageView, "field 'mQuoteCancellationInsuranceMessageView'");
    target.mQuoteCancellationInsuranceMessageView = Utils.castView(view, R.id.quoteCancellationInsuranceMessageView, "field 'mQuoteCancellationInsuranceMessageView'", android.widget.TextView.class);
    // The field name starts with a doubled Q while the ID does not, so the two differ in spelling.
    view = Utils.findRequiredView(source, R.id.quotecancellationOptionMessageTextView, "field 'mQquotecancellationOptionMessageTextView'");
    target.mQquotecancellationOptionMessageTextView = Utils.castView(view, R.id.quotecancellationOptionMessageTextView, "field 'mQquotecancellationOptionMessageTextView'", android.widget.TextView.class);
    view = Utils.findRequiredView(source, R.id.quotecancellationCgvCheckbox, "field 'mQuotecancellationCgvCheckbox'");
    target.mQuotecancellationCgvCheckbox = Utils.castView(view, R.id.quotecancellationCgvCheckbox, "field 'mQuotecancellationCgvCheckbox'", android.widget.CheckBox.class);
    view = Utils.findRequiredView(source, R.id.concurSection, "field 'mConcurSectionView'");
    // This is also stored uncast. Only the existence of the ID is enforced, not its widget type.
    target.mConcurSectionView = view;
    view = Utils.findRequiredView(source, R.id.quoteCancellationCellphoneNumberTextInputLayout, "field 'mQuoteCancellationCellphoneNumberTextInputLayout'");
    target.mQuoteCancellationCellphoneNumberTextInputLayout = Utils.castView(view, R.id.quoteCancellationCellphoneNumberTextInputLayout, "field 'mQuoteCancellationCellphoneNumberTextInputLayout'", android.support.design.widget.TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.quoteCancellationSeeVscCgvTextView, "field 'mQuoteCancellationSeeVscCgvTextView'");
    target.mQuoteCancellationSeeVscCgvTextView = Utils.castView(view, R.id.quoteCancellationSeeVscCgvTextView, "field 'mQuoteCancellationSeeVscCgvTextView'", android.widget.TextView.class);
    view = Utils.findRequiredView(source, R.id.quotecancellationMultipaxMessageTextView, "field 'mQuotecancellationMultipaxMessageTextView'");
    target.mQuotecancellationMultipaxMessageTextView = Utils.castView(view, R.id.quotecancellationMultipaxMessageTextView, "field 'mQuotecancellationMultipaxMessageTextView'", android.widget.TextView.class);
  }

  @Override
  public void unbind() {
    // The local copy lets the nulling below reach the fragment after this.target is cleared.
    QuoteCancellationFragment target = this.target;
    // A repeated call finds null here and throws, rather than nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    // Each assignment in the constructor has a matching null here, covering all fifteen fields.
    target.mQuoteCancellationCancelButton = null;target.mQuotecancellationSeeSncfCgvTextView = null; 
    target.mQuotecancellationSeeEurostarCgvTextView = null;target.mQuoteCancellationMessageView = null; 
    target.mQuotecancellationVoucherWarningTextView = null;target.mFoldersLayout = null; 
    target.mQuoteCancellationRetainedMessageView = null;target.mQuoteCancellationEmailTextInputLayout = null; 
    target.mQuoteCancellationInsuranceMessageView = null;target.mQquotecancellationOptionMessageTextView = null; 
    target.mQuotecancellationCgvCheckbox = null;target.mConcurSectionView = null; 
    target.mQuoteCancellationCellphoneNumberTextInputLayout = null;target.mQuoteCancellationSeeVscCgvTextView = null; 
    target.mQuotecancellationMultipaxMessageTextView = null;
  }
}
