/*
 * Builds ReadingPassViewModel instances from a ContractsRepository and a ReadingPassTracker. get()
 * resolves both providers on each call and passes them to newInstance, which calls the
 * constructor, so each call returns a new view model.
 */
package fr.velbemex.sdkidfm.features.discovery.presentation.reading;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.velbemex.sdkidfm.domain.contracts.ContractsRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReadingPassViewModel_Factory implements Factory<ReadingPassViewModel> {
  public final Provider<ContractsRepository> contractsRepositoryProvider;

  public final Provider<ReadingPassTracker> readingPassTrackerProvider;

  public ReadingPassViewModel_Factory(Provider<ContractsRepository> contractsRepositoryProvider,
      Provider<ReadingPassTracker> readingPassTrackerProvider) {
    this.contractsRepositoryProvider = contractsRepositoryProvider;
    this.readingPassTrackerProvider = readingPassTrackerProvider;
  }

  /**
   * The contracts repository is resolved first, then the tracker. An exception from either
   * provider stops construction before the view model exists.
   */
  @Override
  public ReadingPassViewModel get() {
    return newInstance(contractsRepositoryProvider.get(), readingPassTrackerProvider.get());
  }

  public static ReadingPassViewModel_Factory create(
      Provider<ContractsRepository> contractsRepositoryProvider,
      Provider<ReadingPassTracker> readingPassTrackerProvider) {
    return new ReadingPassViewModel_Factory(contractsRepositoryProvider, readingPassTrackerProvider);
  }

  /**
   * Takes already-resolved dependencies and passes them to the constructor unchanged, with no null
   * checks.
   */
  public static ReadingPassViewModel newInstance(ContractsRepository contractsRepository,
      ReadingPassTracker readingPassTracker) {
    return new ReadingPassViewModel(contractsRepository, readingPassTracker);
  }
}
