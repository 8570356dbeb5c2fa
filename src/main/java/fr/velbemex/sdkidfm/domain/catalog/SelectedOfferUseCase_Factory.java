/*
 * Supplies SelectedOfferUseCase objects to Dagger. A provider of SelectedOfferRepository is stored
 * once, and each get resolves it and passes the repository to newInstance, which calls the use
 * case constructor; the factory itself caches nothing.
 */
package fr.velbemex.sdkidfm.domain.catalog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.velbemex.sdkidfm.domain.catalog.repository.SelectedOfferRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SelectedOfferUseCase_Factory implements Factory<SelectedOfferUseCase> {
  public final Provider<SelectedOfferRepository> selectedOfferRepositoryProvider;

  public SelectedOfferUseCase_Factory(
      Provider<SelectedOfferRepository> selectedOfferRepositoryProvider) {
    this.selectedOfferRepositoryProvider = selectedOfferRepositoryProvider;
  }

  @Override
  public SelectedOfferUseCase get() {
    // A fresh use case is built on every call from whatever the provider returns at that moment.
    return newInstance(selectedOfferRepositoryProvider.get());
  }

  public static SelectedOfferUseCase_Factory create(
      Provider<SelectedOfferRepository> selectedOfferRepositoryProvider) {
    return new SelectedOfferUseCase_Factory(selectedOfferRepositoryProvider);
  }

  /**
   * Construction path shared by get and by callers that already hold a repository.
   */
  public static SelectedOfferUseCase newInstance(
      SelectedOfferRepository selectedOfferRepository) {
    return new SelectedOfferUseCase(selectedOfferRepository);
  }
}
