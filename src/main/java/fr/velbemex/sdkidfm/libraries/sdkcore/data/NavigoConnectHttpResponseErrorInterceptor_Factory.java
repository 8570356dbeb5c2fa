/*
 * Builds NavigoConnectHttpResponseErrorInterceptor objects for Dagger. The factory keeps a logger
 * provider, and each get call pulls a logger from it and hands it to newInstance, which calls the
 * interceptor's constructor.
 */
package fr.velbemex.sdkidfm.libraries.sdkcore.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.velbemex.sdkidfm.libraries.logging.navigoconnect.NavigoConnectLogger;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NavigoConnectHttpResponseErrorInterceptor_Factory implements Factory<NavigoConnectHttpResponseErrorInterceptor> {
  public final Provider<NavigoConnectLogger> navigoConnectLoggerProvider;

  public NavigoConnectHttpResponseErrorInterceptor_Factory(
      Provider<NavigoConnectLogger> navigoConnectLoggerProvider) {
    this.navigoConnectLoggerProvider = navigoConnectLoggerProvider;
  }

  @Override
  public NavigoConnectHttpResponseErrorInterceptor get() {
    // Nothing is cached here, so every call constructs a new interceptor around the logger the
    // provider returns at that moment.
    return newInstance(navigoConnectLoggerProvider.get());
  }

  public static NavigoConnectHttpResponseErrorInterceptor_Factory create(
      Provider<NavigoConnectLogger> navigoConnectLoggerProvider) {
    return new NavigoConnectHttpResponseErrorInterceptor_Factory(navigoConnectLoggerProvider);
  }

  /**
   * Static so callers that already hold a logger can build the interceptor without a factory or
   * provider.
   */
  public static NavigoConnectHttpResponseErrorInterceptor newInstance(
      NavigoConnectLogger navigoConnectLogger) {
    return new NavigoConnectHttpResponseErrorInterceptor(navigoConnectLogger);
  }
}
