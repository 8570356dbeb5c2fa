/*
 * Entry point installed in the activity component whose only method fills a
 * SdkEntryPointAnchorActivity's injected fields. Hilt_SdkEntryPointAnchorActivity.inject() casts
 * the component to this type and calls it.
 */
package fr.velbemex.sdkidfm.features.initialization.presentation.anchor;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SdkEntryPointAnchorActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SdkEntryPointAnchorActivity_GeneratedInjector {
  void injectSdkEntryPointAnchorActivity(
      SdkEntryPointAnchorActivity sdkEntryPointAnchorActivity);
}
