package com.velbemex.vsc.mobile.horaireetresa.android.database;

import com.velbemex.vsc.mobile.horaireetresa.android.di.InjectableBase;

/**
 * Implemented by DatabaseComponent, which sets the database helper on the given InjectableBase.
 */
public interface Injector {
    void inject(InjectableBase databaseClient);
}
