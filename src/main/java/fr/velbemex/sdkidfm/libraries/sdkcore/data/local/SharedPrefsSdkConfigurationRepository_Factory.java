/*
 * Creates SharedPrefsSdkConfigurationRepository objects for Dagger from an Application taken from
 * a provider. get fetches the Application and calls the repository constructor through
 * newInstance.
 */
package fr.velbemex.sdkidfm.libraries.sdkcore.data.local;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SharedPrefsSdkConfigurationRepository_Factory implements Factory<SharedPrefsSdkConfigurationRepository> {
  /**
   * Read only in get, so the Application is looked up when an instance is requested rather than
   * when the factory is built.
   */
  public final Provider<Application> applicationProvider;

  public SharedPrefsSdkConfigurationRepository_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SharedPrefsSdkConfigurationRepository get() {
    return newInstance(applicationProvider.get());
  }

  public static SharedPrefsSdkConfigurationRepository_Factory create(
      Provider<Application> applicationProvider) {
    return new SharedPrefsSdkConfigurationRepository_Factory(applicationProvider);
  }

  /**
   * Static path used by get, also usable with an Application already at hand.
   */
  public static SharedPrefsSdkConfigurationRepository newInstance(Application application) {
    return new SharedPrefsSdkConfigurationRepository(application);
  }
}
