/*
 * Wires the card fragment's six view fields to the inflated layout and clears them again. The
 * constructor looks up each field by its resource id in the source view and casts it to the
 * declared type, and a missing or wrongly typed view makes the lookup throw with the quoted field
 * name. unbind must run once per binding: it drops the target, then nulls all six fields.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.bradelia;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.account.MyAccountBradeLiaPushView;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.account.MyAccountBradeLiaView;

public class MyAccountBradeLiaFragment_ViewBinding implements Unbinder {
  private MyAccountBradeLiaFragment target;

  @UiThread
  public MyAccountBradeLiaFragment_ViewBinding(MyAccountBradeLiaFragment target,
      View source) {
    this.target = target;

    // The dates info text is bound here too, even though nothing else in the fragment reads it.
    target.datesInfoTextView = Utils.findRequiredViewAsType(source, R.id.my_account_commercial_card_validity_dates_info, "field 'datesInfoTextView'", TextView.class);
    target.mBradeLiaView = Utils.findRequiredViewAsType(source, R.id.my_account_commercial_card_view, "field 'mBradeLiaView'", MyAccountBradeLiaView.class);
    target.mSaveBradeLiaButton = Utils.findRequiredViewAsType(source, R.id.my_account_commercial_card_save, "field 'mSaveBradeLiaButton'", Button.class);
    target.mDeleteBradeLiaButton = Utils.findRequiredViewAsType(source, R.id.my_account_commercial_card_delete, "field 'mDeleteBradeLiaButton'", Button.class);
    target.mExpirationInfoText = Utils.findRequiredViewAsType(source, R.id.my_account_my_comcard_expiration_text, "field 'mExpirationInfoText'", TextView.class);
    target.myAccountBradeLiaPushView = Utils.findRequiredViewAsType(source, R.id.my_account_my_comcard_push_block, "field 'myAccountBradeLiaPushView'", MyAccountBradeLiaPushView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyAccountBradeLiaFragment target = this.target;
    // A second unbind finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are nulled, so any repeated unbind fails fast rather
    // than silently.
    this.target = null;

    target.datesInfoTextView = null;
    target.mBradeLiaView = null;
    target.mSaveBradeLiaButton = null;
    target.mDeleteBradeLiaButton = null;
    target.mExpirationInfoText = null;
    target.myAccountBradeLiaPushView = null;
  }
}
