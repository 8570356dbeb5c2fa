/*
 * Hosts the check-in fragment and builds its presenter once the fragment hands over its view. The
 * extras supply the folder key, the review-mode flag and an optional saved presenter state.
 * attachView relies on these values, so onExtrasAvailable must run before it, and the saved state
 * is pushed into the presenter right after the presenter is built. When the activity saves its
 * state, it writes the presenter's serializable state under the same key that onExtrasAvailable
 * reads.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.etap.checkin

import android.os.Bundle
import androidx.lifecycle.LifecycleCoroutineScope
import com.velbemex.vsc.mobile.horaireetresa.android.R
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.SynchronizeTicketUseCase
import com.velbemex.vsc.mobile.horaireetresa.android.preferences.AppPreferences2
import com.velbemex.vsc.mobile.horaireetresa.android.repositories.RepositoryProvider
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.BaseActivity
import java.io.Serializable

class EtapCheckInActivity : BaseActivity(), CheckInFragment.Listener {

    private lateinit var folderKey: String
    private var reviewMode: Boolean = false
    private lateinit var presenter: EtapCheckInPresenter

    private var highlightedPassenger: Serializable? = null

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        // The check-in fragment is added only when no fragment is set yet, so a second one is
        // never stacked on an existing one.
        if (fragment == null) {
            setFragment(CheckInFragment.create())
        }
    }

    // region application
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Requires attachView to have built presenter before the state is saved, since presenter
        // is lateinit.
        outState.putSerializable("SAVED_HIGHLIGHTED_MOBILE_PASSENGER_BUNDLE_KEY", presenter.serializableState)
    }
    // endregion application

    // region view
    override fun attachView(view: CheckInView, lifecycleScope: LifecycleCoroutineScope) {

        // The same service instance is passed both to the presenter and to
        // SynchronizeTicketUseCase.
        val consultationService = RepositoryProvider.getInstance().localRepo.cancellationService
        val shouldCheckInternationalPhone =
            resources.getBoolean(R.bool.module__check_international_phone_number)

        presenter = EtapCheckInPresenter(folderKey, reviewMode, shouldCheckInternationalPhone, view, consultationService, SynchronizeTicketUseCase(
            this, consultationService), lifecycleScope, AppPreferences2)

        // The saved state is applied after construction, so it replaces whatever state the
        // presenter started with.
        highlightedPassenger?.apply { presenter.serializableState = this }
    }
    // endregion view

    override fun onExtrasAvailable(bundle: Bundle) {
        super.onExtrasAvailable(bundle)
        // A missing folder key throws here at once, rather than leaving the lateinit field unset
        // until attachView reads it.
        folderKey = bundle.getString("AfterSale.Consult.FOLDER_KEY")!!
        reviewMode = bundle.getBoolean("AfterSale.Consult.CheckIn.REVIEW_MODE", false)
        // This key is the one onSaveInstanceState writes; when no value is stored under it, the
        // field stays null and attachView leaves the presenter state untouched.
        highlightedPassenger = bundle.getSerializable("SAVED_HIGHLIGHTED_MOBILE_PASSENGER_BUNDLE_KEY")
    }
}
