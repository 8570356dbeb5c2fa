/*
 * Shows the account page of a signed-in user. The user's name, avatar, express-booking completion,
 * companion count, alert bullets and Concur link state come from a fresh UserAccount and stored
 * preferences on every resume. Clicks are forwarded to the host activity through
 * MyAccountCallback; the credit-card entry first fetches the card over REST behind a progress
 * dialog. An optional info message set through setMessage travels in the arguments Bundle and is
 * shown once the activity is created. The lifecycle order matters: onAttach stores the callback,
 * onCreateView binds the views, onActivityCreated installs listeners, and onResume fills in data.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.account;

import com.velbemex.vsc.mobile.horaireetresa.android.business.service.TravelerFacade;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.res.ResourcesCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velbemex.resaclient.Adapters;
import com.velbemex.resaclient.Callback;
import com.velbemex.resaclient.account.CreditCard;
import com.velbemex.resaclient.retrofit.ResaRestError;
import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Companion;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Pet;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.User;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.UserAccount;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.UserAccountAvatar;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.SharedPreferencesBusinessService;
import com.velbemex.vsc.mobile.horaireetresa.android.error.ErrorBlocHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.error.ErrorMessageHandler;
import com.velbemex.vsc.mobile.horaireetresa.android.integration.model.exception.ServiceException;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.CrashlyticsTrackingAspect;
import com.velbemex.vsc.mobile.horaireetresa.android.restapi.RestClient;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.callback.MyAccountCallback;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.helper.ActivityHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.BulletView;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.UserMessage;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.util.PhotoUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.util.SpannableUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Log;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.ModuleConfig;

/**
 * Fragment: MyAccount when the user is connected.
 */
public class MyAccountConnectedFragment extends Fragment {

    /**
     * Shows the formatted user name, with the avatar as its left compound drawable, and opens
     * account editing when clicked.
     */
    @BindView(R.id.fragment_user_infos_tv_userInformation)
    TextView mUserInformationTextView;

    /**
     * Holds the completion percentage as text, for example "75%", alongside the progress bar.
     */
    @BindView(R.id.fragment_user_infos_tv_completionIndicator)
    TextView mCompletionIndicatorTextView;

    @BindView(R.id.fragment_user_infos_pb_completionProgressBar)
    ProgressBar mCompletionProgressBar;

    /**
     * Made visible by manageBookingExpressViews with a colored completed or in-progress label.
     */
    @BindView(R.id.fragment_user_infos_tv_completionMarker)
    TextView mCompletionMarker;

    //Travel Preferences
    @BindView(R.id.fragment_user_infos_tv_travelPreferences)
    TextView mTravelPreferencesTextView;

    //Credit Card
    @BindView(R.id.fragment_user_infos_tv_creditCard)
    TextView mCreditCardTextView;

    //Companions
    @BindView(R.id.fragment_user_infos_tv_companions)
    TextView mCompanionsTextView;

    //Commercial Card
    @BindView(R.id.fragment_user_infos_tv_bradeLia)
    TextView mBradeLiaTextView;

    /**
     * Its mode mirrors UserAccount.getBradeLiaExpirationBullet and is refreshed after the alert is
     * dismissed.
     */
    @BindView(R.id.fragment_user_infos_tv_bradeLia_bullet)
    BulletView mBradeLiaBulletView;

    //Fidelity Card
    @BindView(R.id.fragment_user_infos_tv_fidelityCard)
    TextView mFidelityCardTextView;

    /**
     * Its mode comes from UserAccount.getFidelityBullet with the module configuration, and is
     * refreshed after a click on the fidelity entry.
     */
    @BindView(R.id.fragment_user_infos_tv_fidelityCard_bullet)
    BulletView mFidelityCardBulletView;

    //Booking express tutorial
    @BindView(R.id.fragment_user_infos_btn_bookingExpressTutorial)
    Button mExpressBookingTutorialButton;

    //Concur
    @BindView(R.id.fragment_user_infos_tv_concur)
    TextView mConcurTextView;

    //callbacks
    MyAccountCallback mAccountCallback;

    /**
     * Read from the arguments in onActivityCreated; it stays null when setMessage was never
     * called.
     */
    String mMessage;

    /**
     * Created in onCreate and used only by the credit-card failure path to report converted
     * service errors.
     */
    ErrorMessageHandler errorMessageHandler;

    /**
     * Creates a new instance
     *
     * @return the new fragment instance
     */
    public static MyAccountConnectedFragment newInstance() {
        // The instance has no arguments; setMessage adds them when an info message is needed.
        return new MyAccountConnectedFragment();
    }

    /**
     * Replaces the whole arguments Bundle with one holding only the message, so it must run before
     * the fragment is added, since support fragments reject setArguments once active.
     */
    public void setMessage(String message) {
        Bundle arguments = new Bundle();
        arguments.putString("user-message", message);
        setArguments(arguments);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before any view exists, so a credit-card failure can always reach it.
        errorMessageHandler = new ErrorMessageHandler();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement MyAccountCallback, otherwise this cast throws
        // ClassCastException at attach time.
        mAccountCallback = (MyAccountCallback) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The finally block reports the display to tracking even when inflation or binding throws.
        try {
            View parentView = inflater.inflate(R.layout.fragment_my_account_connected, container, false);
            // Fills the @BindView fields; they stay null until this has run, so no view code may
            // precede it.
            ButterKnife.bind(this, parentView);
            return parentView;
        } finally {
            CrashlyticsTrackingAspect.aspectOf().onFragmentDisplayed(this);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // getArguments is null when the fragment was created without setMessage.
        if (getArguments() != null) {
            mMessage = getArguments().getString("user-message");
        }

        // Arguments survive re-creation, so the same message is shown again after, for example, a
        // rotation.
        if (mMessage != null)
            ErrorBlocHelper.showUserMessageBloc(getView(), mMessage, UserMessage.MessageType.INFO);

        // Listeners are installed here because the views are bound only after onCreateView.
        initButtons();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshing on every resume makes changes made in the launched sub-screens visible on
        // return.
        refreshFragmentViews();
    }

    /**
     * Installs one click listener per entry and styles the express-booking tutorial button; called
     * once per view creation.
     */
    private void initButtons() {
        mUserInformationTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAccountCallback.onLaunchModifyMyAccount();
            }
        });

        mCompanionsTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAccountCallback.onLaunchMyCompanions();
            }
        });

        mCreditCardTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The request starts before the dialog is shown; both success and failure dismiss
                // the dialog through the current activity.
                RestClient.instance().
                        getAccountService().getCreditCard(getContext(), new Callback<CreditCard>() {
                    @Override
                    public void success(CreditCard response) {
                        mAccountCallback.onDisplayCreditCard(response);
                        ActivityHelper.dismissProgressDialog(getActivity());
                    }

                    @Override
                    public void failure(RuntimeException error) {
                        // A failure that is not a ResaRestError only dismisses the dialog, without
                        // any message.
                        if(error instanceof ResaRestError) {
                            ResaRestError errorData = (ResaRestError) error;
                            // Error code ERR_2110 opens the card-creation flow instead of an
                            // error; any other code is converted to a ServiceException and shown
                            // by the handler.
                            if ("ERR_2110".equals(errorData.getCode())) {
                                mAccountCallback.onCreateCreditCard();
                            } else {
                                ServiceException serviceException = Adapters.from(errorData, new RestClient.ServiceExceptionConvert());
                                errorMessageHandler.handleException(getContext(), serviceException);
                            }
                        }
                        ActivityHelper.dismissProgressDialog(getActivity());
                    }
                });

                // Cancelling the dialog does not stop the request, so the callbacks above still
                // run afterwards.
                ActivityHelper.showProgressDialog(getActivity(), R.string.progress_loading,
                        new DialogInterface.OnCancelListener() {
                            @Override
                            public void onCancel(DialogInterface dialog) {
                                // Pas de clic sur annuler
                            }
                        });
            }
        });

        mTravelPreferencesTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAccountCallback.onLaunchMyTravelPreferences();
            }
        });

        // Sets the last line of the text, from the final newline to the end, to text_size_14. For
        // "A\nB", lastIndexOf gives 1 and the span covers indexes 1 to 3, "\nB".
        String tutorialText = getText(R.string.my_account_tv_bookingExpress_tutorial).toString();
        SpannableString spannableTutorialText = new SpannableString(tutorialText);
        int startIndex = tutorialText.lastIndexOf('\n');
        if (startIndex == -1) // No line break: the size applies to the whole text
            startIndex = 0;
        spannableTutorialText.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.text_size_14)), startIndex, tutorialText.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        mExpressBookingTutorialButton.setText(spannableTutorialText);
        mExpressBookingTutorialButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAccountCallback.onLaunchExpressBookingTutorial();
            }
        });

        mBradeLiaTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The screen is launched first; a fresh UserAccount is then read, and the alert is
                // disabled and bullets redrawn only when a bullet is currently shown.
                mAccountCallback.onLaunchBradeLia();
                UserAccount userAccount = new UserAccount(getActivity());
                if (!BulletView.BulletMode.NONE.equals(userAccount.getBradeLiaExpirationBullet())) {
                    userAccount.disableCurrentBradeLiaAlert();
                    updateBullets(userAccount);
                }
            }
        });

        mFidelityCardTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The fidelity-card availability chooses between consulting and creating the
                // program; the bullet is disabled in both cases.
                UserAccount userAccount = new UserAccount(getActivity());
                if (userAccount.isFidelityCb2dAvailable()) {
                    mAccountCallback.onConsultFidelityProgram();
                } else {
                    mAccountCallback.onCreateFidelityProgram();
                }
                userAccount.disableFidelityBullet();
                updateBullets(userAccount);
            }
        });

        mConcurTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAccountCallback.onConsultConcurDescription();
            }
        });
    }

    public void refreshFragmentViews(){
        // A new UserAccount is built on each refresh so that the values read reflect the current
        // stored state.
        UserAccount userAccount = new UserAccount(getActivity());
        mUserInformationTextView.setText(userAccount.getFormattedUserName());

        UserAccountAvatar.CallBack target = new UserAccountAvatar.CallBack() {
            @Override
            public void onBitmapLoaded(final Bitmap bitmap) {
                // The avatar loads asynchronously, so the fragment may be detached by the time it
                // arrives; getResources would then fail, hence the isAdded guard.
                if (isAdded()) {
                    // Scales the bitmap to the large icon size in both dimensions before using it
                    // as the drawable.
                    Bitmap resizedImage = PhotoUtils.decodeBitmapFromResource(bitmap, getResources().getDimensionPixelSize(R.dimen.icon_size_large),
                            getResources().getDimensionPixelSize(R.dimen.icon_size_large));
                    mUserInformationTextView.setCompoundDrawablesWithIntrinsicBounds(new BitmapDrawable(getResources(), resizedImage), null, null, null);
                    Log.d("onBitmapLoaded");
                }
            }

            @Override
            public void onBitmapFailed() {
                if (isAdded()) {
                    mUserInformationTextView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getContext(), R.drawable.logo_profile), null, null, null);
                    Log.d("onBitmapFailed");
                }
            }
        };
        // Without a user or avatar no load starts, and whatever drawable the view already had
        // stays in place.
        if (userAccount.mUser != null && userAccount.mUser.userAccountAvatar != null) {
            userAccount.mUser.userAccountAvatar.load(getActivity(), target, mUserInformationTextView);
        }

        // Runs synchronously, while the avatar may still be loading.
        updateViews(userAccount);
    }

    private void updateViews(UserAccount userAccount) {
        manageBookingExpressViews(userAccount);

        // Counts companions and pets together; for example, 2 companions and 1 pet give 3 in the
        // formatted label.
        long nb_compagnons = TravelerFacade.getCompanionsCount() + TravelerFacade.getPets().size();
        mCompanionsTextView.setText(getString(R.string.my_account_tv_companions, nb_compagnons));

        updateBullets(userAccount);

        updateConcurStatus();
    }

    private void updateBullets(UserAccount userAccount) {
        // Shared by refresh and the two click handlers so bullets reflect alerts that have just
        // been disabled.
        mFidelityCardBulletView.setBulletMode(userAccount.getFidelityBullet(ModuleConfig.getInstance()));
        mBradeLiaBulletView.setBulletMode(userAccount.getBradeLiaExpirationBullet());
    }

    private void manageBookingExpressViews(UserAccount userAccount) {
        int completionPercentage = userAccount.getExpressBookingCompletionPercentage();
        // The same integer drives both the text and the bar; 75 shows "75%" and sets progress 75.
        mCompletionIndicatorTextView.setText(Integer.toString(completionPercentage) + '%');
        mCompletionProgressBar.setProgress(completionPercentage);
        SpannableString completionMarker;
        // Only exactly 100 counts as completed; every other value, including anything above 100,
        // gets the in-progress label and color.
        if (completionPercentage == 100) {
            completionMarker = new SpannableString(getText(R.string.my_account_tv_bookingExpress_completed));
            completionMarker.setSpan(new ForegroundColorSpan(ResourcesCompat.getColor(getResources(), R.color.status_completed, null)), 0, completionMarker.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        } else {
            completionMarker = new SpannableString(getText(R.string.my_account_tv_bookingExpress_in_progress));
            completionMarker.setSpan(new ForegroundColorSpan(ResourcesCompat.getColor(getResources(), R.color.status_draft, null)), 0, completionMarker.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }
        mCompletionMarker.setText(completionMarker);
        // Made visible here, so the marker appears only after a completion value has been applied.
        mCompletionMarker.setVisibility(View.VISIBLE);
    }

    private void updateConcurStatus() {
        User user = SharedPreferencesBusinessService.getPreferredUser(getActivity());
        // The entry is hidden when there is no preferred user, no Concur status, or the status is
        // NOT_LINKED.
        if (user == null || user.getConcurStatus() == null || user.getConcurStatus().equals(User.concurStatusType.NOT_LINKED.name())) {
            mConcurTextView.setVisibility(View.GONE);
        } else {
            // Any status other than LINKED and NOT_LINKED takes the "exist" text with the red
            // arrow and the alternate bullet icon.
            boolean isConcurAccountLinked = user.getConcurStatus().equals(User.concurStatusType.LINKED.name());
            String linkedStatus = isConcurAccountLinked ? getString(R.string.my_account_link_status_tv_linked) : getString(R.string.my_account_link_status_tv_exist);
            mConcurTextView.setText(SpannableUtils.makeTitleDescriptionText(getActivity(), getString(R.string.account_concur), linkedStatus, R.color.black_dark));
            mConcurTextView.setCompoundDrawablesWithIntrinsicBounds(isConcurAccountLinked ? R.drawable.ic_bullet_check_gray : R.drawable.ic_bullet_crb_gray, 0,
                   isConcurAccountLinked ? R.drawable.ic_go_gray : R.drawable.ic_go_red, 0);
        }
    }
}
