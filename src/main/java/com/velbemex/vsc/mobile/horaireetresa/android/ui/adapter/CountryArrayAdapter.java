/*
 * Shows a country picker as a RecyclerView accordion in which at most one row is expanded to show
 * an information text and a proceed button. The flag, text and button label for each row are
 * looked up by resource names built from the Localization. expandedPosition is the shared state:
 * onBindViewHolder draws each row from it, and the header click handler moves it, collapsing the
 * previous row either directly or by asking for a rebind. Pressing proceed applies the chosen
 * localization and reports it to the hosting context.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.adapter;

import android.animation.LayoutTransition;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.callback.LocalizationCallback;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.util.ResourcesUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Localization;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.LocalizationUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class CountryArrayAdapter extends RecyclerView.Adapter<CountryArrayAdapter.ViewHolder> {

    /**
     * Copied once from LocalizationUtils.allDisplayable(), so the rows keep a fixed order for the
     * adapter's lifetime.
     */
    final List<Localization> localizations;
    Context mContext;
    LocalizationCallback localizationCallback;

    /**
     * A value of -1 means no row is expanded, and the click handler only collapses a previous row
     * when this is 0 or more.
     */
    int expandedPosition = -1;
    /**
     * Set when the adapter is attached, and read by the click handler to find the holder of the
     * previously expanded row.
     */
    RecyclerView mRecyclerView;

    public CountryArrayAdapter(Context context, int expandedPosition) {
        mContext = context;
        // The context must implement LocalizationCallback, otherwise this cast throws
        // ClassCastException.
        localizationCallback = (LocalizationCallback) mContext;
        this.expandedPosition = expandedPosition;
        localizations = new ArrayList<>(LocalizationUtils.allDisplayable());
    }

    /**
     * Provide a reference to the views for each data item
     * Complex data items may need more than one view per item, and
     * you provide access to all the views for a data item in a view holder
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * The panels container carries the layout transition set in onCreateViewHolder, so showing
         * or hiding the bottom panel is animated.
         */
        LinearLayout panelsContainer;

        RelativeLayout topPanel;
        RelativeLayout bottomPanel;

        View lastItemSeparator;

        TextView marketNameTextView;
        ImageView marketFlag;

        TextView informationTextView;
        Button proceedButton;

        ViewHolder(View itemView) {
            super(itemView);

            panelsContainer = (LinearLayout) itemView.findViewById(R.id.localization_panels_container);
            topPanel = (RelativeLayout) itemView.findViewById(R.id.localization_top_panel);
            bottomPanel = (RelativeLayout) itemView.findViewById(R.id.localization_bottom_panel);

            lastItemSeparator = itemView.findViewById(R.id.localization_last_item_separator);

            marketNameTextView = (TextView) itemView.findViewById(R.id.textview_localization_market_name);
            marketFlag = (ImageView) itemView.findViewById(R.id.imageview_localization_market_flag);

            informationTextView = (TextView) itemView.findViewById(R.id.textview_localization_information);
            proceedButton = (Button) itemView.findViewById(R.id.button_localization_proceed);
        }
    }

    // Create new views (invoked by the layout manager)
    @Override
    public CountryArrayAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        View v = LayoutInflater.from(parent.getContext()).inflate(2130968706,
                parent, false);
        CountryArrayAdapter.ViewHolder vh = new ViewHolder(v);

        // Setting the CHANGE_DISAPPEARING animator to null removes the animation of the remaining
        // layout changes when the bottom panel is hidden, while the other default transition
        // animations stay in place.
        LayoutTransition layoutTransition = new LayoutTransition();
        layoutTransition.setAnimator(LayoutTransition.CHANGE_DISAPPEARING, null);
        vh.panelsContainer.setLayoutTransition(layoutTransition);

        return vh;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        mRecyclerView = recyclerView;
    }

    public int getExpandedPosition() {
        return expandedPosition;
    }

    @Override
    public void onBindViewHolder(final ViewHolder dataViewHolder, final int position) {

        // Builds the drawable name from the lower-cased country code, so a code "FR" gives
        // "flag_fr"; Locale.ROOT keeps the lower-casing independent of the device locale.
        final String flagDrawableResourceName =
                "flag_" + localizations.get(position).getCountryCode().toLowerCase(Locale.ROOT);

        // The text and button names add the Localization's name() to fixed prefixes, so a string
        // resource must exist for each displayable localization.
        final String informationTextResourceName =
                "text_choose_your_country_" + localizations.get(position).name();

        final String proceedButtonResourceName =
                "btn_choose_your_country_" + localizations.get(position).name();

        // - replace the contents of the view with that element
        dataViewHolder.marketNameTextView.setText(localizations.get(position).getNameResId());
        dataViewHolder.marketFlag.setImageDrawable(ResourcesUtils
                .getDrawableByName(mContext, flagDrawableResourceName));
        dataViewHolder.informationTextView.setText(
                ResourcesUtils.getStringResourceByName(mContext, informationTextResourceName));
        dataViewHolder.proceedButton.setText(
                ResourcesUtils.getStringResourceByName(mContext, proceedButtonResourceName));

        // The bind draws a row from expandedPosition alone, so a later rebind shows the state the
        // click handler left.
        if (position == expandedPosition) {
            dataViewHolder.bottomPanel.setVisibility(View.VISIBLE);
            dataViewHolder.marketNameTextView.setTextColor(
                    ContextCompat.getColor(mContext, 2131689706));
        } else {
            dataViewHolder.bottomPanel.setVisibility(View.GONE);
            dataViewHolder.marketNameTextView.setTextColor(
                    ContextCompat.getColor(mContext, 2131689580));
        }

        // Only the last row shows the bottom separator.
        if (position == localizations.size() - 1) {
            dataViewHolder.lastItemSeparator.setVisibility(View.VISIBLE);
        } else {
            dataViewHolder.lastItemSeparator.setVisibility(View.GONE);
        }

        dataViewHolder.topPanel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicking a row that is already expanded does nothing, so this handler never
                // collapses the open row.
                if (position != expandedPosition) {

                    if (expandedPosition >= 0) {
                        int prev = expandedPosition;
                        ViewHolder previousHolder =
                                (ViewHolder) mRecyclerView.findViewHolderForAdapterPosition(prev);
                        if (previousHolder == null) {
                            // This rebind is deferred, and by the time it runs expandedPosition
                            // already points at the new row, so the old row binds as collapsed.
                            notifyItemChanged(prev);
                        } else {
                            // A visible previous row is collapsed in place rather than rebound,
                            // which lets the container's layout transition animate it.
                            previousHolder.bottomPanel.setVisibility(View.GONE);
                            previousHolder.marketNameTextView.setTextColor(
                                    ContextCompat.getColor(mContext, 2131689580));
                        }
                    }

                    // Uses the holder's current adapter position instead of the captured position,
                    // which may be out of date if the holder was bound earlier.
                    expandedPosition = dataViewHolder.getAdapterPosition();
                    dataViewHolder.bottomPanel.setVisibility(View.VISIBLE);
                    dataViewHolder.marketNameTextView.setTextColor(
                            ContextCompat.getColor(mContext, 2131689706));
                }
            }
        });

        dataViewHolder.proceedButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Localization locale = localizations.get(position);
                // The localization is applied before the callback is told, so the callback sees it
                // already in effect.
                LocalizationUtils.applyLocalization(mContext, locale);
                localizationCallback.onInternationalizationSelected(locale);
            }
        });
    }

    @Override
    public int getItemCount() {
        return localizations.size();
    }
}
