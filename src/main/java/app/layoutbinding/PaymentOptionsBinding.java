/*
 * Binds the payment_options layout, whose root must be a LinearLayout, to typed fields. Two of
 * those fields are nested bindings built from sub-views. bind checks eight ids in order. For the
 * first and second views it passes the found view to CheckboxItemBinding.bind before continuing.
 * Any absent id stops the checks and is reported in a NullPointerException.
 */
package app.layoutbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.R;

import com.velbemex.core.ui.widget.TopHeadedCardView;

public final class PaymentOptionsBinding implements ViewBinding {
    private final LinearLayout root;

    /**
     * Bound to the button with id button1.
     */
    public final AppCompatButton exchangeTravelSelectionContinue;

    /**
     * Built by CheckboxItemBinding.bind from the view with id first, so it covers that sub-tree
     * rather than a single widget.
     */
    public final CheckboxItemBinding exchangeTravelSelectionInward;

    public final FrameLayout firstContainer;

    /**
     * Built the same way from the view with id second.
     */
    public final CheckboxItemBinding exchangeTravelSelectionOutward;

    public final FrameLayout secondContainer;

    public final RecyclerView list;

    public final TopHeadedCardView card;

    /**
     * rootView2 holds the view with id button. bind requires it to exist, but no field keeps it.
     */
    private PaymentOptionsBinding(LinearLayout rootView, AppCompatButton exchangeTravelSelectionContinue,
            CheckboxItemBinding exchangeTravelSelectionInward, FrameLayout firstContainer,
            CheckboxItemBinding exchangeTravelSelectionOutward, FrameLayout secondContainer, RecyclerView list,
            AppCompatButton rootView2, TopHeadedCardView card) {
        this.root = rootView;
        this.exchangeTravelSelectionContinue = exchangeTravelSelectionContinue;
        this.exchangeTravelSelectionInward = exchangeTravelSelectionInward;
        this.firstContainer = firstContainer;
        this.exchangeTravelSelectionOutward = exchangeTravelSelectionOutward;
        this.secondContainer = secondContainer;
        this.list = list;
        this.card = card;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static PaymentOptionsBinding inflate(LayoutInflater inflater,
                                    ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params unless attachToParent is true. In that case
        // addView attaches the view, and parent must be non-null.
        View root = inflater.inflate(R.layout.payment_options, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PaymentOptionsBinding bind(View rootView) {
        // The id of the view being looked up, reported if it is missing.
        int id;
        // The checks run in order: button1, first, first_container, second, second_container,
        // items, button, card_view. For example, if first_container is absent, the break leaves id
        // at R.id.first_container, and the second sub-binding is never built.
        missingId: {
            id = R.id.button1;
            AppCompatButton exchangeTravelSelectionContinue = rootView.findViewById(id);
            if (exchangeTravelSelectionContinue == null) {
                break missingId;
            }

            id = R.id.first;
            View firstSectionView = rootView.findViewById(id);
            if (firstSectionView == null) {
                break missingId;
            }
            // Runs only after first is confirmed non-null. Its handling of missing ids inside that
            // sub-tree happens before the rest of this method continues.
            CheckboxItemBinding exchangeTravelSelectionInward = CheckboxItemBinding.bind(firstSectionView);

            id = R.id.first_container;
            FrameLayout firstContainer = rootView.findViewById(id);
            if (firstContainer == null) {
                break missingId;
            }

            id = R.id.second;
            View secondSectionView = rootView.findViewById(id);
            if (secondSectionView == null) {
                break missingId;
            }
            // Same as for first, and runs after first_container has been found.
            CheckboxItemBinding exchangeTravelSelectionOutward = CheckboxItemBinding.bind(secondSectionView);

            id = R.id.second_container;
            FrameLayout secondContainer = rootView.findViewById(id);
            if (secondContainer == null) {
                break missingId;
            }

            id = R.id.items;
            RecyclerView list = rootView.findViewById(id);
            if (list == null) {
                break missingId;
            }

            id = R.id.button;
            AppCompatButton rootView2 = rootView.findViewById(id);
            if (rootView2 == null) {
                break missingId;
            }

            id = R.id.card_view;
            TopHeadedCardView card = rootView.findViewById(id);
            if (card == null) {
                break missingId;
            }

            // The LinearLayout cast happens only once every id, including those behind both nested
            // bindings, has been found.
            return new PaymentOptionsBinding((LinearLayout) rootView, exchangeTravelSelectionContinue, exchangeTravelSelectionInward,
                    firstContainer, exchangeTravelSelectionOutward, secondContainer, list, rootView2, card);
        }
        // Only the first absent id is named in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
