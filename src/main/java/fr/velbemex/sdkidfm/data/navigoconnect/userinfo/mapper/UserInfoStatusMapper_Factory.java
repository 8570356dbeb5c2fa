/*
 * Builds UserInfoStatusMapper objects around a UserInfoMapper obtained from a Provider when get()
 * is called. The injected mapper is therefore whatever that provider yields at call time, and each
 * get() wraps it in a new UserInfoStatusMapper.
 */
package fr.velbemex.sdkidfm.data.navigoconnect.userinfo.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserInfoStatusMapper_Factory implements Factory<UserInfoStatusMapper> {
  public final Provider<UserInfoMapper> userInfoMapperProvider;

  public UserInfoStatusMapper_Factory(Provider<UserInfoMapper> userInfoMapperProvider) {
    this.userInfoMapperProvider = userInfoMapperProvider;
  }

  @Override
  public UserInfoStatusMapper get() {
    return newInstance(userInfoMapperProvider.get());
  }

  public static UserInfoStatusMapper_Factory create(Provider<UserInfoMapper> userInfoMapperProvider) {
    return new UserInfoStatusMapper_Factory(userInfoMapperProvider);
  }

  /**
   * Direct path for callers that already hold a UserInfoMapper.
   */
  public static UserInfoStatusMapper newInstance(UserInfoMapper userInfoMapper) {
    return new UserInfoStatusMapper(userInfoMapper);
  }
}
