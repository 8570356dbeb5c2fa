package fr.torrolix.mticketsdk.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import com.github.mmin18.widget.RealtimeBlurView
import com.google.gson.Gson
import fr.torrolix.mticketsdk.R
import fr.torrolix.mticketsdk.ui.redux.BaseReducerVM
import fr.torrolix.mticketsdk.ui.redux.BaseUiActivity
import fr.torrolix.mticketsdk.ui.ticketpresentation.TicketPresentationAction
import fr.torrolix.mticketsdk.ui.ticketpresentation.TicketPresentationReducerVM
import fr.torrolix.mticketsdk.ui.ticketpresentation.TicketPresentationState
import fr.torrolix.mticketsdk.ui.ticketpresentation.TicketProfileFragment
import fr.torrolix.mticketsdk.ui.ticketpresentation.TicketQRFragment
import fr.torrolix.signedticket.helper.JWTValidator
import fr.torrolix.ticket.signedticket.entities.EValidation
import fr.torrolix.ticket.signedticket.entities.EValidationBuilder
import fr.torrolix.ticket.signedticket.persistence.ImagePersistenceFactory
import fr.torrolix.ticket.signedticket.remote.ImageServiceFactory
import fr.torrolix.ticket.signedticket.repositories.ImageRepositoryFactory
import fr.torrolix.ticket.utils.logTag
import fr.torrolix.ticket.utils.toJson
import timber.log.Timber

@SuppressLint("Registered")
open class BaseTicketPresentationActivity : BaseUiActivity<
        TicketPresentationAction, TicketPresentationState, TicketPresentationReducerVM>() {

    /**
     * Finishes the Activity and returns a result code to the caller.
     *
     * @param resultCode The result code.
     */
    private fun finishWithCode(resultCode: TicketPresentationActivity.ResultCode) {
        setResult(resultCode.code)
        finish()
    }

    /**
     * Swaps the ticket profile fragment with the ticket QR fragment.
     */
    private fun onQRButtonPressed() {
        if (supportFragmentManager.findFragmentByTag(TicketQRFragment::class.java.simpleName) != null) return

        val fragment = TicketQRFragment.instance
        val tag = TicketQRFragment::class.java.simpleName
        // Pushing the ticket QR fragment in the place of the ticket profile fragment.
        val transaction = supportFragmentManager.findFragmentByTag(TicketProfileFragment::class.java.simpleName)
                ?.let {
                    supportFragmentManager.beginTransaction()
                        .setCustomAnimations(R.anim.mts__fade_enter, R.anim.mts__fade_exit)
                        .replace(R.id.mts__fragment_container, fragment, tag)
                        .addToBackStack(null)
                        .commit()
                }

        // Adding it in case the corresponding current fragment was not found.
        transaction ?: run {
            timber.log.Timber.e("${TicketProfileFragment::class.java.simpleName} not found!!")
            supportFragmentManager.beginTransaction()
                .setCustomAnimations(R.anim.mts__fade_enter, R.anim.mts__fade_exit)
                .add(R.id.mts__fragment_container, fragment, tag)
                .commit()
        }
    }

    /**
     * Finishes the current Activity when an error occurs because of wrong token.
     */
    private fun onTokenError(throwable: Throwable) {
        timber.log.Timber.e(throwable)
        finish()
    }

    private fun parseJwt(jwt: String?): EValidation? {
        if (jwt == null) return null
        val validator = JWTValidator(this)
        val jwtResult = validator.verify(jwt)
        return EValidationBuilder.parseValidationJson(jwtResult.payload)
    }

    /**
     * Called when the Activity is created to inject the image repository and the ticket data into the
     * ViewModel, then shows the ticket profile fragment on a first launch.
     *
     * @param savedInstanceState The bundle from the onCreate.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injecting the image repository configured with the remote service and the persistent layer.
        reducerViewModel().inject(
            ImageRepositoryFactory.getImageRepository(
                ImageServiceFactory.getImageService(this),
                ImagePersistenceFactory.getImagePersistence(this)
            )
        )

        val token = intent?.extras?.getString("token")
        val json = intent?.extras?.getString("json")
        val validation = if (token.isNullOrEmpty() && json.isNullOrEmpty()) {
            finishWithCode(TicketPresentationActivity.ResultCode.ERROR_EMPTY_PARAMETER)
            return
        } else {
            parseJwt(token) ?: (try {
                Gson().fromJson(json, EValidation::class.java)
            } catch (e: Exception) {
                timber.log.Timber.v(e)
                null
            }) ?: run {
                finishWithCode(TicketPresentationActivity.ResultCode.ERROR_INVALID_PARAMETER)
                return
            }
        }
        reducerViewModel().inject(validation)

        setTheme(R.style.MTS__Theme_MTicketSDK)
        setContentView(R.layout.mts__activity_ticket_presentation)

        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .setCustomAnimations(R.anim.mts__fade_in, R.anim.mts__fade_out)
                .add(R.id.mts__fragment_container, TicketProfileFragment.getInstance(),
                    TicketProfileFragment::class.java.simpleName)
                .commit()
        }
    }

    /**
     * Closes the Activity when the back stack is empty, otherwise pops the back stack.
     */
    @Suppress("DEPRECATION")
    override fun onBackPressed() {

        if (supportFragmentManager.backStackEntryCount == 0) {
            setResult(TicketPresentationActivity.ResultCode.RESULT_OK.code)
            finish()
        } else {
            supportFragmentManager.popBackStack()
        }
    }

    /*
     * Clears the secure flag and shows the blur overlay when the screen protector is enabled.
     */
    override fun onPause() {
        val isOsProtectorEnabled = resources.getBoolean(R.bool.ap_screen_protector)
        if (isOsProtectorEnabled) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
            findViewById<RealtimeBlurView>(R.id.blur_background_container).visibility = View.VISIBLE
        }
        super.onPause()
    }

    /**
     * Try to restore the ticket data if the activity has been torn down in background.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        val validation = savedInstanceState.getString("a definir")?.let { value ->
            try {
                Gson().fromJson(value, EValidation::class.java)
            } catch (e: Exception) {
                e.logTag("TorrolixPass")
                null
            }
        }

        validation?.let {
            reducerViewModel().inject(
                ImageRepositoryFactory.getImageRepository(
                    ImageServiceFactory.getImageService(this),
                    ImagePersistenceFactory.getImagePersistence(this)
                )
            )
            reducerViewModel().inject(it)
        } ?: (kotlin.run {
            timber.log.Timber.e("unable to restore state")
            finish()
        })

        super.onRestoreInstanceState(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()

        val isOsProtectorEnabled = resources.getBoolean(R.bool.ap_screen_protector)
        if (isOsProtectorEnabled) {
            window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
            findViewById<RealtimeBlurView>(R.id.blur_background_container).visibility = View.INVISIBLE
        }
    }

    /**
     * Called when this Activity need to be destroyed to be recreated later. Saves the current ticket data.
     *
     * @param outState The bundle to fill.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        val eValidation = reducerViewModel().eValidation
        val string = eValidation.toJson()
        outState.putString("a definir", string)
        super.onSaveInstanceState(outState)
    }

    override fun reducerViewModel(): TicketPresentationReducerVM =
        ViewModelProvider(this, BaseReducerVM.Factory).get(TicketPresentationReducerVM::class.java)

    /**
     * Subscriber of the reducer flow and manager of viewModel's [TicketPresentationState]. All the events send by this
     * ViewModel are handled here to provide actions and computations with fragments, UI elements, or others.
     *
     * @see [fr.torrolix.mticketsdk.ui.redux.BaseUiActivity.render]
     */
    override fun render(state: TicketPresentationState) {
        when (state) {
            is TicketPresentationState.OnProfileBackButtonPressed -> {
                onBackPressed()
            }
            is TicketPresentationState.OnQRButtonPressed -> {
                onQRButtonPressed()
            }
            is TicketPresentationState.OnQRBackButtonPressed -> {
                onBackPressed()
            }
            is TicketPresentationState.OnTokenError -> {
                onTokenError(state.throwable)
            }
            is TicketPresentationState.OnUnknownError -> {
                timber.log.Timber.e(state.throwable)
            }
            else -> Unit
        }
    }
}
