/*
 * A serializable traveler profile holding age rank, passenger type, BradeLia card, fidelity
 * program data and the registered card type. The default constructor gives an adult human with no
 * fidelity program and a UserBradeLia of type NO_CARD. The copy constructor copies every field
 * from the source.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.bean;

import com.velbemex.core.model.common.AgeRank;
import com.velbemex.core.model.common.BradeLiaType;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.UserBradeLia;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.CreditCardType;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.FidelityProgram;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.PassengerType;

import java.io.Serializable;
import java.util.Date;

public class Profile implements Serializable {
    private static final long serialVersionUID = -3104290181406811683L;

    public AgeRank ageRank;

    public PassengerType passengerType;

    public UserBradeLia bradeLia;

    public FidelityProgram fidelityCard;

    public String fidelityProgramCardNumber;

    public String fidelityProgramPassword;

    public String fidelityProgramQRCode;

    public boolean fidelityProgramDematerializationEligible;

    public Date fidelityProgramQRCodeLastUpdate;

    /**
     * Type of the payment card registered on the account, shown without the card itself.
     */
    public CreditCardType registeredCardType;

    public Profile() {
        // The fidelity card number, password, QR code, QR update date and registeredCardType stay
        // null here.
        ageRank = AgeRank.ADULT;
        passengerType = PassengerType.HUMAN;
        fidelityCard = FidelityProgram.NO_PROGRAM;
        fidelityProgramDematerializationEligible = false;
        bradeLia = new UserBradeLia();
        // The UserBradeLia is created here, so a new profile never starts with a null card object.
        bradeLia.type = BradeLiaType.NO_CARD;
    }

    public Profile(Profile source) {
        // The source must not be null, since its fields are read directly.
        ageRank = source.ageRank;
        passengerType = source.passengerType;
        // The copy gets its own UserBradeLia instance built from the source's. The QR code
        // date stays shared with the source.
        bradeLia = new UserBradeLia(source.bradeLia);
        fidelityCard = source.fidelityCard;
        fidelityProgramCardNumber = source.fidelityProgramCardNumber;
        fidelityProgramPassword = source.fidelityProgramPassword;
        fidelityProgramQRCode = source.fidelityProgramQRCode;
        fidelityProgramDematerializationEligible = source.fidelityProgramDematerializationEligible;
        fidelityProgramQRCodeLastUpdate = source.fidelityProgramQRCodeLastUpdate;
        // Copied as well, so a copied profile keeps the type of the registered card.
        registeredCardType = source.registeredCardType;
    }
}
