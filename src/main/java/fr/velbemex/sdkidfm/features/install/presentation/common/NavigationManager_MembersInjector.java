/*
 * Sets the exceptionHandler field of an already built NavigationManager. The value comes either
 * from the held provider through injectMembers or is passed directly through the static
 * injectExceptionHandler, which the factory also calls.
 */
package fr.velbemex.sdkidfm.features.install.presentation.common;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.velbemex.sdkidfm.libraries.logging.ExceptionHandler;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class NavigationManager_MembersInjector implements MembersInjector<NavigationManager> {
  public final Provider<ExceptionHandler> exceptionHandlerProvider;

  public NavigationManager_MembersInjector(Provider<ExceptionHandler> exceptionHandlerProvider) {
    this.exceptionHandlerProvider = exceptionHandlerProvider;
  }

  public static MembersInjector<NavigationManager> create(
      Provider<ExceptionHandler> exceptionHandlerProvider) {
    return new NavigationManager_MembersInjector(exceptionHandlerProvider);
  }

  @Override
  public void injectMembers(NavigationManager instance) {
    // Queries the provider each time, so repeated calls may reassign the field with a different
    // handler.
    injectExceptionHandler(instance, exceptionHandlerProvider.get());
  }

  /**
   * The annotation records the target field's full name. The assignment overwrites any value
   * already present and needs the field to be accessible from this package.
   */
  @InjectedFieldSignature("fr.velbemex.sdkidfm.features.install.presentation.common.NavigationManager.exceptionHandler")
  public static void injectExceptionHandler(NavigationManager instance,
      ExceptionHandler exceptionHandler) {
    instance.exceptionHandler = exceptionHandler;
  }
}
