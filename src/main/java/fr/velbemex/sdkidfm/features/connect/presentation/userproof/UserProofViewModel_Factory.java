/*
 * Produces UserProofViewModel instances through constructor injection. get() pulls one value from
 * each of the four providers, in the order user info, user photo, tracker and photo helper, and
 * passes them to newInstance. Nothing is cached, so every get() builds a new view model with
 * freshly resolved dependencies.
 */
package fr.velbemex.sdkidfm.features.connect.presentation.userproof;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.velbemex.sdkidfm.domain.account.userinfo.UserInfoUseCase;
import fr.velbemex.sdkidfm.domain.account.userphoto.UserPhotoUseCase;
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.PhotoHelper;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class UserProofViewModel_Factory implements Factory<UserProofViewModel> {
  public final Provider<UserInfoUseCase> userInfoUseCaseProvider;

  public final Provider<UserPhotoUseCase> userPhotoUseCaseProvider;

  /**
   * The tracker comes from its own provider, so how the tracker is built, including its repository
   * field, is left to that provider.
   */
  public final Provider<UserProofTracker> userProofTrackerProvider;

  public final Provider<PhotoHelper> photoHelperProvider;

  /**
   * Only stores the providers; none is called until get().
   */
  public UserProofViewModel_Factory(Provider<UserInfoUseCase> userInfoUseCaseProvider,
      Provider<UserPhotoUseCase> userPhotoUseCaseProvider,
      Provider<UserProofTracker> userProofTrackerProvider,
      Provider<PhotoHelper> photoHelperProvider) {
    this.userInfoUseCaseProvider = userInfoUseCaseProvider;
    this.userPhotoUseCaseProvider = userPhotoUseCaseProvider;
    this.userProofTrackerProvider = userProofTrackerProvider;
    this.photoHelperProvider = photoHelperProvider;
  }

  @Override
  public UserProofViewModel get() {
    return newInstance(userInfoUseCaseProvider.get(), userPhotoUseCaseProvider.get(), userProofTrackerProvider.get(), photoHelperProvider.get());
  }

  public static UserProofViewModel_Factory create(
      Provider<UserInfoUseCase> userInfoUseCaseProvider,
      Provider<UserPhotoUseCase> userPhotoUseCaseProvider,
      Provider<UserProofTracker> userProofTrackerProvider,
      Provider<PhotoHelper> photoHelperProvider) {
    return new UserProofViewModel_Factory(userInfoUseCaseProvider, userPhotoUseCaseProvider, userProofTrackerProvider, photoHelperProvider);
  }

  /**
   * Static so that callers who already hold the four dependencies can build a view model without
   * any providers; the argument order matches the view model constructor.
   */
  public static UserProofViewModel newInstance(UserInfoUseCase userInfoUseCase,
      UserPhotoUseCase userPhotoUseCase, UserProofTracker userProofTracker,
      PhotoHelper photoHelper) {
    return new UserProofViewModel(userInfoUseCase, userPhotoUseCase, userProofTracker, photoHelper);
  }
}
