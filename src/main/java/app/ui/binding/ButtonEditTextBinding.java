/*
 * Finds four child views of the button-and-edit-text layout by ID and keeps typed references to
 * them, so callers use fields instead of repeated lookups. inflateInto inflates the layout
 * straight into a parent and passes that parent to bind. bind checks the IDs in a fixed order and
 * builds the binding only when every one resolves. Otherwise it throws a NullPointerException
 * naming the first missing ID. The root is whatever view bind received.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import app.res.LayoutIds;
import app.res.ResourceIds;

import java.util.Objects;

public final class ButtonEditTextBinding implements ViewBinding {
    private final View rootView;
    public final Button dateSelectorButton;
    public final ImageButton closeButton;
    /**
     * Holds the EditText found under editInputField.
     */
    public final EditText dateSelectorError;
    public final TextView dateSelectorHint;

    /**
     * The two-argument inflate attaches the inflated children to parent, so bind searches parent
     * and the binding's root is parent itself, not a new view. A null parent fails at once with a
     * message naming it.
     */
    public static ButtonEditTextBinding inflateInto(LayoutInflater inflater, ViewGroup parent) {
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(LayoutIds.buttonEditText, parent);
        return bind(parent);
    }

    private ButtonEditTextBinding(View rootView, Button confirmButton, ImageButton closeButton, EditText inputField, TextView errorView) {
        this.rootView = rootView;
        this.dateSelectorButton = confirmButton;
        this.closeButton = closeButton;
        this.dateSelectorError = inputField;
        this.dateSelectorHint = errorView;
    }

    public static ButtonEditTextBinding bind(View view) {
        // id is reassigned before each lookup, so after a failed check it still holds the ID that
        // was missing. For example, if the confirm and close buttons exist but editInputField does
        // not, the exception names editInputField's resource.
        int id = ResourceIds.editConfirmButton;
        Button confirmButton = view.findViewById(id);
        if (confirmButton != null) {
            id = ResourceIds.editCloseButton;
            ImageButton closeButton = view.findViewById(id);
            if (closeButton != null) {
                id = ResourceIds.editInputField;
                EditText inputField = view.findViewById(id);
                if (inputField != null) {
                    id = ResourceIds.editErrorText;
                    TextView errorView = view.findViewById(id);
                    if (errorView != null) {
                        return new ButtonEditTextBinding(view, confirmButton, closeButton, inputField, errorView);
                    }
                }
            }
        }

        String missing = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missing));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
