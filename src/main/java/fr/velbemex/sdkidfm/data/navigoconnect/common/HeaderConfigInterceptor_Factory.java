/*
 * Supplies HeaderConfigInterceptor instances, each built from an Application and a
 * NavigoConnectSharedPreferences taken from two providers at get() time. The factory holds only
 * the providers, so both dependencies are resolved lazily and each call produces a new
 * interceptor.
 */
package fr.velbemex.sdkidfm.data.navigoconnect.common;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HeaderConfigInterceptor_Factory implements Factory<HeaderConfigInterceptor> {
  public final Provider<Application> applicationProvider;

  public final Provider<NavigoConnectSharedPreferences> sharedPreferencesProvider;

  public HeaderConfigInterceptor_Factory(Provider<Application> applicationProvider,
      Provider<NavigoConnectSharedPreferences> sharedPreferencesProvider) {
    this.applicationProvider = applicationProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public HeaderConfigInterceptor get() {
    // The Application provider runs first; if it fails, the preferences provider is never called.
    return newInstance(applicationProvider.get(), sharedPreferencesProvider.get());
  }

  public static HeaderConfigInterceptor_Factory create(Provider<Application> applicationProvider,
      Provider<NavigoConnectSharedPreferences> sharedPreferencesProvider) {
    return new HeaderConfigInterceptor_Factory(applicationProvider, sharedPreferencesProvider);
  }

  /**
   * Parameter order mirrors the interceptor constructor: application, then shared preferences.
   */
  public static HeaderConfigInterceptor newInstance(Application application,
      NavigoConnectSharedPreferences sharedPreferences) {
    return new HeaderConfigInterceptor(application, sharedPreferences);
  }
}
