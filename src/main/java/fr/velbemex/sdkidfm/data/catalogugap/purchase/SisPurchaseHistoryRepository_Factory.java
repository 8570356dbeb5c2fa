/*
 * Builds SisPurchaseHistoryRepository objects for Dagger from providers of SisApiProvider,
 * ExceptionHandler and DateFormatter. The factory keeps the three providers, and get() resolves
 * them in constructor order. It then hands the values to newInstance, which calls the constructor.
 * No Application is passed here, unlike the confirm-payment and purchase-offer factories.
 */
package fr.velbemex.sdkidfm.data.catalogugap.purchase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.velbemex.sdkidfm.data.catalogugap.purchase.datasource.api.SisApiProvider;
import fr.velbemex.sdkidfm.libraries.logging.ExceptionHandler;
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.DateFormatter;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SisPurchaseHistoryRepository_Factory implements Factory<SisPurchaseHistoryRepository> {
  public final Provider<SisApiProvider> apiProvider;

  public final Provider<ExceptionHandler> exceptionHandlerProvider;

  public final Provider<DateFormatter> dateFormatterProvider;

  public SisPurchaseHistoryRepository_Factory(Provider<SisApiProvider> apiProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<DateFormatter> dateFormatterProvider) {
    this.apiProvider = apiProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
    this.dateFormatterProvider = dateFormatterProvider;
  }

  // Each call resolves all three providers again and returns a new repository, because this
  // factory caches nothing.
  @Override
  public SisPurchaseHistoryRepository get() {
    return newInstance(apiProvider.get(), exceptionHandlerProvider.get(), dateFormatterProvider.get());
  }

  public static SisPurchaseHistoryRepository_Factory create(
      Provider<SisApiProvider> apiProvider, Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<DateFormatter> dateFormatterProvider) {
    return new SisPurchaseHistoryRepository_Factory(apiProvider, exceptionHandlerProvider, dateFormatterProvider);
  }

  // Argument order must match the repository constructor. The three types differ, so swapping two
  // arguments fails to compile rather than mixing up the values.
  public static SisPurchaseHistoryRepository newInstance(SisApiProvider apiProvider,
      ExceptionHandler exceptionHandler, DateFormatter dateFormatter) {
    return new SisPurchaseHistoryRepository(apiProvider, exceptionHandler, dateFormatter);
  }
}
