/*
 * Writes a user's contact details, civility and birthday into the editor without saving them;
 * returning Unit, it cannot be chained.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.preferences

import android.content.SharedPreferences

import com.velbemex.vsc.mobile.horaireetresa.android.bean.HumanTraveler
import com.velbemex.vsc.mobile.horaireetresa.android.bean.User

internal class PutUser(private val user: User) : (SharedPreferences.Editor) -> Unit {
    override fun invoke(editor: SharedPreferences.Editor) {
        // This is Kotlin's scope function taking a lambda, not Editor.apply(), so no write is
        // persisted here.
        editor.apply {
            putString("myAccountUserFirstName", user.firstName)
            putString("myAccountUserLastName", user.lastName)
            putString("myAccountUserPhoneNumber", user.phoneNumber)
            putString("myAccountUserEmail", user.email)
            putString("myAccountUserCivility", (user.civility ?: HumanTraveler.Civility.MR).name)
            // A null birthday leaves any earlier stored birthday in place.
            user.birthday?.let { putLong("myAccountUserBirthday", it.time) }
        }
    }
}
