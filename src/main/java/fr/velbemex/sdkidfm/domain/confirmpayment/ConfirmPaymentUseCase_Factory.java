/*
 * Supplies ConfirmPaymentUseCase objects to Dagger. The factory stores a provider of
 * ConfirmPaymentRepository, and get resolves it and forwards the repository through newInstance to
 * the use case constructor. No state is kept beyond that provider, so each request produces a
 * separate use case.
 */
package fr.velbemex.sdkidfm.domain.confirmpayment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.velbemex.sdkidfm.domain.catalog.repository.ConfirmPaymentRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConfirmPaymentUseCase_Factory implements Factory<ConfirmPaymentUseCase> {
  public final Provider<ConfirmPaymentRepository> confirmPaymentRepositoryProvider;

  public ConfirmPaymentUseCase_Factory(
      Provider<ConfirmPaymentRepository> confirmPaymentRepositoryProvider) {
    this.confirmPaymentRepositoryProvider = confirmPaymentRepositoryProvider;
  }

  @Override
  public ConfirmPaymentUseCase get() {
    // Resolves the repository again on every call; sharing of the repository, if any, is decided
    // by the provider.
    return newInstance(confirmPaymentRepositoryProvider.get());
  }

  public static ConfirmPaymentUseCase_Factory create(
      Provider<ConfirmPaymentRepository> confirmPaymentRepositoryProvider) {
    return new ConfirmPaymentUseCase_Factory(confirmPaymentRepositoryProvider);
  }

  /**
   * Builds the use case straight from a resolved repository, skipping the stored provider.
   */
  public static ConfirmPaymentUseCase newInstance(
      ConfirmPaymentRepository confirmPaymentRepository) {
    return new ConfirmPaymentUseCase(confirmPaymentRepository);
  }
}
