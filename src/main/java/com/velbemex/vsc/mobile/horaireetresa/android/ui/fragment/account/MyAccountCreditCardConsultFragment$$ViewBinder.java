package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.account;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

public class MyAccountCreditCardConsultFragment$$ViewBinder<T extends MyAccountCreditCardConsultFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131755984, "field 'mDeleteButton'");
    target.mDeleteButton = finder.castView(view, 2131755984, "field 'mDeleteButton'");
    view = finder.findRequiredView(source, 2131755979, "field 'mConsultLogoImageView'");
    target.mConsultLogoImageView = finder.castView(view, 2131755979, "field 'mConsultLogoImageView'");
    view = finder.findRequiredView(source, 2131755981, "field 'mCardExpirationDateTextView'");
    target.mCardExpirationDateTextView = finder.castView(view, 2131755981, "field 'mCardExpirationDateTextView'");
    view = finder.findRequiredView(source, 2131755980, "field 'mCardNumberTextView'");
    target.mCardNumberTextView = finder.castView(view, 2131755980, "field 'mCardNumberTextView'");
  }

  /**
   * Clears the same four fields that bind sets, so the fragment keeps no view references after
   * unbinding.
   */
  @Override public void unbind(T target) {
    target.mDeleteButton = null;
    target.mConsultLogoImageView = null;
    target.mCardExpirationDateTextView = null;
    target.mCardNumberTextView = null;
  }
}
