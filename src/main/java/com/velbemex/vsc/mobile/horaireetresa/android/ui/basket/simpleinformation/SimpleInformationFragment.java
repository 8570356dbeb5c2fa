/*
 * Shows a warning line and a subtext, taken from fragment arguments, in a view-bound layout.
 * newInstance packs the values into the arguments. onCreateView inflates the layout and binds the
 * three TextView fields. onActivityCreated then fills them in, and onDestroyView releases the
 * bindings.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.basket.simpleinformation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.BaseErrorFragment;

import androidx.core.content.ContextCompat;

public class SimpleInformationFragment extends BaseErrorFragment {

    @BindView(R.id.simple_information_warning)
    TextView mTextWarning;

    @BindView(R.id.simple_information_subtext)
    TextView mSubtext;

    @BindView(R.id.simple_information_overbooking_headline)
    TextView mOverBookingHeadLine;

    private Unbinder unbinder;


    /**
     * The keys here must match the ones read in onActivityCreated; a missing boolean reads back as
     * false.
     */
    public static SimpleInformationFragment newInstance(final String redWarning, final String subText, final boolean overBooking) {
        final SimpleInformationFragment fragment = new SimpleInformationFragment();
        final Bundle arguments = new Bundle();
        arguments.putString("BUNDLE_KEY_RED_WARNING", redWarning);
        arguments.putString("BUNDLE_KEY_SUBTEXT", subText);
        arguments.putBoolean("BUNDLE_KEY_OVER_BOOKING", overBooking);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_simple_information, container, false);
        // Keeps the Unbinder so that onDestroyView can clear the view fields; binding must happen
        // before onActivityCreated touches them.
        unbinder = ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        final Bundle arguments = getArguments();

        // Missing string arguments come back as null and are set as text unchanged.
        final String redWarning = arguments.getString("BUNDLE_KEY_RED_WARNING");
        final String subText = arguments.getString("BUNDLE_KEY_SUBTEXT");
        final boolean overBooking = arguments.getBoolean("BUNDLE_KEY_OVER_BOOKING");

        mTextWarning.setText(redWarning);
        mSubtext.setText(subText);
        // Overbooking reveals the extra headline and switches the warning from its layout colour
        // to the grey_2H colour. Otherwise the headline keeps its layout visibility.
        if(overBooking) {
            mOverBookingHeadLine.setVisibility(View.VISIBLE);
            mTextWarning.setTextColor(ContextCompat.getColor(getContext(), R.color.grey_2H));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views after the view hierarchy goes away; onCreateView must have run so
        // that unbinder is set.
        unbinder.unbind();
    }
}
