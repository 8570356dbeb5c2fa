/*
 * Binds a review promotion layout whose root is a LinearLayout. It exposes the advantage icon, the
 * title and the website button. inflate builds the layout and passes the root to bind. bind
 * requires thirteen children, namely a container, several service texts and images, the title and
 * the button, and checks them in a fixed order. It constructs the binding only when all thirteen
 * are found, so the three public fields are non-null for any instance.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

/**
 * Of the thirteen views bind verifies, only three are kept as public fields.
 */
public final class MyTicketsReviewBinding implements ViewBinding {
    public final ImageView advantageIcon;
    public final TextView title;
    public final Button websiteButton;
    private final LinearLayout rootView;

    /**
     * Arguments arrive in the same order as the lookups in bind; advantageIcon takes the ninth
     * view and title the twelfth.
     */
    private MyTicketsReviewBinding(LinearLayout rootView, ConstraintLayout pushAvisConstraintLayoutContainer, ImageView pushAvisIncludedServicesAvis, ImageView pushAvisIncludedServicesBudget, TextView pushAvisIncludedServicesFidelity, TextView pushAvisIncludedServicesKeys, TextView pushAvisIncludedServicesModify, TextView pushAvisIncludedServicesPartnership, TextView pushAvisIncludedServicesTitle, ImageView pushAvisSncfPartenaireAdvantage, ImageView pushAvisSncfPartenaireCar, ImageView pushAvisSncfPartenairePicto, TextView pushAvisTitle, Button pushAvisWebsiteButton) {
        this.rootView = rootView;
        this.advantageIcon = pushAvisSncfPartenaireAdvantage;
        this.title = pushAvisTitle;
        this.websiteButton = pushAvisWebsiteButton;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Thirteen nested checks run in sequence; the first null ends the chain and only that view is
     * reported.
     */
    public static MyTicketsReviewBinding bind(View rootView) {
        // id is updated before every lookup so the exception can name the failing one. For
        // example, if the website button alone is missing, twelve lookups succeed, the thirteenth
        // returns null, and the message names push_avis_website_button.
        int id = R.id.push_avis_constraint_layout_container;
        // If the found view has another type, the cast throws ClassCastException instead of the
        // missing-view exception.
        ConstraintLayout view = (ConstraintLayout) rootView.findViewById(id);
        if (view != null) {
            id = R.id.push_avis_included_services_avis;
            ImageView view2 = (ImageView) rootView.findViewById(id);
            if (view2 != null) {
                id = R.id.push_avis_included_services_budget;
                ImageView view3 = (ImageView) rootView.findViewById(id);
                if (view3 != null) {
                    id = R.id.push_avis_included_services_fidelity;
                    TextView view4 = (TextView) rootView.findViewById(id);
                    if (view4 != null) {
                        id = R.id.push_avis_included_services_keys;
                        TextView view5 = (TextView) rootView.findViewById(id);
                        if (view5 != null) {
                            id = R.id.push_avis_included_services_modify;
                            TextView view6 = (TextView) rootView.findViewById(id);
                            if (view6 != null) {
                                id = R.id.push_avis_included_services_partnership;
                                TextView view7 = (TextView) rootView.findViewById(id);
                                if (view7 != null) {
                                    id = R.id.push_avis_included_services_title;
                                    TextView view8 = (TextView) rootView.findViewById(id);
                                    if (view8 != null) {
                                        id = R.id.push_avis_sncf_partenaire_advantage;
                                        ImageView view9 = (ImageView) rootView.findViewById(id);
                                        if (view9 != null) {
                                            id = R.id.push_avis_sncf_partenaire_car;
                                            ImageView view10 = (ImageView) rootView.findViewById(id);
                                            if (view10 != null) {
                                                id = R.id.push_avis_sncf_partenaire_picto;
                                                ImageView view11 = (ImageView) rootView.findViewById(id);
                                                if (view11 != null) {
                                                    id = R.id.push_avis_title;
                                                    TextView view12 = (TextView) rootView.findViewById(id);
                                                    if (view12 != null) {
                                                        id = R.id.push_avis_website_button;
                                                        Button view13 = (Button) rootView.findViewById(id);
                                                        // Reached only when the twelve earlier lookups all
                                                        // succeeded.
                                                        if (view13 != null) {
                                                            // The root must be a LinearLayout for this cast to
                                                            // succeed.
                                                            MyTicketsReviewBinding myTicketsReviewBinding = new MyTicketsReviewBinding((LinearLayout) rootView, view, view2, view3, view4, view5, view6, view7, view8, view9, view10, view11, view12, view13);
                                                            return myTicketsReviewBinding;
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
                }
            }
        }
        // The full package:type/entry name of the first missing view goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static MyTicketsReviewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the parent supplies layout params; the root is added below only
        // when attachToParent is true, and before bind runs.
        View root = inflater.inflate(R.layout.fragment_my_tickets_avis, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
