/*
 * Lists best-price train offers. Each row shows the origin and destination in upper case, the
 * departure month with an icon chosen from the first segment's equipment, and the price with an
 * asterisk. The offer is stored as the row's tag so code handling the row can read it back.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.Offers;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.helper.ActivityHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.ODTextView;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.DateFormatUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class BestOffersAdapter extends BaseAdapter {

    private List<Offers.Offer> mOffers;
    private Context mContext;

    public BestOffersAdapter(Context context, List<Offers.Offer> offers) {
        // Copying the list keeps later changes to the caller's list from altering the rows.
        mOffers = new ArrayList<Offers.Offer>(offers);
        mContext = context;
    }

    @Override
    public int getCount() {
        return mOffers.size();
    }

    @Override
    public Offers.Offer getItem(int position) {
        return mOffers.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View offerView;

        // A recycled row is reused as is, and every field below is overwritten, so no old content
        // remains.
        if (convertView != null) {
            offerView = convertView;
        } else {
            LayoutInflater mInflater = LayoutInflater.from(mContext);
            offerView = mInflater.inflate(2130968889, null);
        }

        Offers.Offer offer = getItem(position);

        ODTextView od = (ODTextView) offerView.findViewById(R.id.best_offer_od);
        od.setTexts(offer.originCityName.toUpperCase(), offer.destinationCityName.toUpperCase(), false, 2131624406);

        TextView departureDateTextView = (TextView) offerView.findViewById(R.id.best_offer_dep_datetime);
        // The formatted month is put into a formatted string resource as its single argument.
        departureDateTextView.setText(mContext.getString(2131297076,
                DateFormatUtils.formatMonthFull(offer.departureDate, mContext)));
        // The icon comes from the first segment only, so every offer must have at least one
        // segment.
        String equipement = offer.segments.get(0).equipement;
        departureDateTextView.setCompoundDrawablesWithIntrinsicBounds(ActivityHelper.getTrainIconResource(
                mContext, equipement), 0, 0, 0);

        TextView priceTextView = (TextView) offerView.findViewById(R.id.best_offer_price);
        // The amount goes through Integer.valueOf before price formatting, and "*" is then
        // appended to the formatted price.
        priceTextView.setText(StringUtils.priceFormatInEuros(mContext, Integer.valueOf(offer.amount)) + "*");

        offerView.setTag(offer);

        return offerView;
    }
}
