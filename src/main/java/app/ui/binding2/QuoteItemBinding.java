/*
 * Gives typed access to the four child views of a quote item whose root is a FrameLayout. inflate
 * builds the tree from LayoutIds.quoteItemLayout, optionally attaches it, and hands it to bind.
 * bind looks up each child by ID in a fixed order and builds the binding only if every lookup
 * succeeds.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.ui.ids.LayoutIds;
import app.ui.ids.ViewIds;


public final class QuoteItemBinding implements ViewBinding {

	@NonNull
	private final FrameLayout root;

	private QuoteItemBinding(@NonNull final FrameLayout

	root,

				@NonNull final TextView addBikesNbrBikes,
							@NonNull final LinearLayout addBikesNbrBikesContainer,
							@NonNull final ImageButton button,
							@NonNull final TextView addBikesSubmit) {

		this.root = root;
		this.addBikesNbrBikes = addBikesNbrBikes;
		this.addBikesNbrBikesContainer = addBikesNbrBikesContainer;
		this.button = button;
		this.addBikesSubmit = addBikesSubmit;
	}

	@NonNull
	@Override
	public FrameLayout getRoot() {
		return root;
	}

	@NonNull
	public final TextView addBikesNbrBikes;

	@NonNull
	public final LinearLayout addBikesNbrBikesContainer;

	@NonNull
	public final ImageButton button;
	@NonNull
	public final TextView addBikesSubmit;

    @NonNull
    public static QuoteItemBinding bind(@NonNull final View rootView) {

        // id is reassigned before each lookup, so after a failed lookup it still holds that view's
        // ID for the error message.
        int id = ViewIds.quoteItemTitleId;

        {
            final TextView addBikesNbrBikes = rootView.findViewById(id);
            if (addBikesNbrBikes != null) {

                id = ViewIds.quoteItemActionsId;

                final LinearLayout addBikesNbrBikesContainer = rootView.findViewById(id);
                if (addBikesNbrBikesContainer != null) {

                    id = ViewIds.quoteItemButtonId;

                    final ImageButton button = rootView.findViewById(id);
                    if (button != null) {

                        id = ViewIds.quoteItemSubtitleId;

                        final TextView addBikesSubmit = rootView.findViewById(id);
                        if (addBikesSubmit != null) {

                            // Throws ClassCastException if the root is not a FrameLayout, for
                            // example when bind is given a view from another layout.
                            return new QuoteItemBinding((FrameLayout) rootView,

                                    addBikesNbrBikes,
                                    addBikesNbrBikesContainer,
                                    button,
                                    addBikesSubmit);
            }   }   }   }   }

		final String resourceName = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


    @NonNull
    public static QuoteItemBinding inflate(@NonNull final LayoutInflater source, @Nullable final ViewGroup inflater,
													final boolean subject)
	{
        // attachToParent is false, so the item's own root is returned rather than the parent,
        // while the parent still supplies its LayoutParams.
        final View result = source.inflate(LayoutIds.quoteItemLayout, inflater, false);
        if (subject) {
            // With subject true the parent must not be null, or this call throws.
            inflater.addView(result);
        }

        return bind(result);
    }




	}
