/*
 * Shows the user's alerts as pages in a ViewPager with a bullet carousel, or a create/account
 * layout when there are none, and sends user actions to a presenter. Setup runs in a fixed order.
 * onAttach takes the host activity as MobileAgeRank, onViewCreated binds the account header, and
 * onActivityCreated asks the host (ConsultHost) to bind this view, then builds the pager and wires
 * the header buttons. The presenter arrives through setPresenter, which starts it at once, and it
 * calls back through showLoading, setCheapAlerts, hideLoading, showLoginRequired and the other
 * view methods. Deleting an alert runs as an activity for result: a RESULT_OK return shows a
 * snackbar and reloads the list.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.telrono.consult;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.snackbar.Snackbar;
import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.binding.TelroNoAccountBinding;
import com.velbemex.vsc.mobile.horaireetresa.android.binding.TelroNoConsultBinding;
import com.velbemex.vsc.mobile.horaireetresa.android.error.handler.ErrorMessageHandler;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.telrono.TelroNo;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.BaseBindingFragment;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.BulletCarouselView;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.intents.NavigationIntents;

import app.error.model.Destination;
import app.ui.text.AccessibilityUtils;
import app.ui.text.SnackbarHelper;

import java.util.LinkedList;
import java.util.List;

public class TelroNoConsultFragment extends BaseBindingFragment<TelroNoConsultBinding> implements ExchangeProposalViewModel, BusinessCodePresenter.Listener {

    /**
     * Set and started in setPresenter; the header create button, onNavigateBack and the deletion
     * result all go through it.
     */
    private ClaimTypeDialog mPresenter;

    /**
     * Request code for the deletion screen; onActivityResult acts only on this code.
     */
    private static final int DELETE_REQUEST = 1;

    /**
     * Exists only after setupViewPager has run in onActivityCreated, and setCheapAlerts and the
     * page listener rely on it.
     */
    private BusinessCodePresenter mAdapter;
    /**
     * The last page the user landed on. setCheapAlerts uses it to put the bullet back after a reload.
     */
    private int mSelectedItem;
    /**
     * Bound in onViewCreated and set to null in onDestroyView, which is why the callbacks that use
     * it first check getView().
     */
    private TelroNoAccountBinding mNavHeaderBinding;
    /**
     * The attaching activity cast in onAttach, so any host that does not implement MobileAgeRank
     * fails with a ClassCastException there.
     */
    private MobileAgeRank mHealth;

    // The views as TelroNoConsultFragment_ViewBinding (ButterKnife) binds them.
    View mPlaceHolder;
    ViewPager mViewPager;
    View mProgressBar;
    Button mCreateButton;
    BulletCarouselView mBulletCarousel;
    AppCompatButton mCreateAccountButton;
    AppCompatButton mLoginButton;
    RelativeLayout mAccountBloc;

    /**
     * The host activity must implement this, because onActivityCreated casts requireActivity() to
     * it.
     */
    interface ConsultHost {
        void bindView(ExchangeProposalViewModel consultFragment, androidx.lifecycle.LifecycleCoroutineScope lifecycleOwner);
    }

    /**
     * Does nothing once the view is gone, so a late callback cannot fail here; the text may use up
     * to two lines.
     */
    private void showSnackbar(String message) {
        View view = getView();
        if (view != null) {
            SnackbarHelper helper = SnackbarHelper.INSTANCE;
            Snackbar snackbar = helper.makeTextActionSnackbar(getActivity(), view, message, R.color.green_snackbar, 0, null);
            helper.setMaxLines(snackbar, 2);
            snackbar.show();
        }
    }

    /**
     * With clipToPadding off, the equal left and right padding leaves room for the neighbouring
     * pages to show at the pager edges.
     */
    private void configurePadding() {
        int padding = (int) getResources().getDimension(R.dimen.cheap_alert_view_pager_padding);
        getBinding().pager.setClipToPadding(false);
        getBinding().pager.setPadding(padding, 0, padding, 0);
    }

    /**
     * The adapter starts with an empty list; setCheapAlerts fills it later.
     */
    private void setupViewPager() {
        final ViewPager pager = getBinding().pager;
        mAdapter = new BusinessCodePresenter(new LinkedList<>(), this);
        pager.setAdapter(mAdapter);
        // The limit is computed once from the adapter while it holds the empty list;
        // setCheapAlerts does not update it.
        pager.setOffscreenPageLimit(mAdapter.getCount());
        pager.setCurrentItem(0);
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(final int position, final float positionOffset, final int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(final int position) {
                // Kept so that setCheapAlerts can put the bullet back on this page.
                mSelectedItem = position;
                // Positions are announced 1-based
                String message = getString(R.string.cheap_alert_accessibility_current_item, Integer.toString(position + 1), String.valueOf(mAdapter.getCount()));
                AccessibilityUtils.sendAccessibilityAnnouncement(requireContext(), message);
                AccessibilityUtils.sendFocusEvent(requireContext(), pager.getChildAt(position));
            }

            @Override
            public void onPageScrollStateChanged(final int state) {
            }
        });
        configurePadding();
    }

    /**
     * Wired to the header create button in onActivityCreated.
     */
    private void onAddClicked(final View view) {
        mPresenter.createNewAlert();
    }

    /**
     * Wired to createAccountButton and opens account creation through the host.
     */
    private void onHelpClicked(final View view) {
        mHealth.openAccountCreation();
    }

    /**
     * Wired to loginButton and opens login through the host.
     */
    private void onCloseClicked(final View view) {
        mHealth.openLogin();
    }

    public static TelroNoConsultFragment newInstance() {
        return new TelroNoConsultFragment();
    }

    @Override
    public void setPagerHeight(final int height) {
        // The pager's own layout params are changed and set back so the new height takes effect.
        ViewGroup.LayoutParams layoutParams = getBinding().pager.getLayoutParams();
        layoutParams.height = height;
        getBinding().pager.setLayoutParams(layoutParams);
    }

    public void showDeleteSuccess() {
        showSnackbar(getString(R.string.best_price_alert_delete_snackbar));
    }

    @Override
    public void openAlertDetails(TelroNo telroNo) {
        startActivity(NavigationIntents.openTelroNoDetail(getContext(), telroNo));
    }

    @Override
    public void openAlertDeletion(TelroNo telroNo) {
        // The alert is passed by uuid, and DELETE_REQUEST routes the result back to
        // onActivityResult.
        startActivityForResult(NavigationIntents.openTelroNoById(getContext(), telroNo.getUuid()), DELETE_REQUEST);
    }

    /**
     * The deletion screen finishes with RESULT_OK once the alert is deleted: the list tells it and loads again.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result, or any other request code, leaves the list unchanged.
        if (requestCode == DELETE_REQUEST && resultCode == Activity.RESULT_OK) {
            showDeleteSuccess();
            mPresenter.loadCheapAlerts(false);
        }
    }

    @Override
    public void openCreateAlert(TelroNo telroNo) {
        // Creating an alert opens the same detail screen as viewing one.
        openAlertDetails(telroNo);
    }

    @Override
    public void onNavigateBack() {
        // Going back acts the same as the header create button.
        mPresenter.createNewAlert();
    }

    @Override
    public void scrollToAlert(final int position) {
        // A position of -1 means there is nothing to scroll to. Otherwise alert 2, for example, is
        // shown on page 3.
        if (position != -1) {
            getBinding().pager.setCurrentItem(position + 1); // the pager holds one page more than the alerts
        }
    }

    @Override
    protected TelroNoConsultBinding inflateBinding(final LayoutInflater inflater, final ViewGroup wrapper) {
        return TelroNoConsultBinding.inflate(inflater, wrapper, false);
    }

    @Override
    public void showLoading() {
        // Only shows the progress bar; it is hidden again by hideLoading or setCheapAlerts.
        getBinding().progressBar.setVisibility(View.VISIBLE);
    }

    /**
     * The presenter calls this on start when the screen was opened after a creation
     * (TelroNoIntents.telroNoCreationSuccessIntent): it tells the creation succeeded.
     */
    @Override
    public void openCreationFlow() {
        showSnackbar(getString(R.string.best_price_alert_create_successful_message));
    }

    public void navigateTo(final String destination) {
        // The host shows the screen with a slide-in from the right and a slide-out to the left.
        mHealth.showScreen(destination, R.anim.slide_in_right, R.anim.slide_out_left);
    }

    @Override
    public void showError(final com.velbemex.core.model.Error error) {
        new ErrorMessageHandler().handleCoreErrorWithCallback(getContext(), error, Destination.NONE);
    }

    @Override
    public void showLoginRequired() {
        // Skipped once the view or activity is gone. The progress bar and pager are left as they
        // are, and only the header's account group is shown in place of its create button.
        if (getView() != null && getActivity() != null) {
            TelroNoConsultAnalytics.trackDismissed(getActivity().getIntent());
            getBinding().createLayout.getRoot().setVisibility(View.VISIBLE);
            mNavHeaderBinding.accountGroup.setVisibility(View.VISIBLE);
            mNavHeaderBinding.createButton.setVisibility(View.GONE);
        }
    }

    /**
     * The presenter's end of loading when no alert list came (none found, or an error): hides the
     * pager and bullets and shows the create layout with its create button. It is guarded the same
     * way as showLoginRequired.
     */
    @Override
    public void hideLoading() {
        if (getView() != null && getActivity() != null) {
            TelroNoConsultAnalytics.trackClicked(getActivity().getIntent());
            getBinding().progressBar.setVisibility(View.GONE);
            getBinding().pager.setVisibility(View.GONE);
            getBinding().bulletCarousel.setVisibility(View.GONE);
            getBinding().createLayout.getRoot().setVisibility(View.VISIBLE);
            mNavHeaderBinding.createButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The host's up button closes the screen.
     */
    @Override
    public void showCloseButton() {
        // The host must be an AppCompatActivity; without an action bar nothing changes.
        ActionBar actionBar = ((AppCompatActivity) requireActivity()).getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public void setCheapAlerts(final List<? extends TelroNo> alerts) {
        // Steps run in order: hide progress, show the pager, swap the data, notify, and then build
        // the bullets from the updated pager. The create layout is not hidden here.
        if (getView() != null && getActivity() != null) {
            TelroNoConsultAnalytics.trackShown(getActivity().getIntent());
            // one page more than the alerts
            int childCount = alerts.size() + 1;
            getBinding().progressBar.setVisibility(View.GONE);
            getBinding().pager.setVisibility(View.VISIBLE);
            mAdapter.setAlerts(alerts);
            mAdapter.notifyDataSetChanged();
            // Runs after notifyDataSetChanged so that the carousel is built from the new page
            // count.
            getBinding().bulletCarousel.setup(getBinding().pager);
            // A stored selection at or past childCount (4 or more with 3 alerts) falls back to
            // bullet 0; a smaller value is used as is.
            if (mSelectedItem < childCount) {
                getBinding().bulletCarousel.selectItem(mSelectedItem);
            } else {
                // fall back to the first page
                getBinding().bulletCarousel.selectItem(0);
            }
        }
    }

    @Override
    public void onActivityCreated(@Nullable final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ((ConsultHost) requireActivity()).bindView(this, LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()));
        setupViewPager();

        // mNavHeaderBinding is already set here because onViewCreated runs before
        // onActivityCreated.
        mNavHeaderBinding.createButton.setOnClickListener(this::onAddClicked);
        mNavHeaderBinding.createAccountButton.setOnClickListener(this::onHelpClicked);
        mNavHeaderBinding.loginButton.setOnClickListener(this::onCloseClicked);
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        // A host that does not implement MobileAgeRank fails here with a ClassCastException.
        mHealth = (MobileAgeRank) context;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared with the view; the guarded callbacks then become no-ops.
        mNavHeaderBinding = null;
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        // The header buttons live inside the included create layout, so they are bound from its
        // root.
        mNavHeaderBinding = TelroNoAccountBinding.bind(getBinding().createLayout.getRoot());
    }

    @Override
    public void setPresenter(final ClaimTypeDialog presenter) {
        mPresenter = presenter;
        // Because start runs immediately, the presenter may call back into this view before
        // setPresenter returns.
        mPresenter.start();
    }
}
