/*
 * Accepts a folder for French handling only when three checks pass. Its type must satisfy
 * FolderEligibility.isGlOrWdi or isPao, it must not be an option, and the locale's language must
 * be French.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.aftersale.display

import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.util.FolderEligibility
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.viewdata.FolderViewData
import java.util.Locale

object FrenchFolderChecker {

    /**
     * Only the language code is compared, so every French regional locale matches.
     */
    private fun isFrenchLocale(locale: Locale): Boolean = locale.getLanguage().equals(Locale.FRENCH.language)

    fun isFrenchEligible(folder: FolderViewData, locale: Locale): Boolean {
        return (FolderEligibility.isGlOrWdi(folder.type) || FolderEligibility.isPao(folder.type)) && !folder.isOption && isFrenchLocale(locale)
    }
}
