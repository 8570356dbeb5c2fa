/*
 * Supplies an optional IdfmTrackingListener by passing the Application from its provider to the
 * module's provideIdfmTrackingListener. Unlike the factories here that wrap results in
 * checkNotNullFromProvides, this one returns the module's value as is. Both get and the static
 * method carry Nullable, so a null listener flows through to whoever injects it.
 */
package fr.velbemex.sdkidfm.libraries.di;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.velbemex.sdkidfm.libraries.tracking.domain.IdfmTrackingListener;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HiltModulesProviders_ProvideIdfmTrackingListenerFactory implements Factory<IdfmTrackingListener> {
  public final HiltModulesProviders module;

  public final Provider<Application> applicationProvider;

  public HiltModulesProviders_ProvideIdfmTrackingListenerFactory(HiltModulesProviders module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  @Nullable
  public IdfmTrackingListener get() {
    // May return null, because the static method below applies no check.
    return provideIdfmTrackingListener(module, applicationProvider.get());
  }

  public static HiltModulesProviders_ProvideIdfmTrackingListenerFactory create(
      HiltModulesProviders module, Provider<Application> applicationProvider) {
    return new HiltModulesProviders_ProvideIdfmTrackingListenerFactory(module, applicationProvider);
  }

  @Nullable
  public static IdfmTrackingListener provideIdfmTrackingListener(HiltModulesProviders instance,
      Application application) {
    // No Preconditions guard sits on this result, so consumers of this binding must treat the
    // listener as possibly absent.
    return instance.provideIdfmTrackingListener(application);
  }
}
