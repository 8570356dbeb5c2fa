/*
 * Supplies NfcDataSource instances from an Application obtained through the stored provider,
 * building a new data source on each get().
 */
package fr.velbemex.sdkidfm.data.initialization.local;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NfcDataSource_Factory implements Factory<NfcDataSource> {
  public final Provider<Application> applicationProvider;

  public NfcDataSource_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public NfcDataSource get() {
    // A null provider surfaces here as a NullPointerException.
    return newInstance(applicationProvider.get());
  }

  public static NfcDataSource_Factory create(Provider<Application> applicationProvider) {
    // Gives the same result as the constructor; callers that hold only providers can use it to
    // obtain the factory.
    return new NfcDataSource_Factory(applicationProvider);
  }

  public static NfcDataSource newInstance(Application application) {
    return new NfcDataSource(application);
  }
}
