/*
 * Creates NfcBroadcastReceiver objects for Dagger from an Application provider and an
 * ExceptionHandler provider. get resolves both and builds a new receiver through newInstance each
 * time it is called.
 */
package fr.velbemex.sdkidfm.libraries.sdkcore.data.local;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.velbemex.sdkidfm.libraries.logging.ExceptionHandler;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NfcBroadcastReceiver_Factory implements Factory<NfcBroadcastReceiver> {
  public final Provider<Application> applicationProvider;

  public final Provider<ExceptionHandler> exceptionHandlerProvider;

  public NfcBroadcastReceiver_Factory(Provider<Application> applicationProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider) {
    this.applicationProvider = applicationProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
  }

  @Override
  public NfcBroadcastReceiver get() {
    // The Application comes first and the ExceptionHandler second, matching the receiver
    // constructor; both providers are read again on every call.
    return newInstance(applicationProvider.get(), exceptionHandlerProvider.get());
  }

  /**
   * Wraps the two providers without resolving them, so nothing is looked up until get runs.
   */
  public static NfcBroadcastReceiver_Factory create(Provider<Application> applicationProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider) {
    return new NfcBroadcastReceiver_Factory(applicationProvider, exceptionHandlerProvider);
  }

  public static NfcBroadcastReceiver newInstance(Application application,
      ExceptionHandler exceptionHandler) {
    return new NfcBroadcastReceiver(application, exceptionHandler);
  }
}
