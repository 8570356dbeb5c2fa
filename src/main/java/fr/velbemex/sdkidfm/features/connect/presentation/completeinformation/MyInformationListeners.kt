package fr.velbemex.sdkidfm.features.connect.presentation.completeinformation

import android.net.Uri
import android.view.View
import android.view.View.VISIBLE
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import fr.velbemex.sdkidfm.features.connect.R
import fr.velbemex.sdkidfm.features.connect.presentation.common.photoPermissions

internal fun interface ModelObserver : Observer<MyInformationViewModel.Model>

internal fun interface ViewActionObserver : Observer<MyInformationViewModel.ViewAction?>

/**
 * Starts a photo change: tracked, then the photo permissions are asked for when missing (the
 * permission screen is tracked then); with all of them granted the view model offers the picker.
 */
internal class PhotoPickerHandler(private val activity: MyInformationActivity) {
    fun pickPhoto() {
        activity.myInformationTracker.trackEventMyInformationTakePhoto()
        if (!activity.permissionHelper.checkAllPermissionsGranted(photoPermissions())) {
            activity.photoPermissionTracker.trackScreen()
        }
        activity.permissionHelper.requestPermissions(
            activity,
            { activity.viewModel.changePhoto() },
            MyInformationActivity.PHOTO_PERMISSIONS_ALL_REQUEST_CODE,
            photoPermissions()
        )
    }
}

/**
 * The avatar starts a photo change. [index] tells the avatar's listener apart from others built
 * the same way; it does not change what a click does.
 */
internal class PhotoPickerClickListener(private val handler: PhotoPickerHandler, val index: Int) : View.OnClickListener {
    override fun onClick(v: View) = handler.pickPhoto()
}

/**
 * The "take again" link starts a new photo change.
 */
internal class TakePictureAgainClickListener(private val handler: PhotoPickerHandler) : View.OnClickListener {
    override fun onClick(v: View) = handler.pickPhoto()
}

/**
 * The validate button sends the information.
 */
internal class ValidateClickListener(private val activity: MyInformationActivity) : View.OnClickListener {
    override fun onClick(v: View) = activity.viewModel.validate(activity.myInformationTracker)
}

/**
 * Shows the picked photo in the avatar, with no cache so a photo rewritten at the same uri is
 * read again, and offers to take it again.
 */
internal fun UpdatePhotoBlock(activity: MyInformationActivity, photoUri: Uri) {
    Glide.with(activity)
        .load(photoUri)
        .apply(
            RequestOptions.skipMemoryCacheOf(true)
                .placeholder(R.drawable.ic_idfm_avatar)
                .error(R.drawable.ic_idfm_avatar)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .circleCrop()
        )
        .into(activity.binding.pictureAvatarImageview)
    activity.binding.takePictureAgainMyInformationTextview.visibility = VISIBLE
}
