/*
 * Feeds a ListView one row per LinkedRadioButton. Each row has an icon looked up by name, a label
 * that is bold when checked, the radio state, and left and right connector views that are hidden
 * at the ends of the list. Each position gets its own view type, so a row view is only reused for
 * the position it was built for.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.linkedradiobutton;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Environment;

import java.util.List;

public class LinkedRadioButtonListAdapter extends BaseAdapter {

    private List<LinkedRadioButton> mRadios;
    private LayoutInflater mInflater;
    private Context mContext;

    public LinkedRadioButtonListAdapter(Context context, List<LinkedRadioButton> radios) {
        mContext = context;
        mRadios = radios;
        mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public int getViewTypeCount() {
        // One view type per item, with a minimum of one so an empty list still reports a valid
        // count. Because getItemViewType returns the position, the list never hands one row's view
        // to another position.
        return Math.max(1, getCount());
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public int getCount() {
        return mRadios.size();
    }

    @Override
    public Object getItem(int position) {
        return mRadios.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they stay stable only while the list keeps its order.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        // The holder caches the child views so that a reused row skips the findViewById lookups.
        if (convertView == null) {
            holder = new ViewHolder();

            convertView = mInflater.inflate(R.layout.component_linked_radio_button, null);

            holder.mImage = (ImageView) convertView.findViewById(R.id.radio_button_img);
            holder.mLabelTextView = (TextView) convertView.findViewById(R.id.radio_button_label);
            holder.mRadioButton = (RadioButton) convertView.findViewById(R.id.linked_radio_button);
            holder.right = convertView.findViewById(R.id.right);
            holder.left = convertView.findViewById(R.id.left);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        LinkedRadioButton linkedRadioButton = mRadios.get(position);

        //Image
        String imgId = linkedRadioButton.getImgId();
        // imgId names a string resource whose value is a drawable name, and an unchecked item adds
        // the _desactive suffix. For example, a string resolving to icon gives drawable icon when
        // checked and icon_desactive when not. A lookup that returns 0 leaves the current image in
        // place.
        if (imgId != null) {
            int resId = mContext.getResources()
                                .getIdentifier(imgId, "string", Environment.get().getResourcesPackageName(mContext));

            if (resId != 0) {
                String img = mContext.getResources()
                                     .getString(resId);
                if (!linkedRadioButton.isChecked()) {
                    img += "_desactive";
                }

                int drawableRes = mContext.getResources()
                                          .getIdentifier(img, "drawable",
                                                  Environment.get()
                                                             .getResourcesPackageName(mContext));
                if (drawableRes != 0) {
                    holder.mImage.setImageDrawable(ContextCompat.getDrawable(mContext, drawableRes));
                }
            }
        }

        // A null label leaves the text view as it was.
        if (linkedRadioButton.getLabel() != null) {
            SpannableString spannableLabel = new SpannableString(linkedRadioButton.getLabel());

            // When the item is checked, a bold span covers the whole label.
            if (linkedRadioButton.isChecked()) {
                StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                spannableLabel.setSpan(boldSpan, 0, linkedRadioButton.getLabel()
                                                                     .length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            }
            holder.mLabelTextView.setText(spannableLabel);
        }


        // The radio only mirrors the item's state here; it is not changed in any other way.
        holder.mRadioButton.setChecked(linkedRadioButton.isChecked());

        // The first item hides its left connector and the last item hides its right one, so a
        // single item hides both. The match uses equals rather than the position.
        if (mRadios.get(0)
                   .equals(linkedRadioButton)) {
            holder.left.setVisibility(View.GONE);
        }

        if (mRadios.get(mRadios.size() - 1)
                   .equals(linkedRadioButton)) {
            holder.right.setVisibility(View.GONE);
        }

        return convertView;
    }

    private static class ViewHolder {
        public ImageView mImage;
        public TextView mLabelTextView;
        public RadioButton mRadioButton;
        public View right;
        public View left;
    }
}
