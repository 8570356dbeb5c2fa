/*
 * Shows a MobileProposalViewModel's transport mode and travel class on a TextView. It follows the
 * same three cases as the proposal helpers: TGV Max, a train-and-coach mix, or the first transport
 * type, with icons from TravelMode.icon.
 */
package app.util

import android.content.Context
import android.widget.TextView
import app.R
import app.viewmodel.MobileProposalViewModel
import app.mobile.model.TravelMode

/**
 * Train plus bus or autocar gives true; a train alone or a coach alone gives false.
 */
fun MobileProposalViewModel.isBusAndTrain() =
    (transportTypes.contains(TravelMode.bus) || transportTypes.contains(TravelMode.autocar)) &&
            transportTypes.contains(TravelMode.train)

fun MobileProposalViewModel.showTransporters(textView: TextView) {
    // Tested before the mixed case, so TGV Max wins over a train-and-coach mix.
    if (isTGVMax) {
        textView.setText(R.string.tgv_max)
        textView.setCompoundDrawablesWithIntrinsicBounds(
            TravelMode.train.icon(textView.context),
            null,
            null,
            null
        )
    } else if (isBusAndTrain()) {
        textView.setCompoundDrawablesWithIntrinsicBounds(
            TravelMode.train.icon(textView.context),
            null,
            TravelMode.bus.icon(textView.context),
            null
        )
        textView.setText(R.string.train_coach)
    } else {
        // Requires a non-empty transportTypes; its first entry supplies both icon and label.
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
 * Unrecognized travel classes, including null, give null.
 */
fun MobileProposalViewModel.travelClassLabel(context: Context): CharSequence? =
    when (travelClass) {
        "FIRST" -> context.resources.getText(R.string.first_class)
        "SECOND" -> context.resources.getText(R.string.second_class)
        else -> null
    }
