/*
 * Pages barcode ticket displays in a ViewPager. Each page is a view that AftersaleDisplayMapper
 * builds for the item's display mode, bound to the item with the adapter-wide showPrice and
 * showDetails flags, and added to the container. The view itself is the page key, so destroyItem
 * removes it and isViewFromObject compares by identity.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.aftersale.cb2d

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.display.AftersaleDisplayMapper
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.viewdata.Cb2dViewData

class CB2DPagerAdapter(private val context: Context, private val dataList: List<Cb2dViewData>, private val showPrice: Boolean, private val showDetails: Boolean) : PagerAdapter() {

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View?)
    }

    override fun getCount(): Int {
        return dataList.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val data = dataList[position]

        return AftersaleDisplayMapper.createDisplayHolder(context, data.displayMode)
            .also { it ->
                it.bind(data, showPrice, showDetails)
                container.addView(it)
            }
    }

    override fun isViewFromObject(view: View, item: Any): Boolean {
        return view === item
    }
}
