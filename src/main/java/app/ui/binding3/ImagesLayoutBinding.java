/*
 * Verifies that a RelativeLayout-rooted layout contains three images, an inner RelativeLayout
 * container and a text label, and keeps the root for getRoot. bind looks up all five views and
 * checks them in order. It throws a NullPointerException naming the first missing ID. The class
 * offers only bind, so callers pass in a view that is already inflated.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.common.IdRes;

public final class ImagesLayoutBinding implements ViewBinding {

    /**
     * The same object bind received, cast to RelativeLayout.
     */
    @SuppressWarnings("FieldCanBeLocal") // used for binding
    private final RelativeLayout rootView;

    /**
     * Reached only from bind, after all five views have been confirmed present.
     */
    private ImagesLayoutBinding(
            final RelativeLayout rootView,
            final ImageView image1,
            final ImageView image2,
            final ImageView image3,
            final RelativeLayout container,
            final TextView label,
            final RelativeLayout root
    ) {
        this.rootView = rootView;
    }

    @NonNull
    public static ImagesLayoutBinding bind(@NonNull final View rootView) {

        // Each lookup searches rootView and its descendants and yields null when the ID is absent.
        int image1Id = IdRes.image1;
        ImageView image1 = rootView.findViewById(image1Id);
        int image2Id = IdRes.image2;
        ImageView image2 = rootView.findViewById(image2Id);
        int image3Id = IdRes.image3;
        ImageView image3 = rootView.findViewById(image3Id);

        int containerId = IdRes.container;
        RelativeLayout container = rootView.findViewById(containerId);
        int labelId = IdRes.label;
        TextView label = rootView.findViewById(labelId);

        // Checks run image1, image2, image3, container, label. For example, with image2 and label
        // both absent, the message names image2. getResourceName formats the ID as
        // package:type/entry.
        if (image1 != null) {
            if (image2 != null) {
                if (image3 != null) {
                    if (container != null) {
                        // The RelativeLayout casts run only once every check has passed, and they
                        // throw ClassCastException when the root has another type.
                        if (label != null)
                            return new ImagesLayoutBinding(
                                    (RelativeLayout) rootView,
                                    image1,
                                    image2,
                                    image3,
                                    container,
                                    label,
                                    (RelativeLayout) rootView
                            );
                        else
                            throw new NullPointerException("Missing required view with ID: "
                                    .concat(rootView.getResources().getResourceName(labelId)));
                    }
                    else
                        throw new NullPointerException("Missing required view with ID: "
                                .concat(rootView.getResources().getResourceName(containerId)));
                }
                else
                    throw new NullPointerException("Missing required view with ID: "
                            .concat(rootView.getResources().getResourceName(image3Id)));
            }
            else
                throw new NullPointerException("Missing required view with ID: "
                        .concat(rootView.getResources().getResourceName(image2Id)));
        }
        else
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(image1Id)));
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        // Returns the root bind received.
        return rootView;
    }
}
