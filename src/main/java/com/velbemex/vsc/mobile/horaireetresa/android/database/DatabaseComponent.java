/*
 * Wires the database helper into clients: the builder takes a ContextHolder, initialize turns it
 * into a context provider and a single cached helper provider, and inject hands that helper to
 * each InjectableBase through ServiceInjector.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.database;

import android.content.Context;

import com.velbemex.vsc.mobile.horaireetresa.android.ContextHolder;
import com.velbemex.vsc.mobile.horaireetresa.android.ContextProvider;
import com.velbemex.vsc.mobile.horaireetresa.android.di.InjectableBase;
import com.velbemex.vsc.mobile.horaireetresa.android.di.ServiceInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Component that gives each InjectableBase a HorairesDatabaseHelper built from the application
 * context holder.
 */
public final class DatabaseComponent implements Injector {
    /**
     * Set once in initialize from the constructor and not changed afterwards.
     */
    private Provider<Context> contextProvider;
    private Provider<HorairesDatabaseHelper> helperProvider;
    private DatabaseComponent(ContextHolder appComponentParam) {

        initialize(appComponentParam);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * DoubleCheck memoizes the helper, so the first inject constructs it, which also opens the
     * database, and every later inject on this component receives the same instance.
     */
    private void initialize(final ContextHolder appComponentParam) {
        this.contextProvider = ContextProvider.create(appComponentParam);
        this.helperProvider = DoubleCheck.provider(ContextFactory.create(contextProvider));
    }

    @Override
    public void inject(InjectableBase databaseClient) {
        injectMembers(databaseClient);
    }

    private InjectableBase injectMembers(InjectableBase instance) {
        ServiceInjector.setInjectedService(instance, helperProvider.get());
        return instance;
    }

    public static final class Builder {
        private ContextHolder appComponent;
        private Builder() {
        }

        public Injector build() {
            // build throws if setAppComponent was never called; setAppComponent itself rejects
            // null through checkNotNull.
            Preconditions.checkBuilderRequirement(appComponent, ContextHolder.class);
            return new DatabaseComponent(appComponent);
        }

        public Builder setAppComponent(ContextHolder appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
