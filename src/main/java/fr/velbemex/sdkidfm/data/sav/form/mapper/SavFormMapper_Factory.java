/*
 * Builds SavFormMapper objects for Dagger from an Application provider and a
 * NavigoConnectSharedPreferences provider. The constructor and create() only store the providers.
 * The values are fetched in get() and passed to newInstance(), which runs the SavFormMapper
 * constructor.
 */
package fr.velbemex.sdkidfm.data.sav.form.mapper;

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
public final class SavFormMapper_Factory implements Factory<SavFormMapper> {
  public final Provider<Application> applicationProvider;

  public final Provider<NavigoConnectSharedPreferences> navigoConnectSharedPreferencesProvider;

  /**
   * No null checks are made here, so a null provider shows up only later, as a
   * NullPointerException when get() calls it.
   */
  public SavFormMapper_Factory(Provider<Application> applicationProvider,
      Provider<NavigoConnectSharedPreferences> navigoConnectSharedPreferencesProvider) {
    this.applicationProvider = applicationProvider;
    this.navigoConnectSharedPreferencesProvider = navigoConnectSharedPreferencesProvider;
  }

  @Override
  public SavFormMapper get() {
    return newInstance(applicationProvider.get(), navigoConnectSharedPreferencesProvider.get());
  }

  public static SavFormMapper_Factory create(Provider<Application> applicationProvider,
      Provider<NavigoConnectSharedPreferences> navigoConnectSharedPreferencesProvider) {
    return new SavFormMapper_Factory(applicationProvider, navigoConnectSharedPreferencesProvider);
  }

  /**
   * Passes the application first, then the preferences, in the order the SavFormMapper constructor
   * takes them.
   */
  public static SavFormMapper newInstance(Application application,
      NavigoConnectSharedPreferences navigoConnectSharedPreferences) {
    return new SavFormMapper(application, navigoConnectSharedPreferences);
  }
}
