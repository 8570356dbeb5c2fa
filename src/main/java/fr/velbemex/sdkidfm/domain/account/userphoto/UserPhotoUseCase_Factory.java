/*
 * Supplies UserPhotoUseCase objects to Dagger by pairing a repository provider with the use case
 * constructor. create or the constructor stores the provider, and each get call draws a repository
 * from it and hands it to newInstance.
 */
package fr.velbemex.sdkidfm.domain.account.userphoto;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserPhotoUseCase_Factory implements Factory<UserPhotoUseCase> {
  public final Provider<UserPhotoRepository> userPhotoRepositoryProvider;

  public UserPhotoUseCase_Factory(Provider<UserPhotoRepository> userPhotoRepositoryProvider) {
    this.userPhotoRepositoryProvider = userPhotoRepositoryProvider;
  }

  @Override
  public UserPhotoUseCase get() {
    // The provider is asked again on every call, so each get returns a new use case.
    return newInstance(userPhotoRepositoryProvider.get());
  }

  public static UserPhotoUseCase_Factory create(
      Provider<UserPhotoRepository> userPhotoRepositoryProvider) {
    return new UserPhotoUseCase_Factory(userPhotoRepositoryProvider);
  }

  /**
   * Lets callers build the use case from a repository they already hold, bypassing the stored
   * provider.
   */
  public static UserPhotoUseCase newInstance(UserPhotoRepository userPhotoRepository) {
    return new UserPhotoUseCase(userPhotoRepository);
  }
}
