/*
 * Adds the toolbar close label to the base HRAActivity bindings. The label is required, so a
 * layout without it fails construction, and unbind() clears it before delegating to the
 * superclass.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public class HRACloseActivity_ViewBinding extends HRAActivity_ViewBinding {
  private HRACloseActivity target;

  @UiThread
  public HRACloseActivity_ViewBinding(HRACloseActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mCloseTextView = Utils.findRequiredViewAsType(source, R.id.hra_activity_toolbar_close, "field 'mCloseTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    HRACloseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCloseTextView = null;

    super.unbind();
  }
}
