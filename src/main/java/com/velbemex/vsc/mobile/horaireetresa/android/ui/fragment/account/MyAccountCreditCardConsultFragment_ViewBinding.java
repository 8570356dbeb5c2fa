/*
 * Binds the four views of the saved credit card screen into fragment fields and releases them on
 * unbind: the delete button, the card logo, the expiry date and the card number. Binding is all or
 * nothing per view: the first missing or mistyped view throws, and the fields after it stay unset.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.account;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

public class MyAccountCreditCardConsultFragment_ViewBinding implements Unbinder {
  private MyAccountCreditCardConsultFragment target;

  public MyAccountCreditCardConsultFragment_ViewBinding(final MyAccountCreditCardConsultFragment target, View source) {
    this.target = target;
    View view;
    // Each id is looked up in source, the root passed by the caller, and cast to the field's exact
    // widget class.
    view = Utils.findRequiredView(source, 2131755984, "field 'mDeleteButton'");
    target.mDeleteButton = Utils.castView(view, 2131755984, "field 'mDeleteButton'", android.widget.Button.class);
    view = Utils.findRequiredView(source, 2131755979, "field 'mConsultLogoImageView'");
    target.mConsultLogoImageView = Utils.castView(view, 2131755979, "field 'mConsultLogoImageView'", android.widget.ImageView.class);
    view = Utils.findRequiredView(source, 2131755981, "field 'mCardExpirationDateTextView'");
    target.mCardExpirationDateTextView = Utils.castView(view, 2131755981, "field 'mCardExpirationDateTextView'", android.widget.TextView.class);
    view = Utils.findRequiredView(source, 2131755980, "field 'mCardNumberTextView'");
    target.mCardNumberTextView = Utils.castView(view, 2131755980, "field 'mCardNumberTextView'", android.widget.TextView.class);
  }

  @Override
  public void unbind() {
    MyAccountCreditCardConsultFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Reset before the fields so that a repeated unbind trips the IllegalStateException above.
    this.target = null;
    target.mDeleteButton = null;
    target.mConsultLogoImageView = null;
    target.mCardExpirationDateTextView = null;
    target.mCardNumberTextView = null;
  }
}
