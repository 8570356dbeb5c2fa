/*
 * Hosts the seat map screen. On creation it registers a metrics observer, attaches a
 * SeatMapFragment if none is set, and reads the segment id from the launching intent. When the
 * fragment reports its view ready, it builds a SeatMapPresenter2 from the serialized request extra
 * and the seat map URL resource. A filled seat map is returned with RESULT_OK, and back navigation
 * returns RESULT_CANCELED. Both results carry the segment id under the same extra key.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.proposals.seatmap

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.LifecycleCoroutineScope
import com.velbemex.core.model.proposal.train.SeatMapRequest
import com.velbemex.vsc.mobile.horaireetresa.android.R
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.BaseActivity
import com.velbemex.vsc.mobile.horaireetresa.android.ui.proposals.seatmap.model.SeatMap
import app.error.model.Destination

/** @suppress */
class SeatMapActivity : BaseActivity(), SeatMapFragment.Listener {

    /**
     * This stays empty until onCreate reads the intent, and it stays empty when the launching
     * intent has no segment id extra.
     */
    private var segmentId: String = ""

    override fun getHelperView(): Destination? = Destination.BACK

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(SeatMapMetricsObserver())

        addFragmentIfMissing()
        // Retrieve segment Id
        segmentId = intent.getStringExtra("INTENT_SEAT_MAP_SEGMENT_ID_KEY")
                ?: ""
    }

    private fun addFragmentIfMissing() {
        if (fragment == null) {
            setFragment(SeatMapFragment.newInstance())
        }
    }

    override fun onSeatMapFilled(filledSeatMap: SeatMap) {
        Intent().apply {
            putExtra("EXTRA_SELECTED_SEATS", filledSeatMap)
            putExtra("SEATMAP_SEGMENT_ID", this@SeatMapActivity.segmentId)
            setResult(Activity.RESULT_OK, this)
            finish()
        }
    }

    override fun onViewReady(view: SeatMapView, lifecycleScope: LifecycleCoroutineScope) {
        val seatMapRequest =
            intent.getSerializableExtra("INTENT_KEY_SEATMAP") as SeatMapRequest
        SeatMapPresenter2(view, lifecycleScope, seatMapRequest, getString(R.string.url_seatmap))
    }

    /**
     * Back navigation does not call super. It always finishes with RESULT_CANCELED, which is also
     * the path the fragment takes for a canceled seat map.
     */
    override fun onBackPressed() {
        Intent().apply {
            putExtra("SEATMAP_SEGMENT_ID", this@SeatMapActivity.segmentId)
            setResult(Activity.RESULT_CANCELED, this)
            finish()
        }
    }
}
