/*
 * Builds TrackingRepositoryImpl objects over a TrackingDataSource: get() resolves the stored
 * provider and passes the result to newInstance(), which calls the constructor.
 */
package fr.velbemex.sdkidfm.libraries.tracking.data;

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
public final class TrackingRepositoryImpl_Factory implements Factory<TrackingRepositoryImpl> {
  // The provider is typed to TrackingDataSource, so the repository gets whichever implementation
  // the wired provider returns; this factory does not pick one.
  public final Provider<TrackingDataSource> dataSourceProvider;

  public TrackingRepositoryImpl_Factory(Provider<TrackingDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  // A new repository is built on every call, and the data source provider is read again each time.
  @Override
  public TrackingRepositoryImpl get() {
    return newInstance(dataSourceProvider.get());
  }

  public static TrackingRepositoryImpl_Factory create(
      Provider<TrackingDataSource> dataSourceProvider) {
    return new TrackingRepositoryImpl_Factory(dataSourceProvider);
  }

  public static TrackingRepositoryImpl newInstance(TrackingDataSource dataSource) {
    return new TrackingRepositoryImpl(dataSource);
  }
}
