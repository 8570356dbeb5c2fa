/*
 * Bicycle variant of PassengerCountView, with a bicycle icon. Both accessibility descriptions use
 * the same bicycle_folded string with the count, so one bicycle and several bicycles are described
 * the same way. The !! throws if the drawable cannot be loaded.
 */
package com.velbemex.core.ui.components.basket

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import app.res.DrawableIds
import app.res.StringRes

class BicycleCountView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                                 defStyleAttr: Int = 0) : PassengerCountView(context, attrs, defStyleAttr) {

    override fun getPassengerDrawable(): Drawable = ContextCompat.getDrawable(context, DrawableIds.ic_bicycle)!!

    override fun getContentDescriptionForOnePassenger(): CharSequence =
        resources.getString(StringRes.bicycle_folded, nbPax.toString())

    override fun getContentDescriptionForManyPassengers(): CharSequence =
        resources.getString(StringRes.bicycle_folded, nbPax.toString())
}
