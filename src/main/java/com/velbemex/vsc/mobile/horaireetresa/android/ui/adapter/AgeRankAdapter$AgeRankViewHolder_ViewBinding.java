/*
 * Binds the name text and the check mark view of an age rank row to the fields of
 * AgeRankAdapter.AgeRankViewHolder, and clears both on unbind.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public class AgeRankAdapter$AgeRankViewHolder_ViewBinding implements Unbinder {
    private AgeRankAdapter.AgeRankViewHolder target;

    @UiThread
    public AgeRankAdapter$AgeRankViewHolder_ViewBinding(AgeRankAdapter.AgeRankViewHolder target, View source) {
        this.target = target;

        target.mAgeRankNameTv = Utils.findRequiredViewAsType(source, R.id.fragment_agerank_list_item_text, "field 'mAgeRankNameTv'", TextView.class);
        // The check mark is kept as a plain View because the holder only changes its visibility.
        target.mCheckImageView = Utils.findRequiredView(source, R.id.fragment_agerank_list_item_image_check, "field 'mCheckImageView'");
    }

    @Override
    @CallSuper
    public void unbind() {
        AgeRankAdapter.AgeRankViewHolder target = this.target;
        // Calling unbind a second time throws, as the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mAgeRankNameTv = null;
        target.mCheckImageView = null;
    }
}
