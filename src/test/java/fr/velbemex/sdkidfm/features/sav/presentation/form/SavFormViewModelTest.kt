/*
 * Checks that the after-sales "other request" form is assembled and sent by SavFormViewModel
 * through a real SavFormUseCase. Hand-written repositories supply the user, the card dump, the
 * contracts, the NFC status and the Calypso id. They also record each form request and each
 * tracking event. Tests call send, which starts sendSavRequest and then turns the main looper
 * until the view model has published its loading action and one answer. The recorded actions and
 * requests are then compared with the expected values. Mutable fields such as userInfo, dump and
 * technicalInfo.result are changed before send to drive the error paths.
 */
package fr.velbemex.sdkidfm.features.sav.presentation.form

import android.net.Uri
import android.nfc.Tag
import android.os.Looper
import fr.velbemex.sdkidfm.domain.FakeSecureElementSupportTypeRepository
import fr.velbemex.sdkidfm.domain.FakeTechnicalInfoRepository
import fr.velbemex.sdkidfm.domain.account.userinfo.UserInfoRepository
import fr.velbemex.sdkidfm.domain.account.userinfo.UserInfoUseCase
import fr.velbemex.sdkidfm.domain.account.userinfo.model.UpdateUserInfoResult
import fr.velbemex.sdkidfm.domain.account.userinfo.model.UserInfoEntity
import fr.velbemex.sdkidfm.domain.account.userinfo.model.UserInfoStatus
import fr.velbemex.sdkidfm.domain.contracts.ContractsRepository
import fr.velbemex.sdkidfm.domain.contracts.model.ContractsResult
import fr.velbemex.sdkidfm.domain.contracts.model.StartReadingResult
import fr.velbemex.sdkidfm.domain.sav.SavCode
import fr.velbemex.sdkidfm.domain.sav.common.DumpError
import fr.velbemex.sdkidfm.domain.sav.common.DumpResult
import fr.velbemex.sdkidfm.domain.sav.common.UgapSavRepository
import fr.velbemex.sdkidfm.domain.sav.form.SavFormUseCase
import fr.velbemex.sdkidfm.domain.sav.form.model.SavFormEntity
import fr.velbemex.sdkidfm.domain.sav.form.model.SavFormResult
import fr.velbemex.sdkidfm.domain.sav.form.repository.SavFormRepository
import fr.velbemex.sdkidfm.domain.sav.validation.model.RefundableProductsResult
import fr.velbemex.sdkidfm.features.sav.presentation.form.SavFormViewModel.ViewAction
import fr.velbemex.sdkidfm.libraries.logging.ExceptionHandler
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.mapper.SupportTypeMapper
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.NfcError
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.NfcStatusResultWithFailure
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.NfcSupportType
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.SecureElementSupportType
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.SupportsStatusResult
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.TechnicalInfo
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.TechnicalInfoResult
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.CalypsoIdRepository
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.NfcStatusRepository
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.NfcSelectedFeature
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.TrackingAction
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.TrackingCategory
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.TrackingLabel
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.TrackingScreenName
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.TrackingRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * After-sales: the "other request" form is sent with the user's e-mail, the card's data and
 * the attachments; its error paths and the attachment limit.
 */
@RunWith(RobolectricTestRunner::class)
class SavFormViewModelTest {

    /**
     * Keeps the arguments of one sendFormRequest call; technical info, SDK error code and HCE card
     * status are not kept.
     */
    private class Sent(val entity: SavFormEntity, val savCode: SavCode, val supportType: String, val dump: String,
                       val contracts: String, val calypsoId: String, val activeSupportType: String?)

    /**
     * What getUserInfo returns; a test swaps in an empty e-mail to block sending.
     */
    private var userInfo: UserInfoStatus = UserInfoStatus.Success(UserInfoEntity(email = "user@localhost"))
    /**
     * What startDump returns for any tag; a test swaps in a timeout failure.
     */
    private var dump: DumpResult = DumpResult.Success("card dump")
    /**
     * Its result field is replaced in one test to report a missing phone permission.
     */
    private val technicalInfo = FakeTechnicalInfoRepository()
    /**
     * One entry per form request that reached the repository; error tests expect it to stay empty.
     */
    private val sent = mutableListOf<Sent>()
    /**
     * Tracking actions in the order they were sent.
     */
    private val events = mutableListOf<TrackingAction>()

    private val userInfoRepository = object : UserInfoRepository {
        /**
         * The update methods are not needed by the form; each reports an unsuccessful update.
         */
        override suspend fun updateLastName(lastName: String) = UpdateUserInfoResult(false)
        override suspend fun updateFirstName(firstName: String) = UpdateUserInfoResult(false)
        override suspend fun updateBirthDate(birthDate: String) = UpdateUserInfoResult(false)
        override suspend fun updateEmail(email: String) = UpdateUserInfoResult(false)
        override suspend fun updateUserInfoAndPhoto(userInfoEntity: UserInfoEntity) = UpdateUserInfoResult(false)
        override suspend fun updateUserInfo(userInfoEntity: UserInfoEntity) = UpdateUserInfoResult(false)
        override suspend fun getUserInfo() = userInfo
    }

    private val savFormRepository = object : SavFormRepository {
        override suspend fun sendFormRequest(
            savFormEntity: SavFormEntity, savCode: SavCode, supportType: String, dumpText: String, contracts: String,
            technicalInfo: TechnicalInfo, sdkCodeError: String, hceCardStatus: String?, calypsoId: String,
            activeSupportType: String?,
        ): SavFormResult {
            // Records the call and always reports the request as created.
            sent += Sent(savFormEntity, savCode, supportType, dumpText, contracts, calypsoId, activeSupportType)
            return SavFormResult(created = true)
        }
    }

    private val ugapSavRepository = object : UgapSavRepository {
        override suspend fun startDump(tag: Tag?) = dump
        // error throws, so any call the form makes to this method fails the test.
        override suspend fun getRefundableProducts(savCode: SavCode): RefundableProductsResult = error("not used by the form")
    }

    private val contractsRepository = object : ContractsRepository {
        override suspend fun getContracts(sourceType: SecureElementSupportType): ContractsResult = error("not used by the form")
        override suspend fun getDematContracts(): ContractsResult = error("not used by the form")
        // Only the raw demat contracts are used by the form, and they come back as a fixed text.
        override suspend fun getDematContractsRaw() = StartReadingResult.Success("contracts")
        override suspend fun getTopupContracts(tag: Tag?): ContractsResult = error("not used by the form")
    }

    private val nfcStatusRepository = object : NfcStatusRepository {
        // Reports a successful status with fixed texts for the secure element and the external
        // card.
        override suspend fun ugapStatus() = NfcStatusResultWithFailure.Success("se ok", null, "ec ok")
        override suspend fun status(): SupportsStatusResult = error("not used by the form")
    }

    private val calypsoIdRepository = object : CalypsoIdRepository {
        // Each overload encodes its argument differently, one with "S" plus the support type and
        // one with "S-" plus the feature, so the tests can tell which call supplied the id.
        override suspend fun getCalypsoId(supportType: NfcSupportType, nfcTag: Tag?) = "S$supportType"
        override suspend fun getCalypsoId(nfcSelectedFeature: NfcSelectedFeature, nfcTag: Tag?) = "S-$nfcSelectedFeature"
    }

    private val trackingRepository = object : TrackingRepository {
        override fun trackEvent(category: TrackingCategory, action: TrackingAction, label: TrackingLabel?, labelVariable: String?) {
            events += action
        }
        override fun trackScreenView(trackingScreenName: TrackingScreenName, trackingScreenNameVariable: String?) = Unit
        override fun trackECommerce(price: Double, quantity: Long, name: String, isDemat: Boolean) = Unit
    }

    /**
     * Active support is SIM; the same fake is given to the use case for both of its secure-element
     * parameters.
     */
    private val seSupport = FakeSecureElementSupportTypeRepository(active = SecureElementSupportType.SIM)

    private val viewModel = SavFormViewModel(
        RuntimeEnvironment.getApplication(),
        SavFormUseCase(
            savFormRepository, ugapSavRepository, contractsRepository, technicalInfo, nfcStatusRepository,
            seSupport, seSupport, calypsoIdRepository, SupportTypeMapper(), ExceptionHandler()
        ),
        UserInfoUseCase(userInfoRepository),
        SavFormTracker(trackingRepository)
    )

    /**
     * The observer is attached as soon as the view model exists, so the list holds every action in
     * order.
     */
    private val actions = mutableListOf<ViewAction>().also { list -> viewModel.viewAction.observeForever { list += it } }

    /** Sends the form and lets the main looper run until the view model answers after the loading state. */
    private fun send(zone: String? = null) {
        viewModel.sendSavRequest("My pass was charged twice", listOf(Uri.parse("content://localhost/receipt.pdf")),
            SavCode.OTHER, "order-1", zone)
        // Stops after 5 seconds so a missing answer fails the assertions instead of hanging the
        // test.
        val deadline = System.currentTimeMillis() + 5_000
        // Two actions means the loading state plus one answer; any leftover actions from an
        // earlier send must be cleared first, or the loop ends at once.
        while (actions.size < 2 && System.currentTimeMillis() < deadline) {
            // Runs the tasks posted to the main looper; the short sleep gives work off the main
            // thread time to post its result.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun formIsSentWithTheUsersEmailAndTheCardsData() {
        send()

        // A complete request shows loading, then success.
        assertEquals(listOf(ViewAction.OnLoading, ViewAction.OnSavSuccess), actions)
        val request = sent.single()
        assertEquals("user@localhost", request.entity.userEmail)
        assertEquals("My pass was charged twice", request.entity.field)
        assertEquals(listOf(Uri.parse("content://localhost/receipt.pdf")), request.entity.filesList)
        assertEquals("order-1", request.entity.contractName)
        assertEquals(SavCode.OTHER, request.savCode)
        // The active SIM support is mapped to the SIM support type.
        assertEquals(SupportTypeMapper.TYPE_SIM, request.supportType)
        assertEquals("card dump", request.dump)
        assertEquals("contracts", request.contracts)
        // Without a zone the id comes from the feature overload with Demat.
        assertEquals("S-${NfcSelectedFeature.Demat}", request.calypsoId)
        assertEquals(SecureElementSupportType.SIM.name, request.activeSupportType)
        // Sending tracks exactly one event, the "another request" action.
        assertEquals(listOf<TrackingAction>(TrackingAction.SavAction.AnotherRequest), events)
    }

    @Test
    fun topUpDumpIsSentForTheExternalCard() {
        // A non-null zone is sent as the dump instead of what startDump returns, and the request
        // is treated as an external card.
        send(zone = "top-up dump")

        val request = sent.single()
        assertEquals("top-up dump", request.dump)
        assertEquals(SupportTypeMapper.TYPE_EC, request.supportType)
        assertEquals(SupportTypeMapper.TYPE_EC, request.activeSupportType)
        // The id now comes from the feature overload with Topup.
        assertEquals("S-${NfcSelectedFeature.Topup}", request.calypsoId)
    }

    @Test
    fun noFormIsSentWithoutAnEmail() {
        // An empty e-mail ends the request with a user-info error, and nothing is sent.
        userInfo = UserInfoStatus.Success(UserInfoEntity(email = ""))
        send()

        assertEquals(listOf(ViewAction.OnLoading, ViewAction.OnFetchUserInfoError), actions)
        assertEquals(0, sent.size)
    }

    @Test
    fun lostConnectionOrPermissionStopsTheRequest() {
        // A dump timeout is reported as a lost connection.
        dump = DumpResult.Failure(DumpError.TimeOut)
        send()
        assertEquals(ViewAction.NoConnection, actions.last())

        // Clearing lets the next send wait for two new actions.
        actions.clear()
        technicalInfo.result = TechnicalInfoResult.Error(NfcError.MissingReadPhonePermission)
        send()
        // With the dump still failing, the technical-info permission error is the answer the view
        // model gives.
        assertEquals(ViewAction.MissingReadPhonePermission, actions.last())
        assertEquals(0, sent.size)
    }

    @Test
    fun atMostThreeDistinctAttachments() {
        val files = (1..4).map { Uri.parse("content://localhost/file$it") }
        // Adding the same URI twice keeps one copy, since the list is a set.
        viewModel.saveUriToFileList(files[0])
        viewModel.saveUriToFileList(files[0])
        viewModel.saveUriToFileList(files[1])
        viewModel.saveUriToFileList(files[2])
        assertEquals(files.take(3).toSet(), viewModel.fileList.value)
        // Adding files up to the limit emits no view action.
        assertNull(actions.lastOrNull())

        // A fourth distinct file is refused with OnLimitExceeded, and the set keeps its three
        // entries.
        viewModel.saveUriToFileList(files[3])
        assertEquals(ViewAction.OnLimitExceeded, actions.last())
        assertEquals(3, viewModel.fileList.value!!.size)

        // Deleting a file frees its place and leaves the others.
        viewModel.deleteUri(files[1])
        assertEquals(setOf(files[0], files[2]), viewModel.fileList.value)
    }
}
