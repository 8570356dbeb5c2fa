package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment;

import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public class QuoteCancellationFragment$$ViewBinder<T extends QuoteCancellationFragment> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from the layout, so every id here must exist in
    // fragment_quote_cancellation.
    view = finder.findRequiredView(source, R.id.quoteCancellationCancelButton, "field 'mQuoteCancellationCancelButton'");
    target.mQuoteCancellationCancelButton = (Button) finder.castView(view, R.id.quoteCancellationCancelButton, "field 'mQuoteCancellationCancelButton'");
    view = finder.findRequiredView(source, R.id.quotecancellationSeeSncfCgvTextView, "field 'mQuotecancellationSeeSncfCgvTextView'");
    target.mQuotecancellationSeeSncfCgvTextView = (TextView) finder.castView(view, R.id.quotecancellationSeeSncfCgvTextView, "field 'mQuotecancellationSeeSncfCgvTextView'");
    view = finder.findRequiredView(source, R.id.quotecancellationSeeEurostarCgvTextView, "field 'mQuotecancellationSeeEurostarCgvTextView'");
    target.mQuotecancellationSeeEurostarCgvTextView = (TextView) finder.castView(view, R.id.quotecancellationSeeEurostarCgvTextView, "field 'mQuotecancellationSeeEurostarCgvTextView'");
    view = finder.findRequiredView(source, R.id.quoteCancellationMessageView, "field 'mQuoteCancellationMessageView'");
    target.mQuoteCancellationMessageView = (TextView) finder.castView(view, R.id.quoteCancellationMessageView, "field 'mQuoteCancellationMessageView'");
    view = finder.findRequiredView(source, R.id.quotecancellationVoucherWarningTextView, "field 'mQuotecancellationVoucherWarningTextView'");
    // The field is declared as a plain View, so no cast is needed.
    target.mQuotecancellationVoucherWarningTextView = view;
    view = finder.findRequiredView(source, R.id.foldersLayout, "field 'mFoldersLayout'");
    target.mFoldersLayout = (ViewGroup) finder.castView(view, R.id.foldersLayout, "field 'mFoldersLayout'");
    view = finder.findRequiredView(source, R.id.quoteCancellationRetainedMessageView, "field 'mQuoteCancellationRetainedMessageView'");
    target.mQuoteCancellationRetainedMessageView = (TextView) finder.castView(view, R.id.quoteCancellationRetainedMessageView, "field 'mQuoteCancellationRetainedMessageView'");
    view = finder.findRequiredView(source, R.id.quoteCancellationEmailTextInputLayout, "field 'mQuoteCancellationEmailTextInputLayout'");
    target.mQuoteCancellationEmailTextInputLayout = (TextInputLayout) finder.castView(view, R.id.quoteCancellationEmailTextInputLayout, "field 'mQuoteCancellationEmailTextInputLayout'");
    view = finder.findRequiredView(source, R.id.quoteCancellationInsuranceMessageView, "field 'mQuoteCancellationInsuranceMessageView'");
    target.mQuoteCancellationInsuranceMessageView = (TextView) finder.castView(view, R.id.quoteCancellationInsuranceMessageView, "field 'mQuoteCancellationInsuranceMessageView'");
    view = finder.findRequiredView(source, R.id.quotecancellationOptionMessageTextView, "field 'mQquotecancellationOptionMessageTextView'");
    target.mQquotecancellationOptionMessageTextView = (TextView) finder.castView(view, R.id.quotecancellationOptionMessageTextView, "field 'mQquotecancellationOptionMessageTextView'");
    view = finder.findRequiredView(source, R.id.quotecancellationCgvCheckbox, "field 'mQuotecancellationCgvCheckbox'");
    target.mQuotecancellationCgvCheckbox = (CheckBox) finder.castView(view, R.id.quotecancellationCgvCheckbox, "field 'mQuotecancellationCgvCheckbox'");
    view = finder.findRequiredView(source, R.id.concurSection, "field 'mConcurSectionView'");
    // The field is declared as a plain View, so no cast is needed.
    target.mConcurSectionView = view;
    view = finder.findRequiredView(source, R.id.quoteCancellationCellphoneNumberTextInputLayout, "field 'mQuoteCancellationCellphoneNumberTextInputLayout'");
    target.mQuoteCancellationCellphoneNumberTextInputLayout = (TextInputLayout) finder.castView(view, R.id.quoteCancellationCellphoneNumberTextInputLayout, "field 'mQuoteCancellationCellphoneNumberTextInputLayout'");
    view = finder.findRequiredView(source, R.id.quoteCancellationSeeVscCgvTextView, "field 'mQuoteCancellationSeeVscCgvTextView'");
    target.mQuoteCancellationSeeVscCgvTextView = (TextView) finder.castView(view, R.id.quoteCancellationSeeVscCgvTextView, "field 'mQuoteCancellationSeeVscCgvTextView'");
    view = finder.findRequiredView(source, R.id.quotecancellationMultipaxMessageTextView, "field 'mQuotecancellationMultipaxMessageTextView'");
    target.mQuotecancellationMultipaxMessageTextView = (TextView) finder.castView(view, R.id.quotecancellationMultipaxMessageTextView, "field 'mQuotecancellationMultipaxMessageTextView'");
  }

  /**
   * Runs through ButterKnife.unbind in onDestroyView. Every bound field becomes null, so view
   * fields must not be read after the view is destroyed.
   */
  @Override public void unbind(T target) {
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
