/*
 * Dagger factory for SavHttpResponseErrorInterceptor. It holds a SavLogger provider and, on each
 * get call, builds a fresh interceptor around the logger that provider returns.
 */
package fr.velbemex.sdkidfm.libraries.sdkcore.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.velbemex.sdkidfm.libraries.logging.sav.SavLogger;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SavHttpResponseErrorInterceptor_Factory implements Factory<SavHttpResponseErrorInterceptor> {
  public final Provider<SavLogger> savLoggerProvider;

  public SavHttpResponseErrorInterceptor_Factory(Provider<SavLogger> savLoggerProvider) {
    this.savLoggerProvider = savLoggerProvider;
  }

  @Override
  public SavHttpResponseErrorInterceptor get() {
    // The provider lookup happens on every call, so a new interceptor is created each time get
    // runs.
    return newInstance(savLoggerProvider.get());
  }

  public static SavHttpResponseErrorInterceptor_Factory create(
      Provider<SavLogger> savLoggerProvider) {
    return new SavHttpResponseErrorInterceptor_Factory(savLoggerProvider);
  }

  /**
   * Shared by get and by callers that already hold a SavLogger.
   */
  public static SavHttpResponseErrorInterceptor newInstance(SavLogger savLogger) {
    return new SavHttpResponseErrorInterceptor(savLogger);
  }
}
