/*
 * Marker interface with no methods, implemented by MiscDao.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.persistence.misc;

public interface MiscStore {
}
