/*
 * Starts adding a file attachment to the SAV. onClickJoinFileListener asks PermissionHelper for
 * the read permission that suits the running OS version. It passes a callback that opens a file
 * picker through NavigationManager. Both helpers are field-injected, so injection must finish
 * before the click handler runs.
 */
package fr.velbemex.sdkidfm.features.sav.presentation.common

import android.Manifest
import android.app.Activity
import android.os.Build
import fr.velbemex.sdkidfm.features.sav.R
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.PermissionHelper
import javax.inject.Inject

/**
 * Helper to be able to add an attachment to the SAV.
 */
class PickAttachmentHelper
    @Inject
    constructor() {
        // This is lateinit, so reading it before injection throws
        // UninitializedPropertyAccessException.
        @Inject
        lateinit var navigationManager: NavigationManager

        @Inject
        lateinit var permissionHelper: PermissionHelper

        /**
         * Join file listener.
         *
         * @param activity Activity
         */
        fun onClickJoinFileListener(activity: Activity) {
            permissionHelper.requestPermissions(
                activity,
                {
                    // The picker is tagged with GET_FILE_REQUEST_CODE so its activity result can
                    // be matched. Its header text comes from string resources.
                    navigationManager.pickFile(
                        activity,
                        GET_FILE_REQUEST_CODE,
                        activity.resources.getString(R.string.nfc_idfm_sav_join_document_header_file),
                    )
                },
                CONTENT_PERMISSIONS_ALL_REQUEST_CODE,
                filePermissions(),
            )
        }

        companion object {
            const val GET_FILE_REQUEST_CODE = 73
            const val CONTENT_PERMISSIONS_ALL_REQUEST_CODE = 43

            fun filePermissions(): Array<String> {
                // On API 33 (TIRAMISU) and above, only READ_MEDIA_IMAGES is requested. Older
                // versions request READ_EXTERNAL_STORAGE instead.
                return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    arrayOf(Manifest.permission.READ_MEDIA_IMAGES)
                } else {
                    arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
                }
            }
        }
    }
