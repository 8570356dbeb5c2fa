/*
 * Binds an existing view tree with a LinearLayout root; there is no inflate method here, so
 * callers must supply the view. bind runs six lookups in order: header container,
 * PrepareTravelView, detail container, primary button, separator, secondary button. It builds the
 * binding only if all six succeed; otherwise it throws a NullPointerException naming the first
 * absent id. Two of the exposed fields are nested bindings built from container views.
 */
package app.layoutbinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import aftersale.exchange.navigation.ViewIds;
import app.ui.binding.LinearLayoutButtonBinding;
import app.ui.binding.LinearRowBinding;
import com.velbemex.core.ui.components.SeparatorTextView;
import com.velbemex.core.ui.components.aftersale.PrepareTravelView;

public final class PrepareTravelBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * Nested binding built from the view at ViewIds.prepareTravelHeader.
     */
    public final LinearLayoutButtonBinding infoBlock;

    public final PrepareTravelView travelView;

    /**
     * Nested binding built from the view at ViewIds.prepareTravelInfoBlock. The infoBlock field
     * comes from prepareTravelHeader instead, so check the ids rather than the field names when
     * changing the layout.
     */
    public final LinearRowBinding detailLayout;

    public final AppCompatButton primaryButton;

    public final AppCompatButton secondaryButton;

    /**
     * bind passes the same cast root as both rootView and rootView2, and only the first is kept.
     * The SeparatorTextView is required by bind but is not stored in any field.
     */
    private PrepareTravelBinding(final LinearLayout rootView, final LinearLayoutButtonBinding infoBlock, final LinearLayout rootView2, final PrepareTravelView travelView, final LinearRowBinding detailLayout, final AppCompatButton primaryButton, final SeparatorTextView separatorTextView, final AppCompatButton secondaryButton) {
        this.rootView = rootView;
        this.infoBlock = infoBlock;
        this.travelView = travelView;
        this.detailLayout = detailLayout;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }

    /**
     * Example: the header is found but PrepareTravelView is absent, so id holds prepareTravelView
     * when the chain stops and that name is reported.
     */
    public static PrepareTravelBinding bind(final View view) {
        // id holds the view being looked up, so the error below names the first missing one
        int id = ViewIds.prepareTravelHeader;
        final View viewById = view.findViewById(id);
        if (viewById != null) {
            final LinearLayoutButtonBinding bind = LinearLayoutButtonBinding.bind(viewById);
            // The root is cast right after the infoBlock is found, so a root that is not a
            // LinearLayout throws ClassCastException before the later children are checked.
            final LinearLayout linearLayout = (LinearLayout) view;
            id = ViewIds.prepareTravelView;
            final PrepareTravelView prepareTravelView = (PrepareTravelView) view.findViewById(id);
            if (prepareTravelView != null) {
                id = ViewIds.prepareTravelInfoBlock;
                final View viewById2 = view.findViewById(id);
                if (viewById2 != null) {
                    // The nested binding is built before the primary button lookup, so an
                    // exception from LinearRowBinding.bind ends the method before the buttons and
                    // separator are checked.
                    final LinearRowBinding bind2 = LinearRowBinding.bind(viewById2);
                    id = ViewIds.prepareTravelPrimaryButton;
                    final AppCompatButton appCompatButton = (AppCompatButton) view.findViewById(id);
                    if (appCompatButton != null) {
                        id = ViewIds.prepareTravelSeparator;
                        final SeparatorTextView separatorTextView = (SeparatorTextView) view.findViewById(id);
                        if (separatorTextView != null) {
                            id = ViewIds.prepareTravelSecondaryButton;
                            final AppCompatButton appCompatButton2 = (AppCompatButton) view.findViewById(id);
                            if (appCompatButton2 != null) {
                                // Argument order matters: primaryButton and secondaryButton are
                                // both AppCompatButtons, so swapping them compiles but exchanges
                                // the two fields.
                                return new PrepareTravelBinding(linearLayout, bind, linearLayout, prepareTravelView, bind2, appCompatButton, separatorTextView, appCompatButton2);
                            }
                        }
                    }
                }
            }
        }
        final String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
