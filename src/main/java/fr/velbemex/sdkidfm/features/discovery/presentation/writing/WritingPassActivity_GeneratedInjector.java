/*
 * Entry point installed in the activity component. Hilt_WritingPassActivity.inject casts that
 * component to this interface and calls injectWritingPassActivity to fill the activity's fields.
 */
package fr.velbemex.sdkidfm.features.discovery.presentation.writing;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = WritingPassActivity.class
)
public interface WritingPassActivity_GeneratedInjector {
  void injectWritingPassActivity(WritingPassActivity writingPassActivity);
}
