/*
 * Builds MyInformationViewModel instances for Dagger from four dependencies: the Application, a
 * UserInfoUseCase, a PhotoHelper and a UserPhotoUseCase. The factory keeps providers rather than
 * values, so each get call resolves all four again and constructs a new view model. newInstance is
 * the plain constructor path, and create is the static way to wrap a set of providers.
 */
package fr.velbemex.sdkidfm.features.connect.presentation.completeinformation;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.velbemex.sdkidfm.domain.account.userinfo.UserInfoUseCase;
import fr.velbemex.sdkidfm.domain.account.userphoto.UserPhotoUseCase;
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.PhotoHelper;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MyInformationViewModel_Factory implements Factory<MyInformationViewModel> {
  public final Provider<Application> applicationProvider;

  public final Provider<UserInfoUseCase> userInfoUseCaseProvider;

  public final Provider<PhotoHelper> photoHelperProvider;

  public final Provider<UserPhotoUseCase> userPhotoUseCaseProvider;

  /**
   * Only stores the providers; nothing is built until get runs.
   */
  public MyInformationViewModel_Factory(Provider<Application> applicationProvider,
      Provider<UserInfoUseCase> userInfoUseCaseProvider, Provider<PhotoHelper> photoHelperProvider,
      Provider<UserPhotoUseCase> userPhotoUseCaseProvider) {
    this.applicationProvider = applicationProvider;
    this.userInfoUseCaseProvider = userInfoUseCaseProvider;
    this.photoHelperProvider = photoHelperProvider;
    this.userPhotoUseCaseProvider = userPhotoUseCaseProvider;
  }

  @Override
  public MyInformationViewModel get() {
    // Provider order here must match newInstance's parameters: application, user info, photo
    // helper, user photo. The four types differ, so a swap fails to compile.
    return newInstance(applicationProvider.get(), userInfoUseCaseProvider.get(), photoHelperProvider.get(), userPhotoUseCaseProvider.get());
  }

  public static MyInformationViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<UserInfoUseCase> userInfoUseCaseProvider, Provider<PhotoHelper> photoHelperProvider,
      Provider<UserPhotoUseCase> userPhotoUseCaseProvider) {
    return new MyInformationViewModel_Factory(applicationProvider, userInfoUseCaseProvider, photoHelperProvider, userPhotoUseCaseProvider);
  }

  /**
   * Direct constructor call, usable with plain instances without going through providers.
   */
  public static MyInformationViewModel newInstance(Application application,
      UserInfoUseCase userInfoUseCase, PhotoHelper photoHelper, UserPhotoUseCase userPhotoUseCase) {
    return new MyInformationViewModel(application, userInfoUseCase, photoHelper, userPhotoUseCase);
  }
}
