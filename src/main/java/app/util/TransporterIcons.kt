/*
 * Helpers that show a proposal's transport modes, icons and travel class on a TextView.
 * showTransporters picks one of three layouts: the TGV Max label with a train icon, a
 * train-and-coach label with an icon on each side, or else the label and icon of the first
 * transport type. Icons come from TravelMode.icon, which picks the coach drawable for bus or
 * autocar and the train drawable for any other mode. It then tints the drawable white.
 */
package app.util

import android.content.Context
import android.graphics.Color
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.drawable.DrawableCompat
import app.R
import app.mobile.model.MobileProposal2
import app.mobile.model.ProposalSegment2
import app.mobile.model.TravelMode

/*
    TransporterLogos
 */
fun TravelMode.icon(context: Context) =
    AppCompatResources.getDrawable(
        context,
        if (this == TravelMode.bus || this == TravelMode.autocar) R.drawable.ic_coach_24 else R.drawable.ic_train_24
    )?.let {
        DrawableCompat.wrap(it)
    }?.apply {
        setTint(Color.WHITE)
    }

/**
 * True only when the types include a train and at least one of bus or autocar; for example [train,
 * autocar] gives true, and [bus] alone gives false.
 */
fun MobileProposal2.isBusAndTrain() =
    (transportTypes.contains(TravelMode.bus) || transportTypes.contains(TravelMode.autocar)) &&
            transportTypes.contains(TravelMode.train)

fun MobileProposal2.showTransporters(textView: TextView) {
    // Checked first, so a TGV Max proposal shows its own label even when it also mixes train and
    // coach.
    if (isTGVMax) {
        textView.setText(R.string.tgv_max)
        textView.setCompoundDrawablesWithIntrinsicBounds(
            TravelMode.train.icon(textView.context),
            null,
            null,
            null
        )
    } else if (isBusAndTrain()) {
        // The train icon goes in the left slot and the coach icon in the right slot, around the
        // train_coach text.
        textView.setCompoundDrawablesWithIntrinsicBounds(
            TravelMode.train.icon(textView.context),
            null,
            TravelMode.bus.icon(textView.context),
            null
        )
        textView.setText(R.string.train_coach)
    } else {
        // Needs transportTypes to hold at least one entry; only the first one is shown.
        textView.setCompoundDrawablesWithIntrinsicBounds(
            transportTypes[0].icon(textView.context),
            null,
            null,
            null
        )
        textView.text = transportTypes[0].label
    }
}

/**
 * FIRST and SECOND map to localized labels; any other value, null included, gives null.
 */
fun MobileProposal2.travelClassLabel(context: Context): CharSequence? =
    when (travelClass) {
        "FIRST" -> context.resources.getText(R.string.first_class)
        "SECOND" -> context.resources.getText(R.string.second_class)
        else -> null
    }


/**
 * Same mapping for a single segment, but an unknown class gives an empty label instead of null.
 */
fun ProposalSegment2.travelClassLabel(context: Context): CharSequence =
    when ( travelClass ) {
        "FIRST" -> context.resources.getText( R.string.first_class )
        "SECOND" -> context.resources.getText( R.string.second_class )
        else -> ""
    }
