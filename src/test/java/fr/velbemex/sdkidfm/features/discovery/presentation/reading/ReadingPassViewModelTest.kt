/*
 * Checks how the pass-reading view model handles detected tags. Each test builds the view model
 * around a contracts repository whose getTopupContracts block counts reads and returns a fixed
 * result. The view actions and models it publishes are recorded before onCreate runs. The tests
 * feed tags and lifecycle calls in a set order, then wait through settle until the expected action
 * or read count appears. Only then do they compare the reads, the recorded actions and the shown
 * models.
 */
package fr.velbemex.sdkidfm.features.discovery.presentation.reading

import androidx.lifecycle.LifecycleOwner
import fr.velbemex.sdkidfm.domain.contracts.ContractsRepository
import fr.velbemex.sdkidfm.domain.contracts.model.ContractsResult
import fr.velbemex.sdkidfm.domain.contracts.model.StartReadingError
import fr.velbemex.sdkidfm.features.catalog.presentation.fake
import fr.velbemex.sdkidfm.features.catalog.presentation.on
import fr.velbemex.sdkidfm.features.catalog.presentation.settle
import fr.velbemex.sdkidfm.features.discovery.R
import fr.velbemex.sdkidfm.features.discovery.presentation.reading.ReadingPassViewModel.ViewAction
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.NfcHelper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Reading the pass: a detected card is read once, and the read ends on success or on the error screen. */
@RunWith(RobolectricTestRunner::class)
class ReadingPassViewModelTest {

    /**
     * Counts calls to getTopupContracts; one detection round should add exactly one.
     */
    private var reads = 0
    /**
     * Every view action except LogAction, in arrival order; assertions take PassFound out before
     * comparing.
     */
    private val actions = mutableListOf<ViewAction>()
    /**
     * Every model value the view model publishes, in order, so assertions can search the history
     * rather than rely on the final value.
     */
    private val shown = mutableListOf<ReadingPassViewModel.Model>()

    /**
     * A new instance per test; the repository block increments reads and always returns the given
     * result, whatever tag is passed.
     */
    private fun viewModel(result: ContractsResult) = ReadingPassViewModel(
        fake<ContractsRepository>(on("getTopupContracts") { reads++; result }),
        ReadingPassTracker(fake()),
    ).apply {
        // Log actions are left out so the lists compare only the actions that drive the screen.
        viewAction.observeForever { if (it !is ViewAction.LogAction) actions += it }
        model.observeForever { shown += it }
        // Runs after both observers are attached, so anything published during onCreate is
        // recorded too.
        onCreate(fake<LifecycleOwner>())
    }

    @Test
    fun aDetectedPassIsReadOnceAndShowsTheRemoveStep() {
        val viewModel = viewModel(ContractsResult.Success(emptyList()))
        // Before any tag arrives, the model shows the step-one title.
        assertEquals(R.string.nfc_idfm_topup_discovery_step1_title, viewModel.model.value!!.titleRes)

        viewModel.onTagDetected(null)
        // A second detection arrives while the first read is in progress; the single read asserted
        // below shows it is ignored.
        viewModel.onTagDetected(null)
        // Waits until some action other than PassFound has arrived, meaning the read has finished.
        settle { (actions - ViewAction.PassFound).isNotEmpty() }

        assertEquals(1, reads)
        assertEquals(listOf(ViewAction.ReadCardSuccess), actions - ViewAction.PassFound)
        // The step-two model is posted, the step-three one set, so they may reach the screen in either order.
        assertEquals(
            ReadingPassViewModel.Model(R.string.nfc_idfm_topup_discovery_step3_title, null, NfcHelper.NfcAnimationStep.REMOVE_PASS),
            shown.single { it.titleRes == R.string.nfc_idfm_topup_discovery_step3_title }
        )
    }

    @Test
    fun aFailedReadOpensTheDiscoveryError() {
        val viewModel = viewModel(ContractsResult.Failure(StartReadingError.NoConnection))
        viewModel.onTagDetected(null)
        settle { (actions - ViewAction.PassFound).isNotEmpty() }

        assertEquals(listOf(ViewAction.GoToDiscoveryGenericError), actions - ViewAction.PassFound)
        // On failure the last model still plays the READ_PASS animation; the remove-pass step is
        // never shown.
        assertEquals(NfcHelper.NfcAnimationStep.READ_PASS, shown.last().nfcAnimationStep)
    }

    @Test
    fun aTagAfterTheReadStillLetsTheNextResumeReadAgain() {
        val viewModel = viewModel(ContractsResult.Failure(StartReadingError.NoConnection))
        viewModel.onTagDetected(null)
        settle { (actions - ViewAction.PassFound).isNotEmpty() }
        // This tag comes after the failed read has ended, and it must not stop a later read.
        viewModel.onTagDetected(null)
        viewModel.onPause(fake<LifecycleOwner>())
        // The pause then resume cycle re-arms reading, so the tag that follows triggers a second
        // getTopupContracts call.
        viewModel.onResume(fake<LifecycleOwner>())
        viewModel.onTagDetected(null)
        settle { reads == 2 }

        assertEquals(2, reads)
    }
}
