/*
 * Dagger factory that builds a NavigationManager with its no-argument constructor and then fills
 * its exceptionHandler field through the members injector. The handler is taken from the provider
 * on every get call.
 */
package fr.velbemex.sdkidfm.features.install.presentation.common;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.velbemex.sdkidfm.libraries.logging.ExceptionHandler;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NavigationManager_Factory implements Factory<NavigationManager> {
  /**
   * Queried once for each NavigationManager that get builds.
   */
  public final Provider<ExceptionHandler> exceptionHandlerProvider;

  public NavigationManager_Factory(Provider<ExceptionHandler> exceptionHandlerProvider) {
    this.exceptionHandlerProvider = exceptionHandlerProvider;
  }

  @Override
  public NavigationManager get() {
    // newInstance alone leaves exceptionHandler unset, so callers that bypass get must inject the
    // field themselves before use.
    NavigationManager instance = newInstance();
    NavigationManager_MembersInjector.injectExceptionHandler(instance, exceptionHandlerProvider.get());
    return instance;
  }

  public static NavigationManager_Factory create(
      Provider<ExceptionHandler> exceptionHandlerProvider) {
    return new NavigationManager_Factory(exceptionHandlerProvider);
  }

  public static NavigationManager newInstance() {
    return new NavigationManager();
  }
}
