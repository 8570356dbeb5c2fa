/*
 * Sets BulletCarouselView's mRecyclerView field to the view with id bullet_carousel_recycler_view
 * found under source, with a type check. unbind clears the field again.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public class BulletCarouselView_ViewBinding implements Unbinder {
    private BulletCarouselView target;

    public BulletCarouselView_ViewBinding(BulletCarouselView target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.bullet_carousel_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        BulletCarouselView target = this.target;
        // unbind can succeed only once. The target is cleared first, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
    }
}
