/*
 * Binds an already inflated checkbox row, whose root must be a ConstraintLayout, to typed fields
 * for its checkbox, icon and two text views. Callers pass the row view to bind. bind checks four
 * child ids in a fixed order and throws NullPointerException naming the first one that is absent.
 */
package app.layoutbinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import aftersale.exchange.navigation.ViewIds;

public final class CheckboxItemBinding implements androidx.viewbinding.ViewBinding {

    private final ConstraintLayout rootView;

    private CheckboxItemBinding(
            ConstraintLayout constraintLayout,
            CheckBox exchangeDateCheckbox,
            ConstraintLayout constraintLayout2,
            AppCompatImageView appCompatImageView,
            AppCompatTextView appCompatTextView,
            AppCompatTextView appCompatTextView2) {
        this.rootView = constraintLayout;
        this.exchangeDateCheckbox = exchangeDateCheckbox;
        this.exchangeDateContent = constraintLayout2;
        this.iconView = appCompatImageView;
        // exchangeDateText holds the view found with checkboxItemTitle, and exchangeDateTime the
        // one found with checkboxItemSubtitle. iconView comes from checkboxItemIcon.
        this.exchangeDateText = appCompatTextView;
        this.exchangeDateTime = appCompatTextView2;
    }

    /**
     * id is reassigned before each lookup, so a missing child is reported by its own resource
     * name. The root is cast only after the checkbox has been found.
     */
    public static CheckboxItemBinding bind(View view) {
        int id = ViewIds.checkboxItemCheckBox;
        CheckBox exchangeDateCheckbox = (CheckBox) view.findViewById(id);
        if (exchangeDateCheckbox != null) {
            // Throws ClassCastException if the root is not a ConstraintLayout, but only once the
            // checkbox lookup has succeeded.
            ConstraintLayout constraintLayout = (ConstraintLayout) view;
            id = ViewIds.checkboxItemIcon;
            AppCompatImageView appCompatImageView = (AppCompatImageView) view.findViewById(id);
            if (appCompatImageView != null) {
                id = ViewIds.checkboxItemTitle;
                AppCompatTextView appCompatTextView = (AppCompatTextView) view.findViewById(id);
                if (appCompatTextView != null) {
                    id = ViewIds.checkboxItemSubtitle;
                    AppCompatTextView appCompatTextView2 = (AppCompatTextView) view.findViewById(id);
                    if (appCompatTextView2 != null) {
                        // The root is passed twice, so exchangeDateContent and rootView are the same object.
                        // Changing one changes the other.
                        return new CheckboxItemBinding(
                                constraintLayout,
                                exchangeDateCheckbox,
                                constraintLayout,
                                appCompatImageView,
                                appCompatTextView,
                                appCompatTextView2);
                    }
                }
            }
        }
        // Reached only when one of the four lookups returned null.
        throw new NullPointerException("Missing required view with ID: "
                .concat(view.getResources().getResourceName(id)));
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public final CheckBox exchangeDateCheckbox;
    public final ConstraintLayout exchangeDateContent;
    public final AppCompatImageView iconView;
    public final AppCompatTextView exchangeDateText;
    public final AppCompatTextView exchangeDateTime;
}
