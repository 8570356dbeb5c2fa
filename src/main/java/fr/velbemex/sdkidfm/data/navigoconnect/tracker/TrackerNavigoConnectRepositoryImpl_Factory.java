/*
 * Produces TrackerNavigoConnectRepositoryImpl objects wired to a TrackerScreenNameMapper and a
 * TrackingDataSource. Both dependencies are held as Providers and resolved on each get(), which
 * then passes them to newInstance. Nothing is cached here, so two get() calls build two
 * repositories, and they share dependency objects only if the providers hand back the same ones.
 */
package fr.velbemex.sdkidfm.data.navigoconnect.tracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.velbemex.sdkidfm.libraries.tracking.data.TrackingDataSource;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TrackerNavigoConnectRepositoryImpl_Factory implements Factory<TrackerNavigoConnectRepositoryImpl> {
  public final Provider<TrackerScreenNameMapper> screenNameMapperProvider;

  public final Provider<TrackingDataSource> trackingDataSourceProvider;

  public TrackerNavigoConnectRepositoryImpl_Factory(
      Provider<TrackerScreenNameMapper> screenNameMapperProvider,
      Provider<TrackingDataSource> trackingDataSourceProvider) {
    this.screenNameMapperProvider = screenNameMapperProvider;
    this.trackingDataSourceProvider = trackingDataSourceProvider;
  }

  @Override
  public TrackerNavigoConnectRepositoryImpl get() {
    // The screen-name mapper is resolved before the tracking data source; a provider that throws
    // stops construction before the second one is asked.
    return newInstance(screenNameMapperProvider.get(), trackingDataSourceProvider.get());
  }

  public static TrackerNavigoConnectRepositoryImpl_Factory create(
      Provider<TrackerScreenNameMapper> screenNameMapperProvider,
      Provider<TrackingDataSource> trackingDataSourceProvider) {
    return new TrackerNavigoConnectRepositoryImpl_Factory(screenNameMapperProvider, trackingDataSourceProvider);
  }

  public static TrackerNavigoConnectRepositoryImpl newInstance(TrackerScreenNameMapper screenNameMapper,
      TrackingDataSource trackingDataSource) {
    return new TrackerNavigoConnectRepositoryImpl(screenNameMapper, trackingDataSource);
  }
}
