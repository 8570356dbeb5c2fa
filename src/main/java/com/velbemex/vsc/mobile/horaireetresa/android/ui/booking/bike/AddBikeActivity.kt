/*
 * Hosts the bike choice screen. It tints the base parent layout and adds a tab layout backed by a
 * two-page pager of bike fragments. When the unfolded-bike fragment reports a choice, it returns
 * RESULT_OK with an empty intent and closes.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.booking.bike

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.velbemex.vsc.mobile.horaireetresa.android.R
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.BaseActivity

class AddBikeActivity : BaseActivity(), AddUnfoldedBikeFragment.Listener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val ctx = this
        val layout = parentLayout
        layout.setBackgroundColor(ContextCompat.getColor(ctx, R.color.background))
        val bikeTabLayout = BikeTabLayout(ctx)
        bikeTabLayout.setup(BikePagerAdapter(supportFragmentManager))

        layout.addView(bikeTabLayout)
    }

    override fun onUnfoldedBikeChosen() {
        setResult(Activity.RESULT_OK, Intent())
        finish()
    }

}
