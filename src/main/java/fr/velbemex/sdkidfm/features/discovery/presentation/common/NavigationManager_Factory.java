/*
 * Dagger factory for NavigationManager, which needs no dependencies. create returns one shared
 * factory, while get and newInstance build a new NavigationManager on each call.
 */
package fr.velbemex.sdkidfm.features.discovery.presentation.common;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NavigationManager_Factory implements Factory<NavigationManager> {
  @Override
  public NavigationManager get() {
    return newInstance();
  }

  public static NavigationManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NavigationManager newInstance() {
    return new NavigationManager();
  }

  /**
   * Nested holder class, so the shared factory is created on first use of create, relying on Java
   * class initialization.
   */
  public static final class InstanceHolder {
    public static final NavigationManager_Factory INSTANCE = new NavigationManager_Factory();
  }
}
