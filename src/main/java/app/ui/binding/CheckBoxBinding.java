/*
 * Binds a check-box row made of a title, an icon, a subtitle, the check box itself, an info button
 * and a container. inflateInto inflates the layout into a non-null parent and passes the parent to
 * bind. bind looks up six IDs in sequence and constructs the binding only if every one is found.
 * Five of those views are exposed as fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.res.LayoutIds;
import app.res.ResourceIds;

import java.util.Objects;

public final class CheckBoxBinding implements ViewBinding {
    private final View rootView;
    public final TextView deliveryModeItemNameText;
    public final ImageView iconView;
    public final TextView deliveryModeItemContentText;
    public final AppCompatCheckBox deliveryModeItemRadioBtn;
    public final ImageButton infoButton;

    /**
     * Two-argument inflate attaches to parent, so getRoot later returns parent rather than a
     * separate inflated view.
     */
    public static CheckBoxBinding inflateInto(LayoutInflater inflater, ViewGroup parent) {
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(LayoutIds.checkBox, parent);
        return bind(parent);
    }

    private CheckBoxBinding(View rootView, TextView titleView, ImageView iconView, TextView subtitleView, AppCompatCheckBox checkBox, ImageButton infoButton, ConstraintLayout constraintLayout) {
        this.rootView = rootView;
        // deliveryModeItemNameText receives the view under checkBoxTitle and
        // deliveryModeItemContentText the one under checkBoxSubtitle. deliveryModeItemRadioBtn
        // receives the AppCompatCheckBox.
        this.deliveryModeItemNameText = titleView;
        this.iconView = iconView;
        this.deliveryModeItemContentText = subtitleView;
        this.deliveryModeItemRadioBtn = checkBox;
        this.infoButton = infoButton;
    }

    public static CheckBoxBinding bind(View view) {
        int id = ResourceIds.checkBoxTitle;
        TextView titleView = view.findViewById(id);
        if (titleView != null) {
            id = ResourceIds.checkBoxIcon;
            ImageView iconView = view.findViewById(id);
            if (iconView != null) {
                id = ResourceIds.checkBoxSubtitle;
                TextView subtitleView = view.findViewById(id);
                if (subtitleView != null) {
                    id = ResourceIds.checkBox;
                    AppCompatCheckBox checkBox = view.findViewById(id);
                    if (checkBox != null) {
                        id = ResourceIds.checkBoxInfoButton;
                        ImageButton infoButton = view.findViewById(id);
                        if (infoButton != null) {
                            // The container is the last required lookup. Its absence makes bind
                            // throw even though none of the binding's fields refer to it.
                            id = ResourceIds.checkBoxContainer;
                            ConstraintLayout constraintLayout = view.findViewById(id);
                            if (constraintLayout != null) {
                                return new CheckBoxBinding(view, titleView, iconView, subtitleView, checkBox, infoButton, constraintLayout);
                            }
                        }
                    }
                }
            }
        }

        // Reached on any failed check. id names the first missing view, for example
        // checkBoxInfoButton when the four earlier lookups succeeded.
        String missing = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missing));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
