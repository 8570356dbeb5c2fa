/*
 * Binds a layout whose root is itself a RadioGroup holding two radio buttons. bind casts the root
 * before any lookup and passes that same object as both rootView and radioGroup, so getRoot() and
 * radioGroup always refer to one view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.viewbinding.ViewBinding;

import app.res.LayoutIds;
import app.res.ResourceIds;

public final class RadioGroupBinding implements ViewBinding {

    private final RadioGroup rootView;

    public final RadioGroup radioGroup;

    /**
     * Filled from ResourceIds.radioFirstButton; viewCustomRadioButtonsNegativeButton comes from
     * ResourceIds.radioSecondButton.
     */
    public final RadioButton viewCustomRadioButtonsPositiveButton;

    public final RadioButton viewCustomRadioButtonsNegativeButton;

    private RadioGroupBinding(RadioGroup rootView, RadioGroup radioGroup, RadioButton firstRadioButton, RadioButton secondRadioButton) {
        this.rootView = rootView;
        this.radioGroup = radioGroup;
        this.viewCustomRadioButtonsPositiveButton = firstRadioButton;
        this.viewCustomRadioButtonsNegativeButton = secondRadioButton;
    }

    public static RadioGroupBinding bind(View rootView) {
        // Because the cast is the first step, a root that is not a RadioGroup throws
        // ClassCastException even when both buttons are present, and no missing-view message is
        // produced.
        RadioGroup radioGroup = (RadioGroup) rootView;
        int id = ResourceIds.radioFirstButton;
        RadioButton firstRadioButton = rootView.findViewById(id);
        if (firstRadioButton != null) {
            id = ResourceIds.radioSecondButton;
            RadioButton secondRadioButton = rootView.findViewById(id);
            if (secondRadioButton != null) {
                return new RadioGroupBinding(radioGroup, radioGroup, firstRadioButton, secondRadioButton);
            }
        }
        String missing = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missing));
    }

    public static RadioGroupBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // bind casts the inflated root directly, so the layout's top element must be a RadioGroup.
        // When attachToParent is true, parent must also be non-null for addView.
        View root = inflater.inflate(LayoutIds.layoutRadioGroup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public RadioGroup getRoot() {
        return rootView;
    }
}
