/*
 * Runs the booking home screen. It hosts the search bloc, an upcoming-travel card, three ad slots,
 * a last-recent-search bloc and a minimised search bloc; the last three are inflated lazily from
 * view stubs. The fragment asks the presenter set through setStartable to showLoading, and results
 * come back through displayFolderInfo, displayEmpty, displayError and displayMessage. The folder,
 * platform and weather fields those callbacks store are then read by the click handlers and the
 * upcoming-travel view. Lifecycle callbacks are paired: onResume registers the sync receiver and
 * preference listener that onPause removes, and onDestroy unbinds the platform service and
 * releases the ads. Picker screens return through onActivityResult, keyed by request code, and
 * edit the search bloc's SearchCriteria.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.booking.bookinghome;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.IBinder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.ads.AdListener;
import com.velbemex.core.model.Alert;
import com.velbemex.core.model.aftersale.AftersaleFolder;
import com.velbemex.core.model.aftersale.AftersaleFolderKt;
import com.velbemex.core.model.aftersale.AftersaleSegment;
import com.velbemex.core.model.aftersale.platform.PlatformInfo;
import com.velbemex.core.model.aftersale.weather.WeatherDayInfo;
import com.velbemex.core.model.aftersale.weather.WeatherInfo;
import com.velbemex.core.model.aftersale.xsell.XsellCta;
import com.velbemex.core.model.aftersale.xsell.XsellProduct;
import com.velbemex.core.model.common.IHumanTraveler;
import com.velbemex.core.model.common.Traveler;
import com.velbemex.core.model.common.UserWishes;
import com.velbemex.core.ui.components.xsellpager.xsellview.XsellView;
import com.velbemex.vsc.mobile.horaireetresa.android.HRA;
import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.ConverterExt;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.RecentSearch;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.VscUniqueVisitorId;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.WebAccount;
import com.velbemex.vsc.mobile.horaireetresa.android.binding.BookingAdsBinding;
import com.velbemex.vsc.mobile.horaireetresa.android.binding.FragmentBookingBinding;
import com.velbemex.vsc.mobile.horaireetresa.android.binding.LastRecentSearchBinding;
import com.velbemex.vsc.mobile.horaireetresa.android.binding.MinimisedSearchBlocBinding;
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.model.SearchCriteria;
import com.velbemex.vsc.mobile.horaireetresa.android.callbacks.MessageListener;
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.display.AftersaleHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.display.CrisisMessageHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.display.OnboardingMessages;
import com.velbemex.vsc.mobile.horaireetresa.android.error.handler.UserMessages;
import com.velbemex.vsc.mobile.horaireetresa.android.adapter.ViewAnimations;
import com.velbemex.vsc.mobile.horaireetresa.android.preferences.AppPreferences;
import com.velbemex.vsc.mobile.horaireetresa.android.preferences.AppPreferences2;
import com.velbemex.vsc.mobile.horaireetresa.android.loader.RecentSearchLoader;
import com.velbemex.vsc.mobile.horaireetresa.android.receiver.OuiBotReceiver;
import com.velbemex.vsc.mobile.horaireetresa.android.service.PlatformInformationService;
import com.velbemex.vsc.mobile.horaireetresa.android.service.SynchronizeMyTicketsService;
import com.velbemex.vsc.mobile.horaireetresa.android.history.SavePreferencesTask;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.booking.bookinghome.m.ShowcaseHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.booking.bookinghome.m.SpotlightShape;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.dart.BookingAdBloc;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.booking.bookinghome.BookingActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.BaseBindingFragment;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.observer.CrashlyticsMetricsObserver;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.UserMessage;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.booking.BookingSearchBloc;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.booking.LastRecentSearchView;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.booking.UpcomingTravelView;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.DeviceUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.intents.NavigationIntents;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.permissions.PermissionRequester;

import app.aftersale.rules.AftersaleRules;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.StringUtils;
import app.ui.dimens.Logger2;
import app.dialog.GenericDialogFragment;
import app.dialog.DialogData;
import app.ui.text.AccessibilityUtils;
import app.ui.text.SnackbarHelper;

import java.util.Calendar;
import java.util.List;
import java.util.Map;

import kotlin.Pair;

import kotlinx.coroutines.CoroutineScope;

import sncf.oui.bot.ui.ChatBotActivity;

/**
 * Booking Home Fragment.
 */
public class BookingFragment extends BaseBindingFragment<FragmentBookingBinding> implements
        SynchronizeMyTicketsService.SyncCallback, PlatformInformationService.UpdateCallback,
        SharedPreferences.OnSharedPreferenceChangeListener, XsellView.XsellViewListener, BookingHomePresenter {

    /**
     * Used to check if bound to the platform informations service.
     */
    boolean serviceBound = false;
    /**
     * Set to true by onPlatformInfoReady, which onResume calls after registering the sync
     * receiver. Nothing in this class sets it back to false. It is one of the gates checked by
     * showCrisisViewIfReady.
     */
    private boolean receiversRegistered = false;
    /**
     * Unique permissionHelper to help with marshmallows permission request.
     */
    private PermissionRequester permissionHelper;
    /**
     * Callbacks to register for search confirmed.
     */
    protected BookingSearchBloc.Callbacks searchListener;
    /**
     * Set to true at the end of every displayFolderInfo call and never cleared. It is the other
     * gate, so that showCrisisViewIfReady can run whether the folder or onResume arrives first.
     */
    private boolean crisisInfoPending = false;
    /**
     * Read from OnboardingMessages.isOnboardingAvailable in onActivityCreated. It decides whether
     * the import order receiver is registered and whether the animated voice button on the
     * minimised bloc is shown and clickable.
     */
    private boolean accountEligibleFlag = false;
    /**
     * Set only through setStartable. onActivityCreated, onPause, onDestroy and the sync callbacks
     * all call it without a null check, so setStartable must have run before onActivityCreated
     * finishes.
     */
    private BookingHomeView presenter;
    /**
     * True means the search bloc is expanded. Only readFoldState writes it. The first-layout
     * listener, displayFolderInfo and showCrisisViewIfReady read it.
     */
    private boolean foldState;
    /**
     * True from onActivityCreated until the first global layout pass completes. onResume only
     * installs the layout listener while it is still true.
     */
    private boolean firstLayoutPending;
    /**
     * The last code passed to loadBackground, which displayMessage compares against to skip
     * reloads. Null means no background has been requested yet.
     */
    private String backgroundStationCode = null;
    /**
     * The host activity cast to MessageListener in onActivityCreated. The xsell card callbacks use
     * it to open URLs.
     */
    private MessageListener activityCallback;
    /**
     * Created lazily by showXsellBloc or showXsellBlocIfNeeded, then reused and updated in place.
     * removeXsellBloc detaches it and sets it back to null so the next folder builds a fresh one.
     */
    private UpcomingTravelView xsellFoldableView;
    private LottieAnimationView lottieView;
    /**
     * Non-null once registered, which stops registerImportOrderReceiver from adding a second
     * receiver. onDestroy unregisters it.
     */
    private OuiBotReceiver importOrderReceiver;

    /**
     * Returns null until displayFolderInfo has stored a folder.
     */
    public AftersaleFolder getAftersaleFolder() {
        return aftersaleFolder;
    }

    /**
     * Null until the first displayFolderInfo. That method checks this null to detect the first
     * folder. The homepage click handlers and the xsell callbacks dereference it without a check,
     * so they assume a folder has been displayed.
     */
    public AftersaleFolder aftersaleFolder;
    /**
     * Platform details per segment, passed unchanged to the upcoming-travel view when it is bound
     * or updated.
     */
    private Map<AftersaleSegment, PlatformInfo> platformInfos;
    private WeatherInfo weatherInfo;

    /**
     * Ad Blocs.
     */
    private BookingAdsBinding adBinding;
    /**
     * The three slots inside adBinding. initAdBlocs assigns them only when touch exploration is
     * off, so they stay null while it is on.
     */
    BookingAdBloc firstAdBloc;
    BookingAdBloc secondAdBloc;
    BookingAdBloc thirdAdBloc;
    /**
     * The minimised search bloc, shown instead of the search bloc when a folder is displayed.
     */
    private MinimisedSearchBlocBinding crisisBinding;
    /**
     * The last recent search bloc, displayed any time a search has been saved.
     */
    private LastRecentSearchBinding lastRecentSearchBinding;

    /**
     * Keeps the bundle from onActivityCreated so that ad blocs initialised later, from
     * displayFolderInfo or displayEmpty, can restore the state saved by saveAdBlocStates.
     */
    private Bundle savedState;            // Temporary Bundle to keep on hand

    /**
     * Weather stuff.
     */
    private List<WeatherDayInfo> weatherDays;

    /**
     * True only when all three blocs exist and report started. With touch exploration on they stay
     * null, so every caller runs initAdBlocs again, and that call only hides the ads root.
     */
    private boolean isAdBlocsReady() {
        return firstAdBloc != null
                && secondAdBloc != null
                && thirdAdBloc != null
                && firstAdBloc.isStarted()
                && secondAdBloc.isStarted()
                && thirdAdBloc.isStarted();
    }

    /**
     * Because && binds tighter than ||, the condition reads: forced-upgrade preference, or (extras
     * present and the flag set). Example: preference false and extras null gives false, so no
     * dialog. The tag lookup stops a second dialog from stacking, since both onActivityCreated and
     * onResume call this method.
     */
    private void showUpgradeDialogIfNeeded() {
        Bundle extras = requireActivity().getIntent().getExtras();
        if ((AppPreferences2.isForcedUpgradeState() || extras != null &&
                extras.getBoolean("Booking.home.FORCAGE_NEEDED", false))
                && getActivity().getSupportFragmentManager().findFragmentByTag("upgrade-dialog-tag") == null) {
            // Only a positive button is configured, and no listener is attached here.
            DialogData.Builder builder = new DialogData.Builder();
            builder.setTitle(getString(R.string.upgrade_version_pop_up_title));
            builder.setMessage(getString(R.string.UPW_0001));
            builder.setPositiveButtonText(getString(R.string.upgrade_version_pop_up_button));
            builder.setRequestCode(77);
            GenericDialogFragment.newInstance(builder.build())
                    .show(getActivity().getSupportFragmentManager(), "upgrade-dialog-tag");
        }
    }

    /**
     * Builds the intent filter for the broadcasts we are interested in.
     * @return the filter to use to register our sync receiver.
     */
    private IntentFilter buildSyncIntentFilter() {
        // Both actions are handled by folderSyncReceiver. onResume registers it with this filter.
        IntentFilter filter = new IntentFilter();
        filter.addAction("BROADCAST_ACTION_CRISISINFO_COMPLETE");
        filter.addAction("BROADCAST_ACTION_INIT_TICKETS_SYNCHRO_COMPLETE");
        return filter;
    }

    /**
     * Trigger the creation of the fragment.
     * @param bundle an optional Bundle to restore into the fragment instance.
     * @return a new BookingFragment;
     */
    public static BookingFragment newInstance(Bundle bundle) {
        // Arguments are only set for a non-null bundle, so getArguments, later passed to
        // searchBloc.init, may return null.
        BookingFragment result = new BookingFragment();
        if (bundle != null) {
            result.setArguments(bundle);
        }
        return result;
    }

    /**
     * Asks each ad loader to store its internal state into the given Bundle.
     * @param outState filled with state for each of the ad loaders.
     */
    private void saveAdBlocStates(Bundle outState) {
        // Each slot is checked separately. Slots that were never assigned (touch exploration on)
        // are skipped, and the others still save into the same bundle.
        if (firstAdBloc != null) {
            firstAdBloc.saveState(outState);
        }
        if (secondAdBloc != null) {
            secondAdBloc.saveState(outState);
        }
        if (thirdAdBloc != null) {
            thirdAdBloc.saveState(outState);
        }
    }

    /**
     * Frees the given ad bloc.
     * @param adBloc to release.
     */
    private void destroyAdBloc(BookingAdBloc adBloc) {
        if (adBloc != null) {
            adBloc.destroy();
        }
    }

    /**
     * Driven only by the intent extra. The BookingActivity receives the button callbacks, and the
     * update-needed preference is cleared once the dialog is shown.
     */
    private void showUpdateDialogIfNeeded() {
        Bundle extras = requireActivity().getIntent().getExtras();
        if (extras != null && extras.getBoolean("Booking.home.UPDATE_NEEDED", false)) {
            DialogData.Builder builder = new DialogData.Builder();
            builder.setTitle(getString(R.string.upgrade_version_pop_up_title));
            builder.setMessage(getString(R.string.upgrade_version_pop_up_description));
            builder.setPositiveButtonText(getString(R.string.upgrade_version_pop_up_button));
            builder.setNegativeButtonText(getString(R.string.common_ignore));
            builder.setRequestCode(8152);
            GenericDialogFragment dialog = GenericDialogFragment.newInstance(builder.build());
            dialog.setListener((BookingActivity) requireActivity());
            dialog.show(requireActivity().getSupportFragmentManager(), "dialog-fragment-tag");
            AppPreferences2.setUpdateNeeded(false);
        }
    }

    /**
     * A one-shot layout listener. After the scroll view has been laid out, it measures the
     * foldable bloc, then picks one of three states. Touch exploration collapses everything and
     * hides the welcome, travel and ad views. Expanded shows the bloc and welcome view without
     * animation. Otherwise it collapses both. At the end it clears firstLayoutPending so onResume
     * stops installing the listener.
     */
    private void registerFoldLayoutListener() {
        getBinding().scrollView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // Removed first, so later layout passes do not re-run the fold decision.
                        getBinding().scrollView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        // The full height is measured before expand or collapse is applied, so the
                        // fold works from the laid-out size.
                        getBinding().searchBloc.getFoldableBloc().measureFullHeight();
                        if (AccessibilityUtils.isTouchExplorationActive(requireContext())) {
                            showFoldableAndHideCrisis();
                        } else if (foldState) {
                            getBinding().searchBloc.expand(false);
                            setFoldableVisible(true);
                        } else {
                            getBinding().searchBloc.collapse(false);
                            getBinding().welcomeView.collapse();
                        }
                        firstLayoutPending = false;
                    }
                });
    }

    /**
     * Runs 500 ms after a station result. The null check skips the work if the fragment has been
     * detached in the meantime.
     */
    private void refreshAfterActivityResult() {
        if (getActivity() != null) {
            showSearchAndHideCrisis();
        }
    }

    /**
     * The slot is set to INVISIBLE so it keeps its space while hidden. If initialize returns
     * false, no ad is requested and the slot stays invisible. blocNumber is 1, 2 or 3, matching
     * the three slots.
     */
    private void loadAdBloc(final int blocNumber, BookingAdBloc adBloc, Bundle savedInstanceState) {
        adBloc.setVisibility(View.INVISIBLE);
        if (adBloc.initialize(blocNumber, savedInstanceState)) {
            adBloc.loadAd(new AdListener() {
                /**
                 * This is overridden to only set the <code>AdLayout</code> <code>Visibility</code> to
                 * <code>Visible</code> once the advertising is loaded.
                 */
                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    // The ad can finish loading after the fragment's view has been destroyed. The
                    // slot must not be touched then.
                    if (getView() == null) {
                        // The fragment view no longer exists
                        return;
                    }
                    //Display the advertising
                    adBloc.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
                    adBloc.setVisibility(View.VISIBLE);
                    adBloc.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
                }
            });
        }
    }

    /**
     * Inflates the ad blocs and loads their ads, or hides them when touch exploration is active.
     * @param savedInstanceState the previous state to restore, or null
     */
    private void initAdBlocs(Bundle savedInstanceState) {
        // A stub that still has a parent has not been inflated. After inflate() it is removed from
        // the hierarchy, so this block runs once per view and later calls reuse adBinding.
        ViewStub adBlocStub = getBinding().homeAdsStub;
        if (adBlocStub.getParent() != null) {
            adBinding = BookingAdsBinding.bind(adBlocStub.inflate());
        }

        // With touch exploration on, no ads are loaded and the whole ads root is hidden.
        if (!AccessibilityUtils.isTouchExplorationActive(requireActivity())) {
            /* Initializes Ads bloc */
            if (firstAdBloc == null
                    || secondAdBloc == null
                    || thirdAdBloc == null) {
                firstAdBloc = adBinding.bloc1;
                secondAdBloc = adBinding.bloc2;
                thirdAdBloc = adBinding.bloc3;
            }

            // Every call initialises and requests all three slots again, even if they already hold
            // ads.
            loadAdBloc(1, firstAdBloc, savedInstanceState);
            loadAdBloc(2, secondAdBloc, savedInstanceState);
            loadAdBloc(3, thirdAdBloc, savedInstanceState);
        } else {
            if (adBinding != null) {
                adBinding.getRoot().setVisibility(View.GONE);
            }
        }
    }

    /**
     * Inflates the recent-search bloc if needed and binds the search. Its visibility follows
     * whether the search bloc is currently expanded. It then attaches the replay and delete
     * listeners and sends pending metrics.
     */
    private void showLastRecentSearch(RecentSearch recentSearch) {
        ViewStub recentSearchStub = getBinding().recentSearchStub;
        if (recentSearchStub.getParent() != null) {
            lastRecentSearchBinding = LastRecentSearchBinding.bind(recentSearchStub.inflate());
        }

        updateLastRecentSearch(recentSearch, getBinding().searchBloc.isExpanded());

        lastRecentSearchBinding.view.setListener(new LastRecentSearchView.SearchListener() {
            @Override
            public void onSearchRequested(UserWishes wishes) {
                // The third argument is true when the wishes carry a business code.
                TrackingInfo info = new TrackingInfo(wishes.getOrigin().getName(),
                        wishes.getDestination().getName(), wishes.getBusinessCode() != null);
                BookingMetricsObserver.trackStart(info);

                // Open Wishes screen
                Intent intent = NavigationIntents.openWishesScreenAlt(requireContext(), wishes);
                startActivity(intent);
            }

            // Asks for confirmation in a dialog with an unchecked "mask forever" box. Cancel does
            // nothing. Confirm records a metric, saves the choice, and hides the bloc.
            @Override
            public void onDeleteRequested(RecentSearch recentSearch) {
                // Track
                BookingMetricsObserver.trackResume();

                // Show up deletion dialog
                DialogData.Builder builder = new DialogData.Builder();
                builder.setTitle(getString(R.string.last_research_remove_dialog_title));
                builder.setCheckBox(getString(R.string.last_research_remove_dialog_mask_forever), false); // Default state : unchecked
                builder.setPositiveButtonText(getString(R.string.common_confirm));
                builder.setNegativeButtonText(getString(R.string.common_cancel));
                builder.setInformationMessage(getString(R.string.last_research_remove_dialog_information));
                final GenericDialogFragment dialog = GenericDialogFragment.newInstance(builder.build());
                dialog.setListener(new GenericDialogFragment.Listener() {
                    @Override
                    public void onPositiveClick(GenericDialogFragment fragment, int requestCode, boolean isCheckBoxChecked) {
                        // Reads the checkbox from the dialog itself rather than from the
                        // isCheckBoxChecked parameter.
                        if (dialog.isCheckBoxChecked()) {
                            persistCheckedChoice();
                        } else {
                            persistUncheckedChoice();
                        }

                        // Binding null and passing false hides the bloc.
                        updateLastRecentSearch(null, false); // No longer display the last recent search
                    }

                    @Override
                    public void onNegativeClick(GenericDialogFragment fragment, int requestCode, boolean isCheckBoxChecked) {
                        // Nothing to do here
                    }

                    /**
                     * Tracks and saves the choice made with the checkbox selected.
                     */
                    private void persistCheckedChoice() {
                        // A checked box tracks a pause and runs SavePreferencesTask with false. An
                        // unchecked box, below, tracks a stop and runs it with true.
                        BookingMetricsObserver.trackPause();
                        new SavePreferencesTask().execute(false);
                    }

                    /**
                     * Tracks and saves the choice made with the checkbox not selected.
                     */
                    private void persistUncheckedChoice() {
                        BookingMetricsObserver.trackStop();
                        new SavePreferencesTask().execute(true);
                    }
                });
                dialog.show(requireActivity().getSupportFragmentManager(), "dialog-fragment-tag");

            }
        });

        // Sent after the listeners are attached, so the events cover the bloc as displayed.
        BookingMetricsObserver.sendEvents((BookingActivity) requireActivity());
    }

    /**
     * Inflates the stub when needed so the binding is never null here. The stub check makes
     * repeated calls cheap.
     */
    private void setLastRecentSearchVisible(boolean isVisible) {
        ViewStub recentSearchStub = getBinding().recentSearchStub;
        if (recentSearchStub.getParent() != null) {
            lastRecentSearchBinding = LastRecentSearchBinding.bind(recentSearchStub.inflate());
        }
        lastRecentSearchBinding.view.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * Opens the destination picker with slide animations and clears origin and destination, so the
     * result from request code 6 fills a fresh pair. Nothing happens while searchListener is null.
     */
    private void onCrisisViewClicked(View view) {
        if (searchListener != null) {
            searchListener.onDestinationPickerRequested(null, true, R.anim.slide_in_right, R.anim.slide_out_left);
            getBinding().searchBloc.setOriginStation(null);
            getBinding().searchBloc.setDestinationStation(null);
        }
    }

    /**
     * Shows a check-icon snackbar only when the launching intent has kisAuthenticationSuccess set
     * to true.
     */
    private void showKisSuccessSnackbar() {
        BookingActivity activity = ((BookingActivity) requireActivity());
        Bundle bundle = activity.getIntent().getExtras();
        if (bundle != null && bundle.getBoolean("kisAuthenticationSuccess", false)) {
            SnackbarHelper.makeIconSnackbar(activity,
                    activity.getSnackbarAnchor(),
                    R.string.plus_KIS_synchronisation_recipient_success,
                    R.drawable.ic_check_snackbar).show();
        }
    }

    /**
     * Registered on the LocalBroadcastManager, so only in-app broadcasts reach it.
     * onActivityCreated is the only caller, so a later eligibility change does not register it.
     */
    private void registerImportOrderReceiver() {
        if (accountEligibleFlag && importOrderReceiver == null) {
            importOrderReceiver = new OuiBotReceiver();
            LocalBroadcastManager.getInstance(requireContext()).registerReceiver(importOrderReceiver, new IntentFilter("sncf.oui.bot.IMPORT_ORDER"));
        }
    }

    private void applyTopPadding() {
        // Top padding comes from a dimension resource; the other three sides are 0.
        int top = getResources().getDimensionPixelSize(R.dimen.padding_small);
        getBinding().scrollView.setPadding(0, top, 0, 0);
    }

    /**
     * Controls only the welcome view, not the search bloc.
     */
    private void setFoldableVisible(boolean isVisible) {
        if (isVisible) {
            getBinding().welcomeView.setVisibility(View.VISIBLE);
        } else {
            getBinding().welcomeView.setVisibility(View.GONE);
        }
    }

    /**
     * Display XsellBloc when folder exists, else hide it.
     */
    private void showOrHideXsellBloc() {
        // A null folder hides the card; any other folder shows or refreshes it.
        if (aftersaleFolder != null) {
            showXsellBloc();
        } else {
            hideXsellBloc();
        }
    }

    /**
     * Sets the welcome view height to a quarter of the screen. Example: a 2000 px screen gives
     * (int)(2000 * 0.25) = 500 px. The layout params are edited in place, so the next layout pass
     * applies them.
     */
    private void sizeCrisisView() {
        LinearLayout.LayoutParams welcomeViewLayout =
                (LinearLayout.LayoutParams) getBinding().welcomeView.getLayoutParams();
        int screenHeight = DeviceUtils.getScreenHeight(requireActivity());
        welcomeViewLayout.height = (int) (screenHeight * 0.25);
    }

    /**
     * Highlights the first passenger row. If row 0 is not laid out, findViewByPosition returns
     * null, nothing is shown and the preference stays set. The next showSearchAndHideCrisis then
     * tries again. Once shown, the preference is cleared so it appears only once.
     */
    private void showBvdShowcase() {
        RecyclerView passengersList = getBinding().searchBloc.getFoldableBloc()
                .getPassengerBloc().findViewById(R.id.messages_list);
        View childZero = passengersList.getLayoutManager().findViewByPosition(0);
        if (childZero != null) {
            childZero.setContentDescription(getString(R.string.bvd_showcase_text));
            // Casts getContext() to Activity. The showcase is keyed by its string id and anchored
            // at the bottom left of the row.
            ShowcaseHelper.showShowcase((Activity) getContext(), "ShowCase.BVD", childZero, R.string.bvd_showcase_title, R.string.bvd_showcase_text, "BOTTOM_LEFT", SpotlightShape.RECTANGLE);
            AppPreferences2.setBvdShowcase(false);
        }
    }

    /**
     * Returns the stored login and token only when a web account exists and aftersale is
     * available. Otherwise it returns null, and launchChatBot passes that null on.
     */
    private ChatBotActivity.CustomerAccount buildChatBotUser() {
        WebAccount webAccount = AppPreferences2.getWebAccount();
        if (webAccount != null && AppPreferences2.isAftersaleAvailable()) {
            return new ChatBotActivity.CustomerAccount(webAccount.login, webAccount.token);
        }
        return null;
    }

    /**
     * Initializes or refreshes the upcoming travel bloc.
     */
    private void showXsellBloc() {
        // The first call builds the view, binds it with this fragment as listener and adds it to
        // the container. Later calls push the new folder, platform and weather data into the same
        // view and make it visible again.
        if (xsellFoldableView == null) {
            xsellFoldableView = new UpcomingTravelView(requireContext(), null);
            xsellFoldableView.bindWithListener(aftersaleFolder, (BookingActivity) requireActivity(), platformInfos, weatherInfo, this);
            getBinding().upcomingTravelContainer.setVisibility(View.VISIBLE);
            getBinding().upcomingTravelContainer.addView(xsellFoldableView);
        } else {
            xsellFoldableView.updateContent(aftersaleFolder, platformInfos, weatherInfo);
            getBinding().upcomingTravelContainer.setVisibility(View.VISIBLE);
            if (xsellFoldableView.getVisibility() == View.GONE) {
                xsellFoldableView.setVisibility(View.VISIBLE);
            }
        }
        BookingMetricsObserver.sendEvents((BookingActivity) requireActivity());
    }

    /**
     * Launches the chat bot, but only once searchListener has been set.
     */
    private void onXsellClicked(View view) {
        if (searchListener != null) {
            launchChatBot();
        }
    }

    /**
     * Hides the minimised bloc, if it was inflated, and shows the full search bloc. displayEmpty
     * uses this to return to the normal search.
     */
    private void showCrisisView() {
        MinimisedSearchBlocBinding crisisMinimizedSearchBloc = crisisBinding;
        if (crisisMinimizedSearchBloc != null) {
            crisisMinimizedSearchBloc.getRoot().setVisibility(View.GONE);
        }
        getBinding().searchBloc.setVisibility(View.VISIBLE);
    }

    @SuppressLint("ClickableViewAccessibility")
    private void showCrisisViewIfReady() {
        // The minimised bloc is built only when four things hold: a folder has been displayed
        // (crisisInfoPending), onResume registered the receivers (receiversRegistered), the stub is still
        // uninflated and the fold is expanded. displayFolderInfo and onPlatformInfoReady both call
        // this method, so either can arrive first. The stub check limits inflation to once per
        // view.
        if (crisisInfoPending && receiversRegistered && getBinding().minimizedSearchStub.getParent() != null && foldState) {
            // The minimised bloc replaces the full search bloc.
            getBinding().searchBloc.setVisibility(View.GONE);

            ViewStub crisisViewStub = getBinding().minimizedSearchStub;
            crisisBinding = MinimisedSearchBlocBinding.bind(crisisViewStub.inflate());
            ViewGroup crisisView = crisisBinding.minimisedSearchBlocLayout;
            crisisView.setOnClickListener(this::onCrisisViewClicked);
            // Returning false lets the touch continue to the click listener after it is recorded.
            crisisView.setOnTouchListener((v, event) -> {
                HRA.getSettings().recordTouchEvent(event);
                return false;
            });

            lottieView = crisisBinding.animatedVoiceCommand;
            // The voice animation is only shown and clickable for eligible accounts, per
            // accountEligibleFlag.
            if (accountEligibleFlag) {
                lottieView.setVisibility(View.VISIBLE);
                lottieView.setOnClickListener(this::onXsellClicked);
            } else {
                lottieView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Binds the given search, where null clears it, and sets visibility from isFoldExpanded. The
     * stub check makes it usable before showLastRecentSearch has run.
     */
    private void updateLastRecentSearch(final RecentSearch recentSearch, final boolean isFoldExpanded) {
        ViewStub recentSearchStub = getBinding().recentSearchStub;
        if (recentSearchStub.getParent() != null) {
            lastRecentSearchBinding = LastRecentSearchBinding.bind(recentSearchStub.inflate());
        }
        lastRecentSearchBinding.view.bind(recentSearch);
        setLastRecentSearchVisible(isFoldExpanded);
        BookingMetricsObserver.sendEvents((BookingActivity) requireActivity());
    }

    @Override
    protected FragmentBookingBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        // attachToParent is false; the returned root is placed by the fragment machinery.
        return FragmentBookingBinding.inflate(inflater, container, false);
    }

    /**
     * Hides the welcome view, the upcoming-travel container and, if inflated, the ads root. The
     * search bloc itself is left visible.
     */
    private void hideXsellAndSearch() {
        setFoldableVisible(false);
        getBinding().upcomingTravelContainer.setVisibility(View.GONE);
        BookingAdsBinding adsBloc = adBinding;
        if (adsBloc != null) {
            adsBloc.getRoot().setVisibility(View.GONE);
        }
    }

    private void updateWarningBanner() {
        // A null pair leaves the welcome view's current text in place.
        Pair<String, String> messages = OnboardingMessages.getFolderMessages(requireContext(), aftersaleFolder);
        if (messages != null) {
            getBinding().welcomeView.setUserInfo(messages.getFirst(), messages.getSecond());
        }
    }

    private void hideXsellBloc() {
        // Acts only while the card exists and is visible. Otherwise the container's visibility is
        // left unchanged.
        if (xsellFoldableView != null && xsellFoldableView.getVisibility() == View.VISIBLE) {
            getBinding().upcomingTravelContainer.setVisibility(View.GONE);
            xsellFoldableView.setVisibility(View.GONE);
        }
    }

    /**
     * Three sources apply in order, and the later ones win: default expanded, collapsed when
     * opened from an error or a deep link, then any saved FOLD_STATE. Example: a deep link with a
     * saved FOLD_STATE of true ends expanded.
     */
    private void readFoldState(Bundle savedInstanceState) {
        foldState = true;
        Bundle extras = requireActivity().getIntent().getExtras();
        if (extras != null
                && (extras.getBoolean("Booking.home.HOME_FROM_ERROR", false)
                || extras.getBoolean("HOME_FROM_DEEPLINK", false))) {
            foldState = false;
        }
        if (savedInstanceState != null && savedInstanceState.containsKey("FOLD_STATE")) {
            foldState = savedInstanceState.getBoolean("FOLD_STATE");
        }
    }

    private void loadRecentSearchIfAllowed() {
        if (OnboardingMessages.isOnboardingEnabled()) {
            // Load recent search (if allowed)
            LoaderManager.getInstance(this).restartLoader(2, null, new LoaderManager.LoaderCallbacks<RecentSearch>() {

                @Override
                public Loader<RecentSearch> onCreateLoader(int id, Bundle args) {
                    return new RecentSearchLoader(requireContext());
                }

                @Override
                public void onLoadFinished(Loader<RecentSearch> loader, RecentSearch data) {
                    if (data != null) {
                        // Success
                        showLastRecentSearch(data);
                    } else {
                        // No search to display
                        updateLastRecentSearch(null, false);
                    }
                }

                @Override
                public void onLoaderReset(Loader<RecentSearch> loader) {
                    // Nothing to do here
                }
            });
        }
    }

    private void refreshAccountEligibility() {
        ((BookingActivity) requireActivity()).updateAccountEligibility();
    }

    /**
     * Creates and binds the card only when none exists. An existing card is refreshed by the
     * showOrHideXsellBloc call that follows in displayFolderInfo.
     */
    private void showXsellBlocIfNeeded() {
        if (xsellFoldableView == null) {
            xsellFoldableView = new UpcomingTravelView(requireContext(), null);
            xsellFoldableView.bindWithListener(aftersaleFolder, (BookingActivity) requireActivity(), platformInfos, weatherInfo, this);
            getBinding().upcomingTravelContainer.setVisibility(View.VISIBLE);
            getBinding().upcomingTravelContainer.addView(xsellFoldableView);
        }
    }

    /**
     * Records the page start, opens the ticket redirect for the folder's web URL and asks the
     * presenter to show the folder. The folder must be non-null.
     */
    public void onAftersaleHomepageClickedA(Activity activity) {
        AftersaleHelper.onPageStarted("Homepage");
        AftersaleHelper.openTicketRedirect(activity, aftersaleFolder.getWebAftersaleUrl(), "Homepage");
        presenter.showFolder(aftersaleFolder);
    }

    /**
     * Once connected, stores the binder and registers this fragment for PlatformInformationService
     * update callbacks, such as onUpdated. Disconnection only clears serviceBound; the binder
     * reference is kept.
     */
    public void createPlatformConnection() {
        platformInfoConnection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                platformInfoBinder = (PlatformInformationService.LocalBinder) service;
                platformInfoBinder.registerCallback(BookingFragment.this);
                serviceBound = true;
                Logger2.logInfo("Home : Connected to platform information sync service");
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                serviceBound = false;
            }
        };
    }

    private PlatformInformationService.LocalBinder platformInfoBinder;
    private ServiceConnection platformInfoConnection;

    /**
     * These three helpers record page lifecycle events for "Homepage" and nothing else.
     */
    public void trackHomepageEventA() {
        AftersaleHelper.onPageCreated("Homepage");
    }

    public void trackHomepageEventB() {
        AftersaleHelper.onPageResumed("Homepage");
    }

    public void trackHomepageEventC() {
        AftersaleHelper.onPageStopped("Homepage");
    }

    /**
     * Records a pause and opens the web redirect, then asks the presenter to show the folder.
     */
    public void onAftersaleHomepageClickedC(Activity activity) {
        AftersaleHelper.onPagePaused("Homepage");
        AftersaleHelper.openWebRedirect(activity, aftersaleFolder.getWebAftersaleUrl(), "Homepage");
        presenter.showFolder(aftersaleFolder);
    }

    /**
     * @return true if displayed, false else
     */
    public boolean isXsellBlocShown() {
        // Reports the card's onboard Wi-Fi state, not its visibility. It is false while no card
        // exists.
        return xsellFoldableView != null && this.xsellFoldableView.isOnboardWifiShown();
    }

    /**
     * Opens the digital pass and also forces a folder sync. The variant below opens the pass
     * without syncing.
     */
    public void onAftersaleHomepageClickedD(Activity activity) {
        AftersaleHelper.onPageDestroyed("Homepage");
        AftersaleHelper.openDigipass(activity, aftersaleFolder.getWebAftersaleUrl(), "Homepage");
        AftersaleHelper.forceFolderSync(aftersaleFolder);
    }

    public void onAftersaleHomepageClickedE(Activity activity) {
        AftersaleHelper.onPageDestroyed("Homepage");
        AftersaleHelper.openDigipass(activity, aftersaleFolder.getWebAftersaleUrl(), "Homepage");
    }

    /**
     * firstFolder is computed before the field is overwritten. On that first call with a folder,
     * an expanded fold and no touch exploration, the search bloc becomes INVISIBLE; otherwise the
     * ads are initialised. Non-deprecated folders get the card, ads are ensured, and
     * crisisInfoPending is raised. Trace: first folder, expanded, ads null: the search bloc is set
     * INVISIBLE, then isAdBlocsReady is false, so initAdBlocs still runs.
     */
    @Override
    public void displayFolderInfo(AftersaleFolder folder, Map<AftersaleSegment, PlatformInfo> infos, List<WeatherDayInfo> days, WeatherInfo weather) {
        boolean firstFolder = aftersaleFolder == null;
        aftersaleFolder = folder;
        platformInfos = infos;
        weatherDays = days;
        this.weatherInfo = weather;

        Logger2.logDebug("BookingFragment - Has a folder to show :" +
                " key=" + AftersaleFolderKt.getKey(folder));

        // Runs before the card updates, so the banner text reflects the new folder.
        updateWarningBanner();

        // Only for the first folder received
        if (firstFolder) {
            if (aftersaleFolder != null && foldState && !AccessibilityUtils.isTouchExplorationActive(getContext())) {
                getBinding().searchBloc.setVisibility(View.INVISIBLE);
            } else {
                initAdBlocs(savedState);
            }
        }

        // For a deprecated folder the card is neither created nor updated and keeps its current
        // state.
        if (!AftersaleRules.isDeprecated(aftersaleFolder)) {
            showXsellBlocIfNeeded();
            showOrHideXsellBloc();
        }
        // Make sure ads are loaded.
        if (!isAdBlocsReady()) {
            initAdBlocs(savedState);
        }
        crisisInfoPending = true;
        showCrisisViewIfReady();
    }

    /**
     * Binds with flags 0, so no BIND_AUTO_CREATE: the connection is only made once the service is
     * running, which startService then requests. serviceBound takes the bindService result. On
     * newer Android versions startService can throw IllegalStateException when the app is in the
     * background, and that is logged instead of crashing.
     */
    @Override
    public void displayLoading() {

        if (platformInfoConnection == null) {
            createPlatformConnection();
        }

        Intent request = NavigationIntents.openMapScreen(requireContext());
        serviceBound = requireContext().bindService(request, platformInfoConnection, 0);

        // Start the service
        try {
            requireContext().startService(request);
        } catch (IllegalStateException e) {
            Logger2.logErrorWithThrowable("Unable to start service Intents.getPlatformInformations", e);
        }
    }

    /**
     * Called from onResume after the sync receiver is registered. It raises the second gate and
     * retries the minimised bloc.
     */
    public void onPlatformInfoReady() {
        receiversRegistered = true;
        showCrisisViewIfReady();
    }

    public void setProgressVisible(boolean isVisible) {
        // Shows or hides the whole message container.
        getBinding().messageContainer.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setStartable(BookingHomeView presenter) {
        this.presenter = presenter;
    }

    @Override
    public void displayMessage(String rrCode) {
        // Loads the background only when the code changes. Example: stored null and "A" loads "A".
        // Stored "A" and "A" skips. Stored "A" and null loads null and stores null, because
        // "A".equals(null) is false.
        if ((backgroundStationCode == null && rrCode != null) || (backgroundStationCode != null && !backgroundStationCode.equals(rrCode))) {
            Logger2.logDebug("BookingFragment - Loading background for rrCode : " + rrCode);
            backgroundStationCode = rrCode;
            ((BookingActivity) requireActivity()).loadBackground(rrCode);
        } else {
            Logger2.logDebug("BookingFragment - Background has not changed. Do not update it");
        }
    }

    /**
     * Collapses without animation and hides the fold image, then hides the welcome, travel and ad
     * views. The first-layout listener uses this when touch exploration is active.
     */
    public void showFoldableAndHideCrisis() {
        getBinding().searchBloc.collapse(false);
        getBinding().searchBloc.hideFoldImage();

        hideXsellAndSearch();
    }

    @Override
    public void onSyncInProgress() {
        // Nothing to do here...
    }

    /**
     * Platform data changed. The presenter is asked to reload only when a folder is displayed;
     * otherwise nothing happens.
     */
    @Override
    public void onUpdated() {
        Logger2.logDebug("BookingFragment - onPlatformInformationsRetrieved");

        if (aftersaleFolder != null) {
            // Only refresh when a folder is displayed
            presenter.showLoading();
        }
    }

    public void launchChatBot() {
        // Passes the visitor id and the optional account from buildChatBotUser.
        ChatBotActivity.start(requireActivity(), 8, VscUniqueVisitorId.get(), buildChatBotUser());
    }

    /**
     * No folder: the banner is refreshed, the card hidden, the recent search reloaded, the full
     * search bloc restored in place of the minimised one, and the ads ensured.
     */
    @Override
    public void displayEmpty() {
        Logger2.logDebug("No ChronoFolder to deal with");

        // Update warning message
        updateWarningBanner();

        // Hide xsell when no folder has been found
        hideXsellBloc();

        loadRecentSearchIfAllowed();

        // Show the search bloc instead of the minimised one
        showCrisisView();

        // Make sure ads are loaded.
        if (!isAdBlocsReady()) {
            initAdBlocs(savedState);
        }
    }

    /**
     * The animated expand: shows recent search, welcome view and message container, then scrolls
     * to the top.
     */
    public void showFoldableBloc() {
        setLastRecentSearchVisible(true);
        setFoldableVisible(true);
        setProgressVisible(true);
        getBinding().searchBloc.expand(true);
        getBinding().welcomeView.expand();
        ViewAnimations.scrollToTop(getBinding().scrollView);
    }

    public LastRecentSearchView getLastRecentSearchView(){
        // Null until the recent-search stub has been inflated.
        if (lastRecentSearchBinding != null){
            return lastRecentSearchBinding.view;
        }
        return null;
    }

    @Override
    public void onButtonClick(Integer flight) {
        // flight indexes the folder's xsell product list. A URL is opened only when both the CTA
        // and its URL are non-null. A null index is ignored.
        if (flight != null) {
            XsellCta cta = aftersaleFolder.getXsellProducts().get(flight).getCta();
            if (cta != null && cta.getUrl() != null) {
                activityCallback.openUrl(cta.getUrl());
            }
        }
    }

    public BookingSearchBloc.Callbacks getSearchListener() {
        // Takes the activity as listener the first time it implements Callbacks. If it does not,
        // the field stays null and the handlers guarded by it do nothing.
        if (searchListener == null && requireActivity() instanceof BookingSearchBloc.Callbacks) {
            searchListener = (BookingSearchBloc.Callbacks) requireActivity();
        }
        return searchListener;
    }

    public BookingSearchBloc getSearchBloc() {
        return getBinding().searchBloc;
    }

    /**
     * Animated collapse. It hides the recent search and message container, collapses the welcome
     * view and scrolls to the top. When the preference still asks for it, it then tries the
     * passenger showcase.
     */
    public void showSearchAndHideCrisis() {
        getBinding().searchBloc.collapse(true);

        // Hide recent search
        setLastRecentSearchVisible(false);

        // Hide loading
        setProgressVisible(false);

        getBinding().welcomeView.collapse();
        ViewAnimations.scrollToTop(getBinding().scrollView);

        if (AppPreferences.INSTANCE.isBvdShowcase(requireContext())) {
            showBvdShowcase();
        }
    }

    public List<WeatherDayInfo> getWeatherDays() {
        return weatherDays;
    }

    // ----------------------------------------------------------------------------------------
    // Overrides & Callbacks
    // ----------------------------------------------------------------------------------------

    /**
     * Opens the picture URL of the selected xsell product.
     */
    @Override
    public void onCardSelected(Integer folderId, Integer articleId) {
        // folderId indexes the xsell product list and articleId selects the picture. The URL is
        // opened only when non-empty.
        if (folderId != null && articleId != null) {
            String pictureURL = XsellProduct.Companion
                    .getNonNullXsellProductPictureURL(aftersaleFolder.getXsellProducts().get(folderId), articleId);
            if (StringUtils.isNotEmpty(pictureURL)) {
                activityCallback.openUrl(pictureURL);
            }
        }
    }

    @Override
    public void displayError(com.velbemex.core.model.Error error) {
        // Update warning message
        updateWarningBanner();
        // Only these two codes replace the default message with a warning on the view. Every other
        // error is only logged after the banner refresh.
        if ("WRN-0305".equals(error.getCode()) || "WRN-0304".equals(error.getCode())) {
            UserMessages.hideDefaultMessage(requireActivity());
            UserMessages.showMessageOnView(requireView(),
                    error.getLabel(),
                    UserMessage.MessageType.WARNING);
        }
        Logger2.logDebug("BookingFragment - Load Error : " + error);
    }

    // -----------------------------------------------------------------------------------------
    // Lifecycle
    // -----------------------------------------------------------------------------------------

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // The order matters. The listener is cached before searchBloc.init uses it, and the
        // eligibility flag is read before registerImportOrderReceiver checks it. The fold state is
        // read before any layout happens, and showLoading runs last, after host registration.
        super.onActivityCreated(savedInstanceState);
        setHasOptionsMenu(true);
        permissionHelper = PermissionRequester.forFragment(this);
        // The host must implement MessageListener, or this cast throws ClassCastException.
        this.activityCallback = ((MessageListener) requireActivity());
        getBinding().searchBloc.init(getArguments(), savedInstanceState, getSearchListener());
        accountEligibleFlag = OnboardingMessages.isOnboardingAvailable();
        registerImportOrderReceiver();
        sizeCrisisView();
        showKisSuccessSnackbar();
        applyTopPadding();
        // Raised here so the next onResume installs the first-layout listener.
        firstLayoutPending = true;
        readFoldState(savedInstanceState);
        // Now save this for later use (we need it when updating folder)
        savedState = savedInstanceState;
        showUpdateDialogIfNeeded();
        showUpgradeDialogIfNeeded();
        BookingFragmentHost host = (BookingFragmentHost) requireActivity();
        // Hands over the view lifecycle's coroutine scope, so work launched there is cancelled
        // when the view is destroyed.
        host.registerFragment(this, LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()));
        getLifecycle().addObserver(new CrashlyticsMetricsObserver(this));
        Logger2.logDebug("BookingFragment - Loading folder following Activity Created");
        presenter.showLoading();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Each request code matches one picker. Every branch ends by sending accessibility focus
        // to the edited control.
        switch (requestCode) {
            // Station picker: restores the full search bloc, hides the minimised one, and applies
            // the selection and booking data from the extras. It collapses after a 500 ms delay.
            case 6:
                getBinding().searchBloc.setVisibility(View.VISIBLE);
                MinimisedSearchBlocBinding crisisMinimizedSearchBloc = crisisBinding;
                if (crisisMinimizedSearchBloc != null) {
                    crisisMinimizedSearchBloc.getRoot().setVisibility(View.GONE);
                }
                if (intent != null) {
                    getBinding().searchBloc.handleStationSelection(intent.getExtras());
                    Bundle extras = intent.getExtras();
                    getBinding().searchBloc.restoreBookingData(extras);
                }
                getBinding().scrollView.postDelayed(() -> {
                    refreshAfterActivityResult();
                }, 500);
                AccessibilityUtils.sendFocusEvent(requireActivity(), getBinding().searchBloc.getODBloc().getAccessibilityStationLayout());
                break;
            // Date picker: both extras are cast to Calendar, and a missing extra becomes null.
            case 7:
                if (intent != null) {
                    Calendar outwardDate = (Calendar) intent.getSerializableExtra("outwardDate");
                    Calendar inwardDate = (Calendar) intent.getSerializableExtra("inwardDate");
                    getBinding().searchBloc.getFoldableBloc().setDates(outwardDate, inwardDate);
                }
                AccessibilityUtils.sendFocusEvent(requireContext(), getBinding().searchBloc.getSelectedDateSelector());
                break;
            // On RESULT_OK with booking data and travelers, the travelers are re-applied and
            // splitTicket is set. With no break, execution continues into code 3, so the same
            // intent's business code is also applied.
            case 9:
                if (resultCode == Activity.RESULT_OK &&
                        getBinding().searchBloc.getBookingData() != null &&
                        getBinding().searchBloc.getBookingData().travelers != null) {
                    getBinding().searchBloc.updateTravelers(getBinding().searchBloc.getBookingData().travelers);
                    getBinding().searchBloc.getBookingData().splitTicket = true;
                }
                // Falls through to the discount code handling
            case 3:
                if (intent != null) {
                    String discountCode = intent.getStringExtra("EXTRA_BUSINESS_CODE");
                    SearchCriteria bookingData = getBinding().searchBloc.getBookingData();
                    getBinding().searchBloc.updateBusinessCode(bookingData.getPromoCodes(), discountCode);
                }
                AccessibilityUtils.sendFocusEvent(requireContext(), getBinding().searchBloc.getDiscountCodesAddButton());
                break;
            // New traveler: the legacy bean is converted and appended. The list and the business
            // code (taken from extraNote) are then refreshed.
            case 10:
                if (intent != null) {
                    // Retrieve created traveler (old)
                    com.velbemex.vsc.mobile.horaireetresa.android.bean.Traveler legacyNewTraveler = (com.velbemex.vsc.mobile.horaireetresa.android.bean.Traveler) intent.getSerializableExtra("INTENT_EXTRA_TRAVELER");
                    // Add it to current list
                    Traveler newTraveler = ConverterExt.getToModel(legacyNewTraveler);
                    SearchCriteria bookingData = getBinding().searchBloc.getBookingData();
                    bookingData.travelers.add(newTraveler);
                    // Update UI
                    getBinding().searchBloc.updateTravelers(bookingData.travelers);
                    // Update business code
                    getBinding().searchBloc.updateBusinessCode(bookingData.getPromoCodes(), bookingData.extraNote);
                }
                AccessibilityUtils.sendFocusEvent(requireActivity(), getBinding().searchBloc.getFoldableBloc().getPassengerBloc());
                break;
            // Edited traveler: replaced at the same position. Example: [A, B, C] with B edited
            // gives index 1; after remove it is [A, C], after add(1, B') it is [A, B', C]. A
            // single traveler uses index 0 without calling equals. When indexOf returns -1 nothing
            // is replaced, but the UI is refreshed anyway.
            case 11: {
                Traveler travelerToEdit = getBinding().searchBloc.getTravelerToEdit();
                if (intent != null && travelerToEdit != null) {
                    // Retrieve edited traveler (old)
                    com.velbemex.vsc.mobile.horaireetresa.android.bean.Traveler legacyEditedTraveler = (com.velbemex.vsc.mobile.horaireetresa.android.bean.Traveler) intent.getSerializableExtra("INTENT_EXTRA_TRAVELER");
                    Traveler newTraveler = ConverterExt.getToModel(legacyEditedTraveler);
                    // Fetch current travelers
                    SearchCriteria bookingData = getBinding().searchBloc.getBookingData();
                    // If only one traveler, don't try to use indexOf (it will search with equals)
                    int indexModify = bookingData.travelers.size() == 1
                            ? 0
                            : bookingData.travelers.indexOf(travelerToEdit);

                    if (indexModify > -1) {
                        // When the age rank changes, a human traveler's age is cleared.
                        if (travelerToEdit.getProfile().getAgeRank() != newTraveler.getProfile().getAgeRank() && newTraveler instanceof IHumanTraveler) {
                            ((IHumanTraveler) newTraveler).setAge(null);
                        }

                        // Replace edited object
                        bookingData.travelers.remove(indexModify);
                        bookingData.travelers.add(indexModify, newTraveler);
                    }
                    // Update UI.
                    getBinding().searchBloc.updateTravelers(bookingData.travelers);
                }
                AccessibilityUtils.sendFocusEvent(requireActivity(), getBinding().searchBloc.getFoldableBloc().getPassengerBloc());

                // Update business code
                SearchCriteria bookingData = getBinding().searchBloc.getBookingData();
                getBinding().searchBloc.updateBusinessCode(bookingData.getPromoCodes(), bookingData.extraNote);
                break;
            }
            default:
                // Codes without a case are only logged.
                Logger2.logError("Unknown requestCode " + requestCode);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Calls refreshContent on the presenter before the receiver, service and ads are released.
        presenter.refreshContent();
        // Unregister import order receiver.
        if (getContext() != null && importOrderReceiver != null) {
            LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(importOrderReceiver);
        }
        // unbindService throws IllegalArgumentException for a connection that is not bound. That
        // is caught and logged.
        if (serviceBound) {
            try {
                requireContext().unbindService(platformInfoConnection);
                serviceBound = false;
            } catch (IllegalArgumentException e) {
                Logger2.logErrorWithThrowable("Unable to unbind service mPlatformInformationServiceConnection", e);
            }
        }

        // Each slot is null-checked inside destroyAdBloc, so slots that were never assigned are
        // skipped.
        destroyAdBloc(firstAdBloc);
        destroyAdBloc(secondAdBloc);
        destroyAdBloc(thirdAdBloc);
    }

    @Override
    public void onPause() {
        // Undoes onResume's receiver and preference listener. unregisterReceiver throws
        // IllegalArgumentException for a receiver that is not registered, so these must stay
        // paired with onResume.
        super.onPause();
        // Unregister broadcast receiver (folder sync state).
        requireContext().unregisterReceiver(folderSyncReceiver);

        presenter.refreshContent();
        AppPreferences2.unregisterPreferenceListener(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The result is passed to the helper created in onActivityCreated.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forward the result to the permission helper
        permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onResume() {
        super.onResume();

        CrisisMessageHelper.INSTANCE.showCrisisMessage(requireActivity());

        // Submits any pending search and enables fold animation. The first-layout fold decision
        // itself is still made without animation.
        getBinding().searchBloc.submitIfPending();
        getBinding().searchBloc.setFoldableAnimated(true);
        if (firstLayoutPending) {
            registerFoldLayoutListener();
        }

        // Register broadcast receiver (folder sync state).
        requireContext().registerReceiver(folderSyncReceiver, buildSyncIntentFilter());
        // Called after registration so the receivers gate of showCrisisViewIfReady reflects it.
        onPlatformInfoReady();
        AppPreferences2.registerPreferenceListener(this);
        refreshAccountEligibility();
        Logger2.logVerbose(
                "BookingFragment - onResume [accessibility=" + AccessibilityUtils.isTouchExplorationActive(getActivity()) + "]");

        // A forced sync reloads and clears the flag so it runs once. Otherwise, without touch
        // exploration, the presenter's showError is called.
        if (AppPreferences2.isForceSync()) {
            Logger2.logDebug("BookingFragment - onResume, load folder");
            presenter.showLoading();
            AppPreferences2.setForceSync(false);
        } else if (!AccessibilityUtils.isTouchExplorationActive(getActivity())) {
            presenter.showError();
        }
        // The session user is reloaded and rebound on every resume.
        getBinding().searchBloc.loadUserFromSession();
        getBinding().searchBloc.bindUser();
        showUpgradeDialogIfNeeded();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        getBinding().searchBloc.saveState(outState);
        saveAdBlocStates(outState);
        // Saves whether the search bloc is expanded. readFoldState reads it back under the same
        // key and gives it priority.
        outState.putBoolean("FOLD_STATE", getBinding().searchBloc.isExpanded());
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Only the account-eligibility key triggers a refresh; every other key is ignored.
        if ("PREF_KEY_MY_ACCOUNT_ELIGIBLE_CONNECT".equals(key)) {
            refreshAccountEligibility();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onError(com.velbemex.core.model.Error error) {
        // Even after a sync error, the presenter is asked to reload what it has.
        Logger2.logDebug("BookingFragment - Sync error, refresh displayed folder anyway");
        presenter.showLoading();
    }

    public void removeXsellBloc() {
        // The view is detached and the field cleared, so it is created again when needed.
        getBinding().upcomingTravelContainer.removeView(xsellFoldableView);
        xsellFoldableView = null;
        getBinding().upcomingTravelContainer.setVisibility(View.GONE);
        // Refreshed so the banner no longer depends on the removed card.
        updateWarningBanner();
    }

    @Override
    public void onAlertsUpdated(List<Alert> alerts, Boolean success) {
        // The alerts and the success flag are not used. The presenter opens support and then
        // reloads.
        Logger2.logDebug("BookingFragment - Load next folder as tickets as been synchronized");

        presenter.openSupport(requireContext());

        presenter.showLoading();
    }

    /**
     * The host activity must implement this interface; onActivityCreated casts to it and registers
     * the fragment with the view's scope.
     */
    public interface BookingFragmentHost {
        void registerFragment(BookingHomePresenter presenter, CoroutineScope scope);
    }

    /**
     * Broadcast receiver listening to the crisis info and tickets synchro completion broadcasts.
     */
    private final BroadcastReceiver folderSyncReceiver = new BroadcastReceiver() {
        // Each action is checked on its own. Crisis completion re-shows the crisis message. Ticket
        // sync completion binds and starts the platform service again, then reloads through the
        // presenter.
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("BROADCAST_ACTION_CRISISINFO_COMPLETE".equals(intent.getAction())) {
                Logger2.logDebug("BookingFragment - Received CrisisInfo complete broadcast");
                CrisisMessageHelper.INSTANCE.showCrisisMessage(requireActivity());
            }
            if ("BROADCAST_ACTION_INIT_TICKETS_SYNCHRO_COMPLETE".equals(intent.getAction())) {
                Logger2.logDebug("BookingFragment - Received TicketSynchro complete broadcast");
                displayLoading();
                presenter.showLoading();
            }
        }
    };
}
