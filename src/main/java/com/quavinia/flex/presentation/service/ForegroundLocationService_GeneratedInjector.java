/*
 * Declares the method the service-level component exposes so a ForegroundLocationService instance
 * can have its injected fields filled in.
 */
package com.quavinia.flex.presentation.service;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ForegroundLocationService.class
)
@InstallIn(ServiceComponent.class)
@GeneratedEntryPoint
public interface ForegroundLocationService_GeneratedInjector {
  void injectForegroundLocationService(
      ForegroundLocationService foregroundLocationService);
}
