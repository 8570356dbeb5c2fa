/*
 * Binds a layout whose root is a ConstraintLayout holding a text input field, its TextInputLayout
 * wrapper and a separator view. Callers pass the already inflated root to bind. bind casts the
 * root first, then requires the three children in order, and passes the same root object as both
 * the binding root and the container argument.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.velbemex.vsc.mobile.horaireetresa.android.R;

public final class KisAgentCpNumberBinding implements ViewBinding {
    public final TextInputEditText cpNumberInput;
    public final TextInputLayout cpNumberInputLayout;
    public final View cpNumberSeparator;
    private final ConstraintLayout rootView;

    /**
     * kisAgentCpNumberContainerID receives the same object as rootView in bind.
     */
    private KisAgentCpNumberBinding(ConstraintLayout rootView, ConstraintLayout kisAgentCpNumberContainerID, TextInputEditText cpNumberInput, TextInputLayout cpNumberInputLayout, View cpNumberSeparator) {
        this.rootView = rootView;
        this.cpNumberInput = cpNumberInput;
        this.cpNumberInputLayout = cpNumberInputLayout;
        this.cpNumberSeparator = cpNumberSeparator;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static KisAgentCpNumberBinding bind(View rootView) {
        // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
        // ClassCastException even if all children exist.
        ConstraintLayout kisAgentCpNumberContainerID = (ConstraintLayout) rootView;
        int id = R.id.kis_agent_cp_number_input_edit_text;
        TextInputEditText view = (TextInputEditText) rootView.findViewById(id);
        if (view != null) {
            id = R.id.kis_agent_cp_number_input_layout;
            TextInputLayout view2 = (TextInputLayout) rootView.findViewById(id);
            if (view2 != null) {
                id = R.id.kis_agent_cp_number_separator;
                // The separator is read as a plain View, so any view type with this ID meets the
                // check.
                View view3 = rootView.findViewById(id);
                if (view3 != null) {
                    // The root is passed twice, once as the binding root and once as the
                    // container.
                    KisAgentCpNumberBinding kisAgentCpNumberBinding = new KisAgentCpNumberBinding(kisAgentCpNumberContainerID, kisAgentCpNumberContainerID, view, view2, view3);
                    return kisAgentCpNumberBinding;
                }
            }
        }
        // Reports the first missing child by its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
