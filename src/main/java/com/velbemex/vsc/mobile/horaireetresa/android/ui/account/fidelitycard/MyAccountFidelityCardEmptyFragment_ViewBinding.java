/*
 * Binds and clears the add button of MyAccountFidelityCardEmptyFragment. The constructor finds the
 * view by id and stores it in the fragment. unbind nulls that field and its own target, so calling
 * unbind a second time throws IllegalStateException.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.fidelitycard;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public class MyAccountFidelityCardEmptyFragment_ViewBinding implements Unbinder {
    private MyAccountFidelityCardEmptyFragment target;

    public MyAccountFidelityCardEmptyFragment_ViewBinding(MyAccountFidelityCardEmptyFragment target, View source) {
        this.target = target;

        // A missing or wrongly typed view fails here, at bind time, rather than on first use.
        target.mAddFidelityProgeramButton = Utils.findRequiredViewAsType(source, R.id.my_account_fidelity_card_empty_add, "field 'mAddFidelityProgeramButton'", Button.class);
    }

    @Override
    public void unbind() {
        MyAccountFidelityCardEmptyFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;

            target.mAddFidelityProgeramButton = null;
        }
    }
}
