/*
 * Entry point installed in the activity component. Hilt_PurchaseHistoryActivity casts its
 * component to this interface so that injectPurchaseHistoryActivity can set the activity's
 * injected fields.
 */
package fr.velbemex.sdkidfm.features.connect.presentation.purchase.history;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = PurchaseHistoryActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PurchaseHistoryActivity_GeneratedInjector {
  void injectPurchaseHistoryActivity(PurchaseHistoryActivity purchaseHistoryActivity);
}
