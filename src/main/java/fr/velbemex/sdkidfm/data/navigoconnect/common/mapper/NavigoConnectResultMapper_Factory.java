/*
 * Supplies NavigoConnectResultMapper objects with no dependencies; one shared factory serves every
 * caller, yet each get() constructs a new mapper.
 */
package fr.velbemex.sdkidfm.data.navigoconnect.common.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NavigoConnectResultMapper_Factory implements Factory<NavigoConnectResultMapper> {
  @Override
  public NavigoConnectResultMapper get() {
    return newInstance();
  }

  public static NavigoConnectResultMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NavigoConnectResultMapper newInstance() {
    return new NavigoConnectResultMapper();
  }

  /**
   * The nested holder defers creating the shared factory until create() first touches it, and JVM
   * class initialization runs that creation once.
   */
  public static final class InstanceHolder {
    public static final NavigoConnectResultMapper_Factory INSTANCE = new NavigoConnectResultMapper_Factory();
  }
}
