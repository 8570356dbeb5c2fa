/*
 * Looks up seven views by ID in a fixed order, searching the given view and its descendants. It
 * builds the binding only when every lookup finds a view. The first view not found ends the search
 * with a NullPointerException that names that view's resource.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.ui.ids.LayoutIds;
import app.ui.ids.ViewIds;

import java.util.Objects;



/**
 * The root is whatever view was passed to bind. inflate passes the parent, because the viewBradeLiaProposalContentLayout's
 * views are added straight into it.
 */
public final class QuoteLayoutBinding implements ViewBinding {

	@NonNull
	private final View root;

	private QuoteLayoutBinding(@NonNull final View

		root,

		final @NonNull ConstraintLayout viewBradeLiaProposalContentLayout,

		final @NonNull TextView title,
		final ImageView icon,
		final @NonNull TextView viewBradeLiaProposalPrice,

		final @NonNull View divider,

		final @NonNull SwitchCompat toggle,

		final @NonNull TextView viewBradeLiaProposalTitle) {

		this.root = root;
		this.viewBradeLiaProposalContentLayout = viewBradeLiaProposalContentLayout;
		this.title = title;
		this.icon = icon;
		this.viewBradeLiaProposalPrice = viewBradeLiaProposalPrice;
		this.divider = divider;
		this.toggle = toggle;
		this.viewBradeLiaProposalTitle = viewBradeLiaProposalTitle;
	}

	@NonNull
	@Override
	public View getRoot() {
		return root;
	}





	@NonNull
	public final ConstraintLayout viewBradeLiaProposalContentLayout;


    @NonNull
    public final TextView title;




    public final ImageView icon;





    @NonNull
    public final TextView viewBradeLiaProposalPrice;


    public final @NonNull
    View divider;
    @NonNull
    public final SwitchCompat toggle;

	@NonNull
	public final TextView viewBradeLiaProposalTitle;

    @NonNull
    public static QuoteLayoutBinding bind(@NonNull final View

                                                      rootView) {

        // viewId is updated inside each findViewById call, so when a null check fails it holds the
        // ID of the missing view.
        int
                viewId = ViewIds.quoteLayoutId; {
        final ConstraintLayout viewBradeLiaProposalContentLayout = rootView.findViewById(viewId);

        if (viewBradeLiaProposalContentLayout != null) {

            final TextView title = rootView.findViewById(viewId = ViewIds.quoteLayoutTitleId);

            if (title != null) {

                final ImageView icon = rootView.findViewById(viewId = ViewIds.quoteLayoutIconId);
                if (icon != null) {

                    final TextView viewBradeLiaProposalPrice = rootView.findViewById(viewId = ViewIds.quoteLayoutSubtitleId);
                    if (viewBradeLiaProposalPrice != null) {

                        final View divider = rootView.findViewById(viewId = ViewIds.quoteLayoutDividerId);
                        if (divider != null) {

                            final SwitchCompat toggle = rootView.findViewById(viewId = ViewIds.quoteLayoutToggleId);
                            if (toggle != null) {

                                final TextView viewBradeLiaProposalTitle = rootView.findViewById(viewId = ViewIds.quoteLayoutDetailId);
                                if (viewBradeLiaProposalTitle != null) {

                                    // No cast is needed because root is typed as View, so any view
                                    // containing all seven children can be bound.
                                    return new QuoteLayoutBinding(rootView,

                                            viewBradeLiaProposalContentLayout,

                                            title,
                                            icon,
                                            viewBradeLiaProposalPrice,
                                            divider,
                                            toggle,
                                            viewBradeLiaProposalTitle);

                }   }   }   }   }   }   }   }

    // Reached only after some lookup returned null.
    final String value = rootView.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(value));
}



    @NonNull
    public static QuoteLayoutBinding inflate(@NonNull final LayoutInflater source, @Nullable final ViewGroup parent) {

        // Fails early with a message naming the parameter. Without this check, inflate would
        // return the layout's own view unattached and bind would then be handed null.
        Objects.requireNonNull(parent, "parent");

        // The two-argument inflate attaches the layout to parent, and the returned view is
        // discarded. bind(parent) therefore searches every descendant of the parent, not just this
        // layout.
        source.inflate(LayoutIds.quoteLayout, parent);

        return bind(parent);
    }






}
