/*
 * Builds SavRefundUseCase objects from three providers: a refund repository, a Calypso id
 * repository and an exception handler. create wraps the providers in a new factory. Each get asks
 * every provider for a value and hands the three to newInstance, which calls the constructor. Code
 * that already holds the three dependencies can call newInstance directly and skip the providers.
 */
package fr.velbemex.sdkidfm.domain.sav.validation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.velbemex.sdkidfm.domain.sav.validation.repository.RefundRepository;
import fr.velbemex.sdkidfm.libraries.logging.ExceptionHandler;
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.CalypsoIdRepository;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SavRefundUseCase_Factory implements Factory<SavRefundUseCase> {
  public final Provider<RefundRepository> refundRepositoryProvider;

  public final Provider<CalypsoIdRepository> calypsoIdRepositoryProvider;

  public final Provider<ExceptionHandler> exceptionHandlerProvider;

  public SavRefundUseCase_Factory(Provider<RefundRepository> refundRepositoryProvider,
      Provider<CalypsoIdRepository> calypsoIdRepositoryProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider) {
    this.refundRepositoryProvider = refundRepositoryProvider;
    this.calypsoIdRepositoryProvider = calypsoIdRepositoryProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
  }

  @Override
  public SavRefundUseCase get() {
    // The providers are read again on every call and nothing is cached here, so each call returns
    // a new use case built from freshly requested dependencies.
    return newInstance(refundRepositoryProvider.get(), calypsoIdRepositoryProvider.get(), exceptionHandlerProvider.get());
  }

  public static SavRefundUseCase_Factory create(
      Provider<RefundRepository> refundRepositoryProvider,
      Provider<CalypsoIdRepository> calypsoIdRepositoryProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider) {
    // Stores the providers as given; a null provider only shows up as a NullPointerException once
    // get calls it.
    return new SavRefundUseCase_Factory(refundRepositoryProvider, calypsoIdRepositoryProvider, exceptionHandlerProvider);
  }

  public static SavRefundUseCase newInstance(RefundRepository refundRepository,
      CalypsoIdRepository calypsoIdRepository, ExceptionHandler exceptionHandler) {
    // Argument order follows the SavRefundUseCase constructor: refund repository, then Calypso id
    // repository, then exception handler.
    return new SavRefundUseCase(refundRepository, calypsoIdRepository, exceptionHandler);
  }
}
