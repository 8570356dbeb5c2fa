/*
 * ButterKnife binding for the exchange chooser fragment. The constructor looks up the tickets
 * container and the validate button in the inflated view and stores them on the fragment, failing
 * if either is missing. unbind nulls both fields and throws if the binding was already cleared, so
 * it must run once per binding.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.aftersale.exchange;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public class ExchangeChooserTicketsFragment_ViewBinding implements Unbinder {
  private ExchangeChooserTicketsFragment target;

  @UiThread
  public ExchangeChooserTicketsFragment_ViewBinding(ExchangeChooserTicketsFragment target,
      View source) {
    this.target = target;

    target.mExchangeChooserTicketsContainer = Utils.findRequiredViewAsType(source, R.id.exchange_tickets_chooser_container, "field 'mExchangeChooserTicketsContainer'", LinearLayout.class);
    target.mValidateButton = Utils.findRequiredViewAsType(source, R.id.exchange_chooser_validate_btn, "field 'mValidateButton'", AppCompatButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExchangeChooserTicketsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mExchangeChooserTicketsContainer = null;
    target.mValidateButton = null;
  }
}
