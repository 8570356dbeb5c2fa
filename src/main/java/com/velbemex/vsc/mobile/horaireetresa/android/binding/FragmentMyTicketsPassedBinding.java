/*
 * Binds the past-tickets screen, whose root is a LinearLayout. It exposes a mascot header with its
 * description, the ticket RecyclerView, a login action, a next-page button, a content container, a
 * swipe-refresh container and a nested scroll view. inflate builds
 * R.layout.fragment_my_tickets_passed and passes the root to bind. bind checks the eight children
 * in a fixed order and only then builds the binding, so every public field is non-null.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.velbemex.core.ui.components.ccl.LoginActionView;
import com.velbemex.core.ui.mascot.MascotHeaderView;
import com.velbemex.vsc.mobile.horaireetresa.android.R;

public final class FragmentMyTicketsPassedBinding implements ViewBinding {
    public final MascotHeaderView mascot;
    public final TextView mascotDescription;
    public final RecyclerView list;
    public final LoginActionView loginAction;
    public final Button nextPageButton;
    public final LinearLayout passedContent;
    public final SwipeRefreshLayout refreshContainer;
    public final NestedScrollView scrollView;
    private final LinearLayout rootView;

    /**
     * The constructor's parameter order, with the content container first, matches the lookup
     * order in bind, not the order in which the fields are declared.
     */
    private FragmentMyTicketsPassedBinding(LinearLayout rootView, LinearLayout myTicketPassedContent, MascotHeaderView myTicketPassedMascot, TextView myTicketPassedMascotDescription, RecyclerView myTicketsPassedList, LoginActionView myTicketsPassedLoginAction, Button myTicketsPassedNextPage, SwipeRefreshLayout myTicketsPassedRefreshContainer, NestedScrollView myTicketsPassedScrollview) {
        this.rootView = rootView;
        this.passedContent = myTicketPassedContent;
        this.mascot = myTicketPassedMascot;
        this.mascotDescription = myTicketPassedMascotDescription;
        this.list = myTicketsPassedList;
        this.loginAction = myTicketsPassedLoginAction;
        this.nextPageButton = myTicketsPassedNextPage;
        this.refreshContainer = myTicketsPassedRefreshContainer;
        this.scrollView = myTicketsPassedScrollview;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Each lookup runs only after the previous one succeeded, so at most one missing view is
     * reported per call, always the first missing one in lookup order.
     */
    public static FragmentMyTicketsPassedBinding bind(View rootView) {
        // id tracks the current lookup. For example, with the next-page button absent, the first
        // five lookups succeed, the sixth returns null, and the exception names
        // my_tickets_passed_next_page.
        int id = R.id.my_ticket_passed_content;
        LinearLayout view = (LinearLayout) rootView.findViewById(id);
        if (view != null) {
            id = R.id.my_ticket_passed_mascot;
            MascotHeaderView view2 = (MascotHeaderView) rootView.findViewById(id);
            if (view2 != null) {
                id = R.id.my_ticket_passed_mascot_description;
                TextView view3 = (TextView) rootView.findViewById(id);
                if (view3 != null) {
                    id = R.id.my_tickets_passed_list;
                    RecyclerView view4 = (RecyclerView) rootView.findViewById(id);
                    if (view4 != null) {
                        id = R.id.my_tickets_passed_login_action;
                        LoginActionView view5 = (LoginActionView) rootView.findViewById(id);
                        if (view5 != null) {
                            id = R.id.my_tickets_passed_next_page;
                            Button view6 = (Button) rootView.findViewById(id);
                            if (view6 != null) {
                                id = R.id.my_tickets_passed_refresh_container;
                                SwipeRefreshLayout view7 = (SwipeRefreshLayout) rootView.findViewById(id);
                                if (view7 != null) {
                                    id = R.id.my_tickets_passed_scrollview;
                                    // The scroll view is looked up last, so it is reported only
                                    // when all seven earlier views were found.
                                    NestedScrollView view8 = (NestedScrollView) rootView.findViewById(id);
                                    if (view8 != null) {
                                        // The root must itself be a LinearLayout, otherwise this
                                        // cast throws ClassCastException.
                                        FragmentMyTicketsPassedBinding fragmentMyTicketsPassedBinding = new FragmentMyTicketsPassedBinding((LinearLayout) rootView, view, view2, view3, view4, view5, view6, view7, view8);
                                        return fragmentMyTicketsPassedBinding;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The message carries the full package:type/entry resource name of the first missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static FragmentMyTicketsPassedBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so parent only supplies layout params at this point.
        View root = inflater.inflate(R.layout.fragment_my_tickets_passed, parent, false);
        // The root is added before bind, so a missing child throws after the root has already been
        // placed in parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
