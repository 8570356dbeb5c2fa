/*
 * Shows the confirmation screen for a booked order, built from the order, masked card number,
 * alerts and after-sale report that newInstance packs into the arguments. onActivityCreated first
 * copies those arguments into fields through setUp, then fills the bound views in a fixed
 * sequence: title, header message, concur card, disruption block, one view per order item,
 * insurance entry, and payment block. It ends by passing the alerts to ErrorMessageHandler. The
 * host activity must implement ConfirmCallback, and the item views, disruption view and insurance
 * tap all report back through it. Adding a trip to the calendar goes through PermissionsChecker,
 * which receives the permission results relayed by onRequestPermissionsResult.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment;

import android.Manifest;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.OrderItemInsurances;
import com.velbemex.vsc.mobile.horaireetresa.android.business.helper.InsuranceHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.error.ErrorMessageHandler;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.CrashlyticsTrackingAspect;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.Track;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.Alert;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileAfterSaleReport;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileFolder;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileOrder;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileOrderItem;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.BookingConfigMode;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.callback.ConfirmCallback;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.helper.AgendaHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.ConfirmDisruptionView;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.ConfirmHeaderView;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.ConfirmOrderItemView;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.TransactionBloc;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.permissions.PermissionsChecker;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.permissions.PermissionsSet;

import java.util.ArrayList;
import java.util.List;

public class ConfirmFragment extends Fragment {


    @BindView(R.id.confirm_content_header)
    ConfirmHeaderView mConfirmHeaderView;
    @BindView(R.id.confirm_content_order_items_bloc)
    ViewGroup mOrderItemsPlaceholderView;
    @BindView(R.id.confirm_content_concur_bloc)
    CardView mConfirmConcurBloc;
    @BindView(R.id.confirm_content_disruptions_bloc)
    FrameLayout mDisruptionPlaceholderView;
    @BindView(R.id.confirm_content_insurances)
    ViewStub mInsurancesInfoStub;
    @BindView(R.id.confirm_content_transaction_bloc)
    TransactionBloc mPaymentTransactionBloc;

    /**
     * Set in onAttach from the host context, and shared with every item view, the disruption view
     * and the insurance click listener.
     */
    ConfirmCallback mCallback;
    MobileOrder mOrder;
    MobileAfterSaleReport mMobileAfterSaleReport;
    String mMaskedCreditCardNumber;
    List<Alert> mAlerts;
    /**
     * Copied from the order in setUp; when true, the payment transaction block is hidden.
     */
    private boolean mIsOption;
    /**
     * Created only after all setup methods have run, which works because the calendar listeners
     * read it at click time, not when they are attached.
     */
    private PermissionsChecker mPermissionsChecker;

    /**
     * The keys written here must match the ones setUp reads. Alerts are taken as an ArrayList
     * because putSerializable needs a Serializable value, and ArrayList is one while List is not.
     */
    public static ConfirmFragment newInstance(MobileOrder mOrder
            , String maskedCreditCardNumber, ArrayList<Alert> alerts, MobileAfterSaleReport exchangeReport) {

        ConfirmFragment fragment = new ConfirmFragment();
        Bundle args = new Bundle();
        args.putSerializable("ORDER_KEY", mOrder);
        args.putString("maskedCCNumber", maskedCreditCardNumber);
        args.putSerializable("ALERTS_KEY", alerts);
        args.putSerializable("exchangeReport", exchangeReport);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host context does not implement ConfirmCallback.
        this.mCallback = (ConfirmCallback) context;
    }

    /**
     * Expects a non-null order under ORDER_KEY, since isOption() is called on it right away.
     * Alerts are read with an unchecked cast of whatever was stored under ALERTS_KEY.
     */
    public void setUp(Bundle arguments) {
        mOrder = (MobileOrder) arguments.getSerializable("ORDER_KEY");
        mMobileAfterSaleReport = (MobileAfterSaleReport) arguments.getSerializable("exchangeReport");
        mMaskedCreditCardNumber = arguments.getString("maskedCCNumber");
        mAlerts = (List<Alert>) arguments.getSerializable("ALERTS_KEY");
        mIsOption = mOrder.isOption();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View mParentView = null;
        // The finally block reports the fragment as displayed even when inflation or binding
        // throws.
        try {
            mParentView = inflater.inflate(2130968782, container, false);
            ButterKnife.bind(this, mParentView);
        } finally {
            CrashlyticsTrackingAspect.aspectOf().onFragmentDisplayed(this);
        }

        return mParentView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Must run first, because every setup method below reads the fields it fills.
        setUp(getArguments());
        setUpActivityTitle();
        setupConfirmMessage();
        setupConcurBloc();
        setupDisruptionBloc();
        setupOrderItems();
        setupInsurance();
        setupTransactionsBloc();

        mPermissionsChecker = PermissionsChecker.create(this);

        // Manages displaying of all alerts (warning, information) after order booking
        ErrorMessageHandler.handleAlerts(getActivity(), mAlerts);
    }

    private void setupConcurBloc() {
        // Only the first folder's concurTransmitted flag decides the card's visibility. With no
        // folders, the card keeps its visibility from the layout.
        if (!mOrder.getAllFolders().isEmpty()) {
            MobileFolder folder = mOrder.getAllFolders().get(0);
            mConfirmConcurBloc.setVisibility(folder.concurTransmitted ? View.VISIBLE : View.GONE);
        }
    }

    private void setUpActivityTitle() {
        // The title is changed only when an after-sale (exchange) report was passed in; otherwise
        // the activity's title is left untouched.
        if (mMobileAfterSaleReport != null) {
            getActivity().setTitle(2131297278);
        }
    }

    private void setupConfirmMessage() {
        // Exchange mode comes from the activity-wide booking config, not from the arguments.
        boolean isExchangeMode = BookingConfigMode.getConfig(getActivity()).isExchangeMode();
        mConfirmHeaderView.initConfirmMessage(mOrder, isExchangeMode, mMobileAfterSaleReport);
    }

    private void setupOrderItems() {
        for (MobileOrderItem orderItem : mOrder.orderItems) {
            setUpOrderItem(orderItem);
        }
    }

    private void setUpOrderItem(final MobileOrderItem orderItem) {
        ConfirmOrderItemView confirmOrderItemView = new ConfirmOrderItemView(getActivity());
        confirmOrderItemView.initOrderItem(getActivity(), mCallback, orderItem);
        // A tap asks for both calendar permissions together (allOf), and the agenda is updated
        // only once they are granted.
        confirmOrderItemView.setCalendarClickListener(new View.OnClickListener() {
            @Override
            @Track(clickName = "Confirmation_AjoutAgenda")
            public void onClick(final View v) {
                mPermissionsChecker.executeWithPermission(new PermissionsChecker.PermissionGranted() {
                    @Override
                    public void onPermissionGranted() {
                        // Reads the option flag from the order at click time, and passes the
                        // tapped view on to the helper.
                        AgendaHelper.manageAgenda(getContext(), orderItem, mOrder.isOption(), v);
                    }
                }, PermissionsSet.allOf(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR));
            }
        });
        // Item views are appended in the same order as mOrder.orderItems.
        mOrderItemsPlaceholderView.addView(confirmOrderItemView);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarded so the checker can run the action waiting on this permission request.
        mPermissionsChecker.handleOnRequestPermissionResult(requestCode, permissions, grantResults);
    }

    private void setupInsurance() {
        boolean orderContainsAnyInsurance = false;
        int providerLogoResId = 2130838043;

        // The first item that has insurance sets the flag and supplies the provider logo, and the
        // loop stops there. For example, if items 1 and 3 are insured, item 1's logo is shown.
        for (MobileOrderItem orderItem : mOrder.orderItems) {
            OrderItemInsurances insuranceInformation = orderItem.getInsurances();
            if (insuranceInformation != null && InsuranceHelper.containsInsurance(insuranceInformation)) {
                orderContainsAnyInsurance = true;
                providerLogoResId = insuranceInformation.getProviderLogoResId();
                break;
            }
        }

        if (orderContainsAnyInsurance) {
            // ViewStub.inflate replaces the stub with its layout and may be called only once; here
            // it is reached only when some item is insured.
            View insurancesView = mInsurancesInfoStub.inflate();
            TextView logoTextView = (TextView) insurancesView.findViewById(R.id.confirm_content_insurances_provider_logo);
            // The provider logo is drawn as the left compound drawable of the text view.
            logoTextView.setCompoundDrawablesWithIntrinsicBounds(providerLogoResId, 0, 0, 0);

            insurancesView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mCallback.onInsurancesPressed();
                }
            });
        }
    }

    private void setupDisruptionBloc() {
        // Without any disruption, the placeholder keeps its visibility from the layout and
        // receives no child.
        if (isOrderBookedWithAJourneyDisruption()) {
            ConfirmDisruptionView confirmDisruptionView = new ConfirmDisruptionView(getActivity());
            confirmDisruptionView.initDisruption(mCallback);

            mDisruptionPlaceholderView.addView(confirmDisruptionView);
            mDisruptionPlaceholderView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The labeled break leaves both loops at the first folder whose outward or inward leg has a
     * journey disruption, across all order items.
     */
    private boolean isOrderBookedWithAJourneyDisruption() {
        boolean isOrderBookedWithAJourneyDisruption = false;

        orderItemLoop:
        for (MobileOrderItem orderItem : mOrder.orderItems) {
            for (MobileFolder folder : orderItem.getAllFolders()) {
                if ((folder.outward != null && folder.outward.journeyDisruption != null)
                        || (folder.inward != null && folder.inward.journeyDisruption != null)) {
                    isOrderBookedWithAJourneyDisruption = true;
                    break orderItemLoop;
                }
            }
        }
        return isOrderBookedWithAJourneyDisruption;
    }

    private void setupTransactionsBloc() {

        // A missing order or an option booking hides the payment block completely.
        if (mOrder == null || mIsOption) {
            mPaymentTransactionBloc.setVisibility(View.GONE);
        } else {
            // Refund mode means exchange mode with no positive additional charge and no positive
            // refunded total. For example, charge 0 and refund 0 gives true, so the block is
            // hidden; charge 5 gives false. The block is still updated on the next line even when
            // it is hidden.
            boolean isRefundMode = BookingConfigMode.getConfig(getActivity()).isExchangeMode()
                    && !(mMobileAfterSaleReport.additionalCharge > 0) && !(mMobileAfterSaleReport.refundedTotalAmount > 0);
            if (isRefundMode) {
                mPaymentTransactionBloc.setVisibility(View.GONE);
            }

            mPaymentTransactionBloc.update(mOrder, mMaskedCreditCardNumber);
        }
    }
}
