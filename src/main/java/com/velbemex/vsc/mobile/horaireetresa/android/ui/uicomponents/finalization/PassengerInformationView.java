/*
 * Displays one traveler as a card in the finalization flow: name, age rank, fidelity number,
 * contact fields, birthday, address, beneficiary status and a commercial card with an optional
 * warning. Callers first store the traveler and display flags with bindPassengerDetails, or with
 * bindPassenger or bindPreview, which delegate to it. They then call updateFields and may call
 * updateBradeLia, setErrorFields, setIncomplete or hideBradeLiaAlert. The update methods read the
 * bound passenger and mode, so calling them before a bind fails on null. updateFields first
 * branches between agent, recipient and other travelers, then between the owner or preview layout
 * and the plain passenger layout, while the incomplete flag and accessibilityText together feed
 * the screen-reader title.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.finalization;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;

import com.velbemex.core.model.common.AgeRank;
import com.velbemex.core.model.common.BradeLia;
import com.velbemex.core.model.common.BradeLiaType;
import com.velbemex.core.model.common.IHumanTraveler;
import com.velbemex.core.model.common.KisPassengerInformation;
import com.velbemex.core.model.common.SncfBeneficiaryType;
import com.velbemex.core.ui.widget.IconMessageView;
import com.velbemex.core.ui.widget.IconMessageViewData;
import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.FieldType;
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.display.BradeLiaHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.display.TravelerNameFormatter;

import app.ui.text.AccessibilityUtils;
import app.ui.dimens.DateFormatter;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.StringUtils;
import app.common.util.StringKt;
import app.cardtype.AgeRankResourcesKt;
import app.cardtype.BradeLiaUtilsKt;
import bradelia.warning.BradeLiaWarnings;
import bradelia.warning.WarningScreen;

import java.util.List;

public class PassengerInformationView extends FrameLayout {
    /**
     * Display modes. updateFields only tests for PREVIEW, which forces the owner layout, shows a
     * known birthday and hides the phone; every other value takes the ordinary path within this
     * class.
     */
    public enum PassengerInformationMode {
        NORMAL,
        PREVIEW,
        OWNER,
        NONE
    }

    IHumanTraveler passenger;
    String passengerId;
    int passengerNumber;
    /**
     * Passed to the name formatter to decide whether the civility appears in the displayed name.
     */
    boolean withCivility;
    // Set when the owner check is requested and the passenger owns the order
    boolean ownerOfOrder;
    /**
     * When false, showPassengerFields hides the phone row; the owner layout does not read it.
     */
    boolean phoneRequired;
    /**
     * Read only by the owner layout, where it shows or hides the address row.
     */
    boolean addressVisible;
    /**
     * Gates the birthday row in the passenger layout, together with the fidelity card and agent
     * checks.
     */
    boolean birthdayVisible;
    private CardView cardView;
    private TextView accessibilityTitle;
    private TextView passengerNumberView;
    private TextView fidelityNumberView;
    private TextView nameView;
    private TextView phoneView;
    private TextView addressView;
    private TextView emailView;
    private TextView birthdayView;
    private TextView beneficiaryInfoView;
    private TextView maskedCpNumberView;
    private ImageView completedCheckImage;
    private TextView incompleteMentionView;
    private TextView bradeLiaView;
    private IconMessageView bradeLiaAlertView;
    /**
     * Holds the negation of the value last passed to setIncomplete; it picks the modify wording
     * and decides which of the check image and the mention is visible.
     */
    private boolean incomplete;

    private PassengerInformationMode mode;
    /**
     * First part of the screen-reader title; it is set to the owner wording or the passenger
     * heading before updateAccessibilityText runs.
     */
    private String accessibilityText;


    public PassengerInformationView(Context context) {
        this(context, null);
    }

    public PassengerInformationView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * All three constructors end here. The layout is inflated first so that every findViewById
     * below resolves to its children. The incomplete mention is kept out of the accessibility tree
     * because the same wording is folded into the accessibility title.
     */
    public PassengerInformationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(getContext(), R.layout.view_passenger_information, this);

        cardView = (CardView) findViewById(R.id.include_user_info_parent_view);
        accessibilityTitle = (TextView) findViewById(R.id.view_passenger_information_accessibility_title);

        passengerNumberView = (TextView) findViewById(R.id.passenger_number);
        fidelityNumberView = (TextView) findViewById(R.id.include_user_infos_fidelity_number);
        nameView = (TextView) findViewById(R.id.include_user_infos_name);
        phoneView = (TextView) findViewById(R.id.include_user_infos_phone_number);
        addressView = (TextView) findViewById(R.id.include_user_infos_address);
        emailView = (TextView) findViewById(R.id.include_user_infos_email);
        birthdayView = (TextView) findViewById(R.id.include_user_infos_birthday);

        beneficiaryInfoView = (TextView) findViewById(R.id.include_sncf_beneficiary_info);
        maskedCpNumberView = (TextView) findViewById(R.id.include_sncf_beneficiary_masked_cp_number);
        completedCheckImage = (ImageView) findViewById(R.id.modify_user_completed_check);
        incompleteMentionView = (TextView) findViewById(R.id.modify_user_incomplete_mention);
        incompleteMentionView.setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_NO);

        bradeLiaView = (TextView) findViewById(R.id.include_user_infos_commercial_card);
        bradeLiaAlertView = (IconMessageView) findViewById(R.id.include_user_infos_commercial_card_alert);
    }


    /**
     * Shows the label for the profile's age rank. For YOUNG with a known age, the generic label is
     * replaced by a wording that carries the age, so an age of 16 is inserted as "16". A null rank
     * leaves the row untouched.
     */
    private void updateAgeRank() {
        AgeRank ageRank = passenger.getProfile().getAgeRank();
        if (ageRank != null) {
            int ageRankResId = AgeRankResourcesKt.getAgeRankResId(ageRank);
            String ageRankText = getResources().getString(ageRankResId);
            if (ageRank == AgeRank.YOUNG && passenger.getAge() != null) {
                ageRankText = getResources().getString(
                        R.string.user_informations_young_age_rank,
                        passenger.getAge().toString());
            }

            TextView textView = (TextView) findViewById(R.id.include_user_infos_age_rank);
            textView.setText(ageRankText);
        }
    }

    /**
     * True when the profile has a non-empty fidelity card number; it decides whether the fidelity
     * number, the name and the birthday rows are shown.
     */
    private boolean hasFidelityCard() {
        return StringUtils.isNotEmpty(passenger.getProfile().getFidelityProgramCardNumber());
    }

    /**
     * Both the agent and recipient checks need KIS data; a traveler without it is neither.
     */
    private boolean isAgent() {
        KisPassengerInformation kisPassengerInformation = passenger.getKisPassengerInformation();
        return kisPassengerInformation != null &&
                SncfBeneficiaryType.AGENT.equals(kisPassengerInformation.getType());
    }

    private boolean isRecipient() {
        KisPassengerInformation kisPassengerInformation = passenger.getKisPassengerInformation();
        return kisPassengerInformation != null &&
                SncfBeneficiaryType.RECIPIENT.equals(kisPassengerInformation.getType());
    }

    /**
     * Owner layout: hides the passenger number and age rank rows, then fills email, phone and,
     * when addressVisible is set, the address. Each missing value shows the field's label in grey
     * followed by " *" instead of black text.
     */
    private void showOrderOwnerInfo() {
        accessibilityText = getResources().getString(R.string.userinfo_info_order_owner_accessibility);

        passengerNumberView.setVisibility(View.GONE);
        findViewById(R.id.include_user_infos_age_rank).setVisibility(View.GONE);

        if (StringUtils.isNotEmpty(passenger.getEmail())) {
            emailView.setText(passenger.getEmail());
            emailView.setTextColor(ResourcesCompat.getColor(getResources(), R.color.black, null));
        } else {
            emailView.setText(R.string.common_email_address);
            emailView.setTextColor(ResourcesCompat.getColor(getResources(), R.color.grey_2H, null));
            emailView.append(" *");
        }

        if (StringUtils.isNotEmpty(passenger.getPhoneNumber())) {
            phoneView.setText(passenger.getPhoneNumber());
            phoneView.setTextColor(ResourcesCompat.getColor(getResources(), R.color.black, null));
        } else {
            phoneView.setText(R.string.common_mobilenumber);
            phoneView.setTextColor(ResourcesCompat.getColor(getResources(), R.color.grey_2H, null));
            phoneView.append(" *");
        }

        if (addressVisible) {
            addressView.setVisibility(View.VISIBLE);
            // The address counts as filled only when street, zip code and city are all non-empty;
            // it is then shown as street,zip,city, joined by bare commas.
            if (passenger.getDeliveryAddress() != null && !passenger.getDeliveryAddress().getZipCode().isEmpty() && !passenger.getDeliveryAddress().getCityName().isEmpty() && !passenger.getDeliveryAddress().getStreet().isEmpty()) {
                addressView.setText(passenger.getDeliveryAddress().getStreet() + "," + passenger.getDeliveryAddress().getZipCode() + "," + passenger.getDeliveryAddress().getCityName());
                addressView.setTextColor(ResourcesCompat.getColor(getResources(), R.color.black, null));
            } else {
                addressView.setText(R.string.common_address);
                addressView.setTextColor(ResourcesCompat.getColor(getResources(), R.color.grey_2H, null));
                addressView.append(" *");
            }
        } else {
            addressView.setVisibility(View.GONE);
        }

        updateAccessibilityText();
    }

    /**
     * Sets the screen-reader title from accessibilityText and the modify wording, but only while
     * touch exploration is active and a passenger is bound; otherwise the title is left as it was.
     */
    private void updateAccessibilityText() {
        if (accessibilityTitle != null && AccessibilityUtils.isTouchExplorationActive(getContext()) && passenger != null) {
            accessibilityTitle.setVisibility(View.VISIBLE);
            accessibilityTitle.setText(getResources().getString(R.string.userinfo_info_traveller_accessibility, accessibilityText, getUserInformationModifyText()));
        }
    }

    /**
     * Agent layout: hides the name, phone, email and birthday rows, puts the agent status in the
     * age rank row and shows the masked number from the KIS data. It is reached only after isAgent
     * returned true, so the KIS data is non-null here.
     */
    private void showKisAgentInfo() {
        KisPassengerInformation kisPassengerInformation = passenger.getKisPassengerInformation();
        nameView.setVisibility(View.GONE);
        phoneView.setVisibility(View.GONE);
        emailView.setVisibility(View.GONE);
        birthdayView.setVisibility(View.GONE);

        TextView textView = (TextView) findViewById(R.id.include_user_infos_age_rank);
        textView.setText(R.string.finalisation_KIS_statut_agent);

        beneficiaryInfoView.setVisibility(View.VISIBLE);
        maskedCpNumberView.setVisibility(View.VISIBLE);
        maskedCpNumberView.setText(kisPassengerInformation.getMaskedCPNumber());
    }

    /**
     * Plain passenger layout: the heading is the passenger wording formatted with passengerNumber
     * and capitalized, and the same text becomes the accessibility text. The email row is always
     * hidden in this layout.
     */
    private void showPassengerFields() {
        String text = StringKt.capitalizeFirst(getContext().getString(R.string.include_user_passenger, passengerNumber));
        accessibilityText = text;
        passengerNumberView.setText(text);
        updateAccessibilityText();

        // A required but empty phone keeps the row's existing text and appends " *" as the
        // mandatory mark.
        if (phoneRequired) {
            if (StringUtils.isNotEmpty(passenger.getPhoneNumber())) {
                phoneView.setText(passenger.getPhoneNumber());
                phoneView.setTextColor(ResourcesCompat.getColor(getResources(), R.color.black, null));
            } else {
                phoneView.append(" *");
            }
        } else {
            phoneView.setVisibility(GONE);
        }

        // The birthday row is shown only when it is enabled, the profile has no fidelity card and
        // the traveler is not an agent. Without a birthday, the row stays visible with " *" when
        // identity is required and is hidden otherwise.
        if (birthdayVisible && !hasFidelityCard() && !isAgent()) {
            findViewById(R.id.include_user_infos_birthday).setVisibility(VISIBLE);
            if (passenger.getBirthday() != null) {
                birthdayView.setText(DateFormatter.INSTANCE.formatDetailed(passenger.getBirthday(), getContext()));
                birthdayView.setTextColor(ResourcesCompat.getColor(getResources(), R.color.black, null));
            } else {
                if (passenger.isIdentityRequired()) {
                    birthdayView.append(" *");
                } else {
                    findViewById(R.id.include_user_infos_birthday).setVisibility(GONE);
                }

            }
        }

        emailView.setVisibility(GONE);
    }


    /**
     * Sets the check image's right margin to the default margin; the cast requires the image's
     * layout params to be ConstraintLayout params.
     */
    public void alignCompletedCheck() {
        ViewGroup.MarginLayoutParams params = (ConstraintLayout.LayoutParams) completedCheckImage.getLayoutParams();
        params.rightMargin = getResources().getDimensionPixelSize(R.dimen.margin_default);
        completedCheckImage.setLayoutParams(params);
    }


    /**
     * Only digipass types, or types whose display style has a card, are shown. The title then says
     * whether the number is missing (grey, passed to setIncomplete as true) or filled (black,
     * passed as false), and setEnabled gives the card full elevation. This needs a bound passenger
     * whose profile has a card.
     */
    public void updateBradeLia() {
        TextView textView = (TextView) findViewById(R.id.include_user_infos_commercial_card);
        BradeLia card = passenger.getProfile().getBradeLia();
        BradeLiaType type = card.getType();
        if (BradeLiaHelper.isDigipassType(type) || BradeLiaHelper.INSTANCE.toDisplayStyle(type).getHasCard()) {
            String cardName = getResources().getString(BradeLiaUtilsKt.resourceId(type));
            String bradeLiaNumber = card.getCardNumber();
            if (TextUtils.isEmpty(bradeLiaNumber)) {
                textView.setText(getResources().getString(R.string.digipass_card_number_empty_title, cardName));
                textView.setTextColor(ResourcesCompat.getColor(getResources(), R.color.grey_2H, null));
                setIncomplete(true);
            } else {
                textView.setText(getResources().getString(R.string.digipass_card_number_complete_title, cardName, bradeLiaNumber));
                textView.setTextColor(ResourcesCompat.getColor(getResources(), R.color.black, null));
                setIncomplete(false);
            }
            setEnabled(true);
            textView.setVisibility(View.VISIBLE);

            // A warning replaces the title, using the mandatory wording when the number is empty,
            // and shows the alert. The alert is never hidden here; use hideBradeLiaAlert for
            // that.
            String warningCode = BradeLiaWarnings.firstSortedCode(passenger.getAlerts());
            if (StringUtils.isNotEmpty(warningCode)) {
                // When no warning data is produced for the code, the title and alert keep the
                // state set above.
                IconMessageViewData iconMessageViewData = BradeLiaWarnings.createCardWarning(getContext(), type, warningCode, WarningScreen.PASSENGER_INFORMATION);
                if (iconMessageViewData != null) {
                    if (TextUtils.isEmpty(bradeLiaNumber)) {
                        textView.setText(getResources().getString(R.string.digipass_card_number_empty_title_mandatory, cardName));
                    } else {
                        textView.setText(getResources().getString(R.string.digipass_card_number_complete_title, cardName, bradeLiaNumber));
                    }
                    bradeLiaAlertView.setupView(iconMessageViewData);
                    bradeLiaAlertView.setVisibility(VISIBLE);
                }
            }
        }
    }

    /**
     * Must run after a bind. Agent status replaces the name and age rank handling. Otherwise the
     * age rank row shows the recipient status or the age rank, the fidelity number is shown unless
     * the passenger is the checked order owner, and the name is shown unless a non-owner has a
     * fidelity card.
     */
    public void updateFields() {
        if (isAgent()) {
            showKisAgentInfo();
        } else {
            // Age Rank
            if (isRecipient()) {
                TextView textView = (TextView) findViewById(R.id.include_user_infos_age_rank);
                textView.setText(R.string.finalisation_KIS_statut_recipient);
            } else {
                updateAgeRank();
            }

            // Fidelity card number
            if (!ownerOfOrder && hasFidelityCard()) {
                String fidelityNumber = getResources().getString(R.string.user_informations_fidelity_card_owner,
                        passenger.getProfile().getFidelityProgramCardNumber());
                fidelityNumberView.setText(fidelityNumber);
                fidelityNumberView.setTextColor(ResourcesCompat.getColor(getResources(), R.color.black, null));
                fidelityNumberView.setVisibility(View.VISIBLE);
            }

            // name
            if (ownerOfOrder || !hasFidelityCard() || passenger.isOrderOwner()) {

                String name = TravelerNameFormatter.INSTANCE.formatTravelerName(getContext(), passenger, withCivility);
                if (name.isEmpty() && (passenger.isIdentityRequired() || passenger.isOrderOwner())) {
                    nameView.setText(R.string.include_user_infos_name);
                    nameView.setTextColor(ResourcesCompat.getColor(getResources(), R.color.grey_2H, null));
                } else {
                    nameView.setText(name);
                    nameView.setTextColor(ResourcesCompat.getColor(getResources(), R.color.black, null));
                }
            } else {
                nameView.setVisibility(View.GONE);
            }
        }

        // This second branch chooses the contact layout independently of the first: order owners
        // and previews get the owner layout, and everyone else gets the passenger layout.
        if (passenger.isOrderOwner() || mode.equals(PassengerInformationMode.PREVIEW)) {
            showOrderOwnerInfo();
        } else {
            showPassengerFields();
        }
        // Preview handling runs last, so it overrides the layouts above: a known birthday is shown
        // in black, and the phone row is hidden even after showOrderOwnerInfo filled it.
        if (mode.equals(PassengerInformationMode.PREVIEW)) {
            if (passenger.getBirthday() != null) {
                findViewById(R.id.include_user_infos_birthday).setVisibility(VISIBLE);
                birthdayView.setText(DateFormatter.INSTANCE.formatDetailed(passenger.getBirthday(), getContext()));
                birthdayView.setTextColor(ResourcesCompat.getColor(getResources(), R.color.black, null));
            }
            phoneView.setVisibility(GONE);
        }
    }

    public void hideBradeLiaAlert() {
        bradeLiaAlertView.setVisibility(View.GONE);
    }

    /**
     * Shorter bind that keeps the address and birthday rows hidden; the arguments are reordered
     * because bindPassengerDetails takes ownerCheck before phoneRequired.
     */
    public void bindPassenger(IHumanTraveler passenger, String passengerId, int passengerNumber,
                              boolean withCivility, boolean phoneRequired, boolean ownerCheck, PassengerInformationMode mode) {
        bindPassengerDetails(passenger, passengerId, passengerNumber, withCivility, ownerCheck, phoneRequired, false, false, mode);
    }

    public IHumanTraveler getPassenger() {
        return passenger;
    }

    public String getPassengerId() {
        return passengerId;
    }

    /**
     * Returns the modify wording when the stored flag is true and the fill wording otherwise; both
     * the incomplete mention and the accessibility title use it.
     */
    String getUserInformationModifyText() {
        int id = (incomplete) ? R.string.user_informations_orderowner_modify : R.string.common_fill;
        return getResources().getString(id);
    }

    /**
     * Only stores state and tags the view with passengerId; nothing is drawn until updateFields
     * runs. ownerOfOrder requires both the requested check and a passenger who owns the order, and
     * reading isOrderOwner means passenger must not be null.
     */
    public void bindPassengerDetails(IHumanTraveler passenger, String passengerId, int passengerNumber,
                                     boolean withCivility, boolean ownerCheck, boolean phoneRequired, boolean addresseVisible,
                                     boolean birthdayVisible, PassengerInformationMode mode) {
        this.passenger = passenger;
        this.passengerId = passengerId;
        this.passengerNumber = passengerNumber;
        this.withCivility = withCivility;
        this.phoneRequired = phoneRequired;
        this.addressVisible = addresseVisible;
        this.birthdayVisible = birthdayVisible;
        this.mode = mode;
        ownerOfOrder = ownerCheck && passenger.isOrderOwner();
        this.setTag(this.passengerId);
    }

    /**
     * Preview bind: id "1", number 1, no civility, owner check on, phone, address and birthday
     * off, and PREVIEW mode.
     */
    public void bindPreview(IHumanTraveler passenger) {
        bindPassengerDetails(passenger, "1", 1, false, true, false, false, false, PassengerInformationMode.PREVIEW);
    }

    /**
     * Besides setting the enabled state, switches the card elevation between the default and the
     * small dimension.
     */
    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        cardView.setCardElevation(getResources().getDimensionPixelSize(enabled ? R.dimen.cardview_default_elevation : R.dimen.cardview_elevation_small));
    }

    /**
     * Recolors the text of each row named in fields with the alert color and leaves other rows as
     * they are; a missing first name or last name both mark the single name row.
     */
    public void setErrorFields(List<FieldType> fields) {
        // Manage display when mandatory field  is missing

        if (fields.contains(FieldType.FIRST_NAME) || fields.contains(FieldType.LAST_NAME)) {
            nameView.setTextColor(ResourcesCompat.getColor(getResources(), R.color.mea_alert, null));
        }
        if (fields.contains(FieldType.BIRTHDAY)) {
            birthdayView.setTextColor(ResourcesCompat.getColor(getResources(), R.color.mea_alert, null));

        }
        if (fields.contains(FieldType.EMAIL)) {
            emailView.setTextColor(ResourcesCompat.getColor(getResources(), R.color.mea_alert, null));
        }
        if (fields.contains(FieldType.CELLPHONE)) {
            phoneView.setTextColor(ResourcesCompat.getColor(getResources(), R.color.mea_alert, null));
        }
        if (fields.contains(FieldType.COMMERCIAL_CARD_NUMBER)) {
            bradeLiaView.setTextColor(ResourcesCompat.getColor(getResources(), R.color.mea_alert, null));
        }
        if (fields.contains(FieldType.ADDRESS)) {
            addressView.setTextColor(ResourcesCompat.getColor(getResources(), R.color.mea_alert, null));
        }
    }

    /**
     * Stores the negated argument. setIncomplete(true) leaves the flag false, so the mention shows
     * the fill wording and replaces the check image; setIncomplete(false) shows the check image
     * and hides the mention. Either way the accessibility title is refreshed with the new wording.
     */
    public void setIncomplete(boolean incomplete) {
        this.incomplete = !incomplete;
        incompleteMentionView.setText(getUserInformationModifyText());
        updateAccessibilityText();
        if (this.incomplete) {
            completedCheckImage.setVisibility(VISIBLE);
            incompleteMentionView.setVisibility(GONE);
        } else {
            completedCheckImage.setVisibility(GONE);
            incompleteMentionView.setVisibility(VISIBLE);
        }
    }

}
