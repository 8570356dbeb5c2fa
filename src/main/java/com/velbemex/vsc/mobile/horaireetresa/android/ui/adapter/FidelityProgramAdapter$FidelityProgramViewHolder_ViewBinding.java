/*
 * Binds the name text and check mark view of a fidelity program row to the fields of
 * FidelityProgramAdapter.FidelityProgramViewHolder by id. On unbind it sets both back to null so
 * the holder no longer refers to those views.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public class FidelityProgramAdapter$FidelityProgramViewHolder_ViewBinding implements Unbinder {
    private FidelityProgramAdapter.FidelityProgramViewHolder target;

    @UiThread
    public FidelityProgramAdapter$FidelityProgramViewHolder_ViewBinding(FidelityProgramAdapter.FidelityProgramViewHolder target, View source) {
        this.target = target;

        target.mFidelityProgramNameTv = Utils.findRequiredViewAsType(source, R.id.fragment_fidelity_program_list_item_text, "field 'mFidelityProgramNameTv'", TextView.class);
        // The check mark needs no specific type, since the holder only toggles its visibility.
        target.mCheckImageView = Utils.findRequiredView(source, R.id.fragment_fidelity_program_list_item_image_check, "field 'mCheckImageView'");
    }

    @Override
    @CallSuper
    public void unbind() {
        FidelityProgramAdapter.FidelityProgramViewHolder target = this.target;
        // A second unbind fails with IllegalStateException because the first one already cleared
        // target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mFidelityProgramNameTv = null;
        target.mCheckImageView = null;
    }
}
