/*
 * Writes a web account's login, token and id onto the editor and returns the same editor, so it
 * can be chained before the caller applies or commits.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.preferences

import android.content.SharedPreferences
import com.velbemex.vsc.mobile.horaireetresa.android.bean.WebAccount

internal class WebAccountEditor(private val account: WebAccount) : (SharedPreferences.Editor) -> SharedPreferences.Editor {

    override fun invoke(editor: SharedPreferences.Editor): SharedPreferences.Editor =

        editor.apply {
            putString("myAccountUserWebLogin", account.login)
            putString("myAccountUserWebToken", account.token)
            putString("myAccountUserWebId", account.id)
        }
}
