/*
 * Supplies the Android Context by handing the Application from its provider to the module's
 * provideContext and null-checking the result. The ScopeMetadata names javax.inject.Singleton, yet
 * get stores nothing and calls the module on every request. Any reuse of one instance has to come
 * from whatever holds this factory, not from the factory itself.
 */
package fr.velbemex.sdkidfm.libraries.di;

import android.app.Application;
import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class HiltModulesProviders_ProvideContextFactory implements Factory<Context> {
  public final HiltModulesProviders module;

  public final Provider<Application> applicationProvider;

  public HiltModulesProviders_ProvideContextFactory(HiltModulesProviders module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Context get() {
    // Both the provider lookup and the module call happen afresh on each get.
    return provideContext(module, applicationProvider.get());
  }

  public static HiltModulesProviders_ProvideContextFactory create(HiltModulesProviders module,
      Provider<Application> applicationProvider) {
    return new HiltModulesProviders_ProvideContextFactory(module, applicationProvider);
  }

  public static Context provideContext(HiltModulesProviders instance, Application application) {
    // A null from provideContext makes checkNotNullFromProvides throw a NullPointerException
    // instead of returning.
    return Preconditions.checkNotNullFromProvides(instance.provideContext(application));
  }
}
