/*
 * Lists human travelers one per row. Each row shows a name with its short age-rank label, plus
 * either a fixed age text or, for the YOUNG rank, an age spinner. Picking a spinner entry writes
 * the parsed age straight into that traveler's age field in the list passed to the constructor, so
 * the caller sees the edit without any callback.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.TextView;

import app.cardtype.AgeRankResourcesKt;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.AnonymousHumanTraveler;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.HumanTraveler;
import com.velbemex.core.model.common.AgeRank;

import java.util.List;

public class ProposalPassengersAgeAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<HumanTraveler> travelers;

    public ProposalPassengersAgeAdapter(Context context, List<HumanTraveler> travelers) {
        this.context = context;
        this.travelers = travelers;
    }

    /**
     * type is not used because every row shares the age_setting_row layout.
     */
    public AgeSettingViewHolder createAgeSettingViewHolder(ViewGroup parent, int type) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.age_setting_row, parent, false);
        return new AgeSettingViewHolder(v);
    }

    public void bindAgeSetting(AgeSettingViewHolder holder, int position) {
        final HumanTraveler travelerInfo = travelers.get(position);

        // Anonymous travelers are numbered from 1, so position 0 shows passenger 1. Other
        // travelers show their display name.
        String passengerName = travelerInfo instanceof AnonymousHumanTraveler ? context.getString(R.string.common_passenger_number, position + 1) : travelerInfo.getDisplayName();

        AgeRank ageRank = travelerInfo.profile.ageRank;
        String ageRankShortString = context.getString(AgeRankResourcesKt.getShortResId(ageRank));
        holder.mPassengerTextView.setText(String.format("%s (%s) :", passengerName, ageRankShortString));
        holder.mAgeRankTextView.setText(AgeRankResourcesKt.getAgeResId(ageRank));

        if (AgeRank.YOUNG.equals(ageRank)) {
            int selection = 0;
            // The traveler's age is searched among the spinner entries by String comparison, so
            // entries must be Strings to match. With no match, entry 0 is selected.
            for (int i = 0; i < holder.mAgeSpinner.getCount(); i++) {
                if (String.valueOf(travelerInfo.age).equals(holder.mAgeSpinner.getItemAtPosition(i))) {
                    selection = i;
                    break;
                }
            }
            // setSelection is skipped on an empty spinner. The false argument selects without
            // animation.
            if (holder.mAgeSpinner.getCount() > 0) {
                holder.mAgeSpinner.setSelection(selection, false);
            }
            // A new listener is attached on each bind and captures this row's traveler. The
            // selected item is cast to String and parsed, so each entry must be a decimal integer
            // String.
            holder.mAgeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long id) {
                    travelerInfo.age = Integer.valueOf((String) adapterView.getItemAtPosition(pos));
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {
                }
            });
            holder.mAgeSpinner.setVisibility(View.VISIBLE);
            holder.mAgeRankTextView.setVisibility(View.GONE);
        } else {
            // INVISIBLE keeps the spinner's space so rows stay aligned, while the fixed rank text
            // is shown instead.
            holder.mAgeSpinner.setVisibility(View.INVISIBLE);
            holder.mAgeRankTextView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindAgeSetting((AgeSettingViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createAgeSettingViewHolder(parent, viewType);
    }

    @Override
    public int getItemCount() {
        // travelers must not be null, since this calls size() directly.
        return travelers.size();
    }

    class AgeSettingViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.age_setting_passenger)
        TextView mPassengerTextView;
        @BindView(R.id.age_setting_age_rank)
        TextView mAgeRankTextView;
        @BindView(R.id.age_setting_age_spinner)
        Spinner mAgeSpinner;

        public AgeSettingViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
