/*
 * Binds the label, value, container and separator child views found in a source view onto the
 * matching fields of a PageStarterItemView, and nulls those fields again on unbind. All lookups
 * happen once, in the constructor, and each binding can be unbound only once.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public class PageStarterItemView_ViewBinding implements Unbinder {
  private PageStarterItemView target;

  public PageStarterItemView_ViewBinding(PageStarterItemView target, View source) {
    this.target = target;

    // Each required lookup fails at once if the id is missing or the view has another type, and
    // the quoted field name identifies which binding failed.
    target.mLabelView = Utils.findRequiredViewAsType(source, R.id.view_page_starter_label, "field 'mLabelView'", TextView.class);
    target.mValueView = Utils.findRequiredViewAsType(source, R.id.view_page_starter_value, "field 'mValueView'", TextView.class);
    target.mPageStarterContainer = Utils.findRequiredViewAsType(source, R.id.view_page_starter_container, "field 'mPageStarterContainer'", RelativeLayout.class);
    target.mSeparatorView = Utils.findRequiredView(source, R.id.view_page_starter_separator, "field 'mSeparatorView'");
  }

  @Override
  public void unbind() {
    PageStarterItemView target = this.target;
    // Because target is cleared on the first unbind, a second unbind throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLabelView = null;
    target.mValueView = null;
    target.mPageStarterContainer = null;
    target.mSeparatorView = null;
  }
}
