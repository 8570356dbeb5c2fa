/*
 * Shows one traveler's summary card in the booking flow: name, age rank, commercial card, an
 * avatar on tablets, and contact fields whose visibility and warning state depend on whether the
 * traveler owns the order and on what the delivery modes require. The layout is inflated once, in
 * the three-argument constructor that the other two delegate to. init must then store the
 * traveler, id and index before displaySummaryInfo runs, because that method and displayAvatar
 * read mPassenger and AVATAR_SIZE. setIncomplete and setOnClickListener adjust the edit label and
 * the click target independently of the traveler data.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.support.v4.content.res.ResourcesCompat;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.display.TravelerNameFormatter;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.AnonymousHumanTraveler;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.HumanTraveler;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.FinalizationBusinessService;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileOrderItem;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileTravelDeliveryModeAssociation;
import com.velbemex.core.model.common.BradeLiaType;

import app.cardtype.AgeRankResourcesKt;
import app.cardtype.BradeLiaUtilsKt;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.util.DeviceUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.util.PhotoUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.DateFormatUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.StringUtils;

import java.util.List;

public class PassengerInformationView extends FrameLayout {

    /**
     * Traveler shown by this card; it stays null until init is called, and displaySummaryInfo
     * dereferences it directly.
     */
    HumanTraveler mPassenger;
    /**
     * When true, the name comes from getDisplayName instead of the civility-aware
     * TravelerNameFormatter.
     */
    boolean mHideCivility;
    String mPassengerId;
    int mPassengerIndex;
    /**
     * Held only for callers through getOrderItem and setOrderItem; nothing in this class reads it
     * for display.
     */
    MobileOrderItem mOrderItem;

    /**
     * Avatar thumbnail edge in pixels, read from R.dimen.avatar_size in init; it is zero before
     * init runs, so displayAvatar depends on init having been called first.
     */
    private int AVATAR_SIZE;

    public PassengerInformationView(Context context) {
        this(context, null);
    }

    public PassengerInformationView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PassengerInformationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attaches the layout's children directly under this FrameLayout; every later findViewById
        // lookup assumes this inflation has happened.
        inflate(getContext(), R.layout.passenger_information_layout, this);
    }

    /**
     * Stores the passenger and tags this view twice: the traveler under R.id.tag_traveller_list_item
     * (where the passengers step reads it back to apply an edit) and the passenger id as the plain tag.
     */
    public void init(HumanTraveler aPassenger, String passengerId, int passengerIndex,
            boolean hideCivility) {
        mPassenger = aPassenger;
        mPassengerId = passengerId;
        mPassengerIndex = passengerIndex;
        mHideCivility = hideCivility;
        Resources resources = getResources();
        AVATAR_SIZE = resources.getDimensionPixelSize(R.dimen.avatar_size);

        setTag(R.id.tag_traveller_list_item, mPassenger);
        setTag(mPassengerId);
        // mPassengerIndex is the only format argument of the label, so passing index 2 puts 2 into
        // the preference_user_choice_n text.
        TextView ticketNumberView = (TextView) findViewById(R.id.ticket_number);
        ticketNumberView
                .setText(getContext().getString(R.string.preference_user_choice_n, mPassengerIndex));
    }

    public MobileOrderItem getOrderItem() {
        return mOrderItem;
    }

    public void setOrderItem(MobileOrderItem mOrderItem) {
        this.mOrderItem = mOrderItem;
    }

    /**
     * Fills the card from mPassenger. For travelers other than the order owner, deliveryModes
     * decides whether the phone and birthday fields are shown. A field that is required but
     * missing is flagged by appending " *".
     */
    public void displaySummaryInfo(List<MobileTravelDeliveryModeAssociation> deliveryModes) {
        TextView userPhoneNumberView = (TextView) findViewById(R.id.user_phone_number);
        TextView userEmailView = (TextView) findViewById(R.id.user_email);
        TextView userBirthdayView = (TextView) findViewById(R.id.user_birthday);
        displayAvatar();
        displayAgeRankView();
        // With no first name, the name view keeps its layout text and color.
        if (StringUtils.isNotEmpty(mPassenger.firstName)) {
            TextView userNameView = (TextView) findViewById(R.id.user_name);
            userNameView.setText(mHideCivility ? mPassenger.getDisplayName()
                    : TravelerNameFormatter.INSTANCE.formatHumanTravelerName(getContext(), mPassenger, false));
            userNameView.setTextColor(
                    ResourcesCompat.getColor(getResources(), R.color.app_text, null));
        }
        // The order owner's card drops the ticket number, age rank and card lines and always shows
        // email and phone. Each of these shows either the value in normal text color or a prompt
        // string in alert color followed by an asterisk.
        if (mPassenger.isOrderOwner) {
            findViewById(R.id.ticket_number).setVisibility(View.GONE);
            findViewById(R.id.age_rank).setVisibility(View.GONE);
            findViewById(R.id.commercial_card).setVisibility(View.GONE);

            if (StringUtils.isNotEmpty(mPassenger.email)) {
                userEmailView.setText(mPassenger.email);
                userEmailView.setTextColor(
                        ResourcesCompat.getColor(getResources(), R.color.app_text, null));
            } else {
                userEmailView.setText(R.string.preference_user_information_email);
                userEmailView.setTextColor(
                        ResourcesCompat.getColor(getResources(), R.color.app_alert, null));
                userEmailView.append(" *");
            }
            if (StringUtils.isNotEmpty(mPassenger.phoneNumber)) {
                userPhoneNumberView.setText(mPassenger.phoneNumber);
                userPhoneNumberView.setTextColor(
                        ResourcesCompat.getColor(getResources(), R.color.app_text, null));
            } else {
                userPhoneNumberView.setText(R.string.preference_user_information_phone_number);
                userPhoneNumberView.setTextColor(
                        ResourcesCompat.getColor(getResources(), R.color.app_alert, null));
                userPhoneNumberView.append(" *");
            }
        } else {
            // Other travelers show a phone only when the delivery modes need one; a missing
            // required phone gets an asterisk on the view's existing text, and its color is left
            // unchanged.
            if (FinalizationBusinessService.passengersNeedPhoneNumber(deliveryModes)) {
                if (StringUtils.isNotEmpty(mPassenger.phoneNumber)) {
                    userPhoneNumberView.setText(mPassenger.phoneNumber);
                    userPhoneNumberView.setTextColor(
                            ResourcesCompat.getColor(getResources(), R.color.app_text, null));
                } else {
                    userPhoneNumberView.append(" *");
                }
            } else {
                userPhoneNumberView.setVisibility(GONE);
            }
            // Email is hidden for every traveler who is not the order owner.
            userEmailView.setVisibility(View.GONE);

            // When birthdays are not required, the birthday view keeps whatever visibility the
            // layout gives it.
            if (FinalizationBusinessService.passengersNeedBirthday(deliveryModes)) {
                findViewById(R.id.user_birthday).setVisibility(VISIBLE);
                if (mPassenger.birthday != null) {
                    userBirthdayView
                            .setText(DateFormatUtils.formatStandardDate(mPassenger.birthday, getContext()));
                    userBirthdayView.setTextColor(
                            ResourcesCompat.getColor(getResources(), R.color.app_text, null));
                } else {
                    userBirthdayView.append(" *");
                }
            }
        }
    }

    /**
     * Age rank and card labels come from resource ids mapped from the profile; a null profile
     * leaves both views as inflated.
     */
    private void displayAgeRankView() {
        if (mPassenger.profile != null) {
            if (mPassenger.profile.ageRank != null) {
                TextView ageRankView = (TextView) findViewById(R.id.age_rank);
                ageRankView.setText(getResources().getString(AgeRankResourcesKt.getAgeRankResId(mPassenger.profile.ageRank)));
            }

            // NO_CARD counts as no card, so in that case the commercial card line keeps its
            // inflated state.
            if (mPassenger.profile.bradeLia != null
                    && mPassenger.profile.bradeLia.type != BradeLiaType.NO_CARD) {
                TextView bradeLiaView = (TextView) findViewById(R.id.commercial_card);
                bradeLiaView.setText(getResources()
                    .getString(BradeLiaUtilsKt.labelResId(mPassenger.profile.bradeLia.type)));
                bradeLiaView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Avatars appear only on tablets and only if the layout contains an avatar view. Anonymous
     * travelers and travelers without a picture get unknown_avatar; all others get a square
     * AVATAR_SIZE thumbnail.
     */
    private void displayAvatar() {
        if (DeviceUtils.isTablet(getContext())) {
            ImageView avatarView = (ImageView) findViewById(R.id.avatar);

            if (avatarView != null) {
                if (!(mPassenger instanceof AnonymousHumanTraveler) && mPassenger.getAvatar() != null) {
                    Bitmap thumbnail =
                            PhotoUtils.getAsThumbnail(mPassenger.getAvatar(), AVATAR_SIZE, AVATAR_SIZE);
                    avatarView.setImageBitmap(thumbnail);
                } else {
                    avatarView.setImageResource(R.drawable.unknown_avatar);
                }
            }
        }
    }

    /**
     * Clicks are routed to the inner main_container rather than to this frame, so the listener is
     * attached to that child.
     */
    @Override
    public void setOnClickListener(View.OnClickListener l) {
        findViewById(R.id.main_container).setOnClickListener(l);
    }

    /**
     * Switches the edit label between a modify prompt and a complete-my-info prompt; passing true
     * picks the complete-my-info prompt.
     */
    public void setIncomplete(boolean isIncomplete) {
        TextView userInformationModifyText = (TextView) findViewById(R.id.user_information_modify);
        if (!isIncomplete) {
            userInformationModifyText.setText(R.string.preference_modify);
        } else {
            userInformationModifyText.setText(R.string.preference_user_information_complete_my_info);
        }
    }
}
