/*
 * Outcome of photo writes: created, deleted, or failed with an optional message.
 */
package fr.velbemex.sdkidfm.domain.account.userphoto

sealed class UserPhotoStatus {

    object Created : UserPhotoStatus()
    data class Failure(val error: String? = null) : UserPhotoStatus()
    object Deleted : UserPhotoStatus()
}
