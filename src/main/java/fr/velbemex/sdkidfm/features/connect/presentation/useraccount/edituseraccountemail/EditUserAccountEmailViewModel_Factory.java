/*
 * Builds EditUserAccountEmailViewModel objects from two providers, one for the user-info use case
 * and one for the email-validity check. get() resolves both and hands them to newInstance, so
 * every get() call creates a new view model; newInstance can also be called directly with ready
 * use cases, and create is a static shorthand for the constructor.
 */
package fr.velbemex.sdkidfm.features.connect.presentation.useraccount.edituseraccountemail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.velbemex.sdkidfm.domain.account.userinfo.UserInfoUseCase;
import fr.velbemex.sdkidfm.domain.common.CheckEmailValidityUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EditUserAccountEmailViewModel_Factory implements Factory<EditUserAccountEmailViewModel> {
  public final Provider<UserInfoUseCase> userInfoUseCaseProvider;

  public final Provider<CheckEmailValidityUseCase> checkEmailValidityUseCaseProvider;

  public EditUserAccountEmailViewModel_Factory(Provider<UserInfoUseCase> userInfoUseCaseProvider,
      Provider<CheckEmailValidityUseCase> checkEmailValidityUseCaseProvider) {
    this.userInfoUseCaseProvider = userInfoUseCaseProvider;
    this.checkEmailValidityUseCaseProvider = checkEmailValidityUseCaseProvider;
  }

  @Override
  public EditUserAccountEmailViewModel get() {
    // The user-info provider is asked first, then the email-check one; if either throws, no view
    // model is created.
    return newInstance(userInfoUseCaseProvider.get(), checkEmailValidityUseCaseProvider.get());
  }

  public static EditUserAccountEmailViewModel_Factory create(
      Provider<UserInfoUseCase> userInfoUseCaseProvider,
      Provider<CheckEmailValidityUseCase> checkEmailValidityUseCaseProvider) {
    return new EditUserAccountEmailViewModel_Factory(userInfoUseCaseProvider, checkEmailValidityUseCaseProvider);
  }

  /**
   * Argument order matches the view model's constructor: user info first, email check second.
   */
  public static EditUserAccountEmailViewModel newInstance(UserInfoUseCase userInfoUseCase,
      CheckEmailValidityUseCase checkEmailValidityUseCase) {
    return new EditUserAccountEmailViewModel(userInfoUseCase, checkEmailValidityUseCase);
  }
}
