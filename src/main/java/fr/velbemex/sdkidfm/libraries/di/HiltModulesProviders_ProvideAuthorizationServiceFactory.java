/*
 * Supplies an AppAuth AuthorizationService by taking the Application from its provider and passing
 * it, with the stored HiltModulesProviders instance, to the module's provideAuthorizationService.
 * The bare ScopeMetadata marks the binding unscoped, and get keeps no cached value, so each call
 * runs the module method again.
 */
package fr.velbemex.sdkidfm.libraries.di;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import net.openid.appauth.AuthorizationService;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HiltModulesProviders_ProvideAuthorizationServiceFactory implements Factory<AuthorizationService> {
  public final HiltModulesProviders module;

  public final Provider<Application> applicationProvider;

  public HiltModulesProviders_ProvideAuthorizationServiceFactory(HiltModulesProviders module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AuthorizationService get() {
    // The Application is resolved inside get rather than in the constructor, so the provider is
    // consulted only when a service is requested.
    return provideAuthorizationService(module, applicationProvider.get());
  }

  public static HiltModulesProviders_ProvideAuthorizationServiceFactory create(
      HiltModulesProviders module, Provider<Application> applicationProvider) {
    return new HiltModulesProviders_ProvideAuthorizationServiceFactory(module, applicationProvider);
  }

  public static AuthorizationService provideAuthorizationService(HiltModulesProviders instance,
      Application application) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so a null service never reaches the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthorizationService(application));
  }
}
