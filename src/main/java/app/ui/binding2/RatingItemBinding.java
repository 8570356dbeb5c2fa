/*
 * Wraps five views of the rating item, found by ID in a fixed order, together with its root.
 * inflate builds the item from LayoutIds.ratingItemLayout without attaching it, attaches it only
 * when isHost is set, and then delegates to bind.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import app.ui.ids.LayoutIds;
import app.ui.ids.ViewIds;


/**
 * Binds the rating item's title, spaceComfortPrice, spaceComfortSwitch and detail views. The root must be a
 * RelativeLayout.
 */
public final class RatingItemBinding implements ViewBinding {

	@NonNull
	private final RelativeLayout root;

	private RatingItemBinding(@NonNull final RelativeLayout root,

							  @NonNull final TextView title,
							  @NonNull final LinearLayout layout,
							  @NonNull final TextView spaceComfortPrice,
							  @NonNull final SwitchCompat spaceComfortSwitch,
							  @NonNull final TextView detail) {
		this.root = root;
		this.title = title;
		this.spaceComfortPrice = spaceComfortPrice;
		this.spaceComfortSwitch = spaceComfortSwitch;
		this.detail = detail;
	}
	@NonNull
	@Override
	public RelativeLayout getRoot() {
		return root;
	}

	@NonNull
    public final TextView title;
	@NonNull
	public final TextView spaceComfortPrice;
	@NonNull
	public final SwitchCompat spaceComfortSwitch;
	@NonNull
	public final TextView detail;

    @NonNull
    public static RatingItemBinding bind(@NonNull final View rootView) {

        // textId is reassigned with each lookup, so it names the missing view when a null check
        // fails.
        int textId = ViewIds.ratingItemTitleId; {

        final TextView title = rootView.findViewById(textId);
        if (title != null) {

            // The LinearLayout found here must exist for bind to succeed; a missing one fails like
            // any other view.
            final LinearLayout spaceComfortPrice = rootView.findViewById(textId = ViewIds.ratingItemLayoutId);
            if (spaceComfortPrice != null) {

                            // This TextView, found by ratingItemSubtitleId, becomes the
                            // spaceComfortPrice field.
                            final TextView target = rootView.findViewById(textId = ViewIds.ratingItemSubtitleId);
                            if (target != null) {

                                final SwitchCompat spaceComfortSwitch = rootView.findViewById(textId = ViewIds.ratingItemToggleId);
                                if (spaceComfortSwitch != null) {

                                    final TextView detail = rootView.findViewById(textId = ViewIds.ratingItemDetailId);
                                    if (detail != null) {

                                        // Throws ClassCastException if the root is not a
                                        // RelativeLayout.
                                        return new RatingItemBinding((RelativeLayout) rootView,

                                                title, spaceComfortPrice, target, spaceComfortSwitch, detail);

            }   }   }   }   }   }

        final String resourceId = rootView.getResources().getResourceName(textId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceId));
    }





	@NonNull
    public static RatingItemBinding inflate(@NonNull final LayoutInflater

                                                    source, @Nullable final ViewGroup parent, final boolean isHost)

	{

        // attachToParent is false, so the returned view is the item's root and the parent only
        // supplies LayoutParams.
        final View inflater = source.inflate(LayoutIds.ratingItemLayout, parent, false);
        if (isHost) {
            // With isHost true the parent must not be null, or this call throws.
            parent.addView(inflater);
        }

        return bind(inflater);
    }


}
