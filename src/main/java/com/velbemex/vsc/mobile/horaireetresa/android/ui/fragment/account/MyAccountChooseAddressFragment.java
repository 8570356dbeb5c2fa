/*
 * Lists address proposals for a submitted delivery address, followed by the address as the user
 * entered it, and lets the user choose one. The arguments carry the proposal list and the
 * submitted address. onActivityCreated builds the adapter and a click listener that converts the
 * chosen row into an Address and sends it to the account service's updateAddress behind a progress
 * dialog. A result with no further proposals is reported to the hosting activity, which must
 * implement MyAccountChooseAddressCallback.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.account;

import android.content.Context;
import android.database.DataSetObserver;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velbemex.resaclient.Adapters;
import com.velbemex.resaclient.Callback;
import com.velbemex.resaclient.account.UpdateAddressResult;
import com.velbemex.resaclient.common.Address;
import com.velbemex.resaclient.retrofit.ResaRestError;
import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.DeliveryAddress;
import com.velbemex.vsc.mobile.horaireetresa.android.error.ErrorMessageHandler;
import com.velbemex.vsc.mobile.horaireetresa.android.integration.model.exception.ServiceException;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.CrashlyticsTrackingAspect;
import com.velbemex.vsc.mobile.horaireetresa.android.restapi.RestClient;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.callback.MyAccountChooseAddressCallback;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.helper.ActivityHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.InputAddressView;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.LinearListView;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.RNVPProposalView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Provides UI for the user to choose an address from a RNVP proposal
 */
public class MyAccountChooseAddressFragment extends Fragment {

    /**
     * Bound by ButterKnife in onCreateView and null before that.
     */
    @BindView(R.id.proposals_listview) LinearListView mProposalsListView;
    List<DeliveryAddress> mProposals;
    DeliveryAddress mSubmittedAddress;
    ErrorMessageHandler errorMessageHandler;
    MyAccountChooseAddressCallback mCallback;

    /**
     * The list is cast to Serializable, so the caller must pass a serializable implementation such
     * as ArrayList or the cast throws.
     */
    public static MyAccountChooseAddressFragment newInstance(List<DeliveryAddress> proposals, DeliveryAddress submittedAddress) {
        MyAccountChooseAddressFragment f = new MyAccountChooseAddressFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("rnvp-proposals", (Serializable) proposals);
        bundle.putSerializable("address", submittedAddress);
        f.setArguments(bundle);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Created once per fragment instance and used later by the update failure callback.
        errorMessageHandler = new ErrorMessageHandler();
    }

    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
        // Casting here makes a host activity without the callback interface fail at attach time
        // rather than on the first selection.
        mCallback = (MyAccountChooseAddressCallback) activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            View view = inflater.inflate(2130968806, container, false);
            ButterKnife.bind(this, view);
            return view;
        } finally {
            CrashlyticsTrackingAspect.aspectOf().onFragmentDisplayed(this);
        }
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Unchecked cast that relies on newInstance having stored a List<DeliveryAddress> under
        // this key.
        mProposals = (List<DeliveryAddress>) getArguments().getSerializable("rnvp-proposals");
        mSubmittedAddress = (DeliveryAddress) getArguments().getSerializable("address");


        mProposalsListView.setAdapter(new RNVPProposalAdapter(getActivity(), mProposals, mSubmittedAddress));
        mProposalsListView.setOnItemClickListener(new LinearListView.OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup parent, View view, int position, long id) {

                // The clicked row view supplies the address, which is converted with
                // DeliveryAddress.CreateAddress into the REST client's Address type.
                RNVPProposalView rnvpProposalView = (RNVPProposalView) view;
                // Display dialog while updating address

                ActivityHelper.showProgressDialog(getActivity(), 2131297099, null);

                Address address = Adapters.from(rnvpProposalView.getAddress(), new DeliveryAddress.CreateAddress());
                RestClient.instance().getAccountService().updateAddress(getActivity(), address, new Callback<UpdateAddressResult>() {
                    @Override
                    public void success(UpdateAddressResult updateAddressResult) {
                        // When the service returns yet more proposals, only the dialog is
                        // dismissed and the user stays on this list. A null result, or one with a
                        // null or empty proposal list, counts as accepted and the activity is
                        // told.
                        if(updateAddressResult != null && (updateAddressResult.getRNVPProposals() != null && !updateAddressResult.getRNVPProposals().isEmpty())){
                            ActivityHelper.dismissProgressDialog(getActivity());
                        }else {
                            ActivityHelper.dismissProgressDialog(getActivity());
                            mCallback.onAddressChosen();
                        }


                    }

                    @Override
                    public void failure(RuntimeException cause) {

                        // Only ResaRestError failures are converted to a ServiceException and
                        // shown, with code ERR_2154 suppressed. Other exception types show
                        // nothing, and the dialog is dismissed in every case.
                        if(cause instanceof ResaRestError){
                            ResaRestError resaRestError = (ResaRestError)cause;

                            ServiceException serviceException = Adapters.from(resaRestError, new RestClient.ServiceExceptionConvert());

                            if(!"ERR_2154".equals(serviceException.code)){
                                errorMessageHandler.handleException(getContext(), serviceException);
                            }
                        }
                        ActivityHelper.dismissProgressDialog(getActivity());

                    }
                });

            }
        });
    }

    /**
     * Adapter whose rows are the proposals followed by the submitted address as the final row.
     */
    private static class RNVPProposalAdapter extends BaseAdapter {

        List<DeliveryAddress> mListProposals;
        Context mContext;
        DeliveryAddress mInputAddress;

        public RNVPProposalAdapter(Context context, List<DeliveryAddress> proposals, DeliveryAddress submitedAddress) {
            // Copying keeps the append from changing the list held in the arguments; for example,
            // 3 proposals give 4 rows, and row 3 is the submitted address.
            this.mListProposals = new ArrayList<>(proposals);
            this.mInputAddress = submitedAddress;
            this.mContext = context;
            mListProposals.add(mInputAddress);
        }

        @Override
        public boolean areAllItemsEnabled() {
            return true;
        }

        @Override
        public boolean isEnabled(int position) {
            return true;
        }

        @Override
        public boolean isEmpty() {
            // Always false because the submitted-address row is always present.
            return false;
        }

        @Override
        public void registerDataSetObserver(DataSetObserver observer) {
        }

        @Override
        public void unregisterDataSetObserver(DataSetObserver observer) {
        }

        @Override
        public int getCount() {
            return mListProposals.size();
        }

        @Override
        public Object getItem(int position) {
            return mListProposals.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Using the position as the ID matches hasStableIds because the list never changes
            // after construction.
            return position;
        }

        @Override
        public boolean hasStableIds() {
            return true;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            DeliveryAddress proposal = (DeliveryAddress) getItem(position);
            return position == mListProposals.size()-1 ? new InputAddressView(mContext,mInputAddress) : new RNVPProposalView(mContext, proposal);
        }

        @Override
        public int getItemViewType(int position) {
            // A single view type is consistent with getView never reusing convertView.
            return 0;
        }

        @Override
        public int getViewTypeCount() {
            return 1;
        }
    }


}
