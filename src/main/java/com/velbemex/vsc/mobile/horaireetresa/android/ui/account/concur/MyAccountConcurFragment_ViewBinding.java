/*
 * Binding class that copies views from an inflated layout into the fragment's annotated fields and
 * later clears them. ButterKnife.bind creates it and returns it as the Unbinder.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.concur;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public class MyAccountConcurFragment_ViewBinding implements Unbinder {
  private MyAccountConcurFragment target;

  @UiThread
  public MyAccountConcurFragment_ViewBinding(MyAccountConcurFragment target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the id is missing from the layout or
    // the view has another type, so the layout and the field types must stay in step.
    target.mConcurLinkImageView = Utils.findRequiredViewAsType(source, R.id.my_account_concur_link_icon, "field 'mConcurLinkImageView'", ImageView.class);
    target.mConcurBlocOK = Utils.findRequiredViewAsType(source, R.id.my_account_concur_ok_bloc, "field 'mConcurBlocOK'", LinearLayout.class);
    target.mConcurCompanyName = Utils.findRequiredViewAsType(source, R.id.my_account_concur_company_name, "field 'mConcurCompanyName'", TextView.class);
    target.mConcurSwitchButton = Utils.findRequiredViewAsType(source, R.id.my_account_concur_switch, "field 'mConcurSwitchButton'", SwitchCompat.class);
    target.mConcurMessageKo = Utils.findRequiredViewAsType(source, R.id.my_account_concur_message_ko, "field 'mConcurMessageKo'", TextView.class);
    target.mConcurDescription1 = Utils.findRequiredViewAsType(source, R.id.my_account_concur_description1, "field 'mConcurDescription1'", TextView.class);
    target.mConcurDescription2 = Utils.findRequiredViewAsType(source, R.id.my_account_concur_description2, "field 'mConcurDescription2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyAccountConcurFragment target = this.target;
    // A second unbind throws, because target is cleared before the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the fragment's references to the view tree, so the views can be
    // collected once the fragment's view is gone. Any use of these fields after unbind throws a
    // NullPointerException.
    target.mConcurLinkImageView = null;
    target.mConcurBlocOK = null;
    target.mConcurCompanyName = null;
    target.mConcurSwitchButton = null;
    target.mConcurMessageKo = null;
    target.mConcurDescription1 = null;
    target.mConcurDescription2 = null;
  }
}
