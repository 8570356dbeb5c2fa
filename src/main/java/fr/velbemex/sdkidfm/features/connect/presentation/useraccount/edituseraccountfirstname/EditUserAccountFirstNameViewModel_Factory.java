/*
 * Builds a new EditUserAccountFirstNameViewModel on each get() call, handing it the
 * UserInfoUseCase that its Provider returns at that moment.
 */
package fr.velbemex.sdkidfm.features.connect.presentation.useraccount.edituseraccountfirstname;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.velbemex.sdkidfm.domain.account.userinfo.UserInfoUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EditUserAccountFirstNameViewModel_Factory implements Factory<EditUserAccountFirstNameViewModel> {
  public final Provider<UserInfoUseCase> userInfoUseCaseProvider;

  public EditUserAccountFirstNameViewModel_Factory(
      Provider<UserInfoUseCase> userInfoUseCaseProvider) {
    this.userInfoUseCaseProvider = userInfoUseCaseProvider;
  }

  // Nothing is cached: each call yields a distinct view model, while sharing of the
  // UserInfoUseCase depends on the Provider's binding.
  @Override
  public EditUserAccountFirstNameViewModel get() {
    return newInstance(userInfoUseCaseProvider.get());
  }

  public static EditUserAccountFirstNameViewModel_Factory create(
      Provider<UserInfoUseCase> userInfoUseCaseProvider) {
    return new EditUserAccountFirstNameViewModel_Factory(userInfoUseCaseProvider);
  }

  // Constructs the view model from a UserInfoUseCase the caller already holds, with no Provider;
  // get() also goes through here, so construction is written in one place.
  public static EditUserAccountFirstNameViewModel newInstance(UserInfoUseCase userInfoUseCase) {
    return new EditUserAccountFirstNameViewModel(userInfoUseCase);
  }
}
