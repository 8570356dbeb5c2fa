/*
 * Supplies `UserPositionDao` to Dagger's singleton graph. It resolves the database from its
 * provider on each `get` and passes it to `AppProvideModule.provideUserPositionDao`. The static
 * `create` and `provideUserPositionDao` let the graph build this factory or call the provision
 * directly.
 */
package com.quavinia.flex.data.di;

import com.quavinia.flex.data.datasource.local.db.UserPositionDao;
import com.quavinia.flex.data.datasource.local.db.UserPositionDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class AppProvideModule_ProvideUserPositionDaoFactory implements Factory<UserPositionDao> {
    /**
     * The database is resolved at each `get`, not when the factory is constructed.
     */
    public final Provider<UserPositionDatabase> databaseProvider;

    public AppProvideModule_ProvideUserPositionDaoFactory(Provider<UserPositionDatabase> databaseProvider) {
        this.databaseProvider = databaseProvider;
    }

    @Override // javax.inject.Provider
    public UserPositionDao get() {
        return provideUserPositionDao(this.databaseProvider.get());
    }

    public static AppProvideModule_ProvideUserPositionDaoFactory create(Provider<UserPositionDatabase> databaseProvider) {
        return new AppProvideModule_ProvideUserPositionDaoFactory(databaseProvider);
    }

    public static UserPositionDao provideUserPositionDao(UserPositionDatabase database) {
        // A null returned from the module method is turned into a NullPointerException here
        // instead of reaching injection sites.
        return Preconditions.checkNotNullFromProvides(AppProvideModule.INSTANCE.provideUserPositionDao(database));
    }
}
