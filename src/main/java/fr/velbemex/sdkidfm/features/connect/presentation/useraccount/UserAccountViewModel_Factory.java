/*
 * Builds UserAccountViewModel objects for Dagger from three providers: a user-info use case, a
 * connection use case and a user-photo use case. create stores the providers in a new factory.
 * Each get() fetches one value from every provider and hands the three to newInstance, which calls
 * the view model constructor. Nothing is cached here, so repeated get() calls return separate view
 * models.
 */
package fr.velbemex.sdkidfm.features.connect.presentation.useraccount;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.velbemex.sdkidfm.domain.account.connection.ConnectUseCase;
import fr.velbemex.sdkidfm.domain.account.userinfo.UserInfoUseCase;
import fr.velbemex.sdkidfm.domain.account.userphoto.UserPhotoUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserAccountViewModel_Factory implements Factory<UserAccountViewModel> {
  /**
   * The three provider fields are final and are set only once, in the constructor.
   */
  public final Provider<UserInfoUseCase> userInfoUseCaseProvider;

  public final Provider<ConnectUseCase> connectUseCaseProvider;

  public final Provider<UserPhotoUseCase> userPhotoUseCaseProvider;

  public UserAccountViewModel_Factory(Provider<UserInfoUseCase> userInfoUseCaseProvider,
      Provider<ConnectUseCase> connectUseCaseProvider,
      Provider<UserPhotoUseCase> userPhotoUseCaseProvider) {
    this.userInfoUseCaseProvider = userInfoUseCaseProvider;
    this.connectUseCaseProvider = connectUseCaseProvider;
    this.userPhotoUseCaseProvider = userPhotoUseCaseProvider;
  }

  @Override
  public UserAccountViewModel get() {
    // The providers are called in argument order, user info then connection then photo, which is
    // the order the constructor takes.
    return newInstance(userInfoUseCaseProvider.get(), connectUseCaseProvider.get(), userPhotoUseCaseProvider.get());
  }

  public static UserAccountViewModel_Factory create(
      javax.inject.Provider<UserInfoUseCase> userInfoUseCaseProvider,
      javax.inject.Provider<ConnectUseCase> connectUseCaseProvider,
      javax.inject.Provider<UserPhotoUseCase> userPhotoUseCaseProvider) {
    return new UserAccountViewModel_Factory(userInfoUseCaseProvider, connectUseCaseProvider, userPhotoUseCaseProvider);
  }

  /**
   * Builds the view model directly from use cases the caller already has, without going through
   * any provider.
   */
  public static UserAccountViewModel newInstance(UserInfoUseCase userInfoUseCase,
      ConnectUseCase connectUseCase, UserPhotoUseCase userPhotoUseCase) {
    return new UserAccountViewModel(userInfoUseCase, connectUseCase, userPhotoUseCase);
  }
}
