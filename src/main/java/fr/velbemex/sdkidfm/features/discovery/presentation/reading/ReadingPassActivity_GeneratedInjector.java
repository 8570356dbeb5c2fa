/*
 * Declares the injection method for ReadingPassActivity. Being installed in ActivityComponent
 * makes that component implement it, so Hilt_ReadingPassActivity can cast its component to this
 * type.
 */
package fr.velbemex.sdkidfm.features.discovery.presentation.reading;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ReadingPassActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ReadingPassActivity_GeneratedInjector {
  void injectReadingPassActivity(ReadingPassActivity readingPassActivity);
}
