/*
 * Entry point installed in the activity component whose single method fills an
 * InitializationGenericErrorActivity's injected fields.
 * Hilt_InitializationGenericErrorActivity.inject() casts the component to this type and calls it.
 */
package fr.velbemex.sdkidfm.features.initialization.presentation.error.generic;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = InitializationGenericErrorActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface InitializationGenericErrorActivity_GeneratedInjector {
  void injectInitializationGenericErrorActivity(
      InitializationGenericErrorActivity initializationGenericErrorActivity);
}
