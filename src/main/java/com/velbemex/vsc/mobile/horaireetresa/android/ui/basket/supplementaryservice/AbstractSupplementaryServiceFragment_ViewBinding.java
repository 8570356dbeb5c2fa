/*
 * Connects the abstract supplementary-service fragment's view fields to the views in its inflated
 * layout and releases them on unbind. The constructor looks up all nine ids in the source view,
 * and each lookup through ButterKnife's Utils throws if the view is missing or is not of the
 * stated type. The field names in the quoted strings only serve that error message. Because the
 * fields live on the abstract base, one binding serves every subclass, but only if each subclass
 * layout holds all of these ids. unbind nulls the fields so the fragment stops holding its views
 * after they are destroyed.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.basket.supplementaryservice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public class AbstractSupplementaryServiceFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment between binding and unbind; null afterwards marks the bindings as cleared.
   */
  private AbstractSupplementaryServiceFragment target;

  @UiThread
  public AbstractSupplementaryServiceFragment_ViewBinding(AbstractSupplementaryServiceFragment target,
      View source) {
    this.target = target;

    target.mServiceInfoLabel = Utils.findRequiredViewAsType(source, R.id.supplementaryservice_infos, "field 'mServiceInfoLabel'", TextView.class);
    target.mServiceWarningLabel = Utils.findRequiredViewAsType(source, R.id.supplementaryservice_warning, "field 'mServiceWarningLabel'", TextView.class);
    target.mServicePriceLabel = Utils.findRequiredViewAsType(source, R.id.supplementaryservice_price, "field 'mServicePriceLabel'", TextView.class);
    target.mServicePriceLocalLabel = Utils.findRequiredViewAsType(source, R.id.supplementaryservice_price_locale, "field 'mServicePriceLocalLabel'", TextView.class);
    target.mServiceSelectionLabel = Utils.findRequiredViewAsType(source, R.id.supplementaryservice_selection, "field 'mServiceSelectionLabel'", TextView.class);
    target.mServiceConfirmButton = Utils.findRequiredViewAsType(source, R.id.supplementaryservice_confirm, "field 'mServiceConfirmButton'", Button.class);
    // The outward and inward containers are both required, even though the fragment may later hide
    // either one.
    target.mServiceJourneyOutwardLayout = Utils.findRequiredViewAsType(source, R.id.supplementaryservice_outward_layout, "field 'mServiceJourneyOutwardLayout'", FrameLayout.class);
    target.mServiceJourneyInwardLayout = Utils.findRequiredViewAsType(source, R.id.supplementaryservice_inward_layout, "field 'mServiceJourneyInwardLayout'", FrameLayout.class);
    target.mServiceAdditionalElementsLayout = Utils.findRequiredViewAsType(source, R.id.supplementaryservice_additional_elements_layout, "field 'mServiceAdditionalElementsLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AbstractSupplementaryServiceFragment target = this.target;
    // A second unbind call throws here instead of silently clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are cleared, so a repeated call fails at
    // the check above.
    this.target = null;

    target.mServiceInfoLabel = null;
    target.mServiceWarningLabel = null;
    target.mServicePriceLabel = null;
    target.mServicePriceLocalLabel = null;
    target.mServiceSelectionLabel = null;
    target.mServiceConfirmButton = null;
    target.mServiceJourneyOutwardLayout = null;
    target.mServiceJourneyInwardLayout = null;
    target.mServiceAdditionalElementsLayout = null;
  }
}
