/*
 * Shows the saved tickets list and sends the actions taken from it either to a separate screen or,
 * on 9-inch tablets, to a right-hand pane next to the list. On tablets a notch image points at the
 * selected ticket row. onCreate adds the list fragment, creates both service connections and
 * starts a fast ticket sync. The platform information service is bound and started on each resume.
 * Service callbacks such as onTicketsSynchronized, onAlertsUpdated and onUpdated come back here
 * and refresh the list fragment. On tablets the first onTicketsUpdated chooses what fills the
 * pane, and later pane changes replace the fragment in my_tickets_fragment_container and move or
 * remove the notch.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.ads.AdListener;
import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Error;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.MyTicketsBusinessService;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.SharedPreferencesBusinessService;
import com.velbemex.vsc.mobile.horaireetresa.android.error.ErrorBlocHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.error.ErrorMessageDisplayHandler;
import com.velbemex.vsc.mobile.horaireetresa.android.error.ErrorMessageHandler;
import com.velbemex.vsc.mobile.horaireetresa.android.integration.model.exception.ServiceException;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.MyTicketsEvents;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.Track;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.Alert;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileFolder;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.WeatherDayInfo;
import com.velbemex.vsc.mobile.horaireetresa.android.service.PlatformInformationService;
import com.velbemex.vsc.mobile.horaireetresa.android.service.SynchronizeMyTicketsService;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.callback.AvisCallback;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.callback.DeletedTicketCallback;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.callback.ScheduleModificationListener;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.callback.TKDBillHelpForTicketCallback;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.callback.WatermarkCallback;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.dart.MyTicketsAdView;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.dialog.PushRatingsDialogFragment;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.AddNewTicketFragment;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.CB2DFragment;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.MyTicketFragment;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.MyTicketsAvisFragment;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.MyTicketsFragment;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.WeatherFragment;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.helper.ActivityHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.helper.HelpURLHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.helper.XSellHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.util.CrisisUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.util.DeviceUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.EnvConfig;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Intents;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Log;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the callbacks of both services and of the list, pane and dialog fragments, so results
 * from all of them come back to this activity, which decides how to show them.
 */
public class MyTicketsActivity extends HRANavigationDrawerActivity implements PlatformInformationService.UpdateCallback, SynchronizeMyTicketsService.SyncCallback, AvisCallback, DeletedTicketCallback, ScheduleModificationListener, TKDBillHelpForTicketCallback,
        WatermarkCallback, AddNewTicketFragment.Callback, CB2DFragment.Cb2dCallback, MyTicketsFragment.Listener {

    /**
     * The key for storing push ratings shown state
     */
    private static final String BUNDLE_PUSH_RATINGS_ALREADY_SHOWN = "BUNDLE_PUSH_RATINGS_ALREADY_SHOWN";

    /**
     * The key for storing notch position
     */
    private static final String NOTCH_CURRENT_POSITION = "NOTCH_CURRENT_POSITION";

    /**
     * The <em>Add New Ticket</em> tag used for identifying the <tt>AddTicketFragment</tt> among other.
     */
    private static final String ADD_TICKET_FRAGMENT_TAG = "add-ticket";

    /**
     * The key for storing tablet 9 inches automatic action state
     */
    private static final String BUNDLE_TABLET_AUTOMATIC_ACTION_STATE = "BUNDLE_TABLET_AUTOMATIC_ACTION_STATE";

    /*
     * Saved in the instance state so that the same feedback is not shown twice for the current session.
     */
    private boolean mPushRatingsAlreadyShown = false;

    /**
     * A flag used for 9 inches tablet automatic actions.
     */
    private boolean mShowFirstTicketOrAddView = true;

    /**
     * Binder handed over when the sync service connects; it is used to register this activity as
     * the service's SyncCallback.
     */
    private SynchronizeMyTicketsService.LocalBinder mSynchronizeMyTicketsBinder;

    /**
     * Binder handed over when the platform information service connects; it is used to register
     * this activity as the service's UpdateCallback.
     */
    private PlatformInformationService.LocalBinder mPlatformInformationBinder;

    /**
     * Created in bindToTicketsSynchronizationService during onCreate, then used by the bind in
     * launchTicketsFastSync and released in onDestroy. It must exist before that bind runs.
     */
    private ServiceConnection mSynchronizeMyTicketsServiceConnection;

    /**
     * Created in onCreate but bound only from launchPlatformInformations, which runs on each
     * onResume and after a ticket is added. onDestroy unbinds it.
     */
    private ServiceConnection mPlatformInformationServiceConnection;

    /**
     * Nullable because the inflated layout may not contain the ad view; setupAdView does nothing
     * when it is absent.
     */
    @Nullable
    @BindView(R.id.ad_view)
    MyTicketsAdView mAdView;

    /**
     * Left-hand list container that addAnchorToTicket searches for the row whose tag equals a pnr.
     * It is nullable because not every layout has it.
     */
    @Nullable
    @BindView(R.id.my_ticket_tablet_left_container)
    RelativeLayout mMyTicketTabletLeftContainer;

    /**
     * Registered in onResume and unregistered in onPause, so crisis messages are displayed only
     * while the activity is in the foreground.
     */
    private final BroadcastReceiver mReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            String intentAction = intent.getAction();
            if ("BROADCAST_ACTION_CRISISINFO_COMPLETE".equals(intentAction)) {
                CrisisUtils.displayCrisisMessage(MyTicketsActivity.this);
            }
        }

    };

    /**
     * Refreshed from the list fragment in onTicketsDisplayed just before the cross-sell push is
     * sent with this activity as its argument.
     */
    public String dorrivanKey;

    /**
     * The notch image currently added to ticketsView, or null when no notch is shown.
     * setAnchorPosition replaces it and removeAnchor detaches it.
     */
    private ImageView mAnchorView;

    /**
     * Looked up in onStart, so it is null until the first onStart. setAnchorPosition adds its top
     * to the notch offset and attaches the notch to it.
     */
    private RelativeLayout ticketsView;

    /**
     * Set only by showCB2DInScreen, to the pnr whose CB2D fragment was last placed in the pane.
     */
    private String mCurrentPnrFolder = null;

    /**
     * Kept by restoreState so that onStart, which receives no bundle, can restore the notch. It
     * stays null on a fresh start, so nothing is restored then.
     */
    private Bundle savedInstanceState;

    /**
     * Read from the launching intent only on a fresh start and not written to the instance state.
     * They prefill AddNewTicketFragment, and when both are set they make the add-ticket form the
     * first tablet pane.
     */
    String mInputPnr;
    String mInputRefName;

    /**
     * The notch is restored here rather than in onCreate because setAnchorPosition needs
     * ticketsView, which is looked up on the line just before.
     */
    @Override
    protected void onStart() {
        super.onStart();
        ticketsView = ButterKnife.findById(this, R.id.my_tickets_view);
        if (savedInstanceState !=null && savedInstanceState.containsKey(NOTCH_CURRENT_POSITION)) {
            setAnchorPosition(savedInstanceState.getInt(NOTCH_CURRENT_POSITION));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_tickets);

        ButterKnife.bind(this);

        FragmentManager fm = getSupportFragmentManager();
        // Reuses the list fragment that the FragmentManager recreated after a configuration
        // change, so a second copy is not added under the same tag.
        Fragment f = fm.findFragmentByTag("my-tickets");
        if (f == null) {
            FragmentTransaction ft = fm.beginTransaction();
            f = new MyTicketsFragment();
            ft.add(R.id.my_tickets_fragment, f, "my-tickets");
            ft.commit();
        }

        // Intent extras are read only on a fresh start. After recreation the saved flags are
        // restored instead, and the input pnr and reference name stay null.
        if (savedInstanceState == null) {
            mInputPnr = getIntent().getStringExtra("pnr");
            mInputRefName = getIntent().getStringExtra("ref-name");
        } else {
            restoreState(savedInstanceState);
        }

        // Both connection objects must exist before any bindService call, so they are created
        // first. The fast sync binds right away, while the platform information service waits for
        // onResume.
        bindToTicketsSynchronizationService();
        // Reads and then clears the stored count of pending after-sale tickets, so the count is
        // consumed once per creation.
        getAndResetPendingState();
        launchTicketsFastSync();
        bindToPlatformInformationService();
        setupAdView();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // unregisterReceiver throws IllegalArgumentException when the receiver is not registered;
        // the exception is caught and logged so the pause is not interrupted.
        try {
            unregisterReceiver(mReceiver);
        } catch (IllegalArgumentException e) {
            Log.e("Unable to unregister receiver");
        }
    }

    /**
     * The ad view is shown only once an ad has loaded and is hidden when loading fails. The other
     * listener callbacks keep the default behaviour.
     */
    public void setupAdView() {
        if (mAdView != null) {
            mAdView.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                    super.onAdFailedToLoad(errorCode);
                    mAdView.setVisibility(View.GONE);
                }

                @Override
                public void onAdLeftApplication() {
                    super.onAdLeftApplication();
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    mAdView.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAdOpened() {
                    super.onAdOpened();

                }
            });
        }
    }

    /**
     * Register for notification from PlatformInformationService
     */
    public void bindToPlatformInformationService() {
        // Only builds the connection; the binding itself happens in launchPlatformInformations. On
        // connect the activity registers as UpdateCallback, so onUpdated can later refresh the
        // list.
        this.mPlatformInformationServiceConnection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                mPlatformInformationBinder = (PlatformInformationService.LocalBinder) service;
                mPlatformInformationBinder.registerCallback(MyTicketsActivity.this);
                Log.d("Connected to platform information sync service");
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                // nothing
            }
        };
    }

    /**
     * Register for notification from SynchronizeMyTicketsService
     */
    public void bindToTicketsSynchronizationService() {

        // register call back to SynchronizeMyTicketsService
        this.mSynchronizeMyTicketsServiceConnection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                // After registering for callbacks, the list is refreshed at once with null alerts,
                // so stored tickets appear without waiting for the sync to finish.
                mSynchronizeMyTicketsBinder = (SynchronizeMyTicketsService.LocalBinder) service;
                mSynchronizeMyTicketsBinder.registerCallback(MyTicketsActivity.this);
                Log.d("Connected to my tickets sync service");

                // update display
                onTicketsSynchronized(null);
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                // nothing
            }
        };
    }

    /**
     * Binding with flags 0 does not create the service; startService creates it, and the pending
     * binding then connects. This runs on every onResume and after a ticket is added, binding
     * again with the same connection each time.
     */
    private void launchPlatformInformations() {
        Intent intent = Intents.getPlatformInformations(this);
        bindService(intent, mPlatformInformationServiceConnection, 0);
        startService(intent);
    }

    /**
     * Uses the same bind-then-start pattern for the fast ticket sync and runs once from onCreate.
     * The connection triggers an immediate list refresh once it connects.
     */
    private void launchTicketsFastSync() {
        Intent intent = Intents.fastSynchronizeMyTickets(this);
        bindService(intent, mSynchronizeMyTicketsServiceConnection, 0);
        startService(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the bindings made by launchTicketsFastSync and launchPlatformInformations.
        unbindService(mSynchronizeMyTicketsServiceConnection);
        unbindService(mPlatformInformationServiceConnection);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Paired with the unregister in onPause, so the receiver is registered once per resumed
        // period.
        registerReceiver(mReceiver, new IntentFilter("BROADCAST_ACTION_CRISISINFO_COMPLETE"));

        launchPlatformInformations();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // mPushRatingsAlreadyShown is restored in onCreate before this runs, which stops the
        // dialog from being shown again after a rotation.
        showPushRatings();
    }

    @Override
    public void onTicketsUpdated(String pnrToShow) {
        // Tablet only. The first call after creation decides the right-hand pane, and the flag is
        // then cleared so later updates leave the pane the user chose.
        if (DeviceUtils.is9InchesTablet(this)) {
            // The right margin reserved for the notch is reapplied on every update, not only the
            // first.
            addMarginForAnchor();
            if (mShowFirstTicketOrAddView) {
                // && binds tighter than ||, so the add form is chosen when the intent carried both
                // pnr and ref-name, or when there is no pnr to show. Example: extras with pnr
                // "ABC" but no ref-name and pnrToShow "XYZ" show ticket XYZ; the same extras with
                // an empty pnrToShow show the add form.
                if ((mInputPnr != null) && (mInputRefName != null) || StringUtils.isEmpty(pnrToShow)) {
                    showAddTicketInScreen();
                } else {
                    showTicketOnScreen(pnrToShow);
                }
                mShowFirstTicketOrAddView = false;
            }
        }
    }

    /**
     * The finally block makes the push happen even if reading the list fragment throws. It runs
     * after dorrivanKey has been set.
     */
    @Override
    public void onTicketsDisplayed() {
        try {
            // getMyTicketsFragment can return null before the list fragment is attached; the key
            // then keeps its previous value.
            MyTicketsFragment mtf = getMyTicketsFragment();
            if (mtf != null) {
                this.dorrivanKey = mtf.getDorrivanDataForXSell();
            }
        } finally {
            // must be called whatever happens, but after the dorrivan stuff
            MyTicketsEvents.aspectOf().pushXSellInformations(this);
        }
    }

    @Override
    public void onLaunchTKDBillHelp() {
        String tkdBillURL = HelpURLHelper.getURL(this, HelpURLHelper.HelpType.CONFIRM_TKD_BILL);
        Log.d("TKD bill help URL: " + tkdBillURL);

        // In dev mode the resolved URL is also shown in a toast before the web view opens.
        if (EnvConfig.isDevMode()) {
            Toast.makeText(this, "[DEV_MODE] TKD bill help URL: " + tkdBillURL, Toast.LENGTH_LONG).show();
        }

        Intent intent = Intents.webView(this, tkdBillURL);
        startActivity(intent);
    }

    @Override
    public void onLaunchPushAvis() {
        String avisPhoneNumber = getString(R.string.avis_push_phone_number);
        // Follows the same split as the other launch callbacks: a pane on 9-inch tablets, a
        // separate activity otherwise.
        if (DeviceUtils.is9InchesTablet(this)) {
            showAvisInScreen(avisPhoneNumber);
        } else {
            Intent intent = Intents.myTicketsAvis(this, false, avisPhoneNumber, null);
            startActivity(intent);
        }
    }

    /**
     * The only pane change pushed on the back stack, so Back returns to the previous pane. The
     * notch is removed because this pane is not tied to a ticket row. commitAllowingStateLoss lets
     * the commit go through after onSaveInstanceState, but the change is then lost if the activity
     * is recreated.
     */
    private void showAvisInScreen(String avisPhoneNumber) {
        Fragment f = MyTicketsAvisFragment.newInstance(false, avisPhoneNumber, null);
        FragmentTransaction fr = getSupportFragmentManager().beginTransaction();
        fr.replace(R.id.my_tickets_fragment_container, f);
        fr.addToBackStack("push-avis");
        fr.commitAllowingStateLoss();

        removeAnchor();
    }

    @Override
    @Track(clickName = "MesBillets_DebranchementHotel-pourvousaccompagner")
    public void onLaunchPushHotels() {
        Intent intent = Intents.ServicesPlusAndAfterSalePushHotel(this);
        startActivity(intent);
    }


    @Override
    public void onCancelFolder(MobileFolder mobileFolder) {
        startActivity(Intents.quoteCancellation(this, mobileFolder));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.activity_my_tickets, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returns true for the two items handled here and leaves any other item to the drawer base
        // class.
        boolean retVal = true;
        switch (item.getItemId()) {
        case R.id.action_add_ticket:
            addTicketFromMenu();
        break;
        case R.id.action_help:
            String helpTicketURL = HelpURLHelper.getURL(this, HelpURLHelper.HelpType.MY_TICKETS);
            startActivity(Intents.webView(this, helpTicketURL));
        break;
        default:
            retVal = super.onOptionsItemSelected(item);
        }
        return retVal;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(BUNDLE_PUSH_RATINGS_ALREADY_SHOWN, mPushRatingsAlreadyShown);
        // The notch is saved as its laid-out top inside ticketsView. The first-pane flag is saved
        // too, so a recreated tablet activity does not choose a pane again once one was chosen.
        if (mAnchorView != null) {
            outState.putInt(NOTCH_CURRENT_POSITION, mAnchorView.getTop());
        }
        outState.putBoolean(BUNDLE_TABLET_AUTOMATIC_ACTION_STATE, mShowFirstTicketOrAddView);
    }

    private void restoreState(Bundle savedInstanceState) {
        this.savedInstanceState = savedInstanceState;
        if (savedInstanceState == null) {
            Log.d("No state to restore");
            return;
        }
        mPushRatingsAlreadyShown = savedInstanceState.getBoolean(BUNDLE_PUSH_RATINGS_ALREADY_SHOWN, false);
        // The first-pane flag defaults to false when absent, so a bundle without it never triggers
        // the automatic pane choice.
        mShowFirstTicketOrAddView = savedInstanceState.getBoolean(BUNDLE_TABLET_AUTOMATIC_ACTION_STATE, false);
    }

    @Track(clickName = "MesBillets_ImportBillet_ActionBar")
    public void addTicketFromMenu() {
        // Passes request code 0. On phones the add-ticket activity is then started from the list
        // fragment with that code.
        onAddTicketForResult(0);
    }

    private MyTicketsFragment getMyTicketsFragment() {
        // Finds the list fragment by the container id that onCreate added it to; returns null if
        // it is not attached yet.
        return (MyTicketsFragment) getSupportFragmentManager().findFragmentById(R.id.my_tickets_fragment);
    }


    @Override
    public void onLaunchMyTicket(String pnr) {
        // Shows the ticket in the pane on 9-inch tablets and in its own activity otherwise.
        if (DeviceUtils.is9InchesTablet(this)) {
            showTicketOnScreen(pnr);
        } else {
            Intent intent = Intents.myTicket(this, pnr);
            startActivity(intent);
        }
    }

    @Override
    public void onLaunchWeatherForecast(MobileFolder folder, List<WeatherDayInfo> weatherDayInfos) {
        if (DeviceUtils.is9InchesTablet(this)) {
            showWeatherOnScreen(folder, weatherDayInfos);
        } else {
            Intent i = Intents.weatherForecast(this, folder, weatherDayInfos);
            startActivity(i);
        }
    }


    /**
     * Counts the forecast view, replaces the pane and moves the notch to the folder's row.
     */
    private void showWeatherOnScreen(MobileFolder mFolder, List<WeatherDayInfo> weatherDayInfos) {
        MyTicketsEvents.aspectOf().incrementWeatherForecast();
        Fragment f = WeatherFragment.newInstance(mFolder, weatherDayInfos);
        FragmentTransaction fr = getSupportFragmentManager().beginTransaction();
        fr.replace(R.id.my_tickets_fragment_container, f);
        fr.commitAllowingStateLoss();

        addAnchorToTicket(mFolder.pnr);
    }

    /**
     * Used for the first pane, for list taps, after a successful add and after a deletion. Each
     * call counts a ticket access.
     */
    private void showTicketOnScreen(String pnr) {
        MyTicketsEvents.aspectOf().incrementMyTicketAccess();
        Fragment f = MyTicketFragment.newInstance(pnr);
        FragmentTransaction fr = getSupportFragmentManager().beginTransaction();
        fr.replace(R.id.my_tickets_fragment_container, f);
        fr.commitAllowingStateLoss();

        addAnchorToTicket(pnr);
    }

    @Override
    public void onLaunchCB2D(MobileFolder folder) {
        MyTicketsEvents.aspectOf().incrementCB2D();
        if (DeviceUtils.is9InchesTablet(this)) {
            showCB2DInScreen(folder.pnr);
        } else {
            Intent intent = Intents.cb2d(this, folder.pnr);
            startActivity(intent);
        }
    }

    /**
     * The tag lets showWatermark find this fragment later, whereas onActivityResult looks it up by
     * container id instead.
     */
    private void showCB2DInScreen(String pnr) {
        mCurrentPnrFolder = pnr;
        Fragment f = CB2DFragment.newInstance(mCurrentPnrFolder);
        FragmentTransaction fr = getSupportFragmentManager().beginTransaction();
        fr.replace(R.id.my_tickets_fragment_container, f, "cb2d-fragment");
        fr.commitAllowingStateLoss();

        addAnchorToTicket(pnr);
    }

    @Override
    public void onLaunchDetailedItinerary(String pnr) {
        Intent fontenayIntent = Intents.detailedItinerary(this, pnr);
        startActivity(fontenayIntent);
    }

    @Override
    public void onLaunchPushHotels(MobileFolder folder) {
        Intent intent = XSellHelper.createPushHotelsIntent(this, folder);
        startActivity(intent);
    }

    @Override
    public void onLaunchPushIdCab(MobileFolder folder) {
        Intent intent = XSellHelper.createPushIdCabIntent(this, folder);
        startActivity(intent);
    }

    @Override
    @Track(clickName = "MesBillets_DebranchementIDcab-pourvousaccompagner")
    public void onLaunchPushIdCab() {
        Intent intent = Intents.webView(this, EnvConfig.getString(R.string.my_tickets_push_idCab));
        startActivity(intent);
    }

    @Override
    @Track(clickName = "MesBillets_DebranchementBagageADom-pourvousaccompagner")
    public void onLaunchPushBagagesADom() {
        Intent intent = Intents.webView(this, EnvConfig.getString(R.string.my_tickets_push_bagage_a_dom));
        startActivity(intent);
    }

    @Override
    public void onAddTicketForResult(int requestCode) {
        // On phones the add screen is started from the list fragment, so its result is delivered
        // to that fragment with requestCode. On tablets the form opens in the pane and no result
        // is involved.
        if (DeviceUtils.is9InchesTablet(this)) {
            showAddTicketInScreen();
        } else {
            startActivityFromFragment(getMyTicketsFragment(), Intents.addTicket(this), requestCode);
        }
    }

    @Override
    public void onExportTickets(MobileFolder mobileFolder) {
        Intent intent = Intents.exportMyTicketsToSncf(this, mobileFolder);
        startActivity(intent);
    }

    /**
     * The event is counted on every call, but the pane is replaced only when no add-ticket
     * fragment is attached under its tag. Repeated calls therefore keep the current form and its
     * input, and the notch is removed only when the form is newly shown.
     */
    private void showAddTicketInScreen() {
        MyTicketsEvents.aspectOf().incrementAddTicket(this);
        FragmentManager fm = getSupportFragmentManager();

        AddNewTicketFragment ticketFragment = getAddTicketFragmentByTag(fm);
        if (ticketFragment == null) {
            Fragment f = AddNewTicketFragment.newInstance(mInputPnr, mInputRefName);
            FragmentTransaction ft = fm.beginTransaction();
            ft.replace(R.id.my_tickets_fragment_container, f, ADD_TICKET_FRAGMENT_TAG);
            ft.commitAllowingStateLoss();

            removeAnchor();
        }
    }

    private AddNewTicketFragment getAddTicketFragmentByTag(FragmentManager fragmentManager) {
        return (AddNewTicketFragment) fragmentManager.findFragmentByTag(ADD_TICKET_FRAGMENT_TAG);
    }

    /**
     * Called when the user start adding a new ticket.
     */
    @Override
    public void onStartAddingTicket() {
        // Hides the keyboard and shows a progress dialog; the success callback and both error
        // callbacks dismiss it.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        ActivityHelper.showProgressDialog(this, R.string.add_ticket_loading_msg, null);
    }

    @Override
    public void onAddNewTicketSuccess(String folderPnr, List<Alert> folderDisplayAlerts) {if (!isFinishing()) {
        ActivityHelper.dismissProgressDialog(this); // In case...
            MyTicketsFragment fragment = getMyTicketsFragment();
            fragment.refresh();
            showTicketOnScreen(folderPnr);
            launchPlatformInformations();

            ErrorMessageHandler.handleAlerts(this, folderDisplayAlerts);
        }
    }

    @Override
    public void onAddNewTicketLocalError(Error error) {
        // Remove the "floating" mode of the error by removing the destination
        Error errorWithNoDest = new Error(error.code, error.message, error.display, Error.Destination.NONE, error.service);
        // Close the progress dialog
        ActivityHelper.dismissProgressDialog(this); // In case...
        ErrorMessageDisplayHandler.handle(this, errorWithNoDest);
    }

    @Override
    public void onAddNewTicketWsError(ServiceException exception) {
        // Close the progress dialog
        ActivityHelper.dismissProgressDialog(this); // In case...
        errorMessageHandler.handleException(this, exception);
    }

    /**
     * top is measured from the top of the list area, and the parent's own top is added to it. For
     * example, top 360 with a ticketsView top of 56 gives a top margin of 416, aligned to the
     * right edge at the drawable's intrinsic size. Any existing notch is removed first so only one
     * is shown. If ticketsView is still null, the image is created and kept but not attached.
     */
    private void setAnchorPosition(int top) {
        if (mAnchorView != null) {
            removeAnchor();
        }
        ImageView imageView = new ImageView(this);
        int parentOffsetTop = 0;
        if (ticketsView != null) {
            parentOffsetTop = ticketsView.getTop();
        }
        imageView.setImageResource(R.drawable.my_tickets_flow_notch);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(imageView.getDrawable().getIntrinsicWidth(),
                imageView.getDrawable().getIntrinsicHeight());
        lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        lp.setMargins(0, top + parentOffsetTop, 0, 0);
        if (ticketsView != null) {
            ticketsView.addView(imageView, lp);
        }
        mAnchorView = imageView;
    }

    /**
     * Replaces the frame's layout params with full width, wrapped height and a right margin of
     * dimen_38, leaving room for the notch. Any rules set on the previous params are dropped.
     */
    private void addMarginForAnchor() {
        FrameLayout frame = ButterKnife.findById(this, 2131756134);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        int rightMargin = (int) getResources().getDimension(R.dimen.dimen_38);
        params.setMargins(0, 0, rightMargin, 0);
        frame.setLayoutParams(params);
    }

    /**
     * Clears the reference so that setAnchorPosition and onSaveInstanceState see no notch.
     */
    private void removeAnchor() {
        if (mAnchorView != null) {
            ticketsView.removeView(mAnchorView);
            mAnchorView = null;
        }
    }

    /**
     * Centres the notch on the row's summary view: row top plus summary top plus half the
     * summary's measured height, e.g. 300 + 20 + 80/2 = 360. If no row carries that tag, only a
     * warning is logged and the current notch stays where it was.
     */
    private void addAnchorToTicket(String pnrFolder) {
        View ticketMyTickets = this.mMyTicketTabletLeftContainer.findViewWithTag(pnrFolder);

        if (ticketMyTickets == null) {
            Log.w("No afterSaleTicketView with tag " + pnrFolder);
        } else {
            View ticketSummaryView = ButterKnife.findById(ticketMyTickets, R.id.my_tickets_summary);
            int top = ticketMyTickets.getTop() + ticketSummaryView.getTop() + (ticketSummaryView.getMeasuredHeight() / 2);
            setAnchorPosition(top);
        }
    }

    /**
     * Clears the error bloc first so a previous failure is not shown while the new sync runs.
     * Progress and results come back through the SyncCallback methods.
     */
    public void onOperateFullSync() {
        // Remove error
        ErrorBlocHelper.cleanErrorBloc(this, R.id.address_item_list_status_bloc);
        startService(Intents.synchronizeMyTickets(this, true));
    }

    @Override
    public void onSyncInProgress() {
        // The list keeps showing the stored tickets until the sync ends.
    }

    /**
     * End of a sync: the list and the weather forecasts are refreshed, then the sync's alerts
     * shown.
     */
    @Override
    public void onAlertsUpdated(List<com.velbemex.core.model.Alert> alerts, Boolean fastSync) {
        // The list and weather refreshes run even while finishing, because each one guards itself;
        // only the display of alerts is guarded here.
        onTicketsSynchronized(null);
        onWeatherForecastSynchronized();
        if (!isFinishing()) {
            com.velbemex.vsc.mobile.horaireetresa.android.error.handler.ErrorMessageHandler.handleCoreAlerts(this, alerts);
        }
    }

    @Override
    public void onError(com.velbemex.core.model.Error error) {
        // Each error is handed to a newly created core error handler, and no state is kept here.
        new com.velbemex.vsc.mobile.horaireetresa.android.error.handler.ErrorMessageHandler().handleCoreError(this, error);
    }

    /**
     * Shared by the service connection, the end of a sync and deletion. With null alerts it acts
     * as a plain refresh, and it does nothing while finishing or when the list fragment is
     * missing.
     */
    public void onTicketsSynchronized(List<Alert> folderDisplayAlerts) {
        if (!isFinishing()) {
            MyTicketsFragment fragment = getMyTicketsFragment();
            if(fragment != null){
                fragment.refresh();
            }
            ErrorMessageHandler.handleAlerts(this, folderDisplayAlerts);
        }
    }

    public void onTicketsError(ServiceException exception) {
        new ErrorMessageHandler().handleException(this, exception);
    }

    public void onWeatherForecastSynchronized() {
        if (getMyTicketsFragment() != null) {
            getMyTicketsFragment().refreshWeatherForeCast();
        }
    }

    @Override
    public void onUpdated() {
        // Called by the platform information service once its data is retrieved; refreshes the
        // list so it reflects that data.
        Log.d("PlatformInformations Retrieved");
        if (getMyTicketsFragment() != null) {
            getMyTicketsFragment().refresh();
        }
    }

    private void showPushRatings() {
        // Shown at most once per activity instance; the flag survives recreation through the saved
        // state.
        if (MyTicketsBusinessService.shouldShowPushRatings(this) && !mPushRatingsAlreadyShown) {
            PushRatingsDialogFragment dialog = PushRatingsDialogFragment.newInstance();
            dialog.show(getSupportFragmentManager(), "push-ratings-tag");
            mPushRatingsAlreadyShown = true;
        }
    }

    private boolean getAndResetPendingState() {
        // The count is reset right after it is read so it is consumed only once. The method
        // returns true when the count was above zero.
        int pendingAftersaleTickets = SharedPreferencesBusinessService.getPendingAftersaleTickets(this);
        SharedPreferencesBusinessService.resetPendingAftersaleTickets(this);
        return pendingAftersaleTickets > 0;
    }

    @Override
    public void onDelete() {
        // After a deletion the pane shows the first stored ticket, or the add form when none
        // remain. This runs on every device size, and the list refresh after it does nothing while
        // finishing.
        if (!isFinishing()) {
            ArrayList<MobileFolder> myTickets = SharedPreferencesBusinessService.getMyTickets(this);
            if (myTickets.isEmpty()) {
                this.showAddTicketInScreen();
            } else {
                this.showTicketOnScreen(myTickets.get(0).pnr);
            }
        }
        onTicketsSynchronized(null);
    }

    @Override
    public void onVisitAvisWebSite() {
        Intent i = Intents.webView(this, getString(R.string.avis_website_url));
        startActivity(i);
    }

    @Override
    public void onScheduleModificationClick() {
        String helpURL = HelpURLHelper.getURL(this, HelpURLHelper.HelpType.SCHEDULE_MODIFICATION);
        startActivity(Intents.webView(this, helpURL));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Matches on resultCode rather than requestCode, so any returning activity whose result
        // code is 1000 refreshes the CB2D fragment in the pane. That fragment is looked up by
        // container id.
        switch (resultCode) {
        case 1000:
            CB2DFragment cb2DFragment = (CB2DFragment) getSupportFragmentManager().findFragmentById(R.id.my_tickets_fragment_container);
            if (cb2DFragment != null) {
                cb2DFragment.refresh();
            }
            break;
        default: // Do Nothing
        }
    }

    @Override
    public void showWatermark(CB2DFragment.CB2DData cb2DDataList) {
        // Forwards the watermark data only when the fragment added with the "cb2d-fragment" tag is
        // present; otherwise the data is dropped.
        CB2DFragment fragment = (CB2DFragment) getSupportFragmentManager().findFragmentByTag("cb2d-fragment");
        if (fragment != null) {
            fragment.showWatermark(cb2DDataList);
        }
    }

    @Override
    public void displayShadow(boolean displayShadow) {
        //do nothing
    }

}
