/*
 * Builds SdkConfigurationSharedPreferences for Dagger from two providers: the shared-prefs
 * configuration repository and an ExceptionHandler. get resolves both and passes them to
 * newInstance, which calls the constructor.
 */
package fr.velbemex.sdkidfm.libraries.sdkcore.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.velbemex.sdkidfm.libraries.logging.ExceptionHandler;
import fr.velbemex.sdkidfm.libraries.sdkcore.data.local.SharedPrefsSdkConfigurationRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SdkConfigurationSharedPreferences_Factory implements Factory<SdkConfigurationSharedPreferences> {
  /**
   * Both provider fields are set once in the constructor and only read afterwards; neither is
   * checked for null here.
   */
  public final Provider<SharedPrefsSdkConfigurationRepository> repositoryProvider;

  public final Provider<ExceptionHandler> exceptionHandlerProvider;

  public SdkConfigurationSharedPreferences_Factory(
      Provider<SharedPrefsSdkConfigurationRepository> repositoryProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
  }

  @Override
  public SdkConfigurationSharedPreferences get() {
    // The repository is fetched and passed first, then the exception handler, which matches the
    // constructor's parameter order. Each call yields a new object.
    return newInstance(repositoryProvider.get(), exceptionHandlerProvider.get());
  }

  public static SdkConfigurationSharedPreferences_Factory create(
      Provider<SharedPrefsSdkConfigurationRepository> repositoryProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider) {
    return new SdkConfigurationSharedPreferences_Factory(repositoryProvider, exceptionHandlerProvider);
  }

  /**
   * Static entry point for building the object from dependencies that are already resolved.
   */
  public static SdkConfigurationSharedPreferences newInstance(
      SharedPrefsSdkConfigurationRepository repository, ExceptionHandler exceptionHandler) {
    return new SdkConfigurationSharedPreferences(repository, exceptionHandler);
  }
}
