/*
 * Supplies FirebaseAnalytics by taking the Application from its provider and passing it to the
 * module's provideFirebaseAnalytics, with a null check on the result. The bare ScopeMetadata marks
 * the binding unscoped. Because get caches nothing, each request reaches the module method again.
 */
package fr.velbemex.sdkidfm.libraries.di;

import android.app.Application;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HiltModulesProviders_ProvideFirebaseAnalyticsFactory implements Factory<FirebaseAnalytics> {
  public final HiltModulesProviders module;

  public final Provider<Application> applicationProvider;

  public HiltModulesProviders_ProvideFirebaseAnalyticsFactory(HiltModulesProviders module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FirebaseAnalytics get() {
    // The Application is fetched on every call, so the provider must be able to supply it whenever
    // analytics is requested.
    return provideFirebaseAnalytics(module, applicationProvider.get());
  }

  public static HiltModulesProviders_ProvideFirebaseAnalyticsFactory create(
      HiltModulesProviders module, Provider<Application> applicationProvider) {
    return new HiltModulesProviders_ProvideFirebaseAnalyticsFactory(module, applicationProvider);
  }

  public static FirebaseAnalytics provideFirebaseAnalytics(HiltModulesProviders instance,
      Application application) {
    // checkNotNullFromProvides throws a NullPointerException if the module hands back null.
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseAnalytics(application));
  }
}
