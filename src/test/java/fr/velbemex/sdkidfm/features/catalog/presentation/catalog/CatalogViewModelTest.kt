/*
 * Tests CatalogViewModel built from the real use cases over proxy fakes from fake, whose answers
 * read this class's mutable fields on every call, so a test changes a field before it resumes the
 * view model or clicks an offer. The repositories for the selected feature, the supports, the
 * offers and the contracts are each shared by several use cases, just as the view model receives
 * them. Every CatalogViewAction is collected through an observer registered when the view model is
 * built. resume clears those actions, calls onResume and settles, so each check sees only what
 * that resume produced.
 */
package fr.velbemex.sdkidfm.features.catalog.presentation.catalog

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import fr.velbemex.sdkidfm.domain.FakeSecureElementSupportTypeRepository
import fr.velbemex.sdkidfm.domain.FakeSelectedFeatureRepository
import fr.velbemex.sdkidfm.domain.account.connection.ConnectUseCase
import fr.velbemex.sdkidfm.domain.account.connection.ConnectionRepository
import fr.velbemex.sdkidfm.domain.account.userinfo.UserInfoRepository
import fr.velbemex.sdkidfm.domain.account.userinfo.UserInfoUseCase
import fr.velbemex.sdkidfm.domain.account.userinfo.model.UserInfoEntity
import fr.velbemex.sdkidfm.domain.account.userinfo.model.UserInfoStatus
import fr.velbemex.sdkidfm.domain.account.userphoto.UserPhotoRepository
import fr.velbemex.sdkidfm.domain.account.userphoto.UserPhotoUseCase
import fr.velbemex.sdkidfm.domain.catalog.RefreshHceUseCase
import fr.velbemex.sdkidfm.domain.catalog.RetrieveOfferUseCase
import fr.velbemex.sdkidfm.domain.catalog.SelectedOfferUseCase
import fr.velbemex.sdkidfm.domain.catalog.model.CatalogError
import fr.velbemex.sdkidfm.domain.catalog.model.Offer
import fr.velbemex.sdkidfm.domain.catalog.model.OfferQuantity
import fr.velbemex.sdkidfm.domain.catalog.model.OfferResult
import fr.velbemex.sdkidfm.domain.catalog.model.OfferType
import fr.velbemex.sdkidfm.domain.catalog.model.PendingOperation
import fr.velbemex.sdkidfm.domain.catalog.repository.OfferRepository
import fr.velbemex.sdkidfm.domain.catalog.repository.SelectedOfferRepository
import fr.velbemex.sdkidfm.domain.contracts.ContractsRepository
import fr.velbemex.sdkidfm.domain.contracts.ContractsUseCase
import fr.velbemex.sdkidfm.domain.contracts.model.Contract
import fr.velbemex.sdkidfm.domain.contracts.model.ContractStatus
import fr.velbemex.sdkidfm.domain.contracts.model.ContractsResult
import fr.velbemex.sdkidfm.domain.contracts.model.IconType
import fr.velbemex.sdkidfm.domain.contracts.model.ImageType
import fr.velbemex.sdkidfm.domain.initialization.FeatureFlagRepository
import fr.velbemex.sdkidfm.domain.initialization.NfcInitialisationUseCase
import fr.velbemex.sdkidfm.domain.initialization.TechnicalInfoUseCase
import fr.velbemex.sdkidfm.domain.materialization.MaterializeUseCase
import fr.velbemex.sdkidfm.domain.pendingoperations.PendingOperationsRepository
import fr.velbemex.sdkidfm.domain.pendingoperations.PendingOperationsUseCase
import fr.velbemex.sdkidfm.domain.pendingoperations.model.PendingOperationsResult
import fr.velbemex.sdkidfm.domain.sav.validation.SavRefundUseCase
import fr.velbemex.sdkidfm.domain.sav.validation.repository.RefundRepository
import fr.velbemex.sdkidfm.features.catalog.presentation.catalog.CatalogViewModel.CatalogState
import fr.velbemex.sdkidfm.features.catalog.presentation.catalog.CatalogViewModel.CatalogViewAction
import fr.velbemex.sdkidfm.features.catalog.presentation.fake
import fr.velbemex.sdkidfm.features.catalog.presentation.on
import fr.velbemex.sdkidfm.features.catalog.presentation.settle
import fr.velbemex.sdkidfm.libraries.logging.ExceptionHandler
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.binder.UgapBinder
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.binder.UgapEntryPointProvider
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.binder.UgapSdkReadinessListener
import fr.velbemex.sdkidfm.libraries.sdkcore.data.RequestCode
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.NfcSelectedFeature
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Catalog, payment, loading on the card: the catalog screen's supports, offers, errors and offer opening. */
@RunWith(RobolectricTestRunner::class)
class CatalogViewModelTest {

    /**
     * Each call builds a fresh offer from the same fixed values, and the assertions compare such
     * separate instances, so they rely on Offer comparing by value; requiresAuth is the only value
     * that changes between the free offer and the offer that needs an account.
     */
    private fun offer(requiresAuth: Boolean) = Offer(
        "Navigo Jour", "short", "long", OfferType.Week, OfferQuantity(1, 1, 0), 870, 1, 2, "item",
        listOf("a"), 7, null, null, requiresAuth
    )

    /**
     * The single contract that getDematContracts answers with, expected back in
     * ReadSupportSuccess.contracts.
     */
    private val contract = Contract(
        null, "Navigo Mois", null, null, ContractStatus.Valid, "cgv", "account", "desc",
        IconType.Unknown, ImageType.Month, null, null, null
    )

    /**
     * The fake answers retrieveRemoteOffer with whatever this holds at call time; by default one
     * free offer.
     */
    private var offerResult: OfferResult = OfferResult.Success(listOf(offer(false)))
    /**
     * Answers both isCatalogDematEnabled and isCatalogTopupEnabled, so turning it off turns off
     * both flags.
     */
    private var catalogEnabled = true
    /**
     * Only read in the PendingOperations failure case; Success(null) means no pending operation.
     */
    private var pending: PendingOperationsResult = PendingOperationsResult.Success(null)
    /**
     * Drives isConnected directly and isConnectionRequired as its negation, so the two answers
     * never disagree.
     */
    private var connected = true
    /**
     * A profile with both a birth date and a photo; removing the photo is what makes an account
     * offer report missing information.
     */
    private var userInfo = UserInfoEntity(birthDate = "2000-01-01", photoUri = android.net.Uri.parse("file:///photo"))
    /**
     * Every offer passed to saveSelectedOffer, in order.
     */
    private val savedOffers = mutableListOf<Offer>()
    private val actions = mutableListOf<CatalogViewAction>()
    /**
     * A proxy with no answers: any non-void call other than hashCode, equals or toString throws
     * UnsupportedOperationException.
     */
    private val owner = fake<LifecycleOwner>()

    /**
     * JUnit makes a new test instance per test, so each test gets a fresh view model and fresh
     * fields. The observer is attached inside also, before any test code runs, so no action
     * emitted later is missed.
     */
    private val viewModel: CatalogViewModel = run {
        val feature = FakeSelectedFeatureRepository(NfcSelectedFeature.Demat)
        val supports = FakeSecureElementSupportTypeRepository()
        // Answers with the current offerResult whatever the arguments, so RetrieveOfferUseCase,
        // MaterializeUseCase and RefreshHceUseCase all see the same result.
        val offers = fake<OfferRepository>(on("retrieveRemoteOffer") { offerResult })
        val contracts = fake<ContractsRepository>(on("getDematContracts") { ContractsResult.Success(listOf(contract)) })
        val flags = fake<FeatureFlagRepository>(
            on("isCatalogDematEnabled") { catalogEnabled }, on("isCatalogTopupEnabled") { catalogEnabled }
        )
        // The same RetrieveOfferUseCase instance is given both to the view model and to
        // PendingOperationsUseCase.
        val retrieveOffer = RetrieveOfferUseCase(offers, feature)
        // Repositories built with fake() and no answers get their type from the parameter; a test
        // fails with UnsupportedOperationException if the view model reaches one of their non-void
        // methods.
        CatalogViewModel(
            SelectedOfferUseCase(fake<SelectedOfferRepository>(on("saveSelectedOffer") { savedOffers += it[0] as Offer; Unit })),
            retrieveOffer,
            ConnectUseCase(fake<ConnectionRepository>(
                on("isConnected") { connected }, on("isConnectionRequired") { !connected }
            )),
            UserPhotoUseCase(fake<UserPhotoRepository>(on("getUserPhoto") { null })),
            PendingOperationsUseCase(fake<PendingOperationsRepository>(on("pendingOperations") { pending }), feature, retrieveOffer, fake<RefundRepository>()),
            MaterializeUseCase(offers, feature, contracts),
            SavRefundUseCase(fake(), fake(), ExceptionHandler()),
            UserInfoUseCase(fake<UserInfoRepository>(on("getUserInfo") { UserInfoStatus.Success(userInfo) })),
            ContractsUseCase(contracts, feature),
            RefreshHceUseCase(offers),
            supports,
            NfcInitialisationUseCase(
                fake(), fake(), flags, supports, TechnicalInfoUseCase(fake()),
                UgapEntryPointProvider(
                    UgapBinder(RuntimeEnvironment.getApplication() as Application, fake(), fake()),
                    UgapSdkReadinessListener()
                )
            ),
            CatalogTracker(fake(), feature, supports),
            feature,
            flags
        ).also { it.catalogViewAction.observeForever { action -> actions += action } }
    }

    /**
     * The settle condition also accepts a pending action because MissingPassInfo leaves the state
     * Loading while sending RequestCardInfo. settle waits a further 50 ms and idles again once
     * done, so an action sent just after the first one, such as ShowMessageError after
     * NoConnection, is also collected.
     */
    private fun resume(): CatalogState? {
        actions.clear()
        viewModel.onResume(owner)
        settle { viewModel.catalogState.value != CatalogState.Loading || actions.isNotEmpty() }
        return viewModel.catalogState.value
    }

    @Test
    fun resumedCatalogShowsTheCardContractsAndOffersAndOpensAFreeOffer() {
        // onCreate is called before the first resume, as the lifecycle would.
        viewModel.onCreate(owner)
        assertEquals(CatalogState.Offers(listOf(offer(false))), resume())
        // The cast throws, failing the test, if the support state is anything other than
        // ReadSupportSuccess.
        val support = viewModel.supportContentState.value as CatalogViewModel.ReadSupportSuccess
        assertEquals(listOf(contract), support.contracts)

        viewModel.onOfferItemClick(offer(false))
        settle { actions.isNotEmpty() }
        // A free offer is saved once and then opened straight away, with no connection check
        // showing up in the actions.
        assertEquals(listOf(offer(false)), savedOffers)
        assertEquals(listOf<CatalogViewAction>(CatalogViewAction.OnOfferRequested), actions)
    }

    @Test
    fun anOfferNeedingAnAccountAsksForTheConnectionThenForMissingInformation() {
        // isConnected now answers false and isConnectionRequired answers true.
        connected = false
        viewModel.onOfferItemClick(offer(true))
        settle { actions.isNotEmpty() }
        assertEquals(listOf(CatalogViewAction.OnConnectionRequested(RequestCode.CONNECT_FOR_OFFER.requestCode)), actions)

        connected = true
        // Connected now, but the profile has no photo.
        userInfo = userInfo.copy(photoUri = null)
        // Cleared by hand because onOfferItemClick, unlike resume, does not clear the list.
        actions.clear()
        viewModel.onOfferItemClick(offer(true))
        settle { actions.isNotEmpty() }
        assertEquals(listOf(CatalogViewAction.MissingUserInformation(RequestCode.CONNECT_FOR_OFFER.requestCode)), actions)
        // The choice is saved before each check, so the sheet finds it once the user comes back.
        assertEquals(2, savedOffers.size)
    }

    /**
     * Each case sets offerResult and calls resume, which clears the actions first, so each list
     * holds only that case's actions.
     */
    @Test
    fun offerFailuresGiveTheirActionAndState() {
        offerResult = OfferResult.Failure(CatalogError.Sis("down"))
        assertEquals(CatalogState.Error, resume())
        assertEquals(listOf<CatalogViewAction>(CatalogViewAction.ShowSisError), actions)

        offerResult = OfferResult.Failure(CatalogError.PartnerError("payline"))
        assertEquals(CatalogState.Error, resume())
        assertEquals(listOf<CatalogViewAction>(CatalogViewAction.ShowPaylineError), actions)

        offerResult = OfferResult.Failure(CatalogError.NoConnection)
        assertEquals(CatalogState.Error, resume())
        // A lost connection gives two actions in this order: NoConnection, then the generic
        // ShowMessageError.
        assertEquals(listOf(CatalogViewAction.NoConnection, CatalogViewAction.ShowMessageError), actions)

        // Errors the use case does not pass on are shown as a generic error.
        offerResult = OfferResult.Failure(CatalogError.TimeOut)
        assertEquals(CatalogState.Error, resume())
        assertEquals(listOf<CatalogViewAction>(CatalogViewAction.ShowMessageError), actions)

        offerResult = OfferResult.Failure(CatalogError.Empty)
        // An empty catalog is a state of its own and sends no action.
        assertEquals(CatalogState.Empty, resume())
        assertTrue(actions.isEmpty())

        // A missing card only asks for it: the catalog stays loading.
        offerResult = OfferResult.Failure(CatalogError.MissingPassInfo)
        assertEquals(CatalogState.Loading, resume())
        assertEquals(listOf<CatalogViewAction>(CatalogViewAction.RequestCardInfo), actions)

        // A pending operation whose type list is empty is an error, not a crash.
        offerResult = OfferResult.Failure(CatalogError.PendingOperations)
        // The pending operation is read only because the offer failure is PendingOperations; op-9
        // carries an empty list of operation types.
        pending = PendingOperationsResult.Success(PendingOperation("op-9", emptyList()))
        assertEquals(CatalogState.Error, resume())
        assertEquals(listOf<CatalogViewAction>(CatalogViewAction.ShowMessageError), actions)
    }

    @Test
    fun aCatalogFlagThatIsOffDeactivatesTheCatalog() {
        catalogEnabled = false
        // With both catalog flags off, resume ends in Deactivated instead of loading offers.
        assertEquals(CatalogState.Deactivated, resume())
    }
}
