/*
 * Shows travelers as cards, optionally followed by one trailing add card. Clicks on a card, its
 * close cross or the add card are reported to a CardTravelerListener. getItemCount and
 * getItemViewType together place the add card at index travelers.size(). onCreateViewHolder
 * inflates the layout for the requested type, and onBindViewHolder dispatches to bindTraveler or
 * bindAddButton by the holder's type. The enable flags, the limit and the full-list text are fixed
 * at construction, and only the list can be replaced later.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.cardtype.BradeLiaUtilsKt;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.PetTraveler;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Traveler;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.helper.PassengerHelper;

import java.util.List;

public class CardTravelerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The two values only need to differ. TYPE_ADD marks the slot just past the last traveler.
     */
    public static final int TYPE_TRAVELER = 2;
    public static final int TYPE_ADD = 1;

    private Context context;
    private List<Traveler> travelers;
    private CardTravelerListener listener;
    private boolean addEnabled;
    private boolean closeEnabled;

    /**
     * bindAddButton compares this limit with travelers.size(). At or above it, the add card is
     * greyed out and shows fullText.
     */
    private int maxTravelers;
    private String fullText;

    public CardTravelerAdapter(Context context, List<Traveler> travelers, boolean addEnabled, boolean closeEnabled,
            int maxTravelers, String fullText, CardTravelerListener listener) {
        this.context = context;
        this.travelers = travelers;
        this.listener = listener;
        this.addEnabled = addEnabled;
        this.closeEnabled = closeEnabled;
        this.maxTravelers = maxTravelers;
        this.fullText = fullText;
    }

    @Override
    public int getItemViewType(final int position) {
        // With three travelers and addEnabled set, getItemCount is 4: positions 0 to 2 are
        // travelers and position 3 is the add card. Without addEnabled the count is 3, so this
        // branch is not reached.
        if (position == travelers.size()) {
            return TYPE_ADD;
        }

        return TYPE_TRAVELER;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any other case gets a traveler-card holder, including TYPE_ADD while addEnabled is
        // false.
        if (viewType == TYPE_ADD && addEnabled) {
            final View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.view_card_traveler_item_add, parent, false);
            return new AddViewHolder(view);
        }

        final View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_card_traveler_item, parent, false);
        return new TravelerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The dispatch uses the holder's own view type, so each cast matches the holder created
        // for that type.
        if (holder.getItemViewType() == TYPE_ADD) {

            bindAddButton((AddViewHolder) holder);

        } else if (holder.getItemViewType() == TYPE_TRAVELER) {

            bindTraveler((TravelerViewHolder) holder, position);
        }
    }

    private void bindTraveler(TravelerViewHolder holder, int position) {
        // The add slot never reaches this point, so position is always a valid index into
        // travelers.
        final Traveler traveler = travelers.get(position);

        PassengerHelper.INSTANCE.displayAvatar(context, traveler, holder.mImage, false);
        bindTitle(holder, traveler);
        bindBradeLia(holder, traveler);
        bindCloseButton(holder, traveler);
        bindClickListener(holder, traveler);
    }

    private void bindClickListener(TravelerViewHolder holder, final Traveler traveler) {
        // The listener is set again on every bind, so a recycled holder reports the traveler it
        // now shows rather than an earlier one.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // When no listener was given, the click is ignored.
                if (listener != null) {
                    listener.onTravelerClick(traveler);
                }
            }
        });
        // The item is enabled on each bind, so the card is clickable whatever state the reused
        // view carried.
        holder.itemView.setEnabled(true);
    }

    private void bindBradeLia(TravelerViewHolder holder, Traveler traveler) {
        // Pets carry no commercial card. INVISIBLE keeps the view's space so pet and human cards
        // keep the same height. Non-pet travelers need profile.bradeLia.type to be set.
        if (traveler instanceof PetTraveler) {
            holder.mBradeLia.setVisibility(View.INVISIBLE);
        } else {
            holder.mBradeLia.setVisibility(View.VISIBLE);
            holder.mBradeLia.setText(BradeLiaUtilsKt.labelResId(traveler.profile.bradeLia.type));
        }
    }

    private void bindTitle(TravelerViewHolder holder, Traveler traveler) {
        holder.mTitle.setText(traveler.getDisplayName());
    }

    private void bindCloseButton(TravelerViewHolder holder, final Traveler traveler) {
        // closeEnabled is fixed for the adapter's lifetime. Every holder therefore takes the same
        // branch, and GONE never has to be undone.
        if (!closeEnabled) {
            holder.mClose.setVisibility(View.GONE);
        } else {
            holder.mClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onCloseClick(traveler);
                    }
                }
            });
        }
    }

    private void bindAddButton(final AddViewHolder holder) {
        // Example: with maxTravelers 4 and four travelers, the card is disabled and grey and shows
        // fullText. With three travelers it is enabled, uses the action colour and shows the add
        // label.
        if (travelers.size() >= maxTravelers) {
            holder.mLayout.setEnabled(false);
            final int color = ContextCompat.getColor(context, R.color.grey_4H);
            holder.mImage.setColorFilter(color);
            holder.mText.setTextColor(color);
            holder.mText.setText(fullText);

        } else {
            holder.mLayout.setEnabled(true);
            final int color = ContextCompat.getColor(context, R.color.action);
            // This removes the grey tint in case the holder was last bound while the list was
            // full.
            holder.mImage.setColorFilter(null);
            holder.mText.setTextColor(color);
            holder.mText.setText(R.string.passengers_home_add);

            // A click listener is attached only while there is room. When the list is full, the
            // layout is disabled instead.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    if (listener != null) {
                        listener.onAddClick();
                    }
                }
            });
        }
    }

    /**
     * Only the reference is swapped. The count and later binds use the new list the next time the
     * RecyclerView asks for them.
     */
    public void setTravelers(final List<Traveler> travelers) {
        this.travelers = travelers;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, which leaves just the add slot when it is enabled.
        int count = addEnabled ? 1 : 0;

        return travelers != null ? count + travelers.size() : count;
    }

    public interface CardTravelerListener {
        void onAddClick();

        void onCloseClick(Traveler traveler);

        void onTravelerClick(Traveler traveler);
    }

    /**
     * ButterKnife.bind fills these fields, so they must stay non-private for the binding class to
     * assign them.
     */
    class TravelerViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.view_card_traveler_item_image)
        ImageView mImage;
        @BindView(R.id.view_card_traveler_item_title)
        TextView mTitle;
        @BindView(R.id.view_card_traveler_item_cross)
        View mClose;
        @BindView(R.id.view_card_traveler_item_commercial_card)
        TextView mBradeLia;

        TravelerViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * ButterKnife.bind fills these fields from the add-card layout. The adapter recolours and
     * enables them in bindAddButton.
     */
    class AddViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.view_card_traveler_item_add_layout)
        View mLayout;
        @BindView(R.id.view_card_traveler_item_add_image)
        ImageView mImage;
        @BindView(R.id.view_card_traveler_add_text)
        TextView mText;

        AddViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
