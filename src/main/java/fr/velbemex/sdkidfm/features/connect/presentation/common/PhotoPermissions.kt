package fr.velbemex.sdkidfm.features.connect.presentation.common

import android.Manifest

/**
 * The permissions a photo change asks for: the camera, and the storage the picker reads from.
 */
fun photoPermissions(): Array<String> =
    arrayOf(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
