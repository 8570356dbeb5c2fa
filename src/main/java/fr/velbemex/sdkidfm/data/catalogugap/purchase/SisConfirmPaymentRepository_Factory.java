/*
 * Builds SisConfirmPaymentRepository objects for Dagger from three providers: the Application,
 * SisApiProvider and ExceptionHandler. create() wraps the providers once. Each get() then asks
 * every provider for a value, in that order, and passes the values to newInstance, which calls the
 * constructor directly.
 */
package fr.velbemex.sdkidfm.data.catalogugap.purchase;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.velbemex.sdkidfm.data.catalogugap.purchase.datasource.api.SisApiProvider;
import fr.velbemex.sdkidfm.libraries.logging.ExceptionHandler;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SisConfirmPaymentRepository_Factory implements Factory<SisConfirmPaymentRepository> {
  // The providers are stored rather than their values, so each get() reads them afresh. Whether
  // that gives a shared or a new object depends on how each provider is scoped.
  public final Provider<Application> applicationProvider;

  public final Provider<SisApiProvider> apiProvider;

  public final Provider<ExceptionHandler> exceptionHandlerProvider;

  public SisConfirmPaymentRepository_Factory(Provider<Application> applicationProvider,
      Provider<SisApiProvider> apiProvider, Provider<ExceptionHandler> exceptionHandlerProvider) {
    this.applicationProvider = applicationProvider;
    this.apiProvider = apiProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
  }

  @Override
  public SisConfirmPaymentRepository get() {
    return newInstance(applicationProvider.get(), apiProvider.get(), exceptionHandlerProvider.get());
  }

  public static SisConfirmPaymentRepository_Factory create(
      Provider<Application> applicationProvider, Provider<SisApiProvider> apiProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider) {
    return new SisConfirmPaymentRepository_Factory(applicationProvider, apiProvider, exceptionHandlerProvider);
  }

  // Takes ready values instead of providers, so callers that already hold the dependencies can
  // build the repository without a factory.
  public static SisConfirmPaymentRepository newInstance(Application application,
      SisApiProvider apiProvider, ExceptionHandler exceptionHandler) {
    return new SisConfirmPaymentRepository(application, apiProvider, exceptionHandler);
  }
}
