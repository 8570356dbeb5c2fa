package com.velbemex.vsc.mobile.horaireetresa.android.ui.helper

import android.content.Context
import android.widget.ImageView
import com.velbemex.vsc.mobile.horaireetresa.android.R
import com.velbemex.vsc.mobile.horaireetresa.android.bean.PetTraveler
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Traveler
import com.velbemex.vsc.mobile.horaireetresa.android.ui.util.PhotoUtils

/**
 * Shows a traveler's picture on the traveler cards.
 */
object PassengerHelper {

    /**
     * The traveler's picture, read back from its stored file when it is not loaded yet; without one, the default
     * pet or human avatar. With [thumbnail] the picture is scaled to the default thumbnail size.
     */
    fun displayAvatar(context: Context, traveler: Traveler, imageView: ImageView, thumbnail: Boolean) {
        if (traveler.avatar == null && traveler.avatarFileName != null) {
            traveler.avatar = PhotoUtils.getBitmapFromStorage(traveler.avatarFileName, context)
        }
        val avatar = traveler.avatar
        when {
            avatar == null -> imageView.setImageResource(
                    if (traveler is PetTraveler) R.drawable.default_pet_a else R.drawable.default_avatar)
            thumbnail -> {
                val size = context.resources.getDimensionPixelSize(R.dimen.default_thumbnail_size)
                imageView.setImageBitmap(PhotoUtils.getAsThumbnail(avatar, size, size))
            }
            else -> imageView.setImageBitmap(avatar)
        }
    }
}
