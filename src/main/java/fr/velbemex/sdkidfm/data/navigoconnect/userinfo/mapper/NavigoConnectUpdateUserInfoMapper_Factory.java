/*
 * Supplies NavigoConnectUpdateUserInfoMapper objects, which need no inputs. create() always
 * returns the one holder-kept factory, while get() and newInstance() each construct a new mapper.
 */
package fr.velbemex.sdkidfm.data.navigoconnect.userinfo.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NavigoConnectUpdateUserInfoMapper_Factory implements Factory<NavigoConnectUpdateUserInfoMapper> {
  @Override
  public NavigoConnectUpdateUserInfoMapper get() {
    return newInstance();
  }

  public static NavigoConnectUpdateUserInfoMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NavigoConnectUpdateUserInfoMapper newInstance() {
    return new NavigoConnectUpdateUserInfoMapper();
  }

  /**
   * The holder class loads on the first create() call, so the shared factory is built lazily and
   * only once.
   */
  public static final class InstanceHolder {
    public static final NavigoConnectUpdateUserInfoMapper_Factory INSTANCE = new NavigoConnectUpdateUserInfoMapper_Factory();
  }
}
