/*
 * Shows a paged express-booking tutorial, either as a dialog or embedded, with a page indicator
 * and a main button. The button's label and target depend on login state and profile completion.
 * onActivityCreated wires the pager, the indicator and the buttons. onClick sends the host
 * activity to booking when completion is 100, and to profile completion otherwise. On tablets,
 * extra close and learn-more controls also call the host activity, which must implement
 * MyAccountExpressBookingTutorialCallbacks.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.account;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.viewpagerindicator.PageIndicator;
import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.UserAccount;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.SharedPreferencesBusinessService;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.CrashlyticsTrackingAspect;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.adapter.ExpressBookingTutorialPagerAdapter;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.callback.MyAccountExpressBookingTutorialCallbacks;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.dialog.AbstractHRADialogFragment;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.util.DeviceUtils;

public class MyAccountExpressBookingTutorialFragment extends AbstractHRADialogFragment implements View.OnClickListener {

    @BindView(R.id.validateButton)
    Button mValidateButton;

    @BindView(R.id.pager)
    ViewPager mPager;

    @BindView(R.id.indicator)
    PageIndicator mIndicator;

    @BindView(R.id.button_close)
    Button mCloseButton;
    @BindView(R.id.learn_more_textview)
    TextView mLearnMoreTextView;

    /**
     * Holds the express-booking completion percentage; onClick treats exactly 100 as ready to
     * book.
     */
    private int mAccountCompletion;

    public static MyAccountExpressBookingTutorialFragment newInstance() {
        return new MyAccountExpressBookingTutorialFragment();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        try {
            View parentView = inflater.inflate(R.layout.fragment_my_account_express_booking_tutorial, container, false);
            ButterKnife.bind(this, parentView);
            return parentView;
        } finally {
            CrashlyticsTrackingAspect.aspectOf().onFragmentDisplayed(this);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // getDialog() is null when the fragment is embedded rather than shown as a dialog, so the
        // window styling applies only in dialog mode.
        if (getDialog() != null) {
            manageDialogOptions();
        }

        FragmentActivity activity = getActivity();

        mPager.setAdapter(new ExpressBookingTutorialPagerAdapter(activity));
        mPager.setPageMargin(getResources().getDimensionPixelSize(R.dimen.default_padding));
        // The indicator is bound after the adapter is set, so it can read the page count from the
        // pager.
        mIndicator.setViewPager(mPager);

        initButtons();
    }

    private void initButtons() {
        final FragmentActivity activity = getActivity();
        if (SharedPreferencesBusinessService.isConnected(activity)) {
            UserAccount userAccount = new UserAccount(getActivity());
            mValidateButton.setOnClickListener(this);
            mAccountCompletion = userAccount.getExpressBookingCompletionPercentage();
            // Only exactly 100 counts as complete; a value of 99 still shows the completing label.
            if (mAccountCompletion == 100) {
                mValidateButton.setText(R.string.dialog_express_booking_tutorial_go_booking);
            } else {
                mValidateButton.setText(R.string.express_booking_button_completing_rate);
            }
        } else {
            // Forcing the value to 0 when not connected makes a click take the profile-completion
            // branch in onClick.
            mAccountCompletion = 0;
            mValidateButton.setText(R.string.dialog_express_booking_tutorial_go_on_tunnel);
        }
        mValidateButton.setOnClickListener(this);

        // On tablets, the close and learn-more controls are shown and forward to the host
        // activity; on other devices both are hidden.
        if(DeviceUtils.isTablet(activity)) {
            mCloseButton.setVisibility(View.VISIBLE);
            mCloseButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((MyAccountExpressBookingTutorialCallbacks) activity).onCloseTutorial();
                }
            });
            mLearnMoreTextView.setVisibility(View.VISIBLE);
            mLearnMoreTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((MyAccountExpressBookingTutorialCallbacks) activity).onTutorialLearnMore();
                }
            });
        } else {
            mLearnMoreTextView.setVisibility(View.GONE);
            mCloseButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Move to the second page, then scroll back to the first one
        mPager.setCurrentItem(1);
        // The indicator is moved together with the pager so it stays aligned before the animated
        // return to page 0.
        mIndicator.setCurrentItem(1);
        mPager.setCurrentItem(0, true);
    }

    private void manageDialogOptions() {
        // Transparent dialog background with a top padding
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(ResourcesCompat.getColor(getResources(), android.R.color.transparent, null)));
        int paddingTop = getResources().getDimensionPixelSize(R.dimen.default_padding);
        // getView() is available here because onActivityCreated runs after onCreateView has
        // returned the root view.
        getView().setPadding(0, paddingTop, 0, 0);
    }

    @Override
    public void onClick(View v) {
        FragmentActivity activity = getActivity();
        // Casting null succeeds in Java, so the activity check below still guards the callback
        // calls.
        MyAccountExpressBookingTutorialCallbacks callback = (MyAccountExpressBookingTutorialCallbacks) activity;
        // Clicks are ignored while the fragment is detached or its activity is finishing.
        if (activity != null && !activity.isFinishing()) {
            if (mAccountCompletion == 100) {
                callback.onLaunchBookingFromTutorial();
            } else {
                callback.onLaunchCompleteMyProfileFromExpressBookingTutorial();
            }
        }
    }

}
