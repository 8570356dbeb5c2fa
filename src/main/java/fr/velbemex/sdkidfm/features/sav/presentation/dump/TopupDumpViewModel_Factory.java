/*
 * Builds TopupDumpViewModel objects from a UgapSavRepository provider and a TopupDumpTracker
 * provider. get() resolves both dependencies on every call and passes them to newInstance, which
 * calls the view model constructor. create and the constructor only store the providers, so no
 * dependency is built until get() runs.
 */
package fr.velbemex.sdkidfm.features.sav.presentation.dump;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.velbemex.sdkidfm.domain.sav.common.UgapSavRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TopupDumpViewModel_Factory implements Factory<TopupDumpViewModel> {
  public final Provider<UgapSavRepository> ugapSavRepositoryProvider;

  public final Provider<TopupDumpTracker> topupDumpTrackerProvider;

  public TopupDumpViewModel_Factory(Provider<UgapSavRepository> ugapSavRepositoryProvider,
      Provider<TopupDumpTracker> topupDumpTrackerProvider) {
    this.ugapSavRepositoryProvider = ugapSavRepositoryProvider;
    this.topupDumpTrackerProvider = topupDumpTrackerProvider;
  }

  @Override
  public TopupDumpViewModel get() {
    // The repository is resolved before the tracker, and a new view model is returned on each
    // call.
    return newInstance(ugapSavRepositoryProvider.get(), topupDumpTrackerProvider.get());
  }

  public static TopupDumpViewModel_Factory create(
      Provider<UgapSavRepository> ugapSavRepositoryProvider,
      Provider<TopupDumpTracker> topupDumpTrackerProvider) {
    return new TopupDumpViewModel_Factory(ugapSavRepositoryProvider, topupDumpTrackerProvider);
  }

  /**
   * Builds the view model directly from dependencies the caller already holds, with the same
   * argument order as the constructor.
   */
  public static TopupDumpViewModel newInstance(UgapSavRepository ugapSavRepository,
      TopupDumpTracker topupDumpTracker) {
    return new TopupDumpViewModel(ugapSavRepository, topupDumpTracker);
  }
}
