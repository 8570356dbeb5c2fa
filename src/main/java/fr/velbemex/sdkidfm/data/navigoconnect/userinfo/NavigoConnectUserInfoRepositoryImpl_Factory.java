/*
 * Assembles NavigoConnectUserInfoRepositoryImpl from four collaborators: the shared NavigoConnect
 * data source, a UserInfoMapper, a UserInfoStatusMapper and the domain-level UserPhotoRepository.
 * Each is kept as a Provider and resolved only inside get(), which forwards them in fixed order to
 * newInstance and on to the constructor. The factory holds no other state and caches no
 * repository, so each get() yields a new instance. Whether collaborators are shared depends on how
 * their providers behave.
 */
package fr.velbemex.sdkidfm.data.navigoconnect.userinfo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.velbemex.sdkidfm.data.navigoconnect.common.NavigoConnectDataSource;
import fr.velbemex.sdkidfm.data.navigoconnect.userinfo.mapper.UserInfoMapper;
import fr.velbemex.sdkidfm.data.navigoconnect.userinfo.mapper.UserInfoStatusMapper;
import fr.velbemex.sdkidfm.domain.account.userphoto.UserPhotoRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NavigoConnectUserInfoRepositoryImpl_Factory implements Factory<NavigoConnectUserInfoRepositoryImpl> {
  public final Provider<NavigoConnectDataSource> dataSourceProvider;

  public final Provider<UserInfoMapper> userInfoMapperProvider;

  public final Provider<UserInfoStatusMapper> userInfoStatusMapperProvider;

  /**
   * Typed by the domain interface, so the repository receives whichever UserPhotoRepository object
   * this provider returns.
   */
  public final Provider<UserPhotoRepository> userPhotoRepositoryProvider;

  public NavigoConnectUserInfoRepositoryImpl_Factory(Provider<NavigoConnectDataSource> dataSourceProvider,
      Provider<UserInfoMapper> userInfoMapperProvider,
      Provider<UserInfoStatusMapper> userInfoStatusMapperProvider,
      Provider<UserPhotoRepository> userPhotoRepositoryProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.userInfoMapperProvider = userInfoMapperProvider;
    this.userInfoStatusMapperProvider = userInfoStatusMapperProvider;
    this.userPhotoRepositoryProvider = userPhotoRepositoryProvider;
  }

  @Override
  public NavigoConnectUserInfoRepositoryImpl get() {
    // Each provider is queried once, left to right. The argument order must stay aligned with the
    // newInstance signature, because the two mapper types sit side by side.
    return newInstance(dataSourceProvider.get(), userInfoMapperProvider.get(), userInfoStatusMapperProvider.get(), userPhotoRepositoryProvider.get());
  }

  public static NavigoConnectUserInfoRepositoryImpl_Factory create(
      Provider<NavigoConnectDataSource> dataSourceProvider, Provider<UserInfoMapper> userInfoMapperProvider,
      Provider<UserInfoStatusMapper> userInfoStatusMapperProvider,
      Provider<UserPhotoRepository> userPhotoRepositoryProvider) {
    return new NavigoConnectUserInfoRepositoryImpl_Factory(dataSourceProvider, userInfoMapperProvider, userInfoStatusMapperProvider, userPhotoRepositoryProvider);
  }

  public static NavigoConnectUserInfoRepositoryImpl newInstance(NavigoConnectDataSource dataSource,
      UserInfoMapper userInfoMapper, UserInfoStatusMapper userInfoStatusMapper,
      UserPhotoRepository userPhotoRepository) {
    return new NavigoConnectUserInfoRepositoryImpl(dataSource, userInfoMapper, userInfoStatusMapper, userPhotoRepository);
  }
}
