/*
 * Hosts the Compose screen for the user account home. It builds its view model from an injected
 * factory and ties that view model to the activity lifecycle between onCreate and onDestroy. The
 * view model's latest ViewAction drives the screen: each new value recomposes the content, which
 * runs a side effect for that action and passes it on to the scaffold content. A logout click
 * opens a confirmation dialog, which calls onDisconnect on the view model, and the resulting
 * ViewAction finishes the screen or reports the error.
 */
package fr.velbemex.sdkidfm.features.connect.presentation.home

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AlertDialog
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.res.stringResource
import androidx.core.view.WindowCompat
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.AndroidEntryPoint
import fr.velbemex.sdkidfm.features.connect.R
import fr.velbemex.sdkidfm.features.connect.presentation.common.NavigationManager
import fr.velbemex.sdkidfm.features.connect.presentation.home.UserAccountHomeViewModel.ViewAction
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.widgets.navigation.IdfmScaffold
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.ViewModelFactory
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions.toast
import javax.inject.Inject

@AndroidEntryPoint
class UserAccountHomeActivity : Hilt_UserAccountHomeActivity() {

    @Inject
    lateinit var navigationManager: NavigationManager

    @Inject
    lateinit var viewModelFactoryUserAccountHome: ViewModelFactory<UserAccountHomeViewModel>

    @Inject
    lateinit var userAccountHomeTracker: UserAccountHomeTracker

    /**
     * Built on first access, which happens in onCreate after super.onCreate has injected the
     * factory, so the lateinit factory is already set.
     */
    private val viewModelUserAccountHome: UserAccountHomeViewModel by lazy {
        ViewModelProvider(this, viewModelFactoryUserAccountHome)[UserAccountHomeViewModel::class.java]
    }

    companion object {
        const val EXTRA_FROM_CATALOG = "fromCatalog"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets the Compose content draw edge to edge behind the system bars.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        // Makes the view model receive this activity's lifecycle events; the matching removal is
        // in onDestroy.
        lifecycle.addObserver(viewModelUserAccountHome)
        intent.extras?.getBoolean(EXTRA_FROM_CATALOG)

        setContent {
            val scaffoldState = rememberScaffoldState()
            val activity = this

            // Stays null until the LiveData first emits; while null no branch below runs and the
            // scaffold content gets null.
            val viewAction by viewModelUserAccountHome.viewAction.observeAsState()
            viewAction?.let {
                when (it) {
                    is ViewAction.DisconnectedError -> {
                        // Keyed on the snackbar host state, so the snackbar effect starts when
                        // this branch enters composition, not on every recomposition.
                        LaunchedEffect(scaffoldState.snackbarHostState) {
                            SnackbarErrorEffect(scaffoldState = scaffoldState, context = activity)
                        }
                    }
                    is ViewAction.DisconnectedSuccess -> {
                        // Closes the screen once the view model reports a successful disconnect.
                        finish()
                    }
                    is ViewAction.NoConnection -> {
                        toast(R.string.nfc_idfm_toast_no_connection)
                    }
                    is ViewAction.OnError -> {
                        // The cast reads the same value as it, already narrowed to OnError by the
                        // is check.
                        toast((viewAction as ViewAction.OnError).message)
                    }
                    ViewAction.ServerError -> {
                        toast(R.string.nfc_idfm_user_account_generic_error)
                    }
                    // Has no side effect here; the value still reaches ScaffoldContent below.
                    ViewAction.ShowLoading -> {
                        /*no-op*/
                    }
                }
            }

            IdfmScaffold(
                title = stringResource(R.string.nfc_idfm_navigoconnect_home_title),
                onNavigationClick = BackClickHandler(context = activity),
                state = scaffoldState,
                content = {
                    ScaffoldContent(viewAction, activity, onLogoutClick = { displayDialogDisconnectUser() })
                }
            )
        }
    }

    // Asks the user to confirm the logout before disconnecting
    private fun displayDialogDisconnectUser() {
        // Disconnects only from the positive button; the negative button has a null listener, so
        // it just dismisses the dialog.
        AlertDialog.Builder(this)
            .setMessage(R.string.nfc_idfm_user_account_log_out_popup_title)
            .setPositiveButton(R.string.nfc_idfm_user_account_log_out_popup_yes) { _, _ ->
                viewModelUserAccountHome.onDisconnect()
            }
            .setNegativeButton(R.string.nfc_idfm_user_account_log_out_popup_no, null)
            .show()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the observer registered in onCreate, so the view model stops getting lifecycle
        // events from this finished activity.
        lifecycle.removeObserver(viewModelUserAccountHome)
    }
}
