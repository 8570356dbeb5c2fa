/*
 * Supplies `UserPositionDatabase` by resolving the `Application` from its provider on each `get`
 * and passing it to `AppProvideModule.provideUserPositionDatabase`. The singleton scope metadata
 * tells Dagger to cache the result, so the database is built once per component.
 */
package com.quavinia.flex.data.di;

import android.app.Application;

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
public final class AppProvideModule_ProvideUserPositionDatabaseFactory implements Factory<UserPositionDatabase> {
    /**
     * The Application is fetched only when `get` runs.
     */
    public final Provider<Application> applicationProvider;

    public AppProvideModule_ProvideUserPositionDatabaseFactory(Provider<Application> applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    @Override // javax.inject.Provider
    public UserPositionDatabase get() {
        return provideUserPositionDatabase(this.applicationProvider.get());
    }

    public static AppProvideModule_ProvideUserPositionDatabaseFactory create(Provider<Application> applicationProvider) {
        return new AppProvideModule_ProvideUserPositionDatabaseFactory(applicationProvider);
    }

    public static UserPositionDatabase provideUserPositionDatabase(Application application) {
        // A null database from the module throws a NullPointerException here.
        return Preconditions.checkNotNullFromProvides(AppProvideModule.INSTANCE.provideUserPositionDatabase(application));
    }
}
