/*
 * Wraps `AppProvideModule` in a module installed in Hilt's singleton component, so its provisions
 * live app-wide.
 */
package com.quavinia.flex.data.di;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = AppProvideModule.class
)
@InstallIn({SingletonComponent.class})
@dagger.Module(
    includes = {AppProvideModule.class}
)
public final class HiltWrapper_AppProvideModule {
}
