/*
 * Declares the entry point, installed in the activity component, through which that component
 * writes the dependency fields of a ContentAndOffersActivity.
 */
package fr.velbemex.sdkidfm.features.catalog.presentation.catalog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ContentAndOffersActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ContentAndOffersActivity_GeneratedInjector {
  void inject(ContentAndOffersActivity activity);
}
