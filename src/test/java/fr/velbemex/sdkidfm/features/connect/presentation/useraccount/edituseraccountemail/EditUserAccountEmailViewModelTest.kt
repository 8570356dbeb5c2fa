/*
 * Tests EditUserAccountEmailViewModel with a user info repository whose updates all answer with
 * the result field, and whose updateEmail also records each address it is sent. The view model
 * hands work to another thread and posts back to the main looper, so every check first runs
 * runUntil. enter checks an address and waits until the model holds it, and onUpdateEmailRequest
 * then sends it and updates the button status and error message.
 */
package fr.velbemex.sdkidfm.features.connect.presentation.useraccount.edituseraccountemail

import android.os.Looper
import fr.velbemex.sdkidfm.domain.account.userinfo.UserInfoRepository
import fr.velbemex.sdkidfm.domain.account.userinfo.UserInfoUseCase
import fr.velbemex.sdkidfm.domain.account.userinfo.model.UpdateUserInfoResult
import fr.velbemex.sdkidfm.domain.account.userinfo.model.UserInfoEntity
import fr.velbemex.sdkidfm.domain.account.userinfo.model.UserInfoStatus
import fr.velbemex.sdkidfm.domain.common.CheckEmailValidityUseCase
import fr.velbemex.sdkidfm.domain.common.ResultError
import fr.velbemex.sdkidfm.features.connect.R
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.model.CtaStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Navigo Connect account: changing the account's email address. */
@RunWith(RobolectricTestRunner::class)
class EditUserAccountEmailViewModelTest {

    /**
     * Answer shared by every update method; a test replaces it before sending.
     */
    private var result = UpdateUserInfoResult(updated = true)
    /**
     * Each address passed to updateEmail, in order.
     */
    private val sent = mutableListOf<String>()

    private val repository = object : UserInfoRepository {
        override suspend fun updateLastName(lastName: String) = result
        override suspend fun updateFirstName(firstName: String) = result
        override suspend fun updateBirthDate(birthDate: String) = result
        override suspend fun updateEmail(email: String) = result.also { sent += email }
        override suspend fun updateUserInfoAndPhoto(userInfoEntity: UserInfoEntity) = result
        override suspend fun updateUserInfo(userInfoEntity: UserInfoEntity) = result
        override suspend fun getUserInfo(): UserInfoStatus = UserInfoStatus.Error(ResultError.ServerError)
    }

    private val viewModel = EditUserAccountEmailViewModel(UserInfoUseCase(repository), CheckEmailValidityUseCase())

    /** The view model hops to the IO dispatcher and back to the main looper. */
    private fun runUntil(done: () -> Boolean) {
        // Unlike a silent wait, this one fails with an AssertionError if the condition does not
        // hold within 5 s.
        val end = System.currentTimeMillis() + 5_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(5)
        }
        throw AssertionError("view model did not settle")
    }

    private fun enter(email: String) {
        viewModel.checkEmail(email)
        // Waits until the model holds this address, which means the check of this input has
        // finished.
        runUntil { viewModel.model.value?.email?.value == email }
    }

    @Test
    fun validEmailIsSentAndReportedUpdated() {
        val actions = mutableListOf<EditUserAccountEmailViewModel.ViewAction>()
        viewModel.viewAction.observeForever { actions += it }
        enter("lea.martin@example.fr")
        // A well-formed address enables the button and clears the field error.
        assertEquals(CtaStatus.ENABLE, viewModel.model.value!!.ctaStatus)
        assertNull(viewModel.model.value!!.email.error)

        viewModel.onUpdateEmailRequest()
        runUntil { actions.isNotEmpty() }
        // The address is sent exactly once, as entered.
        assertEquals(listOf("lea.martin@example.fr"), sent)
        assertEquals(listOf(EditUserAccountEmailViewModel.ViewAction.UpdateSuccessfully), actions)
    }

    @Test
    fun malformedEmailDisablesTheButton() {
        enter("lea.martin@")
        // An address missing its domain disables the button and shows the format error string.
        assertEquals(CtaStatus.DISABLE, viewModel.model.value!!.ctaStatus)
        assertEquals(R.string.nfc_idfm_navigoconnect_email_error_regex, viewModel.model.value!!.email.error)
    }

    @Test
    fun refusedUpdateShowsTheServersFirstMessageAndReenablesTheButton() {
        result = UpdateUserInfoResult(updated = false, resultError = ResultError.ApiErrors(listOf("Email already used", "x")))
        enter("lea.martin@example.fr")
        viewModel.onUpdateEmailRequest()
        runUntil { viewModel.model.value?.mainErrorMessage != null }
        // Of several server messages, only the first becomes the main error message.
        assertEquals("Email already used", viewModel.model.value!!.mainErrorMessage)
        // After a refusal the button is enabled again so the user can retry.
        assertEquals(CtaStatus.ENABLE, viewModel.model.value!!.ctaStatus)
    }

    @Test
    fun refusedUpdateWithNoMessageReenablesTheButton() {
        result = UpdateUserInfoResult(updated = false, resultError = ResultError.ApiErrors(emptyList()))
        enter("lea.martin@example.fr")
        viewModel.onUpdateEmailRequest()
        // There is no message to wait for, so the wait is for the address to be sent and for the
        // button to leave the LOADING status it can hold while the request runs.
        runUntil { sent.isNotEmpty() && viewModel.model.value?.ctaStatus != CtaStatus.LOADING }
        assertEquals(CtaStatus.ENABLE, viewModel.model.value!!.ctaStatus)
    }
}
