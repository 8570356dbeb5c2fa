/*
 * Represents the signed-in account holder as a traveler, adding web-account credentials, travel
 * preferences, business and connect state, and an optional KisProfile. Nested converters map it to
 * and from the booking client's immutable login types. CreateFromIdentifiedUser builds a User from
 * a login response and CreateIdentifiedUser sends one back. The KisProfile, agent and recipient
 * converters translate the nested profile types by matching enum constant names, and
 * CreateSncfConnectUser builds the smaller sign-up payload.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.bean;

import com.velbemex.core.model.Localization;
import com.velbemex.core.model.common.AgeRank;
import com.velbemex.core.model.common.AgentTravelDelegationType;
import com.velbemex.core.model.common.KisProfile;
import com.velbemex.core.model.common.SncfAgent;
import com.velbemex.core.model.common.SncfRecipient;
import com.velbemex.core.model.common.TravelClass;
import com.velbemex.resaclient.Adapters;
import com.velbemex.resaclient.login.IdentifiedUser;
import com.velbemex.resaclient.login.ImmutableIdentifiedUser;
import com.velbemex.resaclient.login.ImmutableKisProfile;
import com.velbemex.resaclient.login.ImmutableSncfAgent;
import com.velbemex.resaclient.login.ImmutableSncfRecipient;
import com.velbemex.resaclient.sncfconnect.ImmutableSncfConnectUser;
import com.velbemex.resaclient.sncfconnect.SncfConnectUser;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.UserBradeLia;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.DeliveryMode;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.FidelityProgram;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.UserTravelClass;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.LocaleHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.PhoneFormatter;

import com.velbemex.vsc.mobile.horaireetresa.android.utils.StringUtils;
import app.common.util.BooleanKtKt;

import java.util.Date;

public class User extends HumanTraveler {

    private static final long serialVersionUID = -8644113861458737233L;

    /**
     * Holds the login, token, account id and password. CreateIdentifiedUser and
     * CreateSncfConnectUser read it without a null check, so it must be set before either
     * conversion.
     */
    public WebAccount webAccount;

    /**
     * Never null after construction, because both constructors create one; the converters read its
     * fields directly.
     */
    public TravelPreferences travelPreferences;

    /**
     * The account holder's avatar: the picture stored for the account, kept in the app's files.
     */
    public UserAccountAvatar userAccountAvatar = new UserAccountAvatar();

    /**
     * Remote address of the account picture, as the login returned it.
     */
    public String avatarURI;

    private boolean forBusiness;

    private String corporateManagerId;

    /**
     * Compared without regard to case against "CONNECT" and "firstTime" by
     * isAuthenticationModeConnect.
     */
    private String authMode;

    /**
     * May be null, in which case isEligibleConnect answers false.
     */
    private ConnectInformation connectInformation;

    /**
     * Exchanged with the login types under the name fceCode.
     */
    private String businessCode;

    /**
     * Link state of the Concur travel-expense account, the name of a concurStatusType; null when
     * unknown.
     */
    private String concurStatus;

    private String concurCompanyName;

    public enum concurStatusType {
        LINKED,
        NOT_LINKED
    }

    public User() {
        super();
        init();
    }

    /**
     * Copies webAccount, travelPreferences and connectInformation by reference, so the two users
     * share those objects and a change to one user's preferences shows in the other. The concur
     * fields, avatarURI and userAccountAvatar are not copied here.
     */
    public User(User other) {
        super(other);
        init();
        travelPreferences = new TravelPreferences();

        this.webAccount = other.webAccount;

        this.travelPreferences = other.travelPreferences;
        this.forBusiness = other.forBusiness;
        this.corporateManagerId = other.corporateManagerId;
        this.authMode = other.authMode;
        this.connectInformation = other.connectInformation;
        this.businessCode = other.businessCode;
    }

    private void init() {
        travelPreferences = new TravelPreferences();
    }

    /**
     * Flag d'authentification via le mode CONNECT
     *
     * @return le Flag d'authentification via le mode CONNECT
     */
    public boolean isAuthenticationModeConnect() {
        // Example: "connect" or "FIRSTTIME" gives true, and a null authMode gives false because
        // the check is called on the constant strings.
        return "CONNECT".equalsIgnoreCase(authMode) ||
                "firstTime".equalsIgnoreCase(authMode);
    }

    public boolean isEligibleConnect() {
        // Null connect information means the user is not eligible; otherwise its own eligibility
        // flag decides.
        return getConnectInformation() != null && getConnectInformation().getEligibleConnect();
    }

    /**
     * Retourne l'information d'éligibilité au compte pro
     *
     * @return true si l'utilisateur est ligne au compte pro, false sinon
     */
    public boolean isForBusiness() {
        return forBusiness;
    }

    /**
     * Reads the subscribeToNewsletter field inherited from the traveler hierarchy, which the
     * converters fill from and send as hasNewsletter.
     */
    public boolean isSubscribedToNewsletter() {
        return subscribeToNewsletter;
    }

    public void setAuthMode(String authMode) {
        this.authMode = authMode;
    }

    public void setForBusiness(boolean forBusiness) {
        this.forBusiness = forBusiness;
    }

    public void setNewsletter(boolean newsletter) {
        this.subscribeToNewsletter = newsletter;
    }

    public void setCorporateManagerId(String corporateManagerId) {
        this.corporateManagerId = corporateManagerId;
    }

    public String getAuthMode() {
        return authMode;
    }

    public String getCorporateManagerId() {
        return corporateManagerId;
    }

    public String getBusinessCode() {
        return businessCode;
    }

    public void setBusinessCode(String businessCode) {
        this.businessCode = businessCode;
    }

    public String getConcurStatus() {
        return concurStatus;
    }

    public void setConcurStatus(String concurStatus) {
        this.concurStatus = concurStatus;
    }

    public String getConcurCompanyName() {
        return concurCompanyName;
    }

    public void setConcurCompanyName(String concurCompanyName) {
        this.concurCompanyName = concurCompanyName;
    }

    public ConnectInformation getConnectInformation() {
        return connectInformation;
    }

    public void setConnectInformation(ConnectInformation connectInformation) {
        this.connectInformation = connectInformation;
    }

    /**
     * Leaves out the inherited name, email and phone fields and the concur fields, and shows the
     * KisProfile through its getter.
     */
    @Override
    public String toString() {
        return "User{" +
                "webAccount=" + webAccount +
                ", travelPreferences=" + travelPreferences +
                ", forBusiness=" + forBusiness +
                ", corporateManagerId='" + corporateManagerId + '\'' +
                ", authMode='" + authMode + '\'' +
                ", connectInformation=" + connectInformation +
                ", businessCode='" + businessCode + '\'' +
                ", kisProfile=" + getKisProfile() +
                '}';
    }

    /**
     * Builds a User from a login response. A null response gives null rather than an empty user.
     */
    public static class CreateFromIdentifiedUser implements Adapters.Convert<IdentifiedUser, User> {

        @Override
        public User from(IdentifiedUser from) {
            if (from == null) {
                return null;
            }
            User result = new User();
            // Civility, age rank, fidelity program, travel class and delivery mode are looked up
            // with valueOf, so each must come back as an exact constant name or the conversion
            // throws.
            result.civility = Civility.valueOf(from.getCivility());
            result.email = from.getEmail();
            result.firstName = from.getFirstName();
            result.lastName = from.getLastName();
            result.phoneNumber = from.getPhoneNumber();
            result.birthday = from.getBirthDay();

            result.webAccount = new WebAccount();
            result.webAccount.login = from.getLogin();
            result.webAccount.token = from.getToken();
            result.webAccount.id = from.getAccountId();

            // Replaces the profile created by the default constructor with a fresh one before the
            // age rank, card and fidelity fields are filled in.
            result.profile = new Profile();
            // A missing travel class falls back to SECOND.
            if (from.getTravelClass() != null) {
                result.travelPreferences.travelClass = UserTravelClass.valueOf(from.getTravelClass());
            } else {
                result.travelPreferences.travelClass = UserTravelClass.SECOND;
            }
            result.profile.ageRank = AgeRank.valueOf(from.getAgeRank());
            result.profile.bradeLia = Adapters.from(from.getBradeLia(), new UserBradeLia.CreateFromBradeLia());
            String fidelityProgram = from.getFidelityProgram();
            // One server program name is mapped to CLUB_EUROSTAR before the lookup. A null program
            // throws here, because equals is called on it.
            if (fidelityProgram.equals("EUROSTAR_FREQUENT_TRAVELLER")) {
                fidelityProgram = FidelityProgram.CLUB_EUROSTAR.name();
            }
            result.profile.fidelityCard = FidelityProgram.valueOf(fidelityProgram);

            // Only a real program carries a number. removePrefix strips the program's prefix,
            // which CreateIdentifiedUser puts back.
            if (!FidelityProgram.NO_PROGRAM.equals(result.profile.fidelityCard)) {
                result.profile.fidelityProgramCardNumber = FidelityProgram.removePrefix(from.getFidelityNumber(), result.profile.fidelityCard);
            }
            result.deliveryAddress = Adapters.from(from.getAddress(), new DeliveryAddress.CreateFromAddress());

            result.travelPreferences.hasPlacementPreferences = BooleanKtKt.isTrue(from.hasPlacement());
            // Placement details are read only when the placement flag is set; otherwise
            // preferForward and favouritePlacement keep their defaults of false and null.
            if (BooleanKtKt.isTrue(from.hasPlacement())) {
                result.travelPreferences.preferForward = BooleanKtKt.isTrue(from.hasTravelDirectionForward());
                String favouriteCode = from.getFavoriteSeatPosition();
                // An unmatched code leaves favouritePlacement null, since getByCodeOrName returns
                // null when nothing matches.
                if (StringUtils.isNotEmpty(favouriteCode)) {
                    result.travelPreferences.favouritePlacement = TravelPreferences.FavouritePlacement.getByCodeOrName(favouriteCode);
                }
            }
            // A missing delivery mode leaves the preference null.
            if (from.getPreferredDeliveryMode() != null) {
                result.travelPreferences.favouriteDeliveryMode = DeliveryMode.valueOf(from.getPreferredDeliveryMode());
            }
            result.travelPreferences.directTravel = BooleanKtKt.isTrue(from.hasDirectTravel());

            result.forBusiness = from.forBusiness();
            result.corporateManagerId = from.getCorporateManagerId();
            result.businessCode = from.getFceCode();
            result.subscribeToNewsletter = BooleanKtKt.isTrue(from.hasNewsletter());
            result.connectInformation = Adapters.from(from.getConnectInformation(), new ConnectInformation.CreateFromConnectInformation());


            // The KisProfile is set only when the response has one, through
            // createIdentifiedUserKisProfile.
            if (from.getKisProfile() != null) {
                result.setKisProfile(createIdentifiedUserKisProfile(from.getKisProfile()));
            }

            return result;
        }
    }

    /**
     * Converts the login KisProfile to the core model, copying the agent and recipient parts only
     * when they are present. Each enum is translated by its constant name, so both enum sets must
     * share those names or valueOf throws. The creation date is the moment of conversion, not a
     * value from the response.
     */
    public static KisProfile createIdentifiedUserKisProfile(com.velbemex.resaclient.login.KisProfile from) {
        Date profileCreatedAt = new Date();
        com.velbemex.core.model.common.SncfAgent sncfAgent = null;
        if (from.getSncfAgentProfile() != null) {
            sncfAgent = new SncfAgent(from.getSncfAgentProfile().getId(),
                    from.getSncfAgentProfile().getReservationPaymentExemptionCounter(),
                    com.velbemex.core.model.common.AgentCardStatus.valueOf(from.getSncfAgentProfile().getCardStatus().name()),
                    from.getSncfAgentProfile().getLastTokenExpirationDate(),
                    AgentTravelDelegationType.valueOf(from.getSncfAgentProfile().getDelegationType().name()),
                    from.getSncfAgentProfile().getDelegatedAgentIds(),
                    TravelClass.valueOf(from.getSncfAgentProfile().getLinkedTravelClass().name()));
        }
        com.velbemex.core.model.common.SncfRecipient sncfRecipient = null;
        if (from.getSncfRecipientProfile() != null) {
            sncfRecipient = new SncfRecipient(from.getSncfRecipientProfile().getAgentId(), TravelClass.valueOf(from.getSncfRecipientProfile().getLinkedTravelClass().name()));
        }
        return new KisProfile(sncfAgent, sncfRecipient, profileCreatedAt);
    }

    /**
     * Turns the User back into a login payload. It reads civility, webAccount, travelPreferences,
     * travelClass, profile, ageRank and fidelityCard without null checks, so all of them must be
     * set.
     */
    public static class CreateIdentifiedUser implements Adapters.Convert<User, IdentifiedUser> {

        @Override
        public IdentifiedUser from(User user) {
            boolean placementPreferences = user.travelPreferences.hasPlacementPreferences;

            DeliveryMode favouriteDeliveryMode = user.travelPreferences.favouriteDeliveryMode;

            TravelPreferences.FavouritePlacement favouriteSeat = user.travelPreferences.favouritePlacement;

            ImmutableIdentifiedUser.Builder builder = ImmutableIdentifiedUser.builder()
                    .civility(user.civility.name())
                    .firstName(user.firstName)
                    .lastName(user.lastName)
                    .login(user.webAccount.login)
                    .token(user.webAccount.token)
                    .accountId(user.webAccount.id)
                    .email(user.email)
                    .travelClass(user.travelPreferences.travelClass.name())
                    .ageRank(user.profile.ageRank.name())
                    .bradeLia(Adapters.from(user.profile.bradeLia, new UserBradeLia.CreateBradeLia()))
                    .address(user.hasADeliveryAddress() ? Adapters.from(user.deliveryAddress, new DeliveryAddress.CreateAddress()) : null)
                    .fidelityProgram(user.profile.fidelityCard.name())
                    .birthDay(user.birthday)
                    .hasDirectTravel(user.travelPreferences.directTravel)
                    .hasPlacement(placementPreferences)
                    .hasTravelDirectionForward(placementPreferences && user.travelPreferences.preferForward)
                    .preferredDeliveryMode(favouriteDeliveryMode == null ? null : favouriteDeliveryMode.name())
                    .password(user.webAccount.password)
                    .forBusiness(user.forBusiness)
                    .corporateManagerId(user.getCorporateManagerId())
                    .connectInformation(Adapters.from(user.connectInformation, new ConnectInformation.CreateConnectInformation()))
                    .fceCode(user.businessCode)
                    .hasNewsletter(user.subscribeToNewsletter)
                    .kisProfile(Adapters.from(user.getKisProfile(), new CreateIdentifiedUserKisProfile()));
            // Sends the fidelity number with the program prefix put back in front of the stored
            // number: prefix "P" and number "123" give "P123". NO_PROGRAM sends no number.
            if (!FidelityProgram.NO_PROGRAM.equals(user.profile.fidelityCard)) {
                builder.fidelityNumber(user.profile.fidelityCard.prefix + user.profile.fidelityProgramCardNumber);
            }
            // Forward-facing and seat position are sent only while placement preferences are on,
            // so values kept after the flag is switched off are not sent.
            if (placementPreferences && favouriteSeat != null) {
                builder.favoriteSeatPosition(favouriteSeat.code);
            }
            // An empty or null phone number is sent as null. Under a French localization the
            // number goes through toNationalIfFrench for fr_FR; otherwise it is sent as stored.
            if (user.phoneNumber != null && !user.phoneNumber.isEmpty()) {

                builder.phoneNumber(LocaleHelper.INSTANCE.isFrenchLocalization() ? PhoneFormatter.toNationalIfFrench(user.phoneNumber, Localization.fr_FR) : user.phoneNumber);
            } else {
                builder.phoneNumber(null);
            }
            return builder.build();
        }
    }

    /**
     * Mirrors createIdentifiedUserKisProfile in the other direction. An absent agent or recipient
     * part is left unset on the builder, and the creation date is not carried over.
     */
    public static class CreateIdentifiedUserKisProfile implements Adapters.Convert<com.velbemex.core.model.common.KisProfile, com.velbemex.resaclient.login.KisProfile> {

        @Override
        public com.velbemex.resaclient.login.KisProfile from(com.velbemex.core.model.common.KisProfile to) {
            ImmutableKisProfile.Builder builder = ImmutableKisProfile.builder();
            if (to.getSncfAgent() != null) {
                builder.sncfAgentProfile(Adapters.from(to.getSncfAgent(), new CreateIdentifiedUserSncfAgent()));
            }
            if (to.getSncfRecipient() != null) {
                builder.sncfRecipientProfile(Adapters.from(to.getSncfRecipient(), new CreateIdentifiedUserSncfRecipient()));
            }
            return builder.build();
        }
    }

    /**
     * Copies the agent field by field into the login type. Card status, delegation type and travel
     * class are matched by constant name, so a name missing on the login side makes valueOf throw.
     */
    public static class CreateIdentifiedUserSncfAgent implements Adapters.Convert<com.velbemex.core.model.common.SncfAgent, com.velbemex.resaclient.login.SncfAgent> {


        @Override
        public com.velbemex.resaclient.login.SncfAgent from(com.velbemex.core.model.common.SncfAgent to) {
            return ImmutableSncfAgent.builder()
                    .id(to.getId())
                    .reservationPaymentExemptionCounter(to.getReservationPaymentExemptionCounter())
                    .cardStatus(com.velbemex.resaclient.login.SncfAgent.CardStatus.valueOf(to.getCardStatus().name()))
                    .lastTokenExpirationDate(to.getLastTokenExpirationDate())
                    .delegationType(com.velbemex.resaclient.login.SncfAgent.DelegationType.valueOf(to.getDelegationType().name()))
                    .delegatedAgentIds(to.getDelegatedAgentIds())
                    .linkedTravelClass(com.velbemex.resaclient.login.SncfAgent.TravelClass.valueOf(to.getLinkedTravelClass().name()))
                    .build();
        }
    }

    /**
     * Maps the recipient by the same name matching: the agent id plus the linked travel class.
     */
    public static class CreateIdentifiedUserSncfRecipient implements Adapters.Convert<com.velbemex.core.model.common.SncfRecipient, com.velbemex.resaclient.login.SncfRecipient> {

        @Override
        public com.velbemex.resaclient.login.SncfRecipient from(com.velbemex.core.model.common.SncfRecipient to) {
            return ImmutableSncfRecipient.builder()
                    .agentId(to.getAgentId())
                    .linkedTravelClass(com.velbemex.resaclient.login.SncfRecipient.TravelClass.valueOf(to.getLinkedTravelClass().name()))
                    .build();
        }
    }

    /**
     * Builds the sign-up payload from email, password, names, mobile number, birth date and
     * civility. An empty phone number becomes null, and any other number is passed unchanged.
     */
    public static class CreateSncfConnectUser implements Adapters.Convert<User, SncfConnectUser> {

        @Override
        public SncfConnectUser from(User to) {
            ImmutableSncfConnectUser.Builder builder = ImmutableSncfConnectUser.builder()
                    .email(to.email)
                    .password(to.webAccount.password)
                    .firstName(to.firstName)
                    .lastName(to.lastName);
            String phoneNumber = to.phoneNumber;
            if (phoneNumber != null && !phoneNumber.isEmpty()) {
                phoneNumber = to.phoneNumber;
            } else {
                phoneNumber = null;
            }
            return builder.mobileNumber(phoneNumber)
                    .birthDate(to.birthday)
                    .civility(to.civility.name())
                    .build();
        }
    }

    /**
     * Always true for a User, whatever its fields hold.
     */
    @Override
    public boolean isConnectedToUserAccount() {
        return true;
    }
}
