/*
 * Entry point installed in the activity component; Hilt_ProxyCatalogActivity.inject casts the
 * component to this type and calls it to fill a ProxyCatalogActivity.
 */
package fr.velbemex.sdkidfm.features.connect.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = ProxyCatalogActivity.class)
@GeneratedEntryPoint
public interface ProxyCatalogActivity_GeneratedInjector {
  void injectProxyCatalogActivity(ProxyCatalogActivity proxyCatalogActivity);
}
