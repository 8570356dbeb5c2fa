/*
 * Base card container that sets its own elevation and margin layout params from dimension
 * resources when built, so subclasses get the card styling without setting it in XML.
 */
package sncf.oui.bot.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import chat.bot.core.R

abstract class CardLayout(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : ConstraintLayout(
    context,
    attributeSet,
    defStyleAttr
) {

    init {
        val margin = resources.getDimensionPixelSize(R.dimen.bot_card_margin)
        elevation = resources.getDimension(R.dimen.bot_card_elevation)

        // The width comes from the card margin dimension, the height fills the parent, and only a
        // bottom margin is set.
        layoutParams = ViewGroup.MarginLayoutParams(
            margin,
            LayoutParams.MATCH_PARENT
        ).apply {
            setMargins(
                0,
                0,
                0,
                resources.getDimensionPixelSize(R.dimen.bot_card_bottom_margin)
            )
        }
    }
}
