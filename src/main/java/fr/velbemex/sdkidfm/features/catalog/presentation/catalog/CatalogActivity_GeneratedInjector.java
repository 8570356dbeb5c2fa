/*
 * Lets the activity component fill a CatalogActivity's fields: Hilt_CatalogActivity.inject() casts
 * the component to this interface and calls injectCatalogActivity once.
 */
package fr.velbemex.sdkidfm.features.catalog.presentation.catalog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CatalogActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CatalogActivity_GeneratedInjector {
  void injectCatalogActivity(CatalogActivity catalogActivity);
}
