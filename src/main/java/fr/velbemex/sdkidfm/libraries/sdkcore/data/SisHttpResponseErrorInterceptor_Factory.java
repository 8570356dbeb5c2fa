/*
 * Dagger factory for SisHttpResponseErrorInterceptor. It wraps a SisLogger provider and turns each
 * get call into a new interceptor built around the logger that provider returns.
 */
package fr.velbemex.sdkidfm.libraries.sdkcore.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.velbemex.sdkidfm.libraries.logging.sis.SisLogger;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SisHttpResponseErrorInterceptor_Factory implements Factory<SisHttpResponseErrorInterceptor> {
  public final Provider<SisLogger> sisLoggerProvider;

  public SisHttpResponseErrorInterceptor_Factory(Provider<SisLogger> sisLoggerProvider) {
    this.sisLoggerProvider = sisLoggerProvider;
  }

  @Override
  public SisHttpResponseErrorInterceptor get() {
    // No instance is kept between calls; the provider is queried again every time.
    return newInstance(sisLoggerProvider.get());
  }

  public static SisHttpResponseErrorInterceptor_Factory create(
      Provider<SisLogger> sisLoggerProvider) {
    return new SisHttpResponseErrorInterceptor_Factory(sisLoggerProvider);
  }

  /**
   * Static constructor call used by get, also usable directly with an existing SisLogger.
   */
  public static SisHttpResponseErrorInterceptor newInstance(SisLogger sisLogger) {
    return new SisHttpResponseErrorInterceptor(sisLogger);
  }
}
