/*
 * Supplies a UgapBinder to Dagger by pulling an Application, a BoundServiceProvider and an
 * SdkConfigurationsRepository from their providers and handing them to the module's
 * provideUgapBinder method. Nothing is fetched until get() runs, and each call fetches all three
 * again, since the factory keeps no result of its own.
 */
package fr.velbemex.sdkidfm.libraries.di;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.velbemex.sdkidfm.libraries.nfcservices.domain.BoundServiceProvider;
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.binder.UgapBinder;
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.SdkConfigurationsRepository;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class HiltModulesProviders_ProvideUgapBinderFactory implements Factory<UgapBinder> {
  /**
   * Module whose provideUgapBinder does the real construction; it is kept so the static
   * provideUgapBinder below can be called on it.
   */
  public final HiltModulesProviders module;

  public final Provider<Application> applicationProvider;

  public final Provider<BoundServiceProvider> boundServiceProvider;

  public final Provider<SdkConfigurationsRepository> sdkConfigurationsRepositoryProvider;

  /**
   * Only stores the module and providers; no provider is queried here, so building the factory
   * creates none of the dependencies.
   */
  public HiltModulesProviders_ProvideUgapBinderFactory(HiltModulesProviders module,
      Provider<Application> applicationProvider,
      Provider<BoundServiceProvider> boundServiceProvider,
      Provider<SdkConfigurationsRepository> sdkConfigurationsRepositoryProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.boundServiceProvider = boundServiceProvider;
    this.sdkConfigurationsRepositoryProvider = sdkConfigurationsRepositoryProvider;
  }

  @Override
  public UgapBinder get() {
    // Arguments are evaluated left to right: the Application first, then the BoundServiceProvider,
    // then the repository. If any provider throws, the module method is never reached.
    return provideUgapBinder(module, applicationProvider.get(), boundServiceProvider.get(), sdkConfigurationsRepositoryProvider.get());
  }

  /**
   * Static entry point used in place of the constructor; it forwards the same four arguments
   * unchanged.
   */
  public static HiltModulesProviders_ProvideUgapBinderFactory create(HiltModulesProviders module,
      Provider<Application> applicationProvider,
      Provider<BoundServiceProvider> boundServiceProvider,
      Provider<SdkConfigurationsRepository> sdkConfigurationsRepositoryProvider) {
    return new HiltModulesProviders_ProvideUgapBinderFactory(module, applicationProvider, boundServiceProvider, sdkConfigurationsRepositoryProvider);
  }

  public static UgapBinder provideUgapBinder(HiltModulesProviders module, Application application,
      BoundServiceProvider boundServiceProvider,
      SdkConfigurationsRepository sdkConfigurationsRepository) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so get() never returns a null binder.
    return Preconditions.checkNotNullFromProvides(module.provideUgapBinder(application, boundServiceProvider, sdkConfigurationsRepository));
  }
}
