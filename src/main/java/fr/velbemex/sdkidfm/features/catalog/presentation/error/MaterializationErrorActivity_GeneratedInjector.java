/*
 * Entry point through which the activity component fills a MaterializationErrorActivity's injected
 * fields.
 */
package fr.velbemex.sdkidfm.features.catalog.presentation.error;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MaterializationErrorActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MaterializationErrorActivity_GeneratedInjector {
  void injectMaterializationErrorActivity(MaterializationErrorActivity materializationErrorActivity);
}
