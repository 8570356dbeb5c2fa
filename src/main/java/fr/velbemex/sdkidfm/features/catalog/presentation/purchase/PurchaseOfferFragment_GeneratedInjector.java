/*
 * Declares the one method through which the fragment component injects a PurchaseOfferFragment;
 * Hilt_PurchaseOfferFragment.inject casts its component to this interface and calls it.
 */
package fr.velbemex.sdkidfm.features.catalog.presentation.purchase;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point for Hilt components.
 *
 */
@OriginatingElement(
    topLevelClass = PurchaseOfferFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PurchaseOfferFragment_GeneratedInjector {
  void injectPurchaseOfferFragment(PurchaseOfferFragment purchaseOfferFragment);
}
