/*
 * Backs a list of card types in which the already selected card is drawn faded, shows its icon and
 * cannot be picked. getView reuses rows through a ViewHolder kept in the view tag, and isEnabled
 * together with each row's enabled flag keeps the selected entry unclickable.
 */
package com.velbemex.feature.common.screen.bradelia;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.text.AccessibilityUtils;
import app.common.IdRes;
import app.common.LayoutRes;
import app.common.ResourceIds;
import app.cardtype.BradeLiaUtilsKt;

import com.velbemex.core.model.common.BradeLiaType;

import java.util.List;

public class BradeLiaAdapter extends BaseAdapter {

    private List<BradeLiaType> cards;
    /**
     * Compared with entries by identity (==), not equals, in both isEnabled and getView. If it is
     * null, no non-null entry matches, so every row is enabled.
     */
    private final BradeLiaType selectedCard;
    private final Context context;

    public BradeLiaAdapter(Context context, List<BradeLiaType> cards, BradeLiaType selectedCard) {
        this.context = context;
        this.cards = cards;
        this.selectedCard = selectedCard;
    }

    @Override
    public int getCount() {
        return cards.size();
    }

    @Override
    public Object getItem(int position) {
        return cards.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public boolean areAllItemsEnabled() {
        // Returning false makes the list view ask isEnabled for each row, which is how the
        // selected card is kept out of clicks.
        return false;
    }

    @Override
    public boolean isEnabled(int position) {
        return cards.get(position) != selectedCard;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        // Rows are recycled. A row is inflated and tagged with a new holder only when there is no
        // view to reuse, so every field below must be set again for each position.
        if (convertView == null) {
            convertView = View.inflate(context, LayoutRes.bradeLiaItem, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        BradeLiaType card = cards.get(position);

        final boolean isCurrentCardSelected = selectedCard == card;

        holder.updateSelection(isCurrentCardSelected);
        holder.getRootView().setEnabled(!isCurrentCardSelected);
        holder.getTitleView().setText(context.getString(BradeLiaUtilsKt.resourceId(card)));
        // The card is stored on the title view's tag so code holding the row can read back which
        // card it shows.
        holder.getTitleView().setTag(card);

        // Screen readers get the card label, plus the selectedLabel string formatted with ", "
        // when this is the selected card.
        StringBuilder description = new StringBuilder(context.getString(BradeLiaUtilsKt.resourceId(card)));
        if (isCurrentCardSelected) {
            description.append(context.getString(ResourceIds.selectedLabel, ", "));
        }
        AccessibilityUtils.setAccessibilityMessage(holder.getRootView(), description.toString());

        return convertView;
    }

    class ViewHolder {
        TextView titleView;
        View rootView;
        ImageView iconView;

        ViewHolder(View view) {
            this.rootView = view;

            titleView = (TextView) rootView.findViewById(IdRes.titleView);
            iconView = (ImageView) rootView.findViewById(IdRes.iconView);
        }

        public View getRootView() {
            return rootView;
        }

        public TextView getTitleView() {
            return titleView;
        }

        /**
         * Both values are set on every bind because holders are reused. Selected rows get a title
         * at 30% opacity and a visible icon, others full opacity and the icon GONE.
         */
        void updateSelection(boolean selected) {
            titleView.setAlpha(selected ? 0.3f : 1.0f);
            iconView.setVisibility(selected ? View.VISIBLE : View.GONE);
        }
    }

}
