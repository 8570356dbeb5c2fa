/*
 * Builds PaymentMapper objects for Dagger's dependency graph. Each get() call pulls an Application
 * and a UrlProvider from the two stored providers and passes them to the PaymentMapper
 * constructor, so each call yields a new mapper.
 */
package fr.velbemex.sdkidfm.data.catalogugap.purchase.mapper;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.velbemex.sdkidfm.data.catalogugap.common.UrlProvider;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentMapper_Factory implements Factory<PaymentMapper> {
  public final Provider<Application> applicationProvider;

  public final Provider<UrlProvider> urlProvider;

  public PaymentMapper_Factory(Provider<Application> applicationProvider,
      Provider<UrlProvider> urlProvider) {
    this.applicationProvider = applicationProvider;
    this.urlProvider = urlProvider;
  }

  @Override
  public PaymentMapper get() {
    // Arguments are evaluated left to right, so the Application provider is queried before the
    // UrlProvider one. A null provider fails here with a NullPointerException, not in the
    // constructor.
    return newInstance(applicationProvider.get(), urlProvider.get());
  }

  public static PaymentMapper_Factory create(Provider<Application> applicationProvider,
      Provider<UrlProvider> urlProvider) {
    return new PaymentMapper_Factory(applicationProvider, urlProvider);
  }

  public static PaymentMapper newInstance(Application application, UrlProvider urlProvider) {
    return new PaymentMapper(application, urlProvider);
  }
}
