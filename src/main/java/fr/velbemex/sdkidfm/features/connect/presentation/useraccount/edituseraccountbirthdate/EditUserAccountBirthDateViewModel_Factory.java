/*
 * Builds EditUserAccountBirthDateViewModel objects from a user-info use case provider. get()
 * resolves the provider and passes the result to newInstance, so each get() yields a new view
 * model; newInstance lets a caller that already holds a UserInfoUseCase build one without
 * providers, and create is a static shorthand for the constructor.
 */
package fr.velbemex.sdkidfm.features.connect.presentation.useraccount.edituseraccountbirthdate;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.velbemex.sdkidfm.domain.account.userinfo.UserInfoUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EditUserAccountBirthDateViewModel_Factory implements Factory<EditUserAccountBirthDateViewModel> {
  public final Provider<UserInfoUseCase> userInfoUseCaseProvider;

  public EditUserAccountBirthDateViewModel_Factory(
      Provider<UserInfoUseCase> userInfoUseCaseProvider) {
    this.userInfoUseCaseProvider = userInfoUseCaseProvider;
  }

  @Override
  public EditUserAccountBirthDateViewModel get() {
    // If the provider throws, no view model is built.
    return newInstance(userInfoUseCaseProvider.get());
  }

  public static EditUserAccountBirthDateViewModel_Factory create(
      Provider<UserInfoUseCase> userInfoUseCaseProvider) {
    return new EditUserAccountBirthDateViewModel_Factory(userInfoUseCaseProvider);
  }

  public static EditUserAccountBirthDateViewModel newInstance(UserInfoUseCase userInfoUseCase) {
    return new EditUserAccountBirthDateViewModel(userInfoUseCase);
  }
}
