/*
 * Looks up a Developer whose trigram equals a menu item's title. The developer list is loaded from
 * a raw JSON resource through JSONUtils on first use and kept in memory for later calls.
 */
package com.velbemex.feature.common.helper.devhelper

import android.content.Context
import android.view.MenuItem
import com.velbemex.feature.common.R

object DevModeEntityHelper {

    private var developers: Array<Developer> = arrayOf()

    /**
     * Returns null when the item, its title or a matching trigram is missing; with duplicate
     * trigrams the first entry in the JSON wins.
     */
    fun selectDev(context: Context, item: MenuItem?): Developer? {
        var dev: Developer? = null
        val title = item?.title
        if (title != null) {

            // Developers are read from the raw resource only once
            if (developers.isEmpty()) {
                developers = JSONUtils.readJson(context, R.raw.developers, Array<Developer>::class.java)
            }

            for (developer in developers) {
                if (title == developer.trigram) {
                    dev = developer
                    break
                }
            }
        }
        return dev
    }
}
