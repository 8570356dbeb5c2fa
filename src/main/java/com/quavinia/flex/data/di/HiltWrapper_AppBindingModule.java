/*
 * Wraps `AppBindingModule` in a module installed in Hilt's singleton component, so its bindings
 * live app-wide.
 */
package com.quavinia.flex.data.di;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = AppBindingModule.class
)
@InstallIn({SingletonComponent.class})
@dagger.Module(
    includes = {AppBindingModule.class}
)
public final class HiltWrapper_AppBindingModule {
}
