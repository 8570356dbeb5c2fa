/*
 * Hosts a Compose screen and wires it to a ProxyCatalogViewModel built by an injected factory. In
 * onCreate, the view model is registered as a lifecycle observer, and it is removed again in
 * onDestroy. Its view actions become toasts. The screen's two callbacks route back into this
 * activity: deleting a picture first asks for confirmation in a dialog and then calls deletePhoto,
 * while loading the photo forwards straight to getPhotoUri.
 */
package fr.velbemex.sdkidfm.features.connect.presentation

import android.content.DialogInterface
import android.os.Bundle
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.AndroidEntryPoint
import fr.velbemex.sdkidfm.domain.account.userphoto.UserPhotoRepository
import fr.velbemex.sdkidfm.features.connect.R
import fr.velbemex.sdkidfm.features.connect.presentation.common.NavigationManager
import fr.velbemex.sdkidfm.features.connect.presentation.photodisclaimer.PhotoDisclaimerTracker
import fr.velbemex.sdkidfm.features.connect.presentation.proxy.ProxyCatalogViewModel
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.theme.IdfmTheme
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.ViewModelFactory
import javax.inject.Inject

@AndroidEntryPoint
class ProxyCatalogActivity : Hilt_ProxyCatalogActivity() {

    @Inject
    lateinit var navigationManager: NavigationManager

    @Inject
    lateinit var photoDisclaimerTracker: PhotoDisclaimerTracker

    @Inject
    lateinit var proxyCatalogViewModelFactory: ViewModelFactory<ProxyCatalogViewModel>

    @Inject
    lateinit var userPhotoRepository: UserPhotoRepository

    /**
     * This is lazy because the factory is a lateinit field that Hilt fills during super.onCreate.
     * The first access comes after that call in onCreate, so building the view model any earlier
     * would fail on the uninitialized field.
     */
    private val viewModel: ProxyCatalogViewModel by lazy {
        ViewModelProvider(this, proxyCatalogViewModelFactory).get(ProxyCatalogViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This lets the view model receive this activity's lifecycle events. The matching
        // removeObserver in onDestroy keeps the registration from outliving the activity.
        lifecycle.addObserver(viewModel)

        // The observation is tied to this activity as lifecycle owner.
        // ShowDisconnectedMessageError is the only case handled, and it shows a short toast.
        viewModel.viewAction.observe(this) { action ->
            when (action) {
                is ProxyCatalogViewModel.ViewAction.ShowDisconnectedMessageError ->
                    Toast.makeText(
                        this,
                        R.string.disconnect_error,
                        Toast.LENGTH_SHORT
                    ).show()
            }
        }

        setContent {
            IdfmTheme {
                // The callbacks are function references to this activity's private methods, so the
                // screen triggers dialogs and view model calls without holding the activity
                // itself.
                ProxyCatalogScreen(
                    viewModel = viewModel,
                    onDeletePicture = ::displayDialogDeletePicture,
                    onLoadUserPhoto = ::loadUserPhoto
                )
            }
        }
    }

    private fun displayDialogDeletePicture() {
        // The same listener handles both buttons; only the positive one deletes the picture
        val dialogClickListener = DialogInterface.OnClickListener { _, which ->
            if (which == DialogInterface.BUTTON_POSITIVE) {
                viewModel.deletePhoto()
            }
        }
        // Pressing No or dismissing the dialog leaves the photo as it is.
        val builder = AlertDialog.Builder(this)
        builder.setMessage("Delete picture ?").setPositiveButton("Yes", dialogClickListener)
            .setNegativeButton("No", dialogClickListener)
        builder.show()
    }

    private fun loadUserPhoto() {
        // This only forwards to the view model, and nothing is done here with what the call
        // produces.
        viewModel.getPhotoUri()
    }

    override fun onDestroy() {
        super.onDestroy()
        lifecycle.removeObserver(viewModel)
    }
}
