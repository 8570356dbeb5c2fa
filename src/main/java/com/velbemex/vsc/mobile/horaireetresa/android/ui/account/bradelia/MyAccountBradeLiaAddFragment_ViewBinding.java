/*
 * Wires the add fragment's four view fields to the inflated layout and clears them again. The
 * constructor looks up each field by its resource id in the source view, and a missing or wrongly
 * typed view makes the lookup throw with the quoted field name. unbind must be called once: it
 * drops the target, then nulls the same four fields.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.bradelia;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.account.MyAccountBradeLiaPushView;

public class MyAccountBradeLiaAddFragment_ViewBinding implements Unbinder {
  private MyAccountBradeLiaAddFragment target;

  @UiThread
  public MyAccountBradeLiaAddFragment_ViewBinding(MyAccountBradeLiaAddFragment target,
      View source) {
    this.target = target;

    target.mBradeLiaPushLayout = Utils.findRequiredView(source, R.id.my_account_commercial_card_add_push_layout, "field 'mBradeLiaPushLayout'");
    target.mBradeLiaPushView = Utils.findRequiredViewAsType(source, R.id.my_account_commercial_card_add_push_block, "field 'mBradeLiaPushView'", MyAccountBradeLiaPushView.class);
    target.mAddBradeLiaButton = Utils.findRequiredViewAsType(source, R.id.my_account_commercial_card_add_button, "field 'mAddBradeLiaButton'", Button.class);
    target.mDiscoverCommercialCardsButton = Utils.findRequiredViewAsType(source, R.id.my_account_commercial_card_add_discover, "field 'mDiscoverCommercialCardsButton'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyAccountBradeLiaAddFragment target = this.target;
    // A second unbind finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before the fields are nulled, so any later unbind fails fast.
    this.target = null;

    target.mBradeLiaPushLayout = null;
    target.mBradeLiaPushView = null;
    target.mAddBradeLiaButton = null;
    target.mDiscoverCommercialCardsButton = null;
  }
}
