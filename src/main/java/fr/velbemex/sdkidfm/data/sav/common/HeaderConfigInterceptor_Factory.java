/*
 * Supplies HeaderConfigInterceptor instances built from the Application and the NavigoConnect
 * shared preferences. Both providers are kept from construction and resolved only when get runs;
 * newInstance is the direct path for callers that already hold both values.
 */
package fr.velbemex.sdkidfm.data.sav.common;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.velbemex.sdkidfm.data.navigoconnect.common.NavigoConnectSharedPreferences;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HeaderConfigInterceptor_Factory implements Factory<HeaderConfigInterceptor> {
  public final Provider<Application> applicationProvider;

  public final Provider<NavigoConnectSharedPreferences> preferencesProvider;

  public HeaderConfigInterceptor_Factory(Provider<Application> applicationProvider,
      Provider<NavigoConnectSharedPreferences> preferencesProvider) {
    this.applicationProvider = applicationProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public HeaderConfigInterceptor get() {
    // Java evaluates arguments left to right, so the application is resolved before the
    // preferences; if the first provider throws, the second is never asked.
    return newInstance(applicationProvider.get(), preferencesProvider.get());
  }

  public static HeaderConfigInterceptor_Factory create(
      Provider<Application> applicationProvider,
      Provider<NavigoConnectSharedPreferences> preferencesProvider) {
    return new HeaderConfigInterceptor_Factory(applicationProvider, preferencesProvider);
  }

  // Skips the providers entirely and passes the two values to the constructor in the same order.
  public static HeaderConfigInterceptor newInstance(Application application,
      NavigoConnectSharedPreferences preferences) {
    return new HeaderConfigInterceptor(application, preferences);
  }
}
