/*
 * Lets the activity component fill a ContractExplanationActivity's fields:
 * Hilt_ContractExplanationActivity.inject() casts the component to this interface and calls
 * injectContractExplanationActivity, guarded to run once.
 */
package fr.velbemex.sdkidfm.features.catalog.presentation.catalog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ContractExplanationActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ContractExplanationActivity_GeneratedInjector {
  void injectContractExplanationActivity(
      ContractExplanationActivity contractExplanationActivity);
}
