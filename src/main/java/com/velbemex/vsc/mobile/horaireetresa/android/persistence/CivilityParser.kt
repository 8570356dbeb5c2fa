/*
 * Maps a stored civility name to HumanTraveler.Civility, defaulting to MRS.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.persistence

import com.velbemex.vsc.mobile.horaireetresa.android.bean.HumanTraveler
import app.ui.dimens.Logger2 as Logger

object CivilityParser {
    fun parseCivility(name: String?): HumanTraveler.Civility =
            try {
                // A null or blank name falls back to MRS silently. A name that is not an exact
                // constant is logged as an error before the same fallback.
                if(name.isNullOrBlank()) {
                    HumanTraveler.Civility.MRS
                } else {
                    HumanTraveler.Civility.valueOf(name)
                }
            } catch (e: IllegalArgumentException) {
                Logger.logErrorWithThrowable("Civility $name not found", e)
                HumanTraveler.Civility.MRS
            }
}
