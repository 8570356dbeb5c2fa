/*
 * Dagger factory for NetworkStateChecker, which has no dependencies. create() hands back one
 * shared factory held in a nested holder class, while get() still constructs a new checker on
 * every call.
 */
package fr.velbemex.sdkidfm.libraries.sdkcore.ui.common;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkStateChecker_Factory implements Factory<NetworkStateChecker> {
  @Override
  public NetworkStateChecker get() {
    return newInstance();
  }

  public static NetworkStateChecker_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NetworkStateChecker newInstance() {
    return new NetworkStateChecker();
  }

  public static final class InstanceHolder {
    public static final NetworkStateChecker_Factory INSTANCE = new NetworkStateChecker_Factory();
  }
}
