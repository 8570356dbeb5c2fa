/*
 * Runs the screen where the user fills in a birth date and a profile photo and then validates
 * them. The activity inflates its view binding and wires click listeners. It then observes two
 * view-model streams: model redraws the photo, the birthday field and the validate-button state,
 * and viewAction triggers one-off effects such as errors, closing with RESULT_OK or opening the
 * image picker. Results come back through two callbacks: the picker through onActivityResult under
 * code 72, and the photo-permission prompt through onRequestPermissionsResult under code 42. Both
 * callbacks lead back into the view model, whose model stream then refreshes the screen.
 */
package fr.velbemex.sdkidfm.features.connect.presentation.completeinformation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import fr.velbemex.sdkidfm.features.connect.R
import fr.velbemex.sdkidfm.features.connect.databinding.ActivityMyInformationBinding
import fr.velbemex.sdkidfm.features.connect.presentation.common.NavigationManager
import fr.velbemex.sdkidfm.features.connect.presentation.common.PhotoPermissionTracker
import fr.velbemex.sdkidfm.features.connect.presentation.photodisclaimer.PhotoDisclaimerTracker
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.model.CtaStatus
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.PermissionHelper
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.PickDateHelper
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.ViewModelFactory
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions.toast
import kotlinx.coroutines.launch
import javax.inject.Inject

@AndroidEntryPoint
internal class MyInformationActivity : Hilt_MyInformationActivity() {

    /**
     * The view model is built on first access from the injected factory, so it must not be read
     * before super.onCreate has run Hilt injection. onCreate first reads it through setUp, after
     * that call.
     */
    internal val viewModel by lazy {
        ViewModelProvider(this, myInformationViewModelFactory)
            .get(MyInformationViewModel::class.java)
    }

    @Inject
    lateinit var myInformationViewModelFactory: ViewModelFactory<MyInformationViewModel>

    @Inject
    lateinit var navigationManager: NavigationManager

    @Inject
    lateinit var photoDisclaimerTracker: PhotoDisclaimerTracker

    @Inject
    lateinit var photoPermissionTracker: PhotoPermissionTracker

    @Inject
    lateinit var myInformationTracker: MyInformationTracker

    @Inject
    lateinit var permissionHelper: PermissionHelper

    @Inject
    lateinit var pickDateHelper: PickDateHelper

    /**
     * The binding is assigned in onCreate, and BirthDateListener and the observers read it. It
     * only holds views after the layout has been inflated.
     */
    internal lateinit var binding: ActivityMyInformationBinding

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.d("onActivityResult", "requestCode : $requestCode")
        // Other request codes and cancelled picks are ignored. A successful pick can still carry a
        // null data Intent, and in that case null is passed on to updateUserPhoto.
        if (resultCode == RESULT_OK && requestCode == PICK_IMAGE_REQUEST_CODE) {
            viewModel.updateUserPhoto(data?.data)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding must be inflated and set as content before the toolbar and the listeners
        // below reference its views.
        binding = ActivityMyInformationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.informationsToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        viewModel.setUp()

        binding.pictureInformationImageview.setOnClickListener {
            pickDateHelper.pickDate(
                activity = this@MyInformationActivity,
                initialDate = binding.birthdayTextinputedittext.text.toString(),
                listener = BirthDateListener(this@MyInformationActivity)
            )
        }

        // Each tap opens the date picker seeded with the field's current text. The chosen date
        // comes back through BirthDateListener, which writes the field and updates the view model.
        binding.birthdayTextinputedittext.setOnClickListener {
            pickDateHelper.pickDate(
                activity = this@MyInformationActivity,
                initialDate = binding.birthdayTextinputedittext.text.toString(),
                listener = BirthDateListener(this@MyInformationActivity)
            )
        }

        binding.pictureAvatarImageview.setOnClickListener(PhotoPickerClickListener(PhotoPickerHandler(this), 0))
        binding.takePictureAgainMyInformationTextview.setOnClickListener(TakePictureAgainClickListener(PhotoPickerHandler(this)))
        binding.validateButton.setOnClickListener(ValidateClickListener(this))

        viewModel.model.observe(this, ModelObserver { model ->
            model.photoUri?.let { lifecycleScope.launch { UpdatePhotoBlock(this@MyInformationActivity, it) } }
            // The birthday field is overwritten from the model on every emission, which keeps it
            // in step with dates set through BirthDateListener.
            binding.birthdayTextinputedittext.setText(model.birthDate)
            binding.validateButton.apply {
                // ENABLE and DISABLE both end the loading state, but only DISABLE switches the
                // button off. Any other status leaves the button as it is.
                when (model.ctaStatus) {
                    CtaStatus.ENABLE -> {
                        finishLoading()
                    }
                    CtaStatus.DISABLE -> {
                        finishLoading()
                        isEnabled = false
                    }
                    CtaStatus.LOADING -> {
                        showLoading()
                    }
                    else -> {
                    }
                }
            }
        })

        viewModel.viewAction.observe(this, ViewActionObserver { viewAction ->
            viewAction?.let {
                when (it) {
                    is MyInformationViewModel.ViewAction.OnError -> {
                        binding.commonErrorTextview.apply {
                            text = it.message
                            visibility = View.VISIBLE
                        }
                        // After the error text is shown, the form is scrolled back to its top.
                        binding.informationsNestedscrollview.fullScroll(View.FOCUS_UP)
                    }
                    MyInformationViewModel.ViewAction.OnEditingInformationSucessfully -> {
                        // The result is set before finish, so a caller that started this screen
                        // for a result receives RESULT_OK.
                        setResult(Activity.RESULT_OK)
                        finish()
                    }
                    is MyInformationViewModel.ViewAction.PickPhoto -> {
                        val destinationUri = it.destinationUri
                        // The picker is started under PICK_IMAGE_REQUEST_CODE, so its result is
                        // handled by onActivityResult above.
                        navigationManager.pickImage(
                            this,
                            PICK_IMAGE_REQUEST_CODE,
                            getString(R.string.nfc_idfm_navigoconnect_profile_photo),
                            destinationUri
                        )
                    }
                    is MyInformationViewModel.ViewAction.NoConnection -> {
                        toast(getString(R.string.nfc_idfm_toast_no_connection))
                    }
                    is MyInformationViewModel.ViewAction.ServerError -> {
                        toast(getString(R.string.nfc_idfm_user_account_generic_error))
                    }
                    is MyInformationViewModel.ViewAction.ErrorSavingPhoto -> {
                        toast(it.errorMessage)
                    }
                }
            }
        })

        // Screen tracking is sent on every onCreate, which includes each recreation of the
        // activity.
        myInformationTracker.trackScreen()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            // Only results for the photo-permission request are handled; any other code falls
            // through without effect.
            PHOTO_PERMISSIONS_ALL_REQUEST_CODE -> {
                // An empty grantResults means the request was interrupted, so it takes the refused
                // branch.
                val allPermissionsGranted = grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }
                if (allPermissionsGranted) {
                    photoPermissionTracker.trackEventPopupPhotoAccepted()
                    // The photo change only goes ahead once every requested permission is granted.
                    // A refusal is only tracked.
                    viewModel.changePhoto()
                } else {
                    photoPermissionTracker.trackEventPopupPhotoRefused()
                }
            }
        }
    }

    companion object {
        /**
         * Request code 42 is matched in onRequestPermissionsResult and 72 in onActivityResult.
         * They must stay distinct so that each result reaches the right branch.
         */
        const val PHOTO_PERMISSIONS_ALL_REQUEST_CODE = 42
        const val PICK_IMAGE_REQUEST_CODE = 72
        /**
         * Builds the explicit Intent that opens this screen; no extras are added.
         */
        fun intent(context: Context) = Intent(context, MyInformationActivity::class.java)
    }
}
