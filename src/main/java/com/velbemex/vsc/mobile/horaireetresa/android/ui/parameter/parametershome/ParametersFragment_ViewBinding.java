/*
 * Binds the parameters screen's environment TextView to the fragment's changeEnvironment field
 * when constructed, and nulls it on unbind; because the target reference is cleared first, a
 * second unbind throws IllegalStateException.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.parameter.parametershome;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public final class ParametersFragment_ViewBinding implements Unbinder {
  private ParametersFragment target;

  public ParametersFragment_ViewBinding(ParametersFragment target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws if the view id is absent from the layout.
    target.changeEnvironment = Utils.findRequiredViewAsType(source, R.id.parameters_change_environment, "field 'changeEnvironment'", TextView.class);
  }

  @Override
  public void unbind() {
    ParametersFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.changeEnvironment = null;
  }
}
