/*
 * Entry point on the activity component for injecting a
 * MaterializationNoConnectiontErrorActivity's fields.
 */
package fr.velbemex.sdkidfm.features.catalog.presentation.error;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MaterializationNoConnectiontErrorActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MaterializationNoConnectiontErrorActivity_GeneratedInjector {
  void injectMaterializationNoConnectiontErrorActivity(MaterializationNoConnectiontErrorActivity materializationNoConnectiontErrorActivity);
}
