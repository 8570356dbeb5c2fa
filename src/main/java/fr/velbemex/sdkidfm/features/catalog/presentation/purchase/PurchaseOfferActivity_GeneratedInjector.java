/*
 * Hilt entry point installed in ActivityComponent. Hilt_PurchaseOfferActivity casts its activity
 * component to this interface and calls inject to fill a PurchaseOfferActivity's fields.
 */
package fr.velbemex.sdkidfm.features.catalog.presentation.purchase;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PurchaseOfferActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PurchaseOfferActivity_GeneratedInjector {
  void inject(PurchaseOfferActivity purchaseOfferActivity);
}
