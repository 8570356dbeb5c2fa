/*
 * Lists the RNVP address proposals followed by the address the user typed, and saves whichever one
 * is tapped. The arguments set by newInstance are read in onActivityCreated and passed to
 * AddressAdapter, which copies the proposals, appends the typed address last and gives that last
 * row the INPUT layout. A tap shows a progress dialog and sends the address to the account
 * service. On success with no further proposals the host's openNextScreen runs, while errors go to
 * ErrorMessageHandler. The host context must implement ChooseAddressListener, and errorHandler is
 * built in onCreate before the adapter receives it.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.address;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velbemex.resaclient.Adapters;
import com.velbemex.resaclient.Callback;
import com.velbemex.resaclient.account.UpdateAddressResult;
import com.velbemex.resaclient.common.Address;
import com.velbemex.resaclient.retrofit.ResaRestError;
import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.analytics.EventBus;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.DeliveryAddress;
import com.velbemex.vsc.mobile.horaireetresa.android.restapi.RestClient;
import com.velbemex.vsc.mobile.horaireetresa.android.login.ResaServices;
import com.velbemex.vsc.mobile.horaireetresa.android.integration.model.exception.ServiceException;
import com.velbemex.vsc.mobile.horaireetresa.android.error.handler.ErrorMessageHandler;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.SupportBaseFragment;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.helper.DialogHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MyAccountChooseAddressFragment extends SupportBaseFragment {

    // view type of the address entered by the user, shown last
    private static final int INPUT = 0;
    // view type of an address proposed by the RNVP service
    private static final int PROPOSAL = 1;

    @BindView(R.id.my_account_choose_address_list)
    RecyclerView mProposalListView;

    List<DeliveryAddress> proposals;
    DeliveryAddress address;
    ChooseAddressListener listener;
    /**
     * Created in onCreate and shared with the adapter, which uses it only when an update fails.
     */
    ErrorMessageHandler errorHandler;

    public static MyAccountChooseAddressFragment newInstance(List<DeliveryAddress> rnvp, DeliveryAddress address) {
        MyAccountChooseAddressFragment fragment = new MyAccountChooseAddressFragment();
        Bundle args = new Bundle();
        // The cast needs a Serializable List such as ArrayList; any other list type fails here
        // with ClassCastException.
        args.putSerializable("rnvp-proposals", (Serializable) rnvp);
        args.putSerializable("address", address);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        errorHandler = new ErrorMessageHandler();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement ChooseAddressListener fails here with ClassCastException.
        this.listener = (ChooseAddressListener) context;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, final ViewGroup container, Bundle savedInstanceState) {
        try {
            View view = layoutInflater.inflate(R.layout.fragment_my_account_choose_address, container, false);
            setUnbinder(ButterKnife.bind(this, view));
            return view;
        } finally {
            // Registration sits in finally, so it runs even when inflation or binding throws.
            EventBus.getInstance().register(this);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The arguments are read here, after onCreateView has bound mProposalListView, and go
        // straight to the adapter.
        proposals = (List<DeliveryAddress>) getArguments().getSerializable("rnvp-proposals");
        address = (DeliveryAddress) getArguments().getSerializable("address");

        final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setAutoMeasureEnabled(true);

        mProposalListView.setLayoutManager(layoutManager);
        mProposalListView.setNestedScrollingEnabled(true);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(mProposalListView.getContext(), layoutManager.getOrientation());
        mProposalListView.addItemDecoration(itemDecoration);
        // The adapter receives getActivity() as its context and later casts it to FragmentActivity
        // for the progress dialog.
        mProposalListView.setAdapter(new AddressAdapter(getActivity(), listener, errorHandler, proposals, address));
    }

    /**
     * Holds its own copy of the proposals with the typed address appended, so the row count is the
     * number of proposals plus one and the last row is always the user's input.
     */
    private static class AddressAdapter extends RecyclerView.Adapter<AddressAdapter.AddressViewHolder> {
        Context context;
        ChooseAddressListener listener;
        ErrorMessageHandler errorHandler;
        List<DeliveryAddress> addresses;

        public AddressAdapter(Context context, ChooseAddressListener listener, ErrorMessageHandler errorHandler, List<DeliveryAddress> addresses, DeliveryAddress address) {
            this.context = context;
            this.listener = listener;
            this.errorHandler = errorHandler;
            // Copying leaves the caller's proposal list unchanged by the add below; a null list
            // throws NullPointerException here.
            this.addresses = new ArrayList<DeliveryAddress>(addresses);
            // Example: two proposals give a list of size 3, with the typed address at index 2.
            this.addresses.add(address);
        }

        @Override
        public AddressViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Every view type other than INPUT gets the proposal layout.
            int layout = R.layout.my_account_choose_address_rnvp_proposal_view;
            if (MyAccountChooseAddressFragment.INPUT == viewType) {
                layout = R.layout.my_account_choose_address_input_view;
            }

            View view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
            return new AddressViewHolder(view);
        }

        @Override
        public void onBindViewHolder(AddressViewHolder holder, int position) {
            DeliveryAddress address = addresses.get(position);
            setTextOrHide(holder.area, address.area);
            setTextOrHide(holder.building, address.building);
            setTextOrHide(holder.street, address.street);
            setTextOrHide(holder.zipCode, address.zipCode);
            setTextOrHide(holder.city, address.cityName);

            // A new AddressClickListener is set on each bind, so a recycled holder always submits
            // the address now at its position.
            holder.container.setOnClickListener(new AddressClickListener(address));
        }

        private void setTextOrHide(TextView tv, String text) {
            // Null, empty or whitespace-only text hides the view with GONE; the VISIBLE in the
            // other branch undoes a GONE left by an earlier binding of a recycled holder.
            if (text == null || text.trim().length() <= 0) {
                tv.setVisibility(View.GONE);
            } else {
                tv.setVisibility(View.VISIBLE);
                tv.setText(text);
            }
        }

        @Override
        public int getItemViewType(int position) {
            // Only the last position is INPUT: with three addresses, position 2 returns INPUT and
            // positions 0 and 1 return PROPOSAL.
            if (position == addresses.size() - 1) {
                return MyAccountChooseAddressFragment.INPUT;
            }
            return MyAccountChooseAddressFragment.PROPOSAL;
        }

        @Override
        public int getItemCount() {
            return addresses.size();
        }

        private class AddressClickListener implements View.OnClickListener {

            private DeliveryAddress address;

            public AddressClickListener(DeliveryAddress address) {
                this.address = address;
            }

            @Override
            public void onClick(View view) {
                // The dialog is shown before the request and dismissed in every branch of the
                // callback.
                DialogHelper.showProgressDialog((FragmentActivity) context, R.string.common_loading, null);

                // The chosen DeliveryAddress is turned into the client library's Address through
                // the CreateAddress converter before it is sent.
                Address adress = Adapters.from(address, new DeliveryAddress.CreateAddress());
                RestClient.instance().getAccountService().updateAddress(context, adress, new Callback() {
                    @Override
                    public void success(Object model) {
                        // The model is cast to UpdateAddressResult; a model of another type throws
                        // ClassCastException here.
                        onAddressUpdated((UpdateAddressResult) model);
                    }

                    public void onAddressUpdated(UpdateAddressResult updateAddressResult) {
                        // A null result or a null or empty proposal list opens the next screen. A
                        // non-empty proposal list only dismisses the dialog and keeps this screen.
                        if (updateAddressResult == null || updateAddressResult.getRNVPProposals() == null || updateAddressResult.getRNVPProposals().isEmpty()) {
                            DialogHelper.dismissProgressDialog((FragmentActivity) context);
                            listener.openNextScreen();
                        } else {
                            DialogHelper.dismissProgressDialog((FragmentActivity) context);
                        }
                    }

                    @Override
                    public void failure(RuntimeException exception) {
                        // Only ResaRestError failures are converted and reported; other runtime
                        // exceptions just dismiss the dialog.
                        if (exception instanceof ResaRestError) {
                            ServiceException ex = Adapters.from((ResaRestError) exception, new ResaServices.ServiceExceptionConverter());
                            // A service error with code ERR_2154 is dropped without a message; any
                            // other code goes to errorHandler.
                            if (!"ERR_2154".equals(ex.code)) {
                                errorHandler.handleServiceException(context, ex);
                            }
                        }
                        // Dismissal comes after the error handling and runs for every failure
                        // type.
                        DialogHelper.dismissProgressDialog((FragmentActivity) context);
                    }
                });
            }
        }

        public class AddressViewHolder extends RecyclerView.ViewHolder {

            View container;
            TextView area;
            TextView building;
            TextView street;
            TextView zipCode;
            TextView city;

            public AddressViewHolder(View itemView) {
                super(itemView);

                // All six views are looked up in both the INPUT and the proposal layouts, so each
                // layout must contain these ids or onBindViewHolder gets a null view.
                container = itemView.findViewById(R.id.my_account_choose_address_container);
                area = (TextView) itemView.findViewById(R.id.my_account_choose_address_container_rnvp_proposal_area);
                building = (TextView) itemView.findViewById(R.id.my_account_choose_address_container_rnvp_proposal_building);
                street = (TextView) itemView.findViewById(R.id.my_account_choose_address_rnvp_proposal_street);
                zipCode = (TextView) itemView.findViewById(R.id.my_account_choose_address_container_rnvp_proposal_zipcode);
                city = (TextView) itemView.findViewById(R.id.my_account_choose_address_container_rnvp_proposal_city);

            }

        }

    }
}
