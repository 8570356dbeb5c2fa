/*
 * Binds the view_button_frame layout into an existing parent. inflateInto adds the layout's views
 * to parent, then bind searches parent for a header view, six text views, an action button, an
 * icon and a frame layout. The header, button and frame become fields. The binding root is the
 * view handed to bind, which after inflateInto is parent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import app.ui.R;

import java.util.Objects;

public final class ViewButtonFrameBinding implements ViewBinding {
    private final View root;
    public final AppCompatButton actionButton;
    public final FrameLayout frameLayout;
    public final View headerView;

    /**
     * The constructor receives every looked-up view in bind's order and stores the header, action
     * button and frame layout alongside the root.
     */
    private ViewButtonFrameBinding(View root, View headerView, TextView firstText, TextView secondText, TextView thirdText, AppCompatButton actionButton, TextView fourthText, TextView fifthText, ImageView iconImage, FrameLayout frameLayout, TextView sixthText) {
        this.root = root;
        this.headerView = headerView;
        this.actionButton = actionButton;
        this.frameLayout = frameLayout;
    }

    public static ViewButtonFrameBinding bind(View rootView) {
        // Lookups run header, three texts, button, two texts, icon, frame, then the sixth text,
        // and i holds the current ID. For example, a layout missing only the icon ends with i
        // equal to R.id.view_button_frame_icon and that resource name in the message.
        int i = R.id.view_button_frame_header;
        // The header is fetched as a plain View, so a view of any type with this ID passes, while
        // the other lookups cast to their widget types.
        View headerView = rootView.findViewById(i);
        if (headerView != null) {
            i = R.id.view_button_frame_first_text;
            TextView firstText = (TextView) rootView.findViewById(i);
            if (firstText != null) {
                i = R.id.view_button_frame_second_text;
                TextView secondText = (TextView) rootView.findViewById(i);
                if (secondText != null) {
                    i = R.id.view_button_frame_third_text;
                    TextView thirdText = (TextView) rootView.findViewById(i);
                    if (thirdText != null) {
                        i = R.id.view_button_frame_action_button;
                        AppCompatButton actionButton = (AppCompatButton) rootView.findViewById(i);
                        if (actionButton != null) {
                            i = R.id.view_button_frame_fourth_text;
                            TextView fourthText = (TextView) rootView.findViewById(i);
                            if (fourthText != null) {
                                i = R.id.view_button_frame_fifth_text;
                                TextView fifthText = (TextView) rootView.findViewById(i);
                                if (fifthText != null) {
                                    i = R.id.view_button_frame_icon;
                                    ImageView iconImage = (ImageView) rootView.findViewById(i);
                                    if (iconImage != null) {
                                        i = R.id.view_button_frame_frame;
                                        FrameLayout frameLayout = (FrameLayout) rootView.findViewById(i);
                                        if (frameLayout != null) {
                                            i = R.id.view_button_frame_sixth_text;
                                            TextView sixthText = (TextView) rootView.findViewById(i);
                                            if (sixthText != null) {
                                                // Reached only when all ten children are found.
                                                // rootView is kept as the root without any cast, so
                                                // any View subtype is accepted here.
                                                return new ViewButtonFrameBinding(rootView, headerView, firstText, secondText, thirdText, actionButton, fourthText, fifthText, iconImage, frameLayout, sixthText);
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
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    public static ViewButtonFrameBinding inflateInto(LayoutInflater inflater, ViewGroup parent) {
        Objects.requireNonNull(parent, "parent");
        // The two-argument inflate attaches to parent and returns it, so bind receives parent.
        // findViewById then walks parent's subtree and returns the first view with each ID.
        inflater.inflate(R.layout.view_button_frame, parent);
        return bind(parent);
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
