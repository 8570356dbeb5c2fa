/*
 * Provides UserInfoMapper objects that take no dependencies. create() hands out the single factory
 * kept in InstanceHolder, and every get() builds a new mapper through newInstance().
 */
package fr.velbemex.sdkidfm.data.navigoconnect.userinfo.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserInfoMapper_Factory implements Factory<UserInfoMapper> {
  @Override
  public UserInfoMapper get() {
    return newInstance();
  }

  public static UserInfoMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserInfoMapper newInstance() {
    return new UserInfoMapper();
  }

  /**
   * Initialized lazily, once, when first referenced.
   */
  public static final class InstanceHolder {
    public static final UserInfoMapper_Factory INSTANCE = new UserInfoMapper_Factory();
  }
}
