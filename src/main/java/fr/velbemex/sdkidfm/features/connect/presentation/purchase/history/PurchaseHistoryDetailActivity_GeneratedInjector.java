/*
 * Entry point installed in the activity component. Hilt_PurchaseHistoryDetailActivity casts its
 * component to this interface and calls injectPurchaseHistoryDetailActivity to set the detail
 * activity's injected fields.
 */
package fr.velbemex.sdkidfm.features.connect.presentation.purchase.history;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = PurchaseHistoryDetailActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PurchaseHistoryDetailActivity_GeneratedInjector {
  void injectPurchaseHistoryDetailActivity(
      PurchaseHistoryDetailActivity purchaseHistoryDetailActivity);
}
