/*
 * Binds five child views of a TravelDetailsView, found in a source view, onto its fields and nulls
 * them again on unbind. The delivery mode and marker views are cast to their own types, and a
 * missing view makes construction fail.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public class TravelDetailsView_ViewBinding implements Unbinder {
  private TravelDetailsView target;

  public TravelDetailsView_ViewBinding(TravelDetailsView target, View source) {
    this.target = target;

    target.detailsButton = Utils.findRequiredViewAsType(source, R.id.folder_recap_full_details, "field 'detailsButton'", Button.class);
    target.deliveryModeView = Utils.findRequiredViewAsType(source, R.id.folder_recap_delivery_mode_view, "field 'deliveryModeView'", DeliveryModeView.class);
    target.recapSectionTitle = Utils.findRequiredView(source, R.id.folder_recap_section_title, "field 'recapSectionTitle'");
    target.markerMessageView = Utils.findRequiredViewAsType(source, R.id.folder_recap_marker_info, "field 'markerMessageView'", MarkerMessageView.class);
    target.separatorSupport = Utils.findRequiredView(source, R.id.folder_recap_separator_support, "field 'separatorSupport'");
  }

  @Override
  public void unbind() {
    TravelDetailsView target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.detailsButton = null;
    target.deliveryModeView = null;
    target.recapSectionTitle = null;
    target.markerMessageView = null;
    target.separatorSupport = null;
  }
}
