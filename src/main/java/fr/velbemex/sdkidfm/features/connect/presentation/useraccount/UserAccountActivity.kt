/*
 * Shows the signed-in user's account details and avatar, opens sheets and dialogs for each field,
 * and turns one-off view model events into UI feedback. The view model publishes two LiveData
 * streams. The model stream fills the text fields and loads the photo with Glide. The viewAction
 * stream is routed through handleAction to progress visibility, toasts, alert dialogs, a
 * permission check or finishing. Data is reloaded on every onResume, and a failed photo load is
 * reported back through loadPhotoError.
 */
package fr.velbemex.sdkidfm.features.connect.presentation.useraccount

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import dagger.hilt.android.AndroidEntryPoint
import fr.velbemex.sdkidfm.features.connect.R
import fr.velbemex.sdkidfm.features.connect.databinding.ActivityUserAccountBinding
import fr.velbemex.sdkidfm.features.connect.presentation.common.NavigationManager
import fr.velbemex.sdkidfm.features.connect.presentation.photodisclaimer.PhotoDisclaimerTracker
import fr.velbemex.sdkidfm.features.connect.presentation.photolimitreached.PhotoLimitReachedTracker
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.PermissionReadPhoneDialog
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.PermissionHelper
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.ViewModelFactory
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions.toast
import javax.inject.Inject

@AndroidEntryPoint
class UserAccountActivity : Hilt_UserAccountActivity() {

    @Inject
    lateinit var navigationManager: NavigationManager

    @Inject
    lateinit var photoLimitReachedTracker: PhotoLimitReachedTracker

    @Inject
    lateinit var photoDisclaimerTracker: PhotoDisclaimerTracker

    @Inject
    lateinit var userAccountTracker: UserAccountTracker

    @Inject
    internal lateinit var viewModelFactoryUser: ViewModelFactory<UserAccountViewModel>

    @Inject
    lateinit var permissionHelper: PermissionHelper

    @Inject
    internal lateinit var permissionReadPhoneDialog: PermissionReadPhoneDialog

    /**
     * Lazy, so the provider is built on first use, after super.onCreate has injected
     * viewModelFactoryUser. Reading it earlier would throw on the uninitialized lateinit.
     */
    private val viewModel: UserAccountViewModel by lazy {
        ViewModelProvider(
            this, viewModelFactoryUser
        )[UserAccountViewModel::class.java]
    }

    private lateinit var binding: ActivityUserAccountBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be set before the observers below, because their callbacks write
        // straight into its views.
        binding = ActivityUserAccountBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.accountToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        intent.extras?.getBoolean(EXTRA_FROM_CATALOG)

        // The last name, first name and birth date rows open the same bottom sheet and differ only
        // in the label resource passed to it.
        binding.lastnameLayout.setOnClickListener {
            MyProfileBottomSheetDialogFragment.show(supportFragmentManager, R.string.nfc_idfm_user_account_last_name)
        }
        binding.firstnameLayout.setOnClickListener {
            MyProfileBottomSheetDialogFragment.show(supportFragmentManager, R.string.nfc_idfm_user_account_first_name)
        }
        binding.birthdateLayout.setOnClickListener {
            MyProfileBottomSheetDialogFragment.show(supportFragmentManager, R.string.nfc_idfm_user_account_birth_date)
        }

        binding.emailLayout.setOnClickListener {
            UserAccountDialogFragment().show(supportFragmentManager, null)
        }

        binding.deleteAccountButton.setOnClickListener {
            UserDeleteAccountFragment().show(supportFragmentManager, null)
        }

        // Observed with the activity as lifecycle owner, so actions stop arriving once it is
        // destroyed. Null values are skipped.
        viewModel.viewAction.observe(
            this,
            { it?.let(::handleAction) }
        )

        // Each null field falls back to the shared no-data string. For example, a model with
        // lastName null and firstName set shows the placeholder in one row and the name in the
        // other. The photo is reloaded on every emission.
        viewModel.model.observe(
            this,
            { model ->
                binding.usernameCurrentTextview.text =
                    model.userName ?: getString(R.string.nfc_idfm_user_account_no_data)

                binding.lastnameCurrentTextview.text =
                    model.lastName ?: getString(R.string.nfc_idfm_user_account_no_data)

                binding.firstnameCurrentTextview.text =
                    model.firstName ?: getString(R.string.nfc_idfm_user_account_no_data)

                binding.birthdateCurrentTextview.text =
                    model.birthDate ?: getString(R.string.nfc_idfm_user_account_no_data)

                binding.emailCurrentTextview.text =
                    model.email ?: getString(R.string.nfc_idfm_user_account_no_data)

                model.userPhotoUri.handlePhoto()
            }
        )

        // Runs on every onCreate, so a recreated activity records the screen view again.
        userAccountTracker.trackScreen()
    }

    /**
     * Maps each action to one UI effect. Unavailable produces no effect.
     */
    private fun handleAction(action: UserAccountViewModel.ViewAction) {
        when (action) {
            is UserAccountViewModel.ViewAction.ShowLoading -> {
                binding.loadingProgressBar.visibility = View.VISIBLE
            }

            is UserAccountViewModel.ViewAction.HideLoading -> {
                binding.loadingProgressBar.visibility = View.GONE
            }

            is UserAccountViewModel.ViewAction.NoConnection -> {
                this.toast(R.string.nfc_idfm_toast_no_connection)
            }

            is UserAccountViewModel.ViewAction.ServerError -> {
                this.toast(R.string.nfc_idfm_user_account_generic_error)
            }

            is UserAccountViewModel.ViewAction.SavSuccess -> {
                // Shown after the account deletion succeeds. Its only button dismisses the dialog
                // and navigates to the anchor with exitSdk set, so the user leaves this screen.
                val builder = AlertDialog.Builder(this)
                builder.setTitle(R.string.nfc_idfm_user_account_delete_account_ok_title)
                builder.setMessage(R.string.nfc_idfm_user_account_delete_account_ok_message)
                builder.setPositiveButton(R.string.nfc_idfm_cta_i_understood) { dialog, which ->
                    dialog.dismiss()
                    navigationManager.goToAnchor(this@UserAccountActivity, exitSdk = true)
                }
                builder.show()
            }

            is UserAccountViewModel.ViewAction.SavError -> {
                // The error variant only dismisses the dialog, and the user stays on the account
                // screen.
                val builder = AlertDialog.Builder(this)
                builder.setTitle(R.string.nfc_idfm_user_account_delete_account_error_title)
                builder.setMessage(R.string.nfc_idfm_user_account_delete_account_error_message)
                builder.setPositiveButton(R.string.nfc_idfm_cta_i_understood) { dialog, which -> dialog.dismiss() }
                builder.show()
            }

            is UserAccountViewModel.ViewAction.MissingReadPhonePermission -> {
                // Starts the read-phone permission flow, passing this activity for both arguments.
                permissionReadPhoneDialog.initPermissionCheck(this, this, {
                })
            }

            is UserAccountViewModel.ViewAction.OnError -> toast(action.message)
            is UserAccountViewModel.ViewAction.ErrorLoadingPhoto -> toast(action.errorMessage)
            is UserAccountViewModel.ViewAction.DisconnectedSuccess -> finish()
            is UserAccountViewModel.ViewAction.DisconnectedError -> toast(R.string.disconnect_error)
            is UserAccountViewModel.ViewAction.Unavailable -> Unit
        }
    }

    /**
     * An extension on a nullable Uri, so a missing photo still goes through Glide and ends on the
     * error avatar instead of an empty view.
     */
    private fun Uri?.handlePhoto() {
        // Memory and disk caching are both off, so a photo replaced at the same Uri is fetched
        // again on every model emission.
        Glide.with(this@UserAccountActivity)
            .load(this)
            .apply(
                RequestOptions
                    .skipMemoryCacheOf(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .placeholder(R.drawable.ic_idfm_avatar_user_account)
                    .error(R.drawable.ic_idfm_avatar_user_account)
                    .circleCrop()
            )
            .addListener(
                object : RequestListener<Drawable> {
                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Returning false lets Glide put the drawable into the target itself.
                        return false
                    }

                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Hands the view model a localized message. Returning false afterwards
                        // still lets Glide show the error drawable.
                        viewModel.loadPhotoError(getString(R.string.nfc_idfm_navigoconnect_my_subscription_add_photo_error))
                        return false
                    }
                }
            )
            .into(binding.avatarImageview)
    }

    override fun onResume() {
        super.onResume()
        // Runs on each return to the foreground, including right after onCreate, so the fields
        // always reflect freshly loaded data.
        viewModel.loadInformations()
    }

    companion object {
        const val EXTRA_FROM_CATALOG = "fromCatalog"

        /**
         * Builds the launch intent and stores the flag under EXTRA_FROM_CATALOG.
         */
        fun intent(context: Context, fromCatalog: Boolean): Intent =
            Intent(context, UserAccountActivity::class.java).apply {
                putExtra(EXTRA_FROM_CATALOG, fromCatalog)
            }
    }
}
