/*
 * Entry point installed in the activity component, declaring the one method that fills a
 * NotCompatibleCardErrorActivity's fields; Hilt_NotCompatibleCardErrorActivity.inject reaches it
 * by casting its component.
 */
package fr.velbemex.sdkidfm.features.discovery.presentation.error;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NotCompatibleCardErrorActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface NotCompatibleCardErrorActivity_GeneratedInjector {
  void injectNotCompatibleCardErrorActivity(
      NotCompatibleCardErrorActivity notCompatibleCardErrorActivity);
}
