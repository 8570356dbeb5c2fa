/*
 * Presents a user's fidelity card, either in the full card view or, when no view is given, through
 * the parent overview view. The init block binds the presenter to whichever view exists. start()
 * binds click listeners and shows the card. The click handlers forward to navigation calls on the
 * view. onProfileCardClicked clears the profile's fidelity data, then deletes it on the server and
 * reports the result.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.fidelitycard

import com.velbemex.repository.account.AccountService
import com.velbemex.vsc.mobile.horaireetresa.android.utils.FeatureFlags
import com.velbemex.core.model.Result
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Profile
import com.velbemex.vsc.mobile.horaireetresa.android.bean.User
import com.velbemex.vsc.mobile.horaireetresa.android.bean.UserAccount
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.FidelityProgram
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class MyAccountFidelityCardConsultPresenter(
    private val view: FidelityCardConsultView?,
    private val parentView: FidelityCardOverviewView?,
    private val user: User?,
    private val userAccount: UserAccount?,
    private val accountService: AccountService,
    private val coroutineScope: CoroutineScope?
) : FidelityCardOverviewPresenter {

    init {
        // view takes precedence: when it is non-null the parent view is never registered.
        if (view != null) {
            view.setStartable(this)
        } else {
            parentView?.setStartable(this)
        }
    }

    override fun onCreateCardClicked() {
        view?.navigateBack()
    }

    override fun onEditCardClicked() {
        view?.navigateHome()
    }

    /**
     * False when there is no user; otherwise it needs both an Elixir fidelity card and the
     * download feature flag.
     */
    override fun isCb2dEnabled(): Boolean = user != null &&
        user.profile.fidelityCard.isElixirFidelityCard() &&
        FeatureFlags.getInstance().fidelitycardDownload

    override fun onRefresh() {
        parentView?.showContent()
    }

    override fun onDeleteCardClicked() {
        view?.openCardEdit()
    }

    override fun onProfileCardClicked(profile: Profile) {
        view?.showProgress()
        // The profile is cleared locally before the request is sent and is not restored if the
        // deletion fails.
        profile.fidelityCard = FidelityProgram.NO_PROGRAM
        profile.fidelityProgramCardNumber = null
        profile.fidelityProgramPassword = null
        profile.fidelityProgramQRCode = null
        profile.fidelityProgramQRCodeLastUpdate = null
        // With a null scope the deletion request is never sent, even though the progress indicator
        // is already showing.
        coroutineScope?.launch {
            val response = accountService.fidelityService.deleteFidelity()
            handleFidelityCardResult(response, profile)
        }
    }

    private fun handleFidelityCardResult(
        result: Result<Unit>,
        profile: Profile
    ) {
        // Both outcomes hide the progress indicator; Loading does nothing.
        when (result) {
            is Result.Success -> {
                view?.hideProgress()
                view?.onProfileDeleted(profile)
            }
            is Result.Failure -> {
                view?.hideProgress()
                view?.showError(result.error, "MAM")
            }
            is Result.Loading -> {
            }
        }
    }

    override fun start() {
        parentView?.bindClickListeners()
        // The card is shown only in the full-view case; the parent-only setup just binds
        // listeners.
        if (view != null) {
            view.showFidelityCard(user, userAccount)
            view.bindCardActions(user)
        }
    }
}
