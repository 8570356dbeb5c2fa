/*
 * Supplies HorairesDatabaseHelper instances to Dagger: get() takes a Context from the injected
 * provider and hands it to createBasket. Because createBasket builds a new helper with new, each
 * get() call yields a separate instance.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.database;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContextFactory implements Factory<HorairesDatabaseHelper> {
    private final Provider<Context> contextProvider;

    public ContextFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static ContextFactory create(Provider<Context> contextProvider) {
        return new ContextFactory(contextProvider);
    }

    /**
     * Static builder that get() also uses, so code that already holds a Context can make a helper
     * without a provider.
     */
    public static HorairesDatabaseHelper createBasket(Context context) {
        return new HorairesDatabaseHelper(context);
    }

    @Override
    public HorairesDatabaseHelper get() {
        return createBasket(contextProvider.get());
    }
}
