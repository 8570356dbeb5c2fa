/*
 * Binds a row layout with a title, left and right panels and a button, all of them required and
 * all kept as fields. As with the other merge-style bindings, inflate adds the layout to a
 * non-null parent and binds against that parent, so the parent becomes the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import app.res.LayoutIds;
import app.res.ResourceIds;

import java.util.Objects;

public final class ButtonRowBinding implements ViewBinding {
    private final View rootView;

    public final Button button;

    public final LinearLayout leftPanel;

    public final LinearLayout rightPanel;

    public final TextView title;

    private ButtonRowBinding(View view, TextView textView, LinearLayout linearLayout, LinearLayout linearLayout2, Button button2) {
        this.rootView = view;
        this.title = textView;
        this.leftPanel = linearLayout;
        this.rightPanel = linearLayout2;
        this.button = button2;
    }

    /**
     * Checks title, left panel, right panel and button in sequence, reassigning i before each
     * lookup. The thrown message therefore names the first absent view: if only rightPanel is
     * missing, i holds buttonRowRightPanel when the exception is built. findViewById searches the
     * whole subtree under view, so bind also works on a parent holding the merged children.
     */
    public static ButtonRowBinding bind(View view) {
        int i = ResourceIds.buttonRowTitle;
        TextView textView = view.findViewById(i);
        if (textView != null) {
            i = ResourceIds.buttonRowLeftPanel;
            LinearLayout linearLayout = view.findViewById(i);
            if (linearLayout != null) {
                i = ResourceIds.buttonRowRightPanel;
                LinearLayout linearLayout2 = view.findViewById(i);
                if (linearLayout2 != null) {
                    i = ResourceIds.buttonRowButton;
                    Button button2 = view.findViewById(i);
                    if (button2 != null) {
                        return new ButtonRowBinding(view, textView, linearLayout, linearLayout2, button2);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * The layout is attached immediately, not deferred. The result comes from bind(viewGroup), so
     * a missing child shows up here as the same NullPointerException that bind raises.
     */
    public static ButtonRowBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Objects.requireNonNull(viewGroup, "parent");
        layoutInflater.inflate(LayoutIds.buttonRow, viewGroup);
        return bind(viewGroup);
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
