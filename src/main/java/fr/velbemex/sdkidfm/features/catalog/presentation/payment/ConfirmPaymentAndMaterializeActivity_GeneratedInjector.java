/*
 * Declares the entry point, installed in Hilt's activity component, through which that component
 * fills the injected fields of a ConfirmPaymentAndMaterializeActivity.
 */
package fr.velbemex.sdkidfm.features.catalog.presentation.payment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ConfirmPaymentAndMaterializeActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ConfirmPaymentAndMaterializeActivity_GeneratedInjector {
  void injectConfirmPaymentAndMaterializeActivity(ConfirmPaymentAndMaterializeActivity arg0);
}
