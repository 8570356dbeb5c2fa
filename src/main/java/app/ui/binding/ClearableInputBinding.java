/*
 * Binds the clearable input layout: an info icon, a ClearableInputEditText and the TextInputLayout
 * around it. inflateInto inflates the layout into a parent and then binds against that parent.
 * bind resolves three IDs in order and throws a NullPointerException naming the first it cannot
 * find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.android.material.textfield.TextInputLayout;
import com.velbemex.core.ui.components.ClearableInputEditText;

import androidx.viewbinding.ViewBinding;

import app.res.LayoutIds;
import app.res.ResourceIds;

import java.util.Objects;

public final class ClearableInputBinding implements ViewBinding {
    private final View rootView;
    public final ImageView bradeLiaInfo;
    public final ClearableInputEditText bradeLiaNumber;
    public final TextInputLayout bradeLiaNumberInput;

    /**
     * Parent must be non-null, since the layout is attached to it and it becomes the binding's
     * root.
     */
    public static ClearableInputBinding inflateInto(LayoutInflater inflater, ViewGroup parent) {
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(LayoutIds.clearableInput, parent);
        return bind(parent);
    }

    private ClearableInputBinding(View rootView, ImageView iconView, ClearableInputEditText inputField, TextInputLayout inputLayout) {
        this.rootView = rootView;
        this.bradeLiaInfo = iconView;
        this.bradeLiaNumber = inputField;
        this.bradeLiaNumberInput = inputLayout;
    }

    public static ClearableInputBinding bind(View view) {
        // Order is icon, input field, input layout. If only the layout is missing, id is
        // clearableInputLayout at the throw.
        int id = ResourceIds.clearableIcon;
        ImageView iconView = view.findViewById(id);
        if (iconView != null) {
            id = ResourceIds.clearableInputField;
            ClearableInputEditText inputField = view.findViewById(id);
            if (inputField != null) {
                id = ResourceIds.clearableInputLayout;
                TextInputLayout inputLayout = view.findViewById(id);
                if (inputLayout != null) {
                    return new ClearableInputBinding(view, iconView, inputField, inputLayout);
                }
            }
        }

        // getResourceName turns the failing ID into its resource name for the message.
        String missing = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missing));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
