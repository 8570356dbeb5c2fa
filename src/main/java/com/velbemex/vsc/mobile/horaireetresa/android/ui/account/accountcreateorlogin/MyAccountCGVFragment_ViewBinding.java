/*
 * Binds the fragment's message text view and continue button from a root view by id, and unbind
 * clears both fields. A view that is missing or of the wrong type fails while binding. unbind may
 * be called only once.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.accountcreateorlogin;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public class MyAccountCGVFragment_ViewBinding implements Unbinder {
  private MyAccountCGVFragment target;

  @UiThread
  public MyAccountCGVFragment_ViewBinding(MyAccountCGVFragment target, View source) {
    this.target = target;

    target.mCgvMessageView = Utils.findRequiredViewAsType(source, R.id.my_account_cgv_message, "field 'mCgvMessageView'", TextView.class);
    target.mContinueBtn = Utils.findRequiredViewAsType(source, R.id.my_account_cgv_continue_btn, "field 'mContinueBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyAccountCGVFragment target = this.target;
    // A second unbind throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCgvMessageView = null;
    target.mContinueBtn = null;
  }
}
