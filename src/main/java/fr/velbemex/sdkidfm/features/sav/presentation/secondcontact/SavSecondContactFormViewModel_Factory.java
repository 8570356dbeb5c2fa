/*
 * Builds SavSecondContactFormViewModel instances from providers of the application, the form use
 * case and the user-info use case. get pulls one value from each provider and passes them to
 * newInstance, which calls the view model's constructor.
 */
package fr.velbemex.sdkidfm.features.sav.presentation.secondcontact;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.velbemex.sdkidfm.domain.account.userinfo.UserInfoUseCase;
import fr.velbemex.sdkidfm.domain.sav.form.SavFormUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SavSecondContactFormViewModel_Factory implements Factory<SavSecondContactFormViewModel> {
  public final Provider<Application> applicationProvider;

  public final Provider<SavFormUseCase> savFormUseCaseProvider;

  public final Provider<UserInfoUseCase> userInfoUseCaseProvider;

  public SavSecondContactFormViewModel_Factory(Provider<Application> applicationProvider,
      Provider<SavFormUseCase> savFormUseCaseProvider,
      Provider<UserInfoUseCase> userInfoUseCaseProvider) {
    this.applicationProvider = applicationProvider;
    this.savFormUseCaseProvider = savFormUseCaseProvider;
    this.userInfoUseCaseProvider = userInfoUseCaseProvider;
  }

  /**
   * Each call constructs a new view model through newInstance; the providers are read in
   * constructor-argument order.
   */
  @Override
  public SavSecondContactFormViewModel get() {
    return newInstance(applicationProvider.get(), savFormUseCaseProvider.get(), userInfoUseCaseProvider.get());
  }

  /**
   * Static alternative to the constructor, taking the providers in the same order.
   */
  public static SavSecondContactFormViewModel_Factory create(
      Provider<Application> applicationProvider, Provider<SavFormUseCase> savFormUseCaseProvider,
      Provider<UserInfoUseCase> userInfoUseCaseProvider) {
    return new SavSecondContactFormViewModel_Factory(applicationProvider, savFormUseCaseProvider, userInfoUseCaseProvider);
  }

  /**
   * Builds a view model from ready values without any provider, so callers already holding the
   * dependencies can skip the factory.
   */
  public static SavSecondContactFormViewModel newInstance(Application application,
      SavFormUseCase savFormUseCase, UserInfoUseCase userInfoUseCase) {
    return new SavSecondContactFormViewModel(application, savFormUseCase, userInfoUseCase);
  }
}
