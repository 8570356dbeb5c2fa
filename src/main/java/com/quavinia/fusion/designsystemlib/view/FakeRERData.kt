/*
 * Supplies a private sample TransportationSegment that maps each Format to a fixed list of
 * ViewItems, mixing drawable-resource icons and plain text, so one segment can be shown at three
 * levels of detail.
 */
package com.quavinia.fusion.designsystemlib.view

import com.quavinia.fusion.designsystemlib.R
import com.quavinia.fusion.designsystemlib.utils.IconData

/**
 * Example transportation segment showcasing `ViewItem.Icon` drawable inputs.
 */
private class FakeRERData : TransportationSegment {
    /**
     * The when has no else branch, so it covers every Format value, and each call builds a new
     * list.
     */
    override fun toViewItems(format: Format): List<ViewItem> = when (format) {
        Format.SHORT -> {
            listOf(
                ViewItem.Icon(
                    data = IconData.DrawableResId(R.drawable.ds_placeholder_transporter_stif_rer),
                    contentDescription = "RER",
                ),
                ViewItem.Icon(
                    data = IconData.DrawableResId(R.drawable.ds_placeholder_transporter_stif_rer_line_a),
                ),
            )
        }

        // INTERMEDIATE repeats the SHORT icons and then appends one text item.
        Format.INTERMEDIATE -> {
            listOf(
                ViewItem.Icon(
                    data = IconData.DrawableResId(R.drawable.ds_placeholder_transporter_stif_rer),
                    contentDescription = "RER",
                ),
                ViewItem.Icon(
                    data = IconData.DrawableResId(R.drawable.ds_placeholder_transporter_stif_rer_line_a),
                ),
                ViewItem.Text("NELY — Train long"),
            )
        }

        // LONG drops both icons and gives a single text item instead.
        Format.LONG -> {
            listOf(
                ViewItem.Text("RER A — NELY — Train long"),
            )
        }
    }
}
