/*
 * Builds SisPurchaseOfferRepository objects for Dagger from four providers: Application,
 * SisApiProvider, PaymentMapper and ExceptionHandler. create() records the providers in a new
 * factory. get() resolves them in that order, and newInstance passes the values straight to the
 * constructor. It takes the same SisApiProvider type as the other purchase repository factories,
 * so all of them reach the API through that provider.
 */
package fr.velbemex.sdkidfm.data.catalogugap.purchase;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.velbemex.sdkidfm.data.catalogugap.purchase.datasource.api.SisApiProvider;
import fr.velbemex.sdkidfm.data.catalogugap.purchase.mapper.PaymentMapper;
import fr.velbemex.sdkidfm.libraries.logging.ExceptionHandler;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SisPurchaseOfferRepository_Factory implements Factory<SisPurchaseOfferRepository> {
  public final Provider<Application> applicationProvider;

  public final Provider<SisApiProvider> apiProvider;

  // Only this purchase repository factory takes a PaymentMapper. It is third in both the provider
  // list and the constructor arguments.
  public final Provider<PaymentMapper> paymentMapperProvider;

  public final Provider<ExceptionHandler> exceptionHandlerProvider;

  public SisPurchaseOfferRepository_Factory(Provider<Application> applicationProvider,
      Provider<SisApiProvider> apiProvider, Provider<PaymentMapper> paymentMapperProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider) {
    this.applicationProvider = applicationProvider;
    this.apiProvider = apiProvider;
    this.paymentMapperProvider = paymentMapperProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
  }

  // All four providers are resolved on every call, so each get() yields a new repository.
  @Override
  public SisPurchaseOfferRepository get() {
    return newInstance(applicationProvider.get(), apiProvider.get(), paymentMapperProvider.get(), exceptionHandlerProvider.get());
  }

  public static SisPurchaseOfferRepository_Factory create(
      Provider<Application> applicationProvider, Provider<SisApiProvider> apiProvider,
      Provider<PaymentMapper> paymentMapperProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider) {
    return new SisPurchaseOfferRepository_Factory(applicationProvider, apiProvider, paymentMapperProvider, exceptionHandlerProvider);
  }

  public static SisPurchaseOfferRepository newInstance(Application application,
      SisApiProvider apiProvider, PaymentMapper paymentMapper, ExceptionHandler exceptionHandler) {
    return new SisPurchaseOfferRepository(application, apiProvider, paymentMapper, exceptionHandler);
  }
}
