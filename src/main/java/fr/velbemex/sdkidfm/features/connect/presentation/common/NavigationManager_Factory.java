/*
 * Dagger factory for NavigationManager, which takes no dependencies: get builds a new instance on
 * each call, while create returns one shared factory.
 */
package fr.velbemex.sdkidfm.features.connect.presentation.common;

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
   * Holder idiom: INSTANCE is built when create first touches this class.
   */
  public static final class InstanceHolder {
    public static final NavigationManager_Factory INSTANCE = new NavigationManager_Factory();
  }
}
