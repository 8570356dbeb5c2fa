/*
 * Hilt entry point for the activity component; its single method lets Hilt inject the fields of a
 * GenericErrorActivity.
 */
package fr.velbemex.sdkidfm.features.discovery.presentation.error;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GenericErrorActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface GenericErrorActivity_GeneratedInjector {
  void injectGenericErrorActivity(GenericErrorActivity genericErrorActivity);
}
