/*
 * Supplies `UserPositionRemoteDataSource` from `AppProvideModule`; the provision needs no inputs,
 * so one shared factory instance serves every request.
 */
package com.quavinia.flex.data.di;

import com.quavinia.flex.data.datasource.remote.position.UserPositionRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class AppProvideModule_ProvideUserPositionRemoteDataSourceFactory implements Factory<UserPositionRemoteDataSource> {

    /**
     * The holder class is initialised on the first `create` call, which gives a lazily built
     * factory without explicit locking.
     */
    public static final class InstanceHolder {
        public static final AppProvideModule_ProvideUserPositionRemoteDataSourceFactory INSTANCE = new AppProvideModule_ProvideUserPositionRemoteDataSourceFactory();
    }

    @Override // javax.inject.Provider
    public UserPositionRemoteDataSource get() {
        return provideUserPositionRemoteDataSource();
    }

    public static AppProvideModule_ProvideUserPositionRemoteDataSourceFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static UserPositionRemoteDataSource provideUserPositionRemoteDataSource() {
        // A null data source from the module throws a NullPointerException here.
        return Preconditions.checkNotNullFromProvides(AppProvideModule.INSTANCE.provideUserPositionRemoteDataSource());
    }
}
