/*
 * Body of a basket ticket. The constructor inflates the layout and looks up the service list,
 * alert, overbooking block, multi-inventory message, delete button and details container once. The
 * public methods then reveal these blocks or attach click listeners to them. Service views are
 * appended to the list in the order callers add them.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.basket;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.intents.NavigationIntents;

public class BasketTicketContentView extends LinearLayout {
    private LinearLayout serviceList;
    private TextView alertBlock;
    private View overbookingBlock;
    private TextView multiInventoryMessage;
    private View deleteButton;
    private View overbookingInfo;
    private View showDetailsContainer;

    public BasketTicketContentView(Context context) {
        this(context, null);
    }

    public BasketTicketContentView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors end here. Inflation has to come before the findViewById lookups,
     * or they would find nothing.
     */
    public BasketTicketContentView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        LinearLayout.inflate(context, R.layout.view_basket_ticket_content, this);

        showDetailsContainer = findViewById(R.id.basket_ticket_content_item_show_details_container);
        serviceList = findViewById(R.id.basket_ticket_content_item_service_list);
        alertBlock = findViewById(R.id.basket_ticket_alert_bloc);
        deleteButton = findViewById(R.id.basket_ticket_delete_button);
        overbookingBlock = findViewById(R.id.basket_ticket_overbooking_bloc);
        overbookingInfo = findViewById(R.id.basket_ticket_overbooking_info);
        multiInventoryMessage = findViewById(R.id.multi_inventory_message_bloc);
    }


    /**
     * Builds a web page intent from a title and two paragraphs taken from resources, passes the
     * flag true as given, and starts it.
     */
    private void openSurbookingModal() {
        String title = getResources().getString(R.string.basket_surbooking_modale_title);
        String paragraph1 = getResources().getString(R.string.basket_surbooking_modale_text_1);
        String paragraph2 = getResources().getString(R.string.basket_surbooking_modale_text_2);

        Intent surbookingIntent = NavigationIntents.openWebPage(getContext(), title, paragraph1, paragraph2, true);
        getContext().startActivity(surbookingIntent);
    }

    /**
     * A null view is ignored, so callers can pass a service view that may be absent without
     * checking first.
     */
    public void addServiceView(View serviceView) {
        if (serviceView != null) {
            serviceList.addView(serviceView);
        }
    }

    /**
     * Reveals the overbooking block and makes its info link open the modal. Nothing in this class
     * hides the block again.
     */
    public void showOverbooking() {
        overbookingBlock.setVisibility(VISIBLE);
        overbookingInfo.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                openSurbookingModal();
            }
        });
    }

    public void applyPadding() {
        // getDimension returns a float in pixels; the cast truncates it before the same value is
        // used on all four sides.
        int bigPadding = (int) getResources().getDimension(R.dimen.padding_double);
        multiInventoryMessage.setPadding(bigPadding, bigPadding, bigPadding, bigPadding);
        multiInventoryMessage.setVisibility(VISIBLE);
    }

    /**
     * A null alert leaves the alert block untouched.
     */
    public void setAlert(String alert) {
        if (alert == null) {
            return;
        }
        alertBlock.setVisibility(VISIBLE);
        alertBlock.setText(alert);
    }

    public void setDeleteButtonListener(final AbstractBasketTicketView.BasketTicketListener listener) {
        deleteButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The null check runs at click time, so a null listener makes the button do
                // nothing.
                if (listener != null) {
                    listener.onDeleteClicked();
                }
            }
        });
    }

    public void setShowDetailsListener(final ShowDetailsListener listener) {
        showDetailsContainer.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every tap on the details container calls the listener given here.
                listener.onShowDetailsClick();
            }
        });
    }

    /**
     * The delete button is shown only when canBeDeleted is true and is otherwise removed from
     * layout with GONE.
     */
    public void setupDeleteButton(boolean canBeDeleted) {
        if (canBeDeleted) {
            deleteButton.setVisibility(VISIBLE);
        } else {
            deleteButton.setVisibility(GONE);
        }
    }

}
