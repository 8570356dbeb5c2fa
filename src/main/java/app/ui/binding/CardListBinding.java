/*
 * Binds the card list layout whose root is a RelativeLayout and exposes its container, icon, list,
 * divider, title and action button. There are two entry points. bind accepts an already inflated
 * root, and inflate builds a fresh root and optionally adds it to a parent. Both end in the same
 * nine-step lookup, which fails on the first view it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.res.LayoutIds;
import app.res.ResourceIds;

/**
 * Binding for the card nppInfoIncludedServicesList layout, with a RelativeLayout root. bind requires nine views, but only
 * container, icon, nppInfoIncludedServicesList, divider, nppInfoIncludedServicesTitle and actionButton are kept. The cardListRelativeLayout,
 * cardListImage and cardListLinearLayout views must still be present.
 */
public final class CardListBinding implements ViewBinding {
    /**
     * Typed as RelativeLayout, so getRoot can return it without a cast. It is set from the view
     * handed to bind.
     */
    private final RelativeLayout rootView;

    public final Button actionButton;

    public final FrameLayout container;

    public final View divider;

    public final ImageView icon;

    /**
     * Filled from the view with ID cardListList.
     */
    public final RecyclerView nppInfoIncludedServicesList;

    /**
     * Filled from the view with ID cardListTitle.
     */
    public final TextView nppInfoIncludedServicesTitle;

    private CardListBinding(
            RelativeLayout relativeLayout,
            FrameLayout frameLayout,
            RelativeLayout relativeLayout2,
            ImageView imageView,
            ImageView imageView2,
            RecyclerView recyclerView,
            LinearLayout linearLayout,
            View view,
            TextView textView,
            Button button
    ) {
        this.rootView = relativeLayout;
        this.container = frameLayout;
        // icon takes the second ImageView, the one found under cardListIcon, and not the one found
        // under cardListImage.
        this.icon = imageView2;
        this.nppInfoIncludedServicesList = recyclerView;
        this.divider = view;
        this.nppInfoIncludedServicesTitle = textView;
        this.actionButton = button;
    }

    /**
     * Nine lookups run in a fixed order: container, relative layout, image, icon, list, linear
     * layout, divider, title, action button. i tracks the ID being tried, so the exception names
     * the first one missing. For example, if everything up to the divider is found but the title
     * is absent, the message carries cardListTitle's resource name.
     */
    public static CardListBinding bind(View view) {
        int i = ResourceIds.cardListContainer;
        FrameLayout frameLayout = view.findViewById(i);
        if (frameLayout != null) {
            i = ResourceIds.cardListRelativeLayout;
            RelativeLayout relativeLayout = view.findViewById(i);
            if (relativeLayout != null) {
                i = ResourceIds.cardListImage;
                ImageView imageView = view.findViewById(i);
                if (imageView != null) {
                    i = ResourceIds.cardListIcon;
                    ImageView imageView2 = view.findViewById(i);
                    if (imageView2 != null) {
                        i = ResourceIds.cardListList;
                        RecyclerView recyclerView = view.findViewById(i);
                        if (recyclerView != null) {
                            i = ResourceIds.cardListLinearLayout;
                            LinearLayout linearLayout = view.findViewById(i);
                            if (linearLayout != null) {
                                i = ResourceIds.cardListDivider;
                                View view2 = view.findViewById(i);
                                if (view2 != null) {
                                    i = ResourceIds.cardListTitle;
                                    TextView textView = view.findViewById(i);
                                    if (textView != null) {
                                        i = ResourceIds.cardListActionButton;
                                        Button button = view.findViewById(i);
                                        if (button != null) {
                                            // Casting the bound view to RelativeLayout throws
                                            // ClassCastException if the root is any other type.
                                            // That can happen only after all nine children have
                                            // been found.
                                            return new CardListBinding((RelativeLayout) view, frameLayout, relativeLayout, imageView, imageView2, recyclerView, linearLayout, view2, textView, button);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * The layout is inflated with attachToRoot false, so the parent can supply layout params
     * without the view being added yet. It is added only when z is true. A null viewGroup works
     * only while z is false.
     */
    public static CardListBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(LayoutIds.cardList, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
