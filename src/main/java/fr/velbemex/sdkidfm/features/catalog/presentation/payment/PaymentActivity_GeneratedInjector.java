/*
 * Declares the entry point, installed in Hilt's activity component, through which that component
 * fills a PaymentActivity's injected fields.
 */
package fr.velbemex.sdkidfm.features.catalog.presentation.payment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PaymentActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PaymentActivity_GeneratedInjector {
  void injectPaymentActivity(PaymentActivity arg0);
}
