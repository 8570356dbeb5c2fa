/*
 * Supplies a read-only Locale to the components that take one.
 */
package com.velbemex.repository.core.network

import java.util.Locale

interface LocaleProvider {
    val locale: Locale
}
