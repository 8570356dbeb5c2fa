/*
 * Creates UserAccountHomeViewModel instances by passing a ConnectUseCase, a UserPhotoUseCase and a
 * UserAccountHomeTracker to its constructor. The providers are stored at construction and resolved
 * only inside get, once per call, so each get builds a new view model.
 */
package fr.velbemex.sdkidfm.features.connect.presentation.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.velbemex.sdkidfm.domain.account.connection.ConnectUseCase;
import fr.velbemex.sdkidfm.domain.account.userphoto.UserPhotoUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserAccountHomeViewModel_Factory implements Factory<UserAccountHomeViewModel> {
  // Providers in constructor order: connect use case, photo use case, tracker. The tracker comes
  // last here but first in ExplanationViewModel_Factory.
  public final Provider<ConnectUseCase> connectUseCaseProvider;

  public final Provider<UserPhotoUseCase> userPhotoUseCaseProvider;

  public final Provider<UserAccountHomeTracker> userAccountHomeTrackerProvider;

  public UserAccountHomeViewModel_Factory(Provider<ConnectUseCase> connectUseCaseProvider,
      Provider<UserPhotoUseCase> userPhotoUseCaseProvider,
      Provider<UserAccountHomeTracker> userAccountHomeTrackerProvider) {
    this.connectUseCaseProvider = connectUseCaseProvider;
    this.userPhotoUseCaseProvider = userPhotoUseCaseProvider;
    this.userAccountHomeTrackerProvider = userAccountHomeTrackerProvider;
  }

  // Resolves the providers left to right before delegating to newInstance; if one throws, no view
  // model is built.
  @Override
  public UserAccountHomeViewModel get() {
    return newInstance(connectUseCaseProvider.get(), userPhotoUseCaseProvider.get(), userAccountHomeTrackerProvider.get());
  }

  public static UserAccountHomeViewModel_Factory create(
      Provider<ConnectUseCase> connectUseCaseProvider,
      Provider<UserPhotoUseCase> userPhotoUseCaseProvider,
      Provider<UserAccountHomeTracker> userAccountHomeTrackerProvider) {
    return new UserAccountHomeViewModel_Factory(connectUseCaseProvider, userPhotoUseCaseProvider, userAccountHomeTrackerProvider);
  }

  // Builds from already resolved values, bypassing providers, for callers that hold the
  // dependencies directly.
  public static UserAccountHomeViewModel newInstance(ConnectUseCase connectUseCase,
      UserPhotoUseCase userPhotoUseCase, UserAccountHomeTracker userAccountHomeTracker) {
    return new UserAccountHomeViewModel(connectUseCase, userPhotoUseCase, userAccountHomeTracker);
  }
}
