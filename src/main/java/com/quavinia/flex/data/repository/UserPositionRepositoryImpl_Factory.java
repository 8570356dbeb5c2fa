/*
 * Builds UserPositionRepositoryImpl objects for dependency injection from one provider of the
 * local data source and one of the remote data source. get() asks both providers for a value and
 * hands the two to newInstance, which does nothing but call the constructor; create() is the
 * static way to wrap the providers in a factory. The factory keeps no built repository, so each
 * get() call yields a new one.
 */
package com.quavinia.flex.data.repository;

import com.quavinia.flex.data.datasource.local.UserPositionLocalDataSource;
import com.quavinia.flex.data.datasource.remote.position.UserPositionRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserPositionRepositoryImpl_Factory implements Factory<UserPositionRepositoryImpl> {
  public final Provider<UserPositionLocalDataSource> localDataSourceProvider;

  public final Provider<UserPositionRemoteDataSource> remoteDataSourceProvider;

  public UserPositionRepositoryImpl_Factory(
      Provider<UserPositionLocalDataSource> localDataSourceProvider,
      Provider<UserPositionRemoteDataSource> remoteDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public UserPositionRepositoryImpl get() {
    // The local source is fetched before the remote one, the same order as the constructor's
    // parameters.
    return newInstance(localDataSourceProvider.get(), remoteDataSourceProvider.get());
  }

  public static UserPositionRepositoryImpl_Factory create(
      Provider<UserPositionLocalDataSource> localDataSourceProvider,
      Provider<UserPositionRemoteDataSource> remoteDataSourceProvider) {
    return new UserPositionRepositoryImpl_Factory(localDataSourceProvider, remoteDataSourceProvider);
  }

  /**
   * Static, so code that already holds both data sources can build a repository without providers.
   */
  public static UserPositionRepositoryImpl newInstance(
      UserPositionLocalDataSource localDataSource, UserPositionRemoteDataSource remoteDataSource) {
    return new UserPositionRepositoryImpl(localDataSource, remoteDataSource);
  }
}
