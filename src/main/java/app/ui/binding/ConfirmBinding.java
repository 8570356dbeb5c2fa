/*
 * Binds a confirmation layout with three text views under a LinearLayout root. bind looks them up
 * in a fixed order and keeps the current lookup's id in one variable, so a failed lookup produces
 * a message naming exactly that view. inflate builds the layout unattached and then adds it to the
 * parent on request.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.velbemex.core.ui.components.finalization.ConfirmNoPaddingTextView;

import app.res.LayoutIds;
import app.res.ResourceIds;

public final class ConfirmBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final TextView confirmThankMessageText;

    /**
     * The view with id ResourceIds.confirmText must be a ConfirmNoPaddingTextView or a subclass.
     * Assigning findViewById's result to this type casts it, so a plain TextView there throws
     * ClassCastException.
     */
    public final ConfirmNoPaddingTextView confirmThankCancellationMessageText;

    public final TextView footerText;

    private ConfirmBinding(LinearLayout rootView, TextView titleText, ConfirmNoPaddingTextView confirmText, TextView footerText) {
        this.rootView = rootView;
        this.confirmThankMessageText = titleText;
        this.confirmThankCancellationMessageText = confirmText;
        this.footerText = footerText;
    }

    public static ConfirmBinding bind(View rootView) {
        // The order fixes the error message: title, then confirmText, then footer. For example, if
        // the title exists but the confirmText view does not, id still equals
        // ResourceIds.confirmText when control reaches the throw, and the footer is never
        // searched.
        int id = ResourceIds.confirmTitleText;
        TextView titleText = rootView.findViewById(id);
        if (titleText != null) {
            id = ResourceIds.confirmText;
            ConfirmNoPaddingTextView confirmText = rootView.findViewById(id);
            if (confirmText != null) {
                id = ResourceIds.confirmFooterText;
                TextView footerText = rootView.findViewById(id);
                if (footerText != null) {
                    return new ConfirmBinding((LinearLayout) rootView, titleText, confirmText, footerText);
                }
            }
        }
        String missing = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missing));
    }

    public static ConfirmBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.layoutConfirm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
