/*
 * Builds SavFormViewModel objects from four providers: the Application, a SavFormUseCase, a
 * UserInfoUseCase and a SavFormTracker. create and the constructor only store these providers.
 * get() resolves all four in parameter order on every call and passes them to newInstance, which
 * calls the view model constructor. This yields a new view model each time. Whether its tracker is
 * the same object that was injected into SavFormActivity depends on the tracker provider's scope.
 */
package fr.velbemex.sdkidfm.features.sav.presentation.form;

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
public final class SavFormViewModel_Factory implements Factory<SavFormViewModel> {
  /**
   * Supplies the Application instance passed as the first constructor argument of the view model.
   */
  public final Provider<Application> applicationProvider;

  public final Provider<SavFormUseCase> savFormUseCaseProvider;

  public final Provider<UserInfoUseCase> userInfoUseCaseProvider;

  public final Provider<SavFormTracker> savFormTrackerProvider;

  /**
   * Stores the four providers without resolving them, so dependency construction is deferred to
   * get().
   */
  public SavFormViewModel_Factory(Provider<Application> applicationProvider,
      Provider<SavFormUseCase> savFormUseCaseProvider,
      Provider<UserInfoUseCase> userInfoUseCaseProvider,
      Provider<SavFormTracker> savFormTrackerProvider) {
    this.applicationProvider = applicationProvider;
    this.savFormUseCaseProvider = savFormUseCaseProvider;
    this.userInfoUseCaseProvider = userInfoUseCaseProvider;
    this.savFormTrackerProvider = savFormTrackerProvider;
  }

  @Override
  public SavFormViewModel get() {
    // Dependencies are resolved in the order application, form use case, user-info use case,
    // tracker. This matches newInstance's parameters.
    return newInstance(applicationProvider.get(), savFormUseCaseProvider.get(), userInfoUseCaseProvider.get(), savFormTrackerProvider.get());
  }

  public static SavFormViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<SavFormUseCase> savFormUseCaseProvider,
      Provider<UserInfoUseCase> userInfoUseCaseProvider,
      Provider<SavFormTracker> savFormTrackerProvider) {
    return new SavFormViewModel_Factory(applicationProvider, savFormUseCaseProvider, userInfoUseCaseProvider, savFormTrackerProvider);
  }

  /**
   * Builds the view model directly from dependencies the caller already holds, bypassing every
   * provider.
   */
  public static SavFormViewModel newInstance(Application application,
      SavFormUseCase savFormUseCase, UserInfoUseCase userInfoUseCase,
      SavFormTracker savFormTracker) {
    return new SavFormViewModel(application, savFormUseCase, userInfoUseCase, savFormTracker);
  }
}
