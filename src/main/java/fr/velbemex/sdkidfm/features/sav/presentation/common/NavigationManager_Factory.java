/*
 * Builds NavigationManager objects for injection. get() creates a bare instance with the
 * no-argument constructor, then sets its exceptionHandler and selectedFeatureRepository fields
 * through the static setters of NavigationManager_MembersInjector. Both providers are kept for the
 * factory's lifetime and asked for a value on every get() call, so each call returns a new
 * NavigationManager.
 */
package fr.velbemex.sdkidfm.features.sav.presentation.common;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.velbemex.sdkidfm.libraries.logging.ExceptionHandler;
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.NfcSelectedFeatureRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NavigationManager_Factory implements Factory<NavigationManager> {
  public final Provider<ExceptionHandler> exceptionHandlerProvider;

  public final Provider<NfcSelectedFeatureRepository> selectedFeatureRepositoryProvider;

  public NavigationManager_Factory(Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<NfcSelectedFeatureRepository> selectedFeatureRepositoryProvider) {
    this.exceptionHandlerProvider = exceptionHandlerProvider;
    this.selectedFeatureRepositoryProvider = selectedFeatureRepositoryProvider;
  }

  @Override
  public NavigationManager get() {
    // Construction and field setting are separate steps. Both fields stay unset until the two
    // inject calls below finish, so a constructor that read them would see them unset.
    NavigationManager instance = newInstance();
    NavigationManager_MembersInjector.injectExceptionHandler(instance, exceptionHandlerProvider.get());
    NavigationManager_MembersInjector.injectSelectedFeatureRepository(instance, selectedFeatureRepositoryProvider.get());
    return instance;
  }

  public static NavigationManager_Factory create(
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<NfcSelectedFeatureRepository> selectedFeatureRepositoryProvider) {
    return new NavigationManager_Factory(exceptionHandlerProvider, selectedFeatureRepositoryProvider);
  }

  public static NavigationManager newInstance() {
    return new NavigationManager();
  }
}
