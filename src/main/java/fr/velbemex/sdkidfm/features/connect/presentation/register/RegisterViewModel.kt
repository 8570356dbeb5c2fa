/*
 * Holds the sign-up form as one immutable Model. Each check method copies the model with one
 * field's new value and error, then passes the copy to update, which recomputes the submit button
 * state and posts it to the screen. Choosing a photo takes two steps: changePhoto creates a
 * temporary file uri and sends a PickPhoto action, then updateUserPhoto saves whichever image came
 * back and stores the uri it reads back. onRegisterRequest builds a RegisterFormEntity from the
 * current values, sends it on the IO dispatcher and turns the result into one-shot view actions.
 */
package fr.velbemex.sdkidfm.features.connect.presentation.register

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import fr.velbemex.sdkidfm.domain.account.connection.model.UserCredentials
import fr.velbemex.sdkidfm.domain.account.register.RegisterUseCase
import fr.velbemex.sdkidfm.domain.account.register.model.RegisterFormEntity
import fr.velbemex.sdkidfm.domain.account.register.model.RegisterResult
import fr.velbemex.sdkidfm.domain.account.userphoto.UserPhotoStatus
import fr.velbemex.sdkidfm.domain.account.userphoto.UserPhotoUseCase
import fr.velbemex.sdkidfm.domain.common.CheckEmailValidityUseCase
import fr.velbemex.sdkidfm.domain.common.ResultError
import fr.velbemex.sdkidfm.features.connect.R
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.model.CtaStatus
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.model.FormField
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.PhotoHelper
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Checks each field of the sign-up form as it is typed, lets the user pick a photo and sends the
 * form once every field is valid.
 */
class RegisterViewModel @Inject constructor(
    private val registerUseCase: RegisterUseCase,
    private val checkEmailValidityUseCase: CheckEmailValidityUseCase,
    private val photoHelper: PhotoHelper,
    private val userPhotoUseCase: UserPhotoUseCase,
) : ViewModel() {

    /**
     * Every check copies from currentModel, and mutableModel only mirrors it to observers, so a
     * read right after an update sees the new value before any posted value arrives.
     */
    private var currentModel = Model()
    private val mutableModel = MutableLiveData(currentModel)
    val model: LiveData<Model> = mutableModel
    private val viewActionEvent = SingleLiveEvent<ViewAction>()
    val viewAction: LiveData<ViewAction> = viewActionEvent

    /**
     * The photo is not among these six fields, so it never affects the button state.
     */
    private fun update(model: Model) {
        val fields = listOf(model.email, model.lastName, model.firstName, model.password, model.passwordConfirm, model.birthDate)
        // While a request is LOADING the status is kept as given, so field edits during the call
        // cannot re-enable the button. Otherwise the button is ENABLE only when all six fields are
        // valid, and one invalid field gives DISABLE.
        currentModel = if (model.ctaStatus == CtaStatus.LOADING) model
        else model.copy(ctaStatus = if (fields.all { it.valid }) CtaStatus.ENABLE else CtaStatus.DISABLE)
        // postValue lets update run from any thread. Observers receive the value later on the main
        // thread, and if several posts happen before then, only the last is delivered.
        mutableModel.postValue(currentModel)
    }

    fun checkEmail(email: String) {
        val error = if (checkEmailValidityUseCase.checkEmailValidity(email)) null else R.string.nfc_idfm_navigoconnect_email_error_regex
        update(currentModel.copy(email = FormField(email, error)))
    }

    fun checkLastName(lastName: String) = update(
        currentModel.copy(lastName = FormField(lastName, if (lastName.isBlank()) R.string.nfc_idfm_navigoconnect_my_subscription_lastname_error else null))
    )

    fun checkFirstName(firstName: String) = update(
        currentModel.copy(firstName = FormField(firstName, if (firstName.isBlank()) R.string.nfc_idfm_navigoconnect_my_subscription_firstname_error else null))
    )

    /**
     * The rules are those the password disclaimer lists: 8 characters or more, with an upper case
     * letter, a lower case letter, a digit and a special character.
     */
    fun checkPassword(password: String) {
        // All five rules must hold. A special character here is anything that is neither a letter
        // nor a digit, so a space counts. Example: "Abcdefg1" fails only the last rule, while
        // "Abcdef1!" passes.
        val valid = password.length >= 8 && password.any { it.isUpperCase() } && password.any { it.isLowerCase() } &&
            password.any { it.isDigit() } && password.any { !it.isLetterOrDigit() }
        // A confirmation that already has a value is checked again against the new password, so
        // changing the password turns a former match into an error. A confirmation with no value
        // yet is left as it is.
        val confirm = currentModel.passwordConfirm
        update(
            currentModel.copy(
                password = FormField(password, if (valid) null else R.string.nfc_idfm_register_password_error),
                passwordConfirm = if (confirm.value == null) confirm else confirmField(confirm.value, password)
            )
        )
    }

    /**
     * The comparison is against the stored password value. If that value is null, any typed
     * confirmation gets the error.
     */
    fun checkPasswordConfirm(passwordConfirm: String) =
        update(currentModel.copy(passwordConfirm = confirmField(passwordConfirm, currentModel.password.value)))

    /**
     * Both password checks share this, so the match rule lives in one place: equal strings clear
     * the error and anything else sets it.
     */
    private fun confirmField(passwordConfirm: String, password: String?) =
        FormField(passwordConfirm, if (passwordConfirm == password) null else R.string.nfc_idfm_register_password_confirm_error)

    fun checkBirthday(birthDate: String) = update(
        currentModel.copy(birthDate = FormField(birthDate, if (birthDate.isBlank()) R.string.nfc_idfm_navigoconnect_my_subscription_birthdate_error else null))
    )

    /**
     * Asks the screen to open the picker, with a temporary file the camera may write into.
     */
    fun changePhoto(context: Context) {
        // The authority is the package name followed by the .idfm.fileprovider suffix. It must
        // match a FileProvider that the app declares and that covers the temporary file, or
        // getUriForFile fails.
        val destinationUri = FileProvider.getUriForFile(context, context.packageName + ".idfm.fileprovider", photoHelper.tempFile())
        // This is stored without update because no form field changed. updateUserPhoto falls back
        // to this uri when it receives null.
        currentModel = currentModel.copy(userPhotoTmp = destinationUri)
        viewActionEvent.value = ViewAction.PickPhoto(destinationUri)
    }

    /**
     * A null uri means the camera wrote into the temporary file that changePhoto gave it.
     */
    fun updateUserPhoto(uri: Uri?) {
        viewModelScope.launch {
            // Saving and reading back the photo run on the IO dispatcher. The error action
            // therefore uses postValue, because this block runs off the main thread.
            val photoUri = withContext(Dispatchers.IO) {
                (uri ?: currentModel.userPhotoTmp)?.let { picked ->
                    val status = userPhotoUseCase.saveTmpUserPhoto(picked)
                    // A failed save sends an action only when it carries an error message. Either
                    // way, the uri shown next comes from getTmpUserPhoto, not from the picked uri.
                    if (status is UserPhotoStatus.Failure) {
                        status.error?.let { viewActionEvent.postValue(ViewAction.ErrorSavingPhoto(it)) }
                    }
                }
                // This read still runs when both uris are null and nothing was saved.
                userPhotoUseCase.getTmpUserPhoto()
            }
            // This is back on the main thread, and currentModel is read again here so that field
            // edits made while the photo was saving are kept.
            update(currentModel.copy(photoUri = photoUri))
        }
    }

    fun onRegisterRequest() {
        val form = currentModel
        // Missing values become empty strings. registerUseCase.validate decides whether the form
        // may be sent, and a rejected form returns with no state change and no action.
        val entity = RegisterFormEntity(
            email = form.email.value.orEmpty(),
            lastName = form.lastName.value.orEmpty(),
            firstName = form.firstName.value.orEmpty(),
            password = form.password.value.orEmpty(),
            passwordConfirm = form.passwordConfirm.value.orEmpty(),
            birthDate = form.birthDate.value.orEmpty(),
            dataCheck = ""
        )
        if (!registerUseCase.validate(entity)) return
        // The button moves to LOADING before the call, and update keeps LOADING as given, so only
        // the explicit reset after the call ends it.
        update(form.copy(ctaStatus = CtaStatus.LOADING))
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) { registerUseCase.register(entity) }
            // Passing ENABLE ends LOADING whatever the result. update then recomputes the real
            // status from the fields, so an invalid field still gives DISABLE.
            update(currentModel.copy(ctaStatus = CtaStatus.ENABLE))
            // Success sends the entity's email and password on in UserCredentials. For an API
            // error, the first description gets focus; an ApiErrors with no descriptions, and any
            // other error type, fall back to ServerError.
            when (result) {
                RegisterResult.Success ->
                    viewActionEvent.value = ViewAction.OnRedirectToSendMail(UserCredentials(entity.email, entity.password))
                is RegisterResult.Error -> viewActionEvent.value = when (val error = result.resultError) {
                    ResultError.NoConnection -> ViewAction.NoConnection
                    is ResultError.ApiErrors -> error.errorDescriptions.firstOrNull()
                        ?.let { ViewAction.FocusOnErrorMessage(it) } ?: ViewAction.ServerError
                    else -> ViewAction.ServerError
                }
            }
        }
    }

    sealed class ViewAction {
        data class OnRedirectToSendMail(val userCredentials: UserCredentials) : ViewAction()
        object ServerError : ViewAction()
        object NoConnection : ViewAction()
        data class FocusOnErrorMessage(val errorMessage: String) : ViewAction()
        /**
         * This is a plain class, so two PickPhoto actions with the same uri are still distinct
         * objects.
         */
        class PickPhoto(val destinationUri: Uri?) : ViewAction()
        data class ErrorSavingPhoto(val errorMessage: String) : ViewAction()
    }

    /**
     * Each FormField pairs the typed value with an optional error resource. photoUri is the
     * picture the screen shows, and userPhotoTmp is the camera target that changePhoto created.
     */
    data class Model(
        val ctaStatus: CtaStatus = CtaStatus.DISABLE,
        val email: FormField = FormField(),
        val lastName: FormField = FormField(),
        val firstName: FormField = FormField(),
        val password: FormField = FormField(),
        val passwordConfirm: FormField = FormField(),
        val birthDate: FormField = FormField(),
        val photoUri: Uri? = null,
        val userPhotoTmp: Uri? = null
    )
}
