/*
 * Builds and drives the side navigation menu of its host activity. On each resume it rebuilds a
 * ListView with a header that depends on whether the user is signed in, followed by menu entries
 * picked from module flags, and checks the remembered row again. The host must implement
 * NavigationDrawerCallbacks and call setUp with its DrawerLayout and Toolbar. A click only records
 * the tapped item and closes the drawer; the callback fires later, once the drawer has slid mostly
 * shut. The selected position is a static field shared by every instance and kept in saved state,
 * and selectItemForActivity maps an activity class to a menu id so the checked row follows the
 * screen shown.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.analytics.EventBus;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.SharedPreferencesBusinessService;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.account.activation.MyAccountWaitingActivationActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.account.home.MyAccountHomeActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.BestOffersActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.HRANavigationDrawerActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.ServicesPlusActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.WebViewWithNavigationDrawerActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.adapter.NavigationDrawerListAdapter;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.MyTicketsActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.BookingActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.parameter.parametershome.ParametersActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.navigationdrawer.NavigationDrawerAnonymousUserView;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.navigationdrawer.NavigationDrawerConnectedUserView;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.AccessibilityUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.ModuleConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Fragment used for managing interactions for and presentation of a navigation
 * drawer.
 */
public class NavigationDrawerFragment extends SupportBaseFragment {

    /**
     * Key under which the selected position is kept in the saved instance state.
     */
    private static final String STATE_SELECTED_POSITION = "selected_navigation_drawer_position";

    /**
     * Helper component that ties the action bar to the navigation drawer.
     */
    ActionBarDrawerToggle drawerToggle;
    /**
     * Set by setUp and null before it, which is why the click listener and isDrawerOpen check it
     * first.
     */
    DrawerLayout drawerLayout;
    /**
     * The whole fragment view, inflated in onCreateView; populateDrawer attaches its header,
     * adapter and click listener.
     */
    ListView listView;
    /**
     * The current selected item.
     */
    static int selectedPosition = 1;
    /**
     * The fragment's container view, looked up in setUp and passed to DrawerLayout to open, close
     * and query this drawer.
     */
    View drawerView;
    /**
     * Current header row, kept so addHeaderView can remove the previous one before adding a new
     * one; otherwise each resume would stack another header.
     */
    View headerView;
    /**
     * Recreated on each populateDrawer; it stays null until the first resume, and
     * selectItemForActivity does nothing while it is null.
     */
    NavigationDrawerListAdapter adapter;
    Toolbar toolbar;
    /**
     * Maps host activity classes to menu item ids; both account activities share one id, so either
     * of them checks the account row.
     */
    static Map<Class, Integer> activityToMenuId = new HashMap<>(8);

    /**
     * The host activity, cast in onAttach and cleared in onDetach.
     */
    private NavigationDrawerCallbacks callbacks;
    private FragmentActivity activity;
    /**
     * Item tapped but not yet reported to the host; onDrawerSlide delivers it once and then resets
     * it to null.
     */
    private NavigationDrawerListAdapter.Item selectedItem;
    private ArrayList<NavigationDrawerListAdapter.Item> items;
    /**
     * Only assigned when the user is connected while the menu is built.
     */
    private NavigationDrawerListAdapter.Item accountItem;

    static {
        // An activity class missing from this table leaves the checked row unchanged in
        // selectItemForActivity.
        activityToMenuId.put(BookingActivity.class, R.id.navigation_drawer_booking);
        activityToMenuId.put(MyTicketsActivity.class, R.id.navigation_drawer_my_tickets);
        activityToMenuId.put(BestOffersActivity.class, R.id.navigation_drawer_bestoffers);
        activityToMenuId.put(WebViewWithNavigationDrawerActivity.class, R.id.navigation_drawer_best_offers_calendar);
        activityToMenuId.put(MyAccountHomeActivity.class, R.id.navigation_drawer_account);
        activityToMenuId.put(MyAccountWaitingActivationActivity.class, R.id.navigation_drawer_account);
        activityToMenuId.put(ServicesPlusActivity.class, R.id.navigation_drawer_serviceplus);
        activityToMenuId.put(ParametersActivity.class, R.id.navigation_drawer_parameters);
    }

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them from
     * saved state.
     */
    public NavigationDrawerFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the position saved by onSaveInstanceState; without saved state the static value
        // is kept, which is 1 at first or whatever an earlier instance left.
        if (savedInstanceState != null) {
            selectedPosition = savedInstanceState.getInt(STATE_SELECTED_POSITION);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The finally block registers with the event bus after inflation, whether inflation
        // returns or throws; onDestroyView unregisters.
        try {
            listView = (ListView) inflater.inflate(R.layout.fragment_navigation_drawer, container, false);

            return listView;
        } finally {
            EventBus.getInstance().register(this);
        }
    }

    @Override
    public void onDestroyView() {
        // Unregisters before the view is torn down so no bus event reaches this fragment without
        // its views.
        EventBus.getInstance().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The menu is rebuilt on every resume so sign-in state, ticket badge and module flags are
        // current, then the remembered row is checked again on the new adapter.
        populateDrawer();
        selectItem(selectedPosition);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Indicate that this fragment would like to influence the
        // set of actions in the action bar.
        setHasOptionsMenu(true);
        // Needs the toolbar stored by setUp, so the host must call setUp before this step runs.
        updateToolbarTitle();
    }

    /**
     * Adds the header, then a new adapter over a copy of the built items. List positions count the
     * header, so position 0 is the header and menu item k sits at position k+1; the default
     * selectedPosition of 1 therefore checks the first menu entry.
     */
    public void populateDrawer() {
        addHeaderView();
        List<NavigationDrawerListAdapter.Item> items = buildMenuItems();
        adapter = new NavigationDrawerListAdapter(activity, new ArrayList<>(items));
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new ListView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only a row carrying an Item tag is handled; with a null tag nothing is selected
                // and the drawer stays open.
                selectedItem = (NavigationDrawerListAdapter.Item) view.getTag();
                if (selectedItem != null) {
                    selectItem(position);
                    if (drawerLayout != null) {
                        // Closing the drawer produces the slide events through which the stored
                        // item is finally reported to the host.
                        drawerLayout.closeDrawer(drawerView);
                    }
                }
            }
        });
        listView.setItemChecked(selectedPosition, true);
    }

    /**
     * Replaces the header with a view for the current sign-in state, sized to the header-height
     * dimension and full list width.
     */
    private void addHeaderView() {
        int height = getResources().getDimensionPixelSize(R.dimen.navigation_drawer_header_height);
        AbsListView.LayoutParams params = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, height);
        if (headerView != null) {
            listView.removeHeaderView(headerView);
        }
        if (SharedPreferencesBusinessService.isConnected(activity)) {
            headerView = new NavigationDrawerConnectedUserView(activity);
        } else {
            headerView = new NavigationDrawerAnonymousUserView(activity);
        }
        headerView.setLayoutParams(params);
        // The method reference reads callbacks right here, so onAttach must have run; a click on
        // the header calls signed when connected and onSigningIn otherwise.
        headerView.setOnClickListener(SharedPreferencesBusinessService.isConnected(activity) ? callbacks::signed : callbacks::onSigningIn);
        listView.addHeaderView(headerView);
    }

    /**
     * Assembles the menu in display order and keeps it in items. Booking, my tickets, bus booking,
     * the Item built with no arguments and parameters are added in every case; the other entries
     * depend on ModuleConfig flags, sign-in state, touch exploration and debug logging, so adapter
     * positions of later entries shift with those flags.
     */
    public List<NavigationDrawerListAdapter.Item> buildMenuItems() {
        items = new ArrayList<>();

        items.add(new NavigationDrawerListAdapter.Item(R.id.navigation_drawer_booking, R.drawable.ic_menu_home,
                R.string.action_bar_reservation));
        items.add(new NavigationDrawerListAdapter.Item(R.id.navigation_drawer_my_tickets, R.drawable.ic_menu_my_tickets,
                R.string.action_bar_my_tickets, getTicketCountBadge()));

        if (ModuleConfig.getInstance().isBestOffersAvailable()) {
            items.add(new NavigationDrawerListAdapter.Item(R.id.navigation_drawer_bestoffers, R.drawable.ic_menu_bestoffers,
                    R.string.action_bar_best_offers));
        }

        if (ModuleConfig.getInstance().isSupercalendarAvailable()) {
            items.add(new NavigationDrawerListAdapter.Item(R.id.navigation_drawer_best_offers_calendar,
                    R.drawable.ic_menu_bestofferscalendar,
                    R.string.common_best_offers_calendar));
        }

        if (ModuleConfig.getInstance().isCardAndSubscriptionEnabled()) {
            NavigationDrawerListAdapter.Item cardItem = new NavigationDrawerListAdapter.Item(R.id.navigation_drawer_card_and_subscription,
                    R.drawable.ic_menu_card_and_subscription,
                    R.string.action_bar_card_and_subscription);

            items.add(cardItem);
        }

        items.add(new NavigationDrawerListAdapter.Item(R.id.navigation_drawer_bus_booking, R.drawable.ic_menu_bus_booking, R.string
                .common_bus));
        items.add(new NavigationDrawerListAdapter.Item());

        if (SharedPreferencesBusinessService.isConnected(activity)) {
            // Mon compte Menu
            accountItem = new NavigationDrawerListAdapter.Item(R.id.navigation_drawer_account, R.drawable.ic_menu_account,
                    R.string.action_bar_my_account);

            items.add(accountItem);
        }

        // The services entry appears when any one of the four cross-sell modules is enabled, the
        // same four flags that fill the grid in ServicesPlusFragment.
        if (ModuleConfig.getInstance().isXsellAvisAvailable() || ModuleConfig.getInstance().isXsellHotelAvailable()
                || ModuleConfig.getInstance().isXsellIdCabAvailable() || ModuleConfig.getInstance().isXsellBagagesADomAvailable()) {
            items.add(new NavigationDrawerListAdapter.Item(R.id.navigation_drawer_serviceplus, R.drawable.ic_menu_serviceplus,
                    R.string.my_account_services));
        }

        items.add(new NavigationDrawerListAdapter.Item(R.id.navigation_drawer_parameters, R.drawable.ic_menu_parametres,
                R.string.my_account_application_parameters));

        // With touch exploration active, a close entry is added so the drawer can be dismissed
        // from the list.
        if (app.ui.text.AccessibilityUtils.isTouchExplorationActive(activity)) {
            items.add(new NavigationDrawerListAdapter.Item(R.id.navigation_drawer_accessibility_close, R.drawable.ic_close_base,
                    R.string.common_close));
        }

        if (app.ui.dimens.Logger2.isDebugEnabled()) {
            items.add(new NavigationDrawerListAdapter.Item(R.id.navigation_drawer_oui_catalogue, R.drawable.oui_logo,
                    R.string.common_oui_catalog));
            items.add(new NavigationDrawerListAdapter.Item(R.id.navigation_drawer_anim_catalogue, R.drawable.oui_logo,
                    R.string.common_anim_catalog));
        }

        return items;

    }

    /**
     * Turns the pending after-sale ticket count into badge text: 0 gives null, 3 gives "3", 9
     * gives "9", and 10 or more gives "!" so the badge stays one character.
     */
    private String getTicketCountBadge() {
        int ticketCount = SharedPreferencesBusinessService.getPendingAftersaleTickets(activity);
        if (ticketCount == 0) {
            return null;
        }
        return ticketCount < 10 ? Integer.toString(ticketCount) : "!";
    }

    /**
     * Reports closed while setUp has not run, since drawerLayout is still null then.
     */
    public boolean isDrawerOpen() {
        return drawerLayout != null && drawerLayout.isDrawerOpen(drawerView);
    }

    /**
     * Unlike isDrawerOpen this has no null check, so setUp must have run first.
     */
    public void closeDrawer() {
        drawerLayout.closeDrawer(drawerView);
    }

    /**
     * Must be called by the host after attach, because the drawer view is looked up through
     * activity; it stores the layout and toolbar, then installs the shadow, the toggle and the
     * drawer listener.
     */
    public void setUp(int fragmentId, DrawerLayout drawerLayout, Toolbar toolbar) {
        drawerView = activity.findViewById(fragmentId);
        this.drawerLayout = drawerLayout;
        this.toolbar = toolbar;

        // set a custom shadow that overlays the main content when the drawer
        // opens
        this.drawerLayout.setDrawerShadow(R.drawable.drawer_shadow, Gravity.START);
        // ActionBarDrawerToggle ties together the the proper interactions
        // between the navigation drawer and the action bar app icon.
        drawerToggle = new ActionBarDrawerToggle(activity, /* host Activity */
                this.drawerLayout, /* DrawerLayout object */
                toolbar,
                R.string.navigation_drawer_open_accessibility, /* "open drawer" description for
                                                                accessibility */
                R.string.navigation_drawer_close_accessibility /* "close drawer" description
                                                                 for
                                                                 accessibility */
                ) {
            // slideOffset runs from 0 closed to 1 open, so a pending tap is reported once the
            // drawer is 30% out or less while closing.
            private final double slideThreshold = 0.3;

            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
                // The isAdded check keeps the options menu from being touched after the fragment
                // has left its activity.
                if (NavigationDrawerFragment.this.isAdded()) {
                    // calls onPrepareOptionsMenu()
                    activity.supportInvalidateOptionsMenu();
                }
            }

            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                super.onDrawerSlide(drawerView, slideOffset);
                // Example: after a tap the drawer closes from 1.0 down; the first slide event at
                // 0.3 or below reports the item, and the reset stops later events from reporting
                // it again.
                if (slideOffset <= slideThreshold && callbacks != null && selectedItem != null) {
                    callbacks.onNavigationDrawerItemSelected(selectedItem);
                    // reset selected item
                    selectedItem = null;
                }
            }

            @Override
            public void onDrawerStateChanged(int newState) {
                super.onDrawerStateChanged(newState);

                // When a connected user's drawer starts settling, the connected header refreshes
                // its content from the activity.
                if (SharedPreferencesBusinessService.isConnected(activity) && DrawerLayout.STATE_SETTLING == newState && headerView instanceof NavigationDrawerConnectedUserView) {
                    ((NavigationDrawerConnectedUserView) headerView).update(activity);
                }
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
                // Opening re-registers on the bus and rebuilds the options menu so
                // onCreateOptionsMenu sees the drawer open.
                refreshOnDrawerOpen();
            }
        };
        // syncState is posted so it runs after the layout has settled and restored its drawer
        // state, keeping the toolbar icon in step with the drawer.
        this.drawerLayout.post(new Runnable() {
            @Override
            public void run() {
                drawerToggle.syncState();
            }
        });
        this.drawerLayout.setDrawerListener(drawerToggle);
    }

    /**
     * Records the position in the static field even before the list exists; onResume and
     * populateDrawer apply it later. It does not notify the host.
     */
    public void selectItem(int position) {
        selectedPosition = position;
        if (listView != null) {
            listView.setItemChecked(position, true);
        }

    }

    /**
     * Invalidating the options menu calls onCreateOptionsMenu again, which inflates the booking
     * menu while the drawer is open.
     */
    private void refreshOnDrawerOpen() {
        EventBus.getInstance().register(this);
        if (isAdded()) {
            activity.supportInvalidateOptionsMenu();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Both the activity and the callbacks come from the same context; a host that does not
        // implement NavigationDrawerCallbacks fails here with a clear message.
        activity = (FragmentActivity) context;
        try {
            callbacks = (NavigationDrawerCallbacks) context;
        } catch (ClassCastException e) {
            throw new ClassCastException("Activity must implement NavigationDrawerCallbacks.");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops references to the activity so the detached fragment no longer holds it.
        activity = null;
        callbacks = null;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the static position so onCreate can restore it after recreation.
        outState.putInt(STATE_SELECTED_POSITION, selectedPosition);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Forward the new configuration the drawer toggle component.
        drawerToggle.onConfigurationChanged(newConfig);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // If the drawer is open, show the global app actions in the action bar.
        if (drawerLayout != null && isDrawerOpen()) {
            // With the drawer closed nothing is inflated here, leaving the action bar to the
            // host's own menu.
            inflater.inflate(R.menu.booking_home_menu, menu);
        }

        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toggle handles the toolbar's drawer icon first; other items fall through to the
        // default handling.
        return drawerToggle.onOptionsItemSelected(item) || super.onOptionsItemSelected(item);
    }

    /**
     * Shows the activity title in the toolbar.
     */
    private void updateToolbarTitle() {
        // The title is whatever the host activity has set, copied onto the toolbar from setUp.
        CharSequence appTitle = activity.getTitle();
        toolbar.setTitle(appTitle);
    }

    /**
     * Callbacks interface that all activities using this fragment must implement.
     */
    public interface NavigationDrawerCallbacks {
        /**
         * Called when an item in the navigation drawer is selected.
         */
        void onNavigationDrawerItemSelected(NavigationDrawerListAdapter.Item itemToBeSelected);

        /**
         * Called when a connected user taps the drawer header.
         */
        void signed(final View v);

        void onSignOut(View v);

        void onSigningUp(final View v);

        /**
         * Called when an anonymous user taps the drawer header.
         */
        void onSigningIn(View v);
    }

    /**
     * Finds the adapter position of the activity's menu id and checks the matching list row one
     * lower. Example: if the id sits at adapter position 1, the row at list position 2 is checked,
     * because the header holds position 0; an unknown class or an id not in the menu (-1) changes
     * nothing.
     */
    public void selectItemForActivity(Class<? extends HRANavigationDrawerActivity> selectedActivityClass) {
        if (adapter != null) {
            Integer menuId = activityToMenuId.get(selectedActivityClass);
            if (menuId != null) {
                int index = adapter.getPositionById(menuId);
                if (index != -1) {
                    index++;
                    selectItem(index);
                }
            }
        }
    }
}
