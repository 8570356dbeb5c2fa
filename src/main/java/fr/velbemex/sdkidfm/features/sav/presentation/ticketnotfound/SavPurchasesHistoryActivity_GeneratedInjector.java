/*
 * Entry point installed in the activity component, which lets Hilt_SavPurchasesHistoryActivity
 * inject a SavPurchasesHistoryActivity.
 */
package fr.velbemex.sdkidfm.features.sav.presentation.ticketnotfound;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = SavPurchasesHistoryActivity.class)
@GeneratedEntryPoint
public interface SavPurchasesHistoryActivity_GeneratedInjector {
  /**
   * Sets all of the activity's injected fields on the given instance, base-class fields included.
   */
  void injectSavPurchasesHistoryActivity(SavPurchasesHistoryActivity savPurchasesHistoryActivity);
}
