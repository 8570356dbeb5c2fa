/*
 * Hilt entry point in the activity component. Hilt_CatalogErrorActivity.inject casts its generated
 * component to this interface and calls it to fill the fields of a CatalogErrorActivity.
 */
package fr.velbemex.sdkidfm.features.catalog.presentation.error;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CatalogErrorActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CatalogErrorActivity_GeneratedInjector {
  void injectCatalogErrorActivity(CatalogErrorActivity catalogErrorActivity);
}
