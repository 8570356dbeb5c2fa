/*
 * Binds a date-of-birth form built from a slashed date input, day, month and year containers, an
 * icon, input layouts and several text views. bind walks fourteen required lookups, each nested
 * inside the previous success, and builds the binding only at the innermost level; any miss drops
 * out of every block to a single throw. inflate works in merge style: it inflates straight into
 * the parent and binds the parent itself, so the parent becomes the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.velbemex.core.ui.components.ClearableInputEditText;
import com.velbemex.core.ui.components.SlashedDateOfBirthEditText;

import app.res.LayoutIds;
import app.res.ResourceIds;

import java.util.Objects;

public final class DateOfBirthFormBinding implements ViewBinding {

    /**
     * Kept as a plain View because it is whatever bind receives, which is the parent when inflate
     * is used; no cast is made.
     */
    private final View rootView;

    public final SlashedDateOfBirthEditText dateOfBirthInput;

    public final TextInputLayout dayInputLayout;

    public final TextInputLayout monthInputLayout;

    public final RelativeLayout dayContainer;

    public final ImageView dateIcon;

    public final RelativeLayout monthContainer;

    public final RelativeLayout yearContainer;

    public final TextView errorText;

    /**
     * Private, so instances come only from bind after all fourteen lookups have succeeded.
     */
    private DateOfBirthFormBinding(View rootView, SlashedDateOfBirthEditText dateOfBirthInput, TextInputLayout firstInputLayout, ClearableInputEditText firstInput, TextInputLayout dayInputLayout, ClearableInputEditText secondInput, TextInputLayout monthInputLayout, TextView headerText, RelativeLayout dayContainer, ImageView dateIcon, TextView labelText, RelativeLayout monthContainer, RelativeLayout yearContainer, TextView hintText, TextView errorText) {
        this.rootView = rootView;
        this.dateOfBirthInput = dateOfBirthInput;
        this.dayInputLayout = dayInputLayout;
        this.monthInputLayout = monthInputLayout;
        this.dayContainer = dayContainer;
        this.dateIcon = dateIcon;
        this.monthContainer = monthContainer;
        this.yearContainer = yearContainer;
        this.errorText = errorText;
    }

    /**
     * The id variable is reassigned just before each lookup, so at the throw it holds the id of
     * the first view that was not found. For example, if the first twelve lookups succeed and
     * hintText is absent, id equals ResourceIds.dateOfBirthHintText, the error view is never
     * searched, and the message ends with that resource's name.
     */
    public static DateOfBirthFormBinding bind(View rootView) {
        int id = ResourceIds.dateOfBirthInput;
        // findViewById searches the root and all its descendants. With the merge-style inflate,
        // these ids are therefore resolved across everything in the parent, not only across the
        // newly inflated children.
        SlashedDateOfBirthEditText dateOfBirthInput = rootView.findViewById(id);
        if (dateOfBirthInput != null) {
            id = ResourceIds.dateOfBirthFirstInputLayout;
            // This view must be present. If it is absent, bind throws with this id in the message.
            TextInputLayout firstInputLayout = rootView.findViewById(id);
            if (firstInputLayout != null) {
                id = ResourceIds.dateOfBirthFirstInput;
                ClearableInputEditText firstInput = rootView.findViewById(id);
                if (firstInput != null) {
                    id = ResourceIds.dateOfBirthDayInputLayout;
                    TextInputLayout dayInputLayout = rootView.findViewById(id);
                    if (dayInputLayout != null) {
                        id = ResourceIds.dateOfBirthSecondInput;
                        ClearableInputEditText secondInput = rootView.findViewById(id);
                        if (secondInput != null) {
                            id = ResourceIds.dateOfBirthMonthInputLayout;
                            TextInputLayout monthInputLayout = rootView.findViewById(id);
                            if (monthInputLayout != null) {
                                id = ResourceIds.dateOfBirthHeaderText;
                                TextView headerText = rootView.findViewById(id);
                                if (headerText != null) {
                                    id = ResourceIds.dateOfBirthDayContainer;
                                    RelativeLayout dayContainer = rootView.findViewById(id);
                                    if (dayContainer != null) {
                                        id = ResourceIds.dateOfBirthIcon;
                                        ImageView dateIcon = rootView.findViewById(id);
                                        if (dateIcon != null) {
                                            id = ResourceIds.dateOfBirthLabelText;
                                            TextView labelText = rootView.findViewById(id);
                                            if (labelText != null) {
                                                id = ResourceIds.dateOfBirthMonthContainer;
                                                RelativeLayout monthContainer = rootView.findViewById(id);
                                                if (monthContainer != null) {
                                                    id = ResourceIds.dateOfBirthYearContainer;
                                                    RelativeLayout yearContainer = rootView.findViewById(id);
                                                    if (yearContainer != null) {
                                                        id = ResourceIds.dateOfBirthHintText;
                                                        TextView hintText = rootView.findViewById(id);
                                                        if (hintText != null) {
                                                            id = ResourceIds.dateOfBirthErrorText;
                                                            TextView errorText = rootView.findViewById(id);
                                                            if (errorText != null) {
                                                                return new DateOfBirthFormBinding(rootView, dateOfBirthInput, firstInputLayout, firstInput, dayInputLayout, secondInput, monthInputLayout, headerText, dayContainer, dateIcon, labelText, monthContainer, yearContainer, hintText, errorText);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its resource name for the message, even though
        // the exception type is NullPointerException.
        String missing = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missing));
    }

    public static DateOfBirthFormBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // The check runs first because inflate with a null root returns the new view unattached.
        // bind(null) would then fail on findViewById with a less clear NullPointerException.
        Objects.requireNonNull(parent, "parent");
        // With a non-null root, this call attaches the inflated content to parent. The returned
        // view is ignored because bind is given parent directly.
        inflater.inflate(LayoutIds.layoutDateOfBirthForm, parent);
        return bind(parent);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
