/*
 * Binds three required views from a layout whose root is a ConstraintLayout: a title text, an icon
 * image and a subtitle text. The views are exposed as public final fields. bind does the lookups
 * and null checks and casts the root. inflate creates the layout unattached, adds it to the parent
 * only when asked, and then binds the new view itself.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.common.IdRes;
import app.common.LayoutRes;

public final class ConstraintItemBinding implements ViewBinding {

    /**
     * Set only by bind, which casts its argument to ConstraintLayout, so getRoot can return the
     * narrower type.
     */
    @SuppressWarnings("FieldCanBeLocal") // used for binding
    private final ConstraintLayout rootView;

    public final AppCompatTextView title;
    public final AppCompatImageView icon;
    public final AppCompatTextView subtitle;

    private ConstraintItemBinding(
            final ConstraintLayout rootView,
            final AppCompatTextView title,
            final AppCompatImageView icon,
            final AppCompatTextView subtitle
    ) {
        this.rootView = rootView;
        this.title = title;
        this.icon = icon;
        this.subtitle = subtitle;
    }

    @NonNull
    public static ConstraintItemBinding bind(@NonNull final View rootView) {

        // Each lookup searches rootView's subtree, and a missing ID yields null rather than an
        // exception.
        int titleId = IdRes.title;
        AppCompatTextView title = rootView.findViewById(titleId);
        int iconId = IdRes.icon;
        AppCompatImageView icon = rootView.findViewById(iconId);
        int subtitleId = IdRes.subtitle;
        AppCompatTextView subtitle = rootView.findViewById(subtitleId);

        // Checks run title, icon, subtitle, and the first null view is reported by its resource
        // name. The cast of rootView is reached only after all three views were found, and it
        // throws ClassCastException when the root is not a ConstraintLayout.
        if (title != null) {
            if (icon != null) {
                if (subtitle != null)
                    return new ConstraintItemBinding(
                            (ConstraintLayout) rootView,
                            title,
                            icon,
                            subtitle
                    );
                else
                    throw new NullPointerException("Missing required view with ID: "
                            .concat(rootView.getResources().getResourceName(subtitleId)));
            }
            else
                throw new NullPointerException("Missing required view with ID: "
                        .concat(rootView.getResources().getResourceName(iconId)));
        }
        else
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(titleId)));
    }

    @NonNull
    public static ConstraintItemBinding inflate(
            @NonNull final LayoutInflater inflater,
            @NonNull final ViewGroup parent,
            final boolean attachToParent
    ) {
        // Passing parent with attachToParent false lets the inflater build layout params from
        // parent without adding the view. The addView below then decides attachment.
        View view = inflater.inflate(LayoutRes.constraintItem, parent, false);
        if (attachToParent)
            parent.addView(view);
        // Binds the inflated view rather than parent, so lookups stay inside this layout.
        return ConstraintItemBinding.bind(view);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
