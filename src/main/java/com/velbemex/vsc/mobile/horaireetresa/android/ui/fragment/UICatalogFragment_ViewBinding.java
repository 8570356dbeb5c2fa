/*
 * Stores the catalog's color table, dialog button and past-ticket view in the fragment by id,
 * failing if any is missing or of the wrong type. unbind sets the three fields back to null and
 * allows only one call.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment;

import android.view.View;
import android.widget.TableLayout;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velbemex.feature.aftersale.order.ui.components.AfterSalePassedTicketView;
import com.velbemex.vsc.mobile.horaireetresa.android.R;

public class UICatalogFragment_ViewBinding implements Unbinder {
  private UICatalogFragment target;

  /**
   * source is the root inflated in the fragment's onCreateView; each view is checked against its
   * expected class.
   */
  public UICatalogFragment_ViewBinding(UICatalogFragment target, View source) {
    this.target = target;

    target.mTableLayout = Utils.findRequiredViewAsType(source, R.id.ui_catalog_color_table, "field 'mTableLayout'", TableLayout.class);
    target.mShowGenericDialogButton = Utils.findRequiredViewAsType(source, R.id.catalog_show_generic_dialog_button, "field 'mShowGenericDialogButton'", AppCompatButton.class);
    target.mAfterSalePassedTicketView = Utils.findRequiredViewAsType(source, R.id.catalog_show_aftersale_past_ticket, "field 'mAfterSalePassedTicketView'", AfterSalePassedTicketView.class);
  }

  @Override
  public void unbind() {
    UICatalogFragment target = this.target;
    // Once target is null, a second unbind throws instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTableLayout = null;
    target.mShowGenericDialogButton = null;
    target.mAfterSalePassedTicketView = null;
  }
}
