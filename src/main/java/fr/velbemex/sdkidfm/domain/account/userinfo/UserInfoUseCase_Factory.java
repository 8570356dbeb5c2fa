/*
 * Builds UserInfoUseCase objects for Dagger. The factory stores one Provider of
 * UserInfoRepository, and each get() takes a repository from it and hands it to newInstance(),
 * which runs the constructor.
 */
package fr.velbemex.sdkidfm.domain.account.userinfo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserInfoUseCase_Factory implements Factory<UserInfoUseCase> {
  public final Provider<UserInfoRepository> userInfoRepositoryProvider;

  public UserInfoUseCase_Factory(Provider<UserInfoRepository> userInfoRepositoryProvider) {
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
  }

  @Override
  public UserInfoUseCase get() {
    return newInstance(userInfoRepositoryProvider.get());
  }

  public static UserInfoUseCase_Factory create(
      Provider<UserInfoRepository> userInfoRepositoryProvider) {
    return new UserInfoUseCase_Factory(userInfoRepositoryProvider);
  }

  /**
   * Direct construction path that skips the provider. get() relies on it, so a change to the
   * UserInfoUseCase constructor needs matching changes here and in get().
   */
  public static UserInfoUseCase newInstance(UserInfoRepository userInfoRepository) {
    return new UserInfoUseCase(userInfoRepository);
  }
}
