/*
 * Abstract text view that shows a tinted icon on its left and the label "x" plus a count, with an
 * accessibility description picked by that count. Subclasses supply the icon and the two
 * descriptions. The init block calls setColor and setNbPassenger, so these abstract methods run
 * while the subclass is still being constructed. Overrides must therefore rely only on context,
 * resources and nbPax, never on their own fields. Black is the starting tint and 0 the starting
 * count.
 */
package com.velbemex.core.ui.components.basket

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import app.res.DimenRes

abstract class PassengerCountView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                                            defStyleAttr: Int = -1) :
    AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * Last count passed to setNbPassenger. It is assigned before the description getters run, so
     * subclasses can read it inside them.
     */
    protected var nbPax: Int = 0

    abstract protected fun getPassengerDrawable(): Drawable

    abstract protected fun getContentDescriptionForOnePassenger(): CharSequence

    abstract protected fun getContentDescriptionForManyPassengers(): CharSequence

    /**
     * For example, 3 becomes "x3". Zero or negative values are shown unchanged.
     */
    private fun formatPaxLabel(count: Int): String {
        return "x" + count
    }

    init {
        setColor(ResourcesCompat.getColor(resources, android.R.color.black, null))
        setNbPassenger(0)
        compoundDrawablePadding = resources.getDimensionPixelSize(DimenRes.passenger_count_drawable_padding)
    }

    /**
     * A fresh drawable is fetched and mutated before tinting, so the tint does not spread to other
     * users of the same drawable state. The text color follows the tint.
     */
    fun setColor(@ColorInt color: Int) {
        val passengerPicto = DrawableCompat.wrap(getPassengerDrawable())
        DrawableCompat.setTint(passengerPicto.mutate(), color)
        setCompoundDrawablesWithIntrinsicBounds(passengerPicto, null, null, null)

        setTextColor(color)
    }

    fun setNbPassenger(nbPassenger: Int) {
        this.nbPax = nbPassenger
        text = formatPaxLabel(nbPassenger)
        // Only exactly 1 uses the singular description; 0, negatives and 2 or more use the plural
        // one.
        contentDescription = if (nbPax == 1)
            getContentDescriptionForOnePassenger()
        else
            getContentDescriptionForManyPassengers()
    }
}
