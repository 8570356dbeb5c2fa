/*
 * Sets the two injectable fields on a NavigationManager that already exists. injectMembers takes
 * one value from each provider and passes it to the matching static setter.
 * NavigationManager_Factory calls those same setters right after it constructs an instance, so
 * both paths write exactly the same fields.
 */
package fr.velbemex.sdkidfm.features.sav.presentation.common;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.velbemex.sdkidfm.libraries.logging.ExceptionHandler;
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.NfcSelectedFeatureRepository;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class NavigationManager_MembersInjector implements MembersInjector<NavigationManager> {
  public final Provider<ExceptionHandler> exceptionHandlerProvider;

  public final Provider<NfcSelectedFeatureRepository> selectedFeatureRepositoryProvider;

  public NavigationManager_MembersInjector(Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<NfcSelectedFeatureRepository> selectedFeatureRepositoryProvider) {
    this.exceptionHandlerProvider = exceptionHandlerProvider;
    this.selectedFeatureRepositoryProvider = selectedFeatureRepositoryProvider;
  }

  public static MembersInjector<NavigationManager> create(
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<NfcSelectedFeatureRepository> selectedFeatureRepositoryProvider) {
    return new NavigationManager_MembersInjector(exceptionHandlerProvider, selectedFeatureRepositoryProvider);
  }

  @Override
  public void injectMembers(NavigationManager instance) {
    // The exception handler is set first, then the repository. Each provider is asked once per
    // call, so injecting the same instance twice replaces both fields with whatever the providers
    // return the second time.
    injectExceptionHandler(instance, exceptionHandlerProvider.get());
    injectSelectedFeatureRepository(instance, selectedFeatureRepositoryProvider.get());
  }

  /**
   * Plain assignment to the target field: a null argument leaves the field null. The annotation
   * records which field this setter writes.
   */
  @InjectedFieldSignature("fr.velbemex.sdkidfm.features.sav.presentation.common.NavigationManager.exceptionHandler")
  public static void injectExceptionHandler(NavigationManager instance,
      ExceptionHandler exceptionHandler) {
    instance.exceptionHandler = exceptionHandler;
  }

  /**
   * Same pattern for the repository field. The field must be visible to this package for the
   * assignment to compile.
   */
  @InjectedFieldSignature("fr.velbemex.sdkidfm.features.sav.presentation.common.NavigationManager.selectedFeatureRepository")
  public static void injectSelectedFeatureRepository(NavigationManager instance,
      NfcSelectedFeatureRepository selectedFeatureRepository) {
    instance.selectedFeatureRepository = selectedFeatureRepository;
  }
}
