/*
 * Declares the entry point, installed in Hilt's activity component, through which that component
 * fills the injected fields of a MaterializationSuccessActivity.
 */
package fr.velbemex.sdkidfm.features.catalog.presentation.payment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MaterializationSuccessActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MaterializationSuccessActivity_GeneratedInjector {
  void injectMaterializationSuccessActivity(MaterializationSuccessActivity arg0);
}
