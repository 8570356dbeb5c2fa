/*
 * Wires ZoneDateUseCase from a ZoneRepository provider and a DateRepository provider. get resolves
 * both of them on every call and passes them to newInstance, which builds a new use case each
 * time.
 */
package fr.velbemex.sdkidfm.domain.purchase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ZoneDateUseCase_Factory implements Factory<ZoneDateUseCase> {
  public final Provider<ZoneRepository> zoneRepositoryProvider;

  public final Provider<DateRepository> dateRepositoryProvider;

  public ZoneDateUseCase_Factory(Provider<ZoneRepository> zoneRepositoryProvider,
      Provider<DateRepository> dateRepositoryProvider) {
    this.zoneRepositoryProvider = zoneRepositoryProvider;
    this.dateRepositoryProvider = dateRepositoryProvider;
  }

  @Override
  public ZoneDateUseCase get() {
    // The zone repository is fetched before the date repository because Java evaluates arguments
    // left to right.
    return newInstance(zoneRepositoryProvider.get(), dateRepositoryProvider.get());
  }

  public static ZoneDateUseCase_Factory create(Provider<ZoneRepository> zoneRepositoryProvider,
      Provider<DateRepository> dateRepositoryProvider) {
    return new ZoneDateUseCase_Factory(zoneRepositoryProvider, dateRepositoryProvider);
  }

  public static ZoneDateUseCase newInstance(ZoneRepository zoneRepository,
      DateRepository dateRepository) {
    return new ZoneDateUseCase(zoneRepository, dateRepository);
  }
}
