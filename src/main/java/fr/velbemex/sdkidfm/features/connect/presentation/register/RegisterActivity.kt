/*
 * The activity is the sign-up form: email, last and first name, password typed twice, birthday and
 * an optional profile photo. Each field edit and click is passed to RegisterViewModel, and the
 * activity only renders what comes back. The model LiveData drives the submit button, the field
 * errors and the photo preview, while viewAction carries one-off events such as navigation,
 * toasts, the error banner and opening the image picker. The photo path runs: avatar click,
 * permission request, changePhoto, a PickPhoto action, openImagePicker, then onActivityResult,
 * updateUserPhoto and finally a new photoUri in the model.
 */
package fr.velbemex.sdkidfm.features.connect.presentation.register

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.quavinia.fusion.designsystemlib.view.LoadingButton
import fr.velbemex.sdkidfm.features.connect.R
import fr.velbemex.sdkidfm.features.connect.presentation.common.NavigationManager
import fr.velbemex.sdkidfm.features.connect.presentation.common.PhotoPermissionTracker
import fr.velbemex.sdkidfm.features.connect.presentation.passworddisclaimer.PasswordDisclaimer
import fr.velbemex.sdkidfm.features.connect.presentation.photodisclaimer.PhotoDisclaimerDialog
import fr.velbemex.sdkidfm.features.connect.presentation.photodisclaimer.PhotoDisclaimerTracker
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.InputFilterWhiteSpace
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.OnTextChangedWatcher
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.model.CtaStatus
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.PermissionHelper
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.PickDateHelper
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.ViewModelFactory
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions.hideSoftInput
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions.toast
import javax.inject.Inject

/**
 * Every view is looked up by id on each use rather than kept in fields, so each handler reads the
 * current layout's views.
 */
class RegisterActivity : BaseActivity() {
    @Inject
    lateinit var navigationManager: NavigationManager

    @Inject
    lateinit var permissionHelper: PermissionHelper

    @Inject
    lateinit var photoDisclaimerTracker: PhotoDisclaimerTracker

    @Inject
    lateinit var photoPermissionTracker: PhotoPermissionTracker

    @Inject
    lateinit var pickDateHelper: PickDateHelper

    @Inject
    lateinit var registerTracker: RegisterTracker

    /**
     * The lazy viewModel below reads this factory, so it must be injected before viewModel is
     * first used in onCreate.
     */
    @Inject
    lateinit var registerViewModelFactory: ViewModelFactory<RegisterViewModel>

    /**
     * Built on first access; ViewModelProvider returns the instance held by this activity's
     * ViewModelStore, so the same view model outlives configuration changes.
     */
    private val viewModel: RegisterViewModel by lazy {
        ViewModelProvider(this, registerViewModelFactory)[RegisterViewModel::class.java]
    }

    /**
     * Forwards every input change to the view model for validation
     */
    private fun addTextWatchers() {
        findViewById<TextInputEditText>(R.id.email_textinputedittext)
            .addTextChangedListener(OnTextChangedWatcher { text -> viewModel.checkEmail(text) })
        findViewById<AppCompatEditText>(R.id.lastname_textinputedittext)
            .addTextChangedListener(OnTextChangedWatcher { text -> viewModel.checkLastName(text) })
        findViewById<AppCompatEditText>(R.id.firstname_textinputedittext)
            .addTextChangedListener(OnTextChangedWatcher { text -> viewModel.checkFirstName(text) })
        findViewById<AppCompatEditText>(R.id.password_first_textinputedittext)
            .addTextChangedListener(OnTextChangedWatcher { text -> viewModel.checkPassword(text) })
        findViewById<AppCompatEditText>(R.id.password_two_textinputedittext)
            .addTextChangedListener(OnTextChangedWatcher { text -> viewModel.checkPasswordConfirm(text) })
        // The date picker writes the chosen date with setText, which also fires this watcher, so
        // picked dates are validated the same way as typed ones.
        findViewById<AppCompatEditText>(R.id.birthday_edittextview)
            .addTextChangedListener(OnTextChangedWatcher { text -> viewModel.checkBirthday(text) })
    }

    /**
     * LiveData can deliver null, and null or any unlisted action falls into the empty else branch.
     */
    private fun handleViewAction(viewAction: RegisterViewModel.ViewAction?) {
        when (viewAction) {
            is RegisterViewModel.ViewAction.OnRedirectToSendMail -> {
                navigationManager.goToSendMailRegister(this, viewAction.userCredentials)
                // The form is finished after navigating, so Back from the mail screen does not
                // return to the filled-in form.
                finish()
            }
            RegisterViewModel.ViewAction.ServerError -> toast(R.string.nfc_idfm_user_account_generic_error)
            RegisterViewModel.ViewAction.NoConnection -> toast(R.string.nfc_idfm_toast_no_connection)
            is RegisterViewModel.ViewAction.FocusOnErrorMessage -> {
                val commonErrorTextView = findViewById<AppCompatTextView>(R.id.common_error_textview)
                commonErrorTextView.text = viewAction.errorMessage
                // A blank message hides the banner, so sending an empty errorMessage clears an
                // earlier error.
                commonErrorTextView.visibility =
                    if (viewAction.errorMessage.isBlank()) View.GONE else View.VISIBLE
                // Scrolls to the top, where the shared error banner sits, so the user sees it
                // after submitting a long form.
                findViewById<NestedScrollView>(R.id.register_nestedscrollview)
                    .fullScroll(View.FOCUS_UP)
            }
            is RegisterViewModel.ViewAction.PickPhoto -> {
                openImagePicker(viewAction.destinationUri)
            }
            is RegisterViewModel.ViewAction.ErrorSavingPhoto -> {
                toast(viewAction.errorMessage)
            }
            else -> {
                /** No implementation needed */
            }
        }
    }

    /**
     * LOADING shows the spinner; ENABLE and DISABLE both stop it, and DISABLE also switches the
     * button off.
     */
    private fun updateCtaButton(model: RegisterViewModel.Model) {
        when (model.ctaStatus) {
            CtaStatus.ENABLE -> {
                findViewById<LoadingButton>(R.id.validate_button).finishLoading()
            }
            CtaStatus.DISABLE -> {
                findViewById<LoadingButton>(R.id.validate_button).finishLoading()
                findViewById<LoadingButton>(R.id.validate_button).isEnabled = false
            }
            CtaStatus.LOADING -> {
                findViewById<LoadingButton>(R.id.validate_button).showLoading()
            }
            else -> {
                //No implementation needed
            }
        }
    }

    /**
     * Each error is a string resource id or null; null sets the layout error to null, which
     * removes any message shown before.
     */
    private fun showFieldErrors(model: RegisterViewModel.Model) {
        findViewById<TextInputLayout>(R.id.email_textinputlayout)
            .error = model.email.error?.let { getString(it) }
        findViewById<TextInputLayout>(R.id.lastname_textinputlayout)
            .error = model.lastName.error?.let { getString(it) }
        findViewById<TextInputLayout>(R.id.firstname_textinputlayout)
            .error = model.firstName.error?.let { getString(it) }
        // The password help icon is tinted with the error colour whenever the password has an
        // error, as well as the text error set below.
        findViewById<AppCompatImageView>(R.id.password_information_imageview)
            .setColorFilter(
                ContextCompat.getColor(
                    this,
                    if (model.password.error == null) R.color.secondaryTextColor else R.color.errorColor
                )
            )
        findViewById<TextInputLayout>(R.id.password_first_textinputlayout)
            .error = model.password.error?.let { getString(it) }
        findViewById<TextInputLayout>(R.id.password_two_textinputlayout)
            .error = model.passwordConfirm.error?.let { getString(it) }
        findViewById<AppCompatEditText>(R.id.birthday_edittextview)
            .error = model.birthDate.error?.let { getString(it) }
    }

    /**
     * Memory and disk caching are both off, so each load reads the Uri again instead of a cached
     * copy. A null Uri or a failed load shows the default avatar.
     */
    private fun loadPhotoPreview(photoUri: Uri?) {
        Glide.with(this)
            .load(photoUri)
            .apply(
                RequestOptions.skipMemoryCacheOf(true)
                    .placeholder(R.drawable.ic_idfm_avatar)
                    .error(R.drawable.ic_idfm_avatar)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .circleCrop()
            )
            .into(findViewById<AppCompatImageView>(R.id.picture_avatar_imageview))
        // The retake link is only ever made visible here, never hidden again.
        if (photoUri != null) {
            findViewById<AppCompatTextView>(R.id.take_picture_again_textview).visibility = View.VISIBLE
        }
    }

    /**
     * Returns a new listener each call; the avatar and the retake link each get their own, and
     * both behave the same. The permission screen is tracked only when a permission is missing.
     * The callback runs changePhoto when permissions are already granted; otherwise the answer
     * arrives in onRequestPermissionsResult under PHOTO_PERMISSIONS_ALL_REQUEST_CODE.
     */
    private fun createAvatarClickListener(): (View) -> Unit = {
        registerTracker.trackEventRegisterTakePhoto()
        if (!permissionHelper.checkAllPermissionsGranted(cameraPermissions)) {
            photoPermissionTracker.trackScreen()
        }
        permissionHelper.requestPermissions(
            this,
            {
                viewModel.changePhoto(this)
            },
            PHOTO_PERMISSIONS_ALL_REQUEST_CODE,
            cameraPermissions
        )
    }

    /**
     * The picked image comes back in onActivityResult under PICK_IMAGE_REQUEST_CODE;
     * destinationUri comes from the view model's PickPhoto action.
     */
    private fun openImagePicker(destinationUri: Uri?) {
        navigationManager.pickImage(
            this,
            PICK_IMAGE_REQUEST_CODE,
            getString(R.string.nfc_idfm_navigoconnect_profile_photo),
            destinationUri
        )
    }

    private fun setupClickListeners() {
        findViewById<AppCompatEditText>(R.id.birthday_edittextview).setOnClickListener {
            // The keyboard is hidden first so it does not cover the date dialog; the field's
            // current text is passed as the starting date.
            hideSoftInput()
            pickDateHelper.pickDate(
                this,
                findViewById<AppCompatEditText>(R.id.birthday_edittextview).text.toString()
            ) { birthDate ->
                findViewById<AppCompatEditText>(R.id.birthday_edittextview).setText(birthDate)
            }
        }
        findViewById<AppCompatImageView>(R.id.picture_information_imageview).setOnClickListener {
            // The dialog is built with the activity and the disclaimer tracker, and
            // initPhotoDisclaimer is called on it right away.
            PhotoDisclaimerDialog(
                this,
                tracker = photoDisclaimerTracker
            ).apply {
                initPhotoDisclaimer()
            }
        }
        findViewById<AppCompatImageView>(R.id.password_information_imageview).setOnClickListener {
            PasswordDisclaimer(this).show()
        }
        findViewById<AppCompatImageView>(R.id.picture_avatar_imageview).setOnClickListener(createAvatarClickListener())
        findViewById<AppCompatTextView>(R.id.take_picture_again_textview).setOnClickListener(createAvatarClickListener())
        findViewById<LoadingButton>(R.id.validate_button).setOnClickListener {
            // Submission only asks the view model; the outcome comes back through the model
            // (button state) and viewAction (navigation, toasts, banner).
            viewModel.onRegisterRequest()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.d("onActivityResult", "requestCode : $requestCode")
        // Only a successful pick with code 72 is handled; a cancelled pick leaves the photo as it
        // was. data?.data can still be null, and that null is passed to the view model.
        if (resultCode == Activity.RESULT_OK && requestCode == PICK_IMAGE_REQUEST_CODE) {
            viewModel.updateUserPhoto(data?.data)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_register)
        setSupportActionBar(findViewById<Toolbar>(R.id.register_toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        addTextWatchers()
        // The email field gets its own input filter, set after the text watchers.
        findViewById<TextInputEditText>(R.id.email_textinputedittext)
            .filters = arrayOf(InputFilterWhiteSpace())
        setupClickListeners()
        // Both observers use the activity as lifecycle owner, so updates reach the views only
        // while it is started and stop when it is destroyed.
        viewModel.apply {
            model.observe(
                this@RegisterActivity,
                { model ->
                    updateCtaButton(model)
                    showFieldErrors(model)
                    loadPhotoPreview(model.photoUri)
                }
            )
            viewAction.observe(
                this@RegisterActivity,
                { viewAction -> handleViewAction(viewAction) }
            )
        }
        registerTracker.trackScreen()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Only code 42 is handled; other request codes are passed to super and ignored here.
        when (requestCode) {
            PHOTO_PERMISSIONS_ALL_REQUEST_CODE -> {
                // all returns true for an empty array, so an empty grantResults also takes the
                // accepted branch.
                if (grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
                    photoPermissionTracker.trackEventPopupPhotoAccepted()
                    viewModel.changePhoto(this)
                } else {
                    photoPermissionTracker.trackEventPopupPhotoRefused()
                    toast(R.string.nfc_idfm_navigoconnect_my_new_subscription_permission_requiered)
                }
            }
        }
    }

    companion object {

        /**
         * The two request codes, 42 and 72, are distinct so permission and picker results can be
         * told apart.
         */
        const val PHOTO_PERMISSIONS_ALL_REQUEST_CODE: Int = 42
        /**
         * Both camera and storage read access are requested together, and the photo flow goes on
         * only when every one is granted.
         */
        private val cameraPermissions = arrayOf(
            Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE
        )

        const val PICK_IMAGE_REQUEST_CODE: Int = 72
        /**
         * Callers start the form through this intent rather than building one themselves.
         */
        fun intent(context: Context) = Intent(context, RegisterActivity::class.java)
    }
}
