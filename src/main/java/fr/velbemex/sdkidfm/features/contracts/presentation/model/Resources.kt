/*
 * Bundles two drawable resource ids with two Intents; @Parcelize writes the Intents as nested
 * Parcelables.
 */
package fr.velbemex.sdkidfm.features.contracts.presentation.model

import android.content.Intent
import android.os.Parcelable
import androidx.annotation.DrawableRes
import kotlinx.parcelize.Parcelize

@Parcelize
data class Resources(
    @DrawableRes val image: Int,
    @DrawableRes val icon: Int,
    val cgvIntent: Intent,
    val accountIntent: Intent
) : Parcelable
