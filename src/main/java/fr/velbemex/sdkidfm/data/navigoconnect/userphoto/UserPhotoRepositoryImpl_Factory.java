/*
 * Assembles UserPhotoRepositoryImpl from the Application, a UserPhotoDataSource, a
 * UserPhotoSharedPreferences store and an ExceptionHandler, each reached through a Provider. The
 * providers are captured at construction and read only when get() runs. get() fetches all four in
 * order and hands them to newInstance, which calls the repository constructor. No instance is
 * retained, so every get() produces a separate repository, and it receives whatever data source
 * and preferences their own providers return at that time.
 */
package fr.velbemex.sdkidfm.data.navigoconnect.userphoto;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.velbemex.sdkidfm.libraries.logging.ExceptionHandler;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserPhotoRepositoryImpl_Factory implements Factory<UserPhotoRepositoryImpl> {
  public final Provider<Application> applicationProvider;

  public final Provider<UserPhotoDataSource> userPhotoDataSourceProvider;

  public final Provider<UserPhotoSharedPreferences> userPhotoSharePreferenceProvider;

  public final Provider<ExceptionHandler> exceptionHandlerProvider;

  public UserPhotoRepositoryImpl_Factory(Provider<Application> applicationProvider,
      Provider<UserPhotoDataSource> userPhotoDataSourceProvider,
      Provider<UserPhotoSharedPreferences> userPhotoSharePreferenceProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider) {
    this.applicationProvider = applicationProvider;
    this.userPhotoDataSourceProvider = userPhotoDataSourceProvider;
    this.userPhotoSharePreferenceProvider = userPhotoSharePreferenceProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
  }

  @Override
  public UserPhotoRepositoryImpl get() {
    // All four providers are read, in declaration order, before construction starts; if any
    // provider throws, no repository is created.
    return newInstance(applicationProvider.get(), userPhotoDataSourceProvider.get(), userPhotoSharePreferenceProvider.get(), exceptionHandlerProvider.get());
  }

  public static UserPhotoRepositoryImpl_Factory create(Provider<Application> applicationProvider,
      Provider<UserPhotoDataSource> userPhotoDataSourceProvider,
      Provider<UserPhotoSharedPreferences> userPhotoSharePreferenceProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider) {
    return new UserPhotoRepositoryImpl_Factory(applicationProvider, userPhotoDataSourceProvider, userPhotoSharePreferenceProvider, exceptionHandlerProvider);
  }

  /**
   * Static entry point that skips the providers and builds the repository directly from the
   * supplied objects.
   */
  public static UserPhotoRepositoryImpl newInstance(Application application,
      UserPhotoDataSource userPhotoDataSource,
      UserPhotoSharedPreferences userPhotoSharePreference, ExceptionHandler exceptionHandler) {
    return new UserPhotoRepositoryImpl(application, userPhotoDataSource, userPhotoSharePreference, exceptionHandler);
  }
}
