/*
 * Checks account rules directly on the use cases and models: password validity, registration form
 * validation and forwarding, profile completeness, and how the device name in purchase history is
 * formatted. Robolectric is needed only because the profile test builds an android.net.Uri.
 */
package fr.velbemex.sdkidfm.domain.account

import android.net.Uri
import fr.velbemex.sdkidfm.domain.account.register.RegisterRepository
import fr.velbemex.sdkidfm.domain.account.register.RegisterUseCase
import fr.velbemex.sdkidfm.domain.account.register.model.RegisterFormEntity
import fr.velbemex.sdkidfm.domain.account.register.model.RegisterResult
import fr.velbemex.sdkidfm.domain.account.userinfo.model.UserInfoEntity
import fr.velbemex.sdkidfm.domain.common.CheckPasswordValidityUseCase
import fr.velbemex.sdkidfm.domain.purchase.model.Device
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Navigo Connect account: password, registration form, profile and purchase-history rules. */
@RunWith(RobolectricTestRunner::class)
class AccountRulesTest {

    @Test
    fun passwordNeedsEightToFiftyCharactersOfEveryKind() = runBlocking {
        val useCase = CheckPasswordValidityUseCase()
        // Eight characters with an uppercase letter, a lowercase letter, a digit and a symbol
        // pass, and surrounding spaces do not make such a password fail. Each of the next four
        // cases leaves out one of those kinds; seven characters is one too few.
        assertTrue(useCase.checkPasswordValidity("Abcdef1!"))
        assertTrue(useCase.checkPasswordValidity("  Abcdef1!  "))
        assertFalse(useCase.checkPasswordValidity("Abcde1!"))
        assertFalse(useCase.checkPasswordValidity("Abcdefg1"))
        assertFalse(useCase.checkPasswordValidity("abcdef1!"))
        assertFalse(useCase.checkPasswordValidity("ABCDEF1!"))
        assertFalse(useCase.checkPasswordValidity("Abcdefg!"))
        // 4 + 47 = 51 characters, one past the upper bound of 50.
        assertFalse(useCase.checkPasswordValidity("Ab1!" + "x".repeat(47)))
    }

    @Test
    fun registerFormNeedsNamesPasswordsAndBirthDate() = runBlocking {
        // The last field is empty, yet the form still validates, so that field is not required by
        // validate.
        val form = RegisterFormEntity("a@b.fr", "Martin", "Lea", "Abcdef1!", "Abcdef1!", "01/02/1990", "")
        var sent: RegisterFormEntity? = null
        val useCase = RegisterUseCase(object : RegisterRepository {
            override suspend fun register(registerFormEntity: RegisterFormEntity): RegisterResult {
                sent = registerFormEntity
                return RegisterResult.Success
            }
        })
        assertTrue(useCase.validate(form))
        // An empty birth date or an empty password confirmation fails validation.
        assertFalse(useCase.validate(form.copy(birthDate = "")))
        assertFalse(useCase.validate(form.copy(passwordConfirm = "")))
        // register hands the same entity, unchanged, to the repository and returns the
        // repository's result.
        assertEquals(RegisterResult.Success, useCase.register(form))
        assertEquals(form, sent)
    }

    @Test
    fun profileIsCompleteWithBirthDateAndPhoto() {
        val photo = Uri.parse("file:///photo.jpg")
        // Completeness needs a non-empty birth date and a photo; an email without a photo is not
        // enough.
        assertTrue(UserInfoEntity(birthDate = "01/02/1990", photoUri = photo).isComplete())
        assertFalse(UserInfoEntity(birthDate = "", photoUri = photo).isComplete())
        assertFalse(UserInfoEntity(email = "a@b.fr", birthDate = "01/02/1990").isComplete())
    }

    @Test
    fun purchaseDeviceNameFallsBackToTheDeviceName() {
        // The manufacturer and model are joined with a space. A blank model falls back to the
        // third value after the manufacturer, and with both missing only the third value remains.
        assertEquals("Google Pixel 8", Device("Google", "Pixel 8", "shiba").formattedName())
        assertEquals("Google shiba", Device("Google", " ", "shiba").formattedName())
        assertEquals("shiba", Device(null, null, "shiba").formattedName())
    }
}
