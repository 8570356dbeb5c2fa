/*
 * Supplies a fresh EditUserAccountLastNameViewModel on every get() call, built around the
 * UserInfoUseCase that its Provider returns at that time.
 */
package fr.velbemex.sdkidfm.features.connect.presentation.useraccount.edituseraccountlastname;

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
public final class EditUserAccountLastNameViewModel_Factory implements Factory<EditUserAccountLastNameViewModel> {
  public final Provider<UserInfoUseCase> userInfoUseCaseProvider;

  public EditUserAccountLastNameViewModel_Factory(
      Provider<UserInfoUseCase> userInfoUseCaseProvider) {
    this.userInfoUseCaseProvider = userInfoUseCaseProvider;
  }

  // Holds no cached instance, so every call returns a different view model; whether the use case
  // is shared depends on how UserInfoUseCase is bound.
  @Override
  public EditUserAccountLastNameViewModel get() {
    return newInstance(userInfoUseCaseProvider.get());
  }

  public static EditUserAccountLastNameViewModel_Factory create(
      Provider<UserInfoUseCase> userInfoUseCaseProvider) {
    return new EditUserAccountLastNameViewModel_Factory(userInfoUseCaseProvider);
  }

  // Builds the view model from a UserInfoUseCase the caller already has; get() delegates here, so
  // construction stays in one spot.
  public static EditUserAccountLastNameViewModel newInstance(UserInfoUseCase userInfoUseCase) {
    return new EditUserAccountLastNameViewModel(userInfoUseCase);
  }
}
