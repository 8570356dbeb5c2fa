/*
 * Human variant of PassengerCountView with a passenger icon. A count of exactly 1 gets a fixed
 * sentence without a number. Any other count, including 0, goes into the plural string, for
 * example "3".
 */
package com.velbemex.core.ui.components.basket

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import app.res.DrawableIds
import app.res.StringRes

class HumanPassengerCountView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                                        defStyleAttr: Int = 0) : PassengerCountView(context, attrs, defStyleAttr) {

    override fun getPassengerDrawable(): Drawable = ContextCompat.getDrawable(context, DrawableIds.ic_passenger)!!

    override fun getContentDescriptionForOnePassenger(): CharSequence =
        resources.getString(StringRes.one_human_passenger_accessibility)

    override fun getContentDescriptionForManyPassengers(): CharSequence =
        resources.getString(StringRes.many_human_passengers_accessibility, nbPax.toString())
}
