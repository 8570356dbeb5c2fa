/*
 * Dagger factory that builds SelectedOfferRepositoryImpl around a SelectedOfferDataSource taken
 * from the stored provider on each get().
 */
package fr.velbemex.sdkidfm.data.catalogugap;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SelectedOfferRepositoryImpl_Factory implements Factory<SelectedOfferRepositoryImpl> {
  // Any Provider of the data source fits here, including a SelectedOfferDataSource_Factory, since
  // Dagger factories are providers.
  public final Provider<SelectedOfferDataSource> sourceProvider;

  public SelectedOfferRepositoryImpl_Factory(Provider<SelectedOfferDataSource> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public SelectedOfferRepositoryImpl get() {
    return newInstance(sourceProvider.get());
  }

  public static SelectedOfferRepositoryImpl_Factory create(
      Provider<SelectedOfferDataSource> sourceProvider) {
    return new SelectedOfferRepositoryImpl_Factory(sourceProvider);
  }

  // Direct path for callers that already hold a data source; it skips the provider entirely.
  public static SelectedOfferRepositoryImpl newInstance(SelectedOfferDataSource source) {
    return new SelectedOfferRepositoryImpl(source);
  }
}
