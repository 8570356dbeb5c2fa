/*
 * Dagger factory that supplies the Context held by a ContextHolder, reading it from the holder
 * again on each get call.
 */
package com.velbemex.vsc.mobile.horaireetresa.android;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextProvider implements Factory<Context> {
    private final ContextHolder module;

    public ContextProvider(ContextHolder module) {
        this.module = module;
    }

    @Override public Context get() {
        return provideContext(module);
    }

    public static ContextProvider create(ContextHolder module) {
        return new ContextProvider(module);
    }

    /**
     * Dagger's checkNotNullFromProvides throws when the holder carries a null Context, so
     * consumers of this factory never receive null.
     */
    public static Context provideContext(ContextHolder instance) {
        Context context = instance.getContext();
        Preconditions.checkNotNullFromProvides(context);
        return context;
    }
}
