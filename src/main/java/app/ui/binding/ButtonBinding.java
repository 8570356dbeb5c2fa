/*
 * Wraps a view that is itself a Button so callers can reach it through a ViewBinding; bind does no
 * child lookups.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;

import androidx.viewbinding.ViewBinding;

import java.util.Objects;

public final class ButtonBinding implements ViewBinding {
    private final Button root;
    public final Button viewTimePickerItemButton;

    private ButtonBinding(Button root, Button button) {
        this.root = root;
        this.viewTimePickerItemButton = button;
    }

    public static ButtonBinding bind(View rootView) {
        Objects.requireNonNull(rootView, "rootView");
        // Root and field are the same object, and a view that is not a Button fails the cast with
        // ClassCastException.
        return new ButtonBinding((Button) rootView, (Button) rootView);
    }

    @Override
    public Button getRoot() {
        return this.root;
    }
}
