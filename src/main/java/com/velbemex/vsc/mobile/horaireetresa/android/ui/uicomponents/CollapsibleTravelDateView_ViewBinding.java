/*
 * Extends the parent binding so that it also assigns the collapse button of
 * CollapsibleTravelDateView by its id. unbind clears that field and its own target, then calls the
 * parent unbind so the inherited fields are cleared too. A second call throws before it reaches
 * the parent.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;

import butterknife.internal.Utils;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public class CollapsibleTravelDateView_ViewBinding extends TravelDepartureView_ViewBinding {
  private CollapsibleTravelDateView target;

  @UiThread
  public CollapsibleTravelDateView_ViewBinding(CollapsibleTravelDateView target, View source) {
    super(target, source);
    this.target = target;

    target.mCollapseButton = Utils.findRequiredViewAsType(source, R.id.travel_date_collapse_button, "field 'mCollapseButton'", ImageButton.class);
  }

  @Override
  public void unbind() {
    CollapsibleTravelDateView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCollapseButton = null;

    // Runs last, so this class's check and clearing happen before the inherited bindings are
    // released.
    super.unbind();
  }
}
