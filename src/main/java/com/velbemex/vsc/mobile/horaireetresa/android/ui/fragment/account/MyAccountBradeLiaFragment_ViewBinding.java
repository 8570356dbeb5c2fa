/*
 * Fills a MyAccountBradeLiaFragment's save button and its two custom views from the source root,
 * and nulls all three on unbind. Each view is required: a missing id or wrong class throws
 * IllegalStateException during construction.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.account;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import android.view.View;
import android.widget.Button;

import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.MyAccountBradeLiaPushView;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.MyAccountBradeLiaView;

public class MyAccountBradeLiaFragment_ViewBinding implements Unbinder {
  private MyAccountBradeLiaFragment target;

  public MyAccountBradeLiaFragment_ViewBinding(final MyAccountBradeLiaFragment target, View source) {
    this.target = target;
    View view;
    // Lookups run in this order, so when several views are missing the exception names the first
    // one reached here.
    view = Utils.findRequiredView(source, 2131755894, "field 'mSaveBradeLiaButton'");
    target.mSaveBradeLiaButton = Utils.castView(view, 2131755894, "field 'mSaveBradeLiaButton'", android.widget.Button.class);
    view = Utils.findRequiredView(source, 2131755895, "field 'mBradeLiaPushView'");
    target.mBradeLiaPushView = Utils.castView(view, 2131755895, "field 'mBradeLiaPushView'", com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.MyAccountBradeLiaPushView.class);
    view = Utils.findRequiredView(source, 2131755893, "field 'mBradeLiaView'");
    target.mBradeLiaView = Utils.castView(view, 2131755893, "field 'mBradeLiaView'", com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.MyAccountBradeLiaView.class);
  }

  @Override
  public void unbind() {
    MyAccountBradeLiaFragment target = this.target;
    // Guards against a repeated unbind, which would otherwise find target already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.mSaveBradeLiaButton = null;
    target.mBradeLiaPushView = null;
    target.mBradeLiaView = null;
  }
}
