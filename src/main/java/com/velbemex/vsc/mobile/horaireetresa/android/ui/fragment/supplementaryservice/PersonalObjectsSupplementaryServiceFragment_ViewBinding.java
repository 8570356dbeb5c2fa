/*
 * Binds twelve views of a personal objects service screen into fields of the fragment: title,
 * price, free, info and option info labels, outward and inward spinners, a confirm button, and
 * four plain views for each direction's journey block and its options-unavailable block. Unbind
 * nulls all twelve fields and clears the fragment reference, after which a second unbind throws
 * IllegalStateException.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.supplementaryservice;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import android.view.View;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

public class PersonalObjectsSupplementaryServiceFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment from construction until unbind, and is null afterwards.
   */
  private PersonalObjectsSupplementaryServiceFragment target;

  public PersonalObjectsSupplementaryServiceFragment_ViewBinding(final PersonalObjectsSupplementaryServiceFragment target, View source) {
    this.target = target;
    // The declaration and the first lookup share a line here; the journey and unavailable views
    // are kept as plain Views with no cast, so any view class under their ids is accepted.
    View view = Utils.findRequiredView(source, 0x7f1004c6, "field 'mPersonalObjectsJourneyInwardView'");
    target.mPersonalObjectsJourneyInwardView = view;
    // Ids here are written in hexadecimal but are used the same way as decimal ids: looked up
    // under source, then cast to the field's class.
    view = Utils.findRequiredView(source, 0x7f1004c9, "field 'mPersonnalObjectServiceInfoLabel'");
    target.mPersonnalObjectServiceInfoLabel = Utils.castView(view, 0x7f1004c9, "field 'mPersonnalObjectServiceInfoLabel'", android.widget.TextView.class);
    view = Utils.findRequiredView(source, 0x7f1004ca, "field 'mPersonnalObjectServiceConfirmButton'");
    target.mPersonnalObjectServiceConfirmButton = Utils.castView(view, 0x7f1004ca, "field 'mPersonnalObjectServiceConfirmButton'", android.widget.Button.class);
    // Outward and inward each get a spinner, a journey view and an options-unavailable view; the
    // spinners must be real Spinners or castView throws.
    view = Utils.findRequiredView(source, 0x7f1004c5, "field 'mOutwardSpinner'");
    target.mOutwardSpinner = Utils.castView(view, 0x7f1004c5, "field 'mOutwardSpinner'", android.widget.Spinner.class);
    view = Utils.findRequiredView(source, 0x7f1004c4, "field 'mPersonalObjectsOptionsUnavailableOutwardView'");
    target.mPersonalObjectsOptionsUnavailableOutwardView = view;
    view = Utils.findRequiredView(source, 0x7f1004be, "field 'mPersonnalObjectServiceFreeLabel'");
    target.mPersonnalObjectServiceFreeLabel = Utils.castView(view, 0x7f1004be, "field 'mPersonnalObjectServiceFreeLabel'", android.widget.TextView.class);
    view = Utils.findRequiredView(source, 0x7f1004bd, "field 'mPersonnalObjectServicePriceLabel'");
    target.mPersonnalObjectServicePriceLabel = Utils.castView(view, 0x7f1004bd, "field 'mPersonnalObjectServicePriceLabel'", android.widget.TextView.class);
    view = Utils.findRequiredView(source, 0x7f1004c8, "field 'mInwardSpinner'");
    target.mInwardSpinner = Utils.castView(view, 0x7f1004c8, "field 'mInwardSpinner'", android.widget.Spinner.class);
    view = Utils.findRequiredView(source, 0x7f1004c3, "field 'mPersonalObjectsJourneyOutwardView'");
    target.mPersonalObjectsJourneyOutwardView = view;
    view = Utils.findRequiredView(source, 0x7f1004bf, "field 'mPersonnalObjectServiceTitleLabel'");
    target.mPersonnalObjectServiceTitleLabel = Utils.castView(view, 0x7f1004bf, "field 'mPersonnalObjectServiceTitleLabel'", android.widget.TextView.class);
    view = Utils.findRequiredView(source, 0x7f1004c1, "field 'mOptionInfoLabel'");
    target.mOptionInfoLabel = Utils.castView(view, 0x7f1004c1, "field 'mOptionInfoLabel'", android.widget.TextView.class);
    // Like the other three uncast views, this one is checked only for its presence under source,
    // not for its class.
    view = Utils.findRequiredView(source, 0x7f1004c7, "field 'mPersonalObjectsOptionsUnavailableInwardView'");
    target.mPersonalObjectsOptionsUnavailableInwardView = view;
  }

  @Override
  public void unbind() {
    PersonalObjectsSupplementaryServiceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the reference first makes the check above reject any second unbind.
    this.target = null;
    target.mPersonalObjectsJourneyInwardView = null;
    target.mPersonnalObjectServiceInfoLabel = null;
    target.mPersonnalObjectServiceConfirmButton = null;
    target.mOutwardSpinner = null;
    target.mPersonalObjectsOptionsUnavailableOutwardView = null;
    target.mPersonnalObjectServiceFreeLabel = null;
    target.mPersonnalObjectServicePriceLabel = null;
    target.mInwardSpinner = null;
    target.mPersonalObjectsJourneyOutwardView = null;
    target.mPersonnalObjectServiceTitleLabel = null;
    target.mOptionInfoLabel = null;
    target.mPersonalObjectsOptionsUnavailableInwardView = null;
  }
}
