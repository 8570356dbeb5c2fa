/*
 * Binds a passenger card rooted in a ConstraintLayout: three passenger component views, a
 * CardView, an action button and two divider views. bind resolves seven ids in order, nesting each
 * lookup under the previous success, so the first absent id is the one reported. The root is cast
 * only once all seven are found. inflate inflates against the parent without attaching, then adds
 * the result itself when asked.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velbemex.core.ui.components.booking.PassengerAgeRankView;
import com.velbemex.core.ui.components.booking.PassengerBradeLiaView;
import com.velbemex.core.ui.components.booking.PassengerFidelityProgramView;

import app.res.LayoutIds;
import app.res.ResourceIds;

public final class PassengerCardBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    public final PassengerAgeRankView ageRankView;

    public final PassengerBradeLiaView bradeLiaView;

    public final PassengerFidelityProgramView fidelityProgramView;

    public final AppCompatButton actionButton;

    /**
     * Typed as a plain View, so any view class under ResourceIds.passengerFirstDivider satisfies
     * the lookup; the same holds for secondDivider.
     */
    public final View firstDivider;

    public final View secondDivider;

    /**
     * Private, so instances come only from bind after all seven lookups have succeeded, and none
     * of the public fields is null.
     */
    private PassengerCardBinding(ConstraintLayout rootView, PassengerAgeRankView ageRankView, PassengerBradeLiaView bradeLiaView, PassengerFidelityProgramView fidelityProgramView, CardView cardView, AppCompatButton actionButton, View firstDivider, View secondDivider) {
        this.rootView = rootView;
        this.ageRankView = ageRankView;
        this.bradeLiaView = bradeLiaView;
        this.fidelityProgramView = fidelityProgramView;
        this.actionButton = actionButton;
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
    }

    public static PassengerCardBinding bind(View rootView) {
        int id = ResourceIds.passengerAgeRankView;
        // Assigning findViewById's result to a PassengerAgeRankView variable casts it. A view of
        // another class under this id therefore fails with ClassCastException instead of the
        // missing-view message.
        PassengerAgeRankView ageRankView = rootView.findViewById(id);
        if (ageRankView != null) {
            id = ResourceIds.passengerBradeLiaView;
            PassengerBradeLiaView bradeLiaView = rootView.findViewById(id);
            if (bradeLiaView != null) {
                id = ResourceIds.passengerFidelityProgramView;
                PassengerFidelityProgramView fidelityProgramView = rootView.findViewById(id);
                if (fidelityProgramView != null) {
                    // The card view must exist for bind to succeed; if it is absent, bind aborts
                    // with ResourceIds.passengerCardView in the message.
                    id = ResourceIds.passengerCardView;
                    CardView cardView = rootView.findViewById(id);
                    if (cardView != null) {
                        id = ResourceIds.passengerActionButton;
                        AppCompatButton actionButton = rootView.findViewById(id);
                        if (actionButton != null) {
                            id = ResourceIds.passengerFirstDivider;
                            View firstDivider = rootView.findViewById(id);
                            if (firstDivider != null) {
                                id = ResourceIds.passengerSecondDivider;
                                View secondDivider = rootView.findViewById(id);
                                if (secondDivider != null) {
                                    return new PassengerCardBinding((ConstraintLayout) rootView, ageRankView, bradeLiaView, fidelityProgramView, cardView, actionButton, firstDivider, secondDivider);
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if the three component views and the card are present but there is no
        // action button, id was last set to ResourceIds.passengerActionButton. The message names
        // that id, and neither divider is searched.
        String missing = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missing));
    }

    public static PassengerCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.layoutPassengerCard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
