/*
 * Hilt entry point installed in the activity component. Hilt_CatalogPartnerErrorActivity.inject
 * casts its generated component to this interface and calls it to fill a
 * CatalogPartnerErrorActivity's fields.
 */
package fr.velbemex.sdkidfm.features.catalog.presentation.error;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CatalogPartnerErrorActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CatalogPartnerErrorActivity_GeneratedInjector {
  void injectCatalogPartnerErrorActivity(CatalogPartnerErrorActivity catalogPartnerErrorActivity);
}
