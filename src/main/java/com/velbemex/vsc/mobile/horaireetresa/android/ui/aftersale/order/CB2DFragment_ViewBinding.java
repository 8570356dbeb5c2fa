/*
 * Binds six views from CB2DFragment's layout to its fields when constructed, and clears them in
 * unbind. Each lookup finds the view in source by id and fails if it is missing or of the wrong
 * type; the quoted string names the field in that error.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.aftersale.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.CoverPagerContainer;

public class CB2DFragment_ViewBinding implements Unbinder {

    private CB2DFragment target;

    @UiThread
    public CB2DFragment_ViewBinding(CB2DFragment target, View source) {
        this.target = target;
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.cb2d_tablayout, "field 'tabLayout'", TabLayout.class);
        target.tabLayoutShadow = Utils.findRequiredView(source, R.id.cb2d_tablayout_shadow, "field 'tabLayoutShadow'");
        target.outwardContainer = Utils.findRequiredViewAsType(source, R.id.cb2d_outward_pager_container, "field 'outwardContainer'", CoverPagerContainer.class);
        target.inwardContainer = Utils.findRequiredViewAsType(source, R.id.cb2d_inward_pager_container, "field 'inwardContainer'", CoverPagerContainer.class);
        target.outwardViewPager = Utils.findRequiredViewAsType(source, R.id.cb2d_outward_pager, "field 'outwardViewPager'", ViewPager.class);
        target.inwardViewPager = Utils.findRequiredViewAsType(source, R.id.cb2d_inward_pager, "field 'inwardViewPager'", ViewPager.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        // unbind may run only once. The target is cleared first, so a second call throws
        // IllegalStateException instead of touching the fragment again.
        CB2DFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tabLayout = null;
        target.tabLayoutShadow = null;
        target.outwardContainer = null;
        target.inwardContainer = null;
        target.outwardViewPager = null;
        target.inwardViewPager = null;
    }
}
