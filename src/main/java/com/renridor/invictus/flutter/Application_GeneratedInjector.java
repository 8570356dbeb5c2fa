package com.renridor.invictus.flutter;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point on the application component. Hilt_Application casts the component to this type to
 * inject the Application.
 */
@OriginatingElement(
    topLevelClass = Application.class
)
@InstallIn(SingletonComponent.class)
@GeneratedEntryPoint
public interface Application_GeneratedInjector {
  void injectApplication(Application application);
}
