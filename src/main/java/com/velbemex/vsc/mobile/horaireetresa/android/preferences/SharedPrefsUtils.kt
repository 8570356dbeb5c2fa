/*
 * Base class for preference stores. Each subclass names its file through getPreferencesName. read
 * and write run a block against that file's SharedPreferences, which is opened once per instance
 * and then reused. A null context makes read throw, while write only logs and skips the change.
 * write applies the change asynchronously unless commit is true.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.preferences

import android.content.Context
import android.content.SharedPreferences
import app.ui.dimens.Logger2

abstract class SharedPrefsUtils {
    protected open val mode: Int = Context.MODE_PRIVATE

    @Volatile
    private var preferences: SharedPreferences? = null

    protected fun <T> read(context: Context?, block: SharedPreferences.(SharedPreferences) -> T): T {
        if (context == null) {
            throw IllegalStateException("SharedPrefsUtils#executeOnSharedPrefs(): context is null !")
        }
        return getPreferences(context).let { it.block(it) }
    }

    protected fun <T> write(context: Context?, commit: Boolean = false, block: SharedPreferences.Editor.(SharedPreferences.Editor) -> T) {
        if (context == null) {
            Logger2.logError("SharedPrefsUtils#executeOnSharedPrefsEditor(): context is null !")
            return
        }
        getPreferences(context).edit().run {
            block(this, this)
            if (commit) commit() else apply()
        }
    }

    protected fun executeOnSharedPrefs(context: Context?, block: SharedPreferences.Editor.() -> Unit) =
        write(context) { block() }

    protected fun getPreferences(context: Context): SharedPreferences {
        // Double-checked locking on the @Volatile field opens the file only once. Contexts passed
        // on later calls are then not used for opening it.
        return preferences ?: synchronized(this) {
            preferences ?: context.getSharedPreferences(getPreferencesName(), mode).also { preferences = it }
        }
    }

    protected abstract fun getPreferencesName(): String?
}
