/*
 * Builds intents for the connect feature's screens and starts them from whichever Activity the
 * caller passes in. The class keeps no state, so one injected instance can serve any activity.
 * Most methods start the target and then call slideInTransition on the same activity so that the
 * animation applies to that start. goToSav, goToUserAccountInformation and pickImage skip the
 * transition. goToSavPurchaseProof starts nothing itself and only shows a dialog whose buttons go
 * to SavYesListener and SavNoListener. goToMyInformation, goToUserAccount and pickImage use
 * startActivityForResult, so the result comes back to the calling activity under the request code
 * it passed.
 */
package fr.velbemex.sdkidfm.features.connect.presentation.common

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Parcelable
import android.provider.MediaStore
import androidx.appcompat.app.AlertDialog
import fr.velbemex.sdkidfm.domain.account.connection.model.UserCredentials
import fr.velbemex.sdkidfm.domain.purchase.model.PurchasedContract
import fr.velbemex.sdkidfm.features.connect.R
import fr.velbemex.sdkidfm.features.connect.presentation.completeinformation.MyInformationActivity
import fr.velbemex.sdkidfm.features.connect.presentation.explanation.ExplanationActivity
import fr.velbemex.sdkidfm.features.connect.presentation.purchase.history.PurchaseHistoryActivity
import fr.velbemex.sdkidfm.features.connect.presentation.purchase.history.PurchaseHistoryDetailActivity
import fr.velbemex.sdkidfm.features.connect.presentation.register.SendMailRegisterActivity
import fr.velbemex.sdkidfm.features.connect.presentation.useraccount.UserAccountActivity
import fr.velbemex.sdkidfm.features.connect.presentation.useraccount.edituseraccountbirthdate.EditUserAccountBirthDateActivity
import fr.velbemex.sdkidfm.features.connect.presentation.useraccount.edituseraccountemail.EditUserAccountEmailActivity
import fr.velbemex.sdkidfm.features.connect.presentation.useraccount.edituseraccountfirstname.EditUserAccountFirstNameActivity
import fr.velbemex.sdkidfm.features.connect.presentation.useraccount.edituseraccountlastname.EditUserAccountLastNameActivity
import fr.velbemex.sdkidfm.features.connect.presentation.userproof.UserProofActivity
import fr.velbemex.sdkidfm.libraries.actions.Actions
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.WebViewActivity
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions.slideInTransition
import javax.inject.Inject

/**
 * Starts the screens of the connect feature.
 */
class NavigationManager @Inject constructor() {

    fun goToAccountDeletion(callingActivity: Activity) {
        // The page address comes from a string resource shown in WebViewActivity, so changing the
        // target page means editing that resource rather than this code.
        val itemUrl = callingActivity.getString(R.string.sdkidfm_nfc_navigo_account_deletion)
        val intent = WebViewActivity.intent(callingActivity, itemUrl)
        callingActivity.startActivity(intent)
        callingActivity.slideInTransition()
    }

    fun goToAnchor(callingActivity: Activity, exitSdk: Boolean = false) {
        // exitSdk defaults to false and is handed to Actions.openAnchorIntent unchanged.
        val anchorIntent = Actions.openAnchorIntent(callingActivity, exitSdk)
        callingActivity.startActivity(anchorIntent)
        callingActivity.slideInTransition()
    }

    fun goToEditBirthdate(callingActivity: Activity) {
        val intent = EditUserAccountBirthDateActivity.intent(callingActivity)
        callingActivity.startActivity(intent)
        callingActivity.slideInTransition()
    }

    fun goToEditEmail(callingActivity: Activity) {
        val intent = EditUserAccountEmailActivity.intent(callingActivity)
        callingActivity.startActivity(intent)
        callingActivity.slideInTransition()
    }

    fun goToEditFirstName(callingActivity: Activity) {
        val intent = EditUserAccountFirstNameActivity.intent(callingActivity)
        callingActivity.startActivity(intent)
        callingActivity.slideInTransition()
    }

    fun goToEditLastName(callingActivity: Activity) {
        val intent = EditUserAccountLastNameActivity.intent(callingActivity)
        callingActivity.startActivity(intent)
        callingActivity.slideInTransition()
    }

    fun goToExplication(callingActivity: Activity) {
        val intent = ExplanationActivity.intent(callingActivity)
        callingActivity.startActivity(intent)
        callingActivity.slideInTransition()
    }

    fun goToMyInformation(callingActivity: Activity, requestCode: Int) {
        val intent = MyInformationActivity.intent(callingActivity)
        // The calling activity must handle the result under the requestCode it supplied.
        callingActivity.startActivityForResult(intent, requestCode)
        callingActivity.slideInTransition()
    }

    fun goToPurchaseHistory(callingActivity: Activity) {
        val intent = PurchaseHistoryActivity.intent(callingActivity)
        callingActivity.startActivity(intent)
        callingActivity.slideInTransition()
    }

    fun goToPurchaseHistoryDetail(callingActivity: Activity, contract: PurchasedContract) {
        val intent = PurchaseHistoryDetailActivity.intent(callingActivity, contract)
        callingActivity.startActivity(intent)
        callingActivity.slideInTransition()
    }

    fun goToSav(callingActivity: Activity) {
        val savIntent: Intent = Actions.openSavIntent(callingActivity)
        // Unlike most methods here, this one starts the screen without a slide transition.
        callingActivity.startActivity(savIntent)
    }

    fun goToSavPurchaseProof(callingActivity: Activity) {
        // Every text in the dialog is read from resources. Any navigation after a choice happens
        // in the two listeners, which receive callingActivity.
        AlertDialog.Builder(callingActivity)
            .setTitle(callingActivity.getString(R.string.nfc_idfm_sav_list_problem_justificatif))
            .setMessage(callingActivity.getString(R.string.nfc_idfm_sav_other_popup_message))
            .setPositiveButton(
                callingActivity.getString(R.string.nfc_idfm_sav_other_popup_yes),
                SavYesListener(callingActivity)
            )
            .setNegativeButton(
                callingActivity.getString(R.string.nfc_idfm_sav_other_popup_no),
                SavNoListener(callingActivity)
            )
            .show()
    }

    fun goToSendMailRegister(callingActivity: Activity, userCredentials: UserCredentials) {
        callingActivity.startActivity(SendMailRegisterActivity.intent(callingActivity, userCredentials))
        callingActivity.slideInTransition()
    }

    /**
     * requestCode defaults to 0. Android delivers a result for any code of 0 or more, so callers
     * that omit it still get one with code 0.
     */
    fun goToUserAccount(callingActivity: Activity, fromCatalog: Boolean = false, requestCode: Int = 0) {
        val intent = UserAccountActivity.intent(callingActivity, fromCatalog)
        callingActivity.startActivityForResult(intent, requestCode)
        callingActivity.slideInTransition()
    }

    fun goToUserAccountInformation(callingActivity: Activity) {
        // This opens the same screen as goToUserAccount with fromCatalog set to true, but it
        // expects no result and skips the slide transition.
        val intent = UserAccountActivity.intent(callingActivity, true)
        callingActivity.startActivity(intent)
    }

    fun goToUserProof(callingActivity: Activity) {
        val intent = UserProofActivity.intent(callingActivity)
        callingActivity.startActivity(intent)
        callingActivity.slideInTransition()
    }

    /**
     * Opens a chooser whose main action picks an openable image, with camera capture offered as an
     * extra entry. Whichever path the user takes, the outcome returns to activity under
     * activityRequestCode.
     */
    fun pickImage(activity: Activity, activityRequestCode: Int, chooserTitle: String, destinationUri: Uri?) {
        val pickPhoto = Intent(Intent.ACTION_GET_CONTENT).apply {
            // The wildcard type lets providers match broadly, and EXTRA_MIME_TYPES below then
            // narrows the accepted formats to the ones in imageMimeTypes.
            type = "image/*"
            addCategory(Intent.CATEGORY_OPENABLE)
            // This asks content providers to return only data already on the device.
            putExtra(Intent.EXTRA_LOCAL_ONLY, true)
            putExtra(Intent.EXTRA_MIME_TYPES, imageMimeTypes)
        }

        // The capture target is only set when a camera app can handle the intent
        val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE).also { cameraIntent ->
            cameraIntent.resolveActivity(activity.packageManager)?.also {
                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, destinationUri)
            }
        }

        val chooserIntent = Intent.createChooser(pickPhoto, chooserTitle).apply {
            // The camera intent is added as an extra choice beside the apps that handle pickPhoto.
            // When resolveActivity returned null it is still added, just without EXTRA_OUTPUT.
            putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf<Parcelable>(cameraIntent))
        }
        activity.startActivityForResult(chooserIntent, activityRequestCode)
    }

    companion object {
        /**
         * These are the only formats requested from the picker. Camera captures are not filtered
         * by this list.
         */
        private val imageMimeTypes = arrayOf("image/jpeg", "image/png")
    }
}
