/*
 * Binds the account business-code screen, whose root is a ConstraintLayout. It exposes the
 * activated card, the creation card, the help message, the registered code view and the
 * missing-typeface message. inflate builds R.layout.fragment_my_account_business_code and hands
 * the root to bind. bind looks up the five children in a fixed order and constructs the binding
 * only when every one is present, so all public fields are non-null once a binding exists.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velbemex.core.ui.components.BusinessCodeAdvantagesView;
import com.velbemex.core.ui.components.discountcodes.AddDiscountCodeView;
import com.velbemex.core.ui.widget.messages.MessageView;
import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.RegisteredBusinessCodeView;

public final class FragmentMyAccountBusinessCodeBinding implements ViewBinding {
    public final CardView activatedCard;
    public final AddDiscountCodeView creationCard;
    public final BusinessCodeAdvantagesView helpMessage;
    public final MessageView missingTypefaceMessage;
    public final RegisteredBusinessCodeView registeredView;
    private final ConstraintLayout rootView;

    /**
     * Each argument is stored in its field one to one; the missing-typeface message comes last in
     * both the constructor and the lookup order.
     */
    private FragmentMyAccountBusinessCodeBinding(ConstraintLayout rootView, CardView fragmentMyAccountBusinessCodeCardActivated, AddDiscountCodeView fragmentMyAccountBusinessCodeCardCreation, BusinessCodeAdvantagesView fragmentMyAccountBusinessCodeHelpMessage, RegisteredBusinessCodeView fragmentMyAccountBusinessCodeRegisteredView, MessageView fragmentMyAccountCompanyCodeMissingTypeface) {
        this.rootView = rootView;
        this.activatedCard = fragmentMyAccountBusinessCodeCardActivated;
        this.creationCard = fragmentMyAccountBusinessCodeCardCreation;
        this.helpMessage = fragmentMyAccountBusinessCodeHelpMessage;
        this.registeredView = fragmentMyAccountBusinessCodeRegisteredView;
        this.missingTypefaceMessage = fragmentMyAccountCompanyCodeMissingTypeface;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * A null rootView fails with NullPointerException at the first lookup, before any ID check.
     */
    public static FragmentMyAccountBusinessCodeBinding bind(View rootView) {
        // id is reassigned before each lookup, so when a view is absent id holds that view's ID.
        // For example, if the registered view is missing, the first three lookups succeed and the
        // exception names fragment_my_account_business_code_registered_view.
        int id = R.id.fragment_my_account_business_code_card_activated;
        // A view with the right ID but a different type raises ClassCastException here instead of
        // the missing-view exception.
        CardView view = (CardView) rootView.findViewById(id);
        if (view != null) {
            id = R.id.fragment_my_account_business_code_card_creation;
            AddDiscountCodeView view2 = (AddDiscountCodeView) rootView.findViewById(id);
            if (view2 != null) {
                id = R.id.fragment_my_account_business_code_help_message;
                BusinessCodeAdvantagesView view3 = (BusinessCodeAdvantagesView) rootView.findViewById(id);
                if (view3 != null) {
                    id = R.id.fragment_my_account_business_code_registered_view;
                    RegisteredBusinessCodeView view4 = (RegisteredBusinessCodeView) rootView.findViewById(id);
                    if (view4 != null) {
                        id = R.id.fragment_my_account_company_code_missing_typeface;
                        MessageView view5 = (MessageView) rootView.findViewById(id);
                        if (view5 != null) {
                            // The root must be a ConstraintLayout, otherwise this cast throws.
                            FragmentMyAccountBusinessCodeBinding fragmentMyAccountBusinessCodeBinding = new FragmentMyAccountBusinessCodeBinding((ConstraintLayout) rootView, view, view2, view3, view4, view5);
                            return fragmentMyAccountBusinessCodeBinding;
                        }
                    }
                }
            }
        }
        // getResourceName turns the int ID into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static FragmentMyAccountBusinessCodeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the root the parent's layout params,
        // while the decision to add it stays with attachToParent.
        View root = inflater.inflate(R.layout.fragment_my_account_business_code, parent, false);
        // If parent is null this flag must be false, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
