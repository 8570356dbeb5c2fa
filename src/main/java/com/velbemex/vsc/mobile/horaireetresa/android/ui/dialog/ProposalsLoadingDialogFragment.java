/*
 * Full-screen loading dialog for a journey search. It shows origin and destination, the outward or
 * inward label, the day and time, and the passenger and pet counts over a background image chosen
 * from the destination code. newInstance packs the search into arguments, onCreateView binds the
 * views, and onActivityCreated reads the arguments back and fills the views. The cancel button and
 * the back key forward a cancel request to the host activity through CancelListener; the dialog
 * does not dismiss itself.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velbemex.core.model.common.Station;
import com.velbemex.core.ui.components.basket.HumanPassengerCountView;
import com.velbemex.core.ui.components.basket.PetPassengerCountView;
import com.velbemex.core.ui.components.od.VerticalODView;
import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.adapter.InterstitielImageLoader;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.proposals.proposalshome.ProposalsBaseActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.DateUtils;

import java.util.Date;

import app.ui.dimens.DateFormatter;
import app.dialog.BaseDialogFragment;

public class ProposalsLoadingDialogFragment extends BaseDialogFragment {

    /**
     * Implemented by the host activity and called when the user asks to stop the search.
     */
    public interface CancelListener {
        void onCancel();
    }

    /**
     * Set from the host activity in onActivityCreated; both cancel paths check it for null.
     */
    private CancelListener listener;

    @BindView(R.id.proposals_loading_background)
    View mBackgroundView;

    @BindView(R.id.proposals_loading_od)
    VerticalODView mLoadingOD;

    @BindView(R.id.proposals_loading_travel_label)
    TextView mTravelLabelTextView;

    @BindView(R.id.proposals_loading_travel_date)
    TextView mSearchDateAndTimeTextView;

    @BindView(R.id.proposals_loading_nb_passenger)
    HumanPassengerCountView mPassengerNumberView;

    @BindView(R.id.proposals_loading_nb_pet)
    PetPassengerCountView mPetNumberView;

    @BindView(R.id.proposals_loading_cancel_btn)
    TextView mCancelBtn;


    /**
     * travelDate must not be null here. origin and destination are dereferenced in
     * onActivityCreated, so they must not be null either.
     */
    public static ProposalsLoadingDialogFragment newInstance(Station origin, Station destination,
                                                             int nbPassengers, int nbPets,
                                                             Date travelDate,
                                                             boolean isInwardTrip) {
        ProposalsLoadingDialogFragment dialogFragment = new ProposalsLoadingDialogFragment();

        Bundle bundle = new Bundle();
        bundle.putSerializable("origin", origin);
        bundle.putSerializable("destination", destination);
        bundle.putInt("nb-human-passengers", nbPassengers);
        bundle.putInt("nb-pet-passengers", nbPets);
        // Stored as epoch milliseconds and rebuilt as a new Date when read.
        bundle.putLong("date", travelDate.getTime());
        bundle.putBoolean("inward", isInwardTrip);
        dialogFragment.setArguments(bundle);

        return dialogFragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setRetainInstance(false);
        setStyle(STYLE_NO_TITLE, R.style.progressbar_dialog_fullscreen_with_statusbar);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.proposals_loading_dialog, container, false);
        // Binding here fills the annotated fields before onActivityCreated uses them; the unbinder
        // is handed to the base class.
        setUnbinder(ButterKnife.bind(this, view));
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The cast throws if the host is not a ProposalsBaseActivity; that type must be a
        // CancelListener for this assignment to compile.
        listener = (ProposalsBaseActivity) getActivity();
        // Expects the fragment to be built through newInstance; without arguments the reads below
        // throw NullPointerException.
        Bundle args = getArguments();

        Station origin = (Station) args.getSerializable("origin");
        Station destination = (Station) args.getSerializable("destination");
        int nbPassengers = args.getInt("nb-human-passengers");
        int nbPets = args.getInt("nb-pet-passengers");
        Date travelDate = new Date(args.getLong("date"));
        boolean isInwardTrip = args.getBoolean("inward");

        mLoadingOD.setOriginAndDestination(origin.getName(), destination.getName());
        mLoadingOD.hideArrow();
        mLoadingOD.setSingleLineMode(true);
        int travelLabelValue;
        if (isInwardTrip) {
            travelLabelValue = R.string.common_inward;
        } else {
            travelLabelValue = R.string.common_outward;
        }
        mTravelLabelTextView.setText(travelLabelValue);

        String dayName = DateFormatter.INSTANCE.formatDayName(travelDate, getContext());
        String timeText = DateFormatter.INSTANCE.formatTime(travelDate, getContext());
        // The day name and the time are formatted separately and then inserted into the
        // common_date_at_time string.
        mSearchDateAndTimeTextView.setText(getString(R.string.common_date_at_time, dayName, timeText));

        mPassengerNumberView.setNbPassenger(nbPassengers);
        // The pet count view is shown only for a positive count; for zero it keeps whatever
        // visibility the layout gives it.
        if (nbPets > 0) {
            mPetNumberView.setNbPassenger(nbPets);
            mPetNumberView.setVisibility(View.VISIBLE);
        }

        // Listener définis
        mCancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCancel();
                }
            }
        });

        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Acts only when the key is released, so the press event returns false. With no
                // listener it also returns false, and the default back handling applies.
                if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_UP)) {
                    if (listener != null) {
                        listener.onCancel();
                        return true;
                    }
                }

                return false;
            }
        });

        // The background image is chosen from the destination's code.
        InterstitielImageLoader.display(destination.getCode(), mBackgroundView);
    }


}
