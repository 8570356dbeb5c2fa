/*
 * Declares a Hilt entry point installed in the activity component, whose single method asks that
 * component to inject the fields of a SavPurchaseProofFormActivity.
 */
package fr.velbemex.sdkidfm.features.sav.presentation.purchaseproof;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SavPurchaseProofFormActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SavPurchaseProofFormActivity_GeneratedInjector {
  void injectSavPurchaseProofFormActivity(SavPurchaseProofFormActivity savPurchaseProofFormActivity);
}
