/*
 * Collects six lookup tables, one per enum. Each is indexed by ordinal() and holds a case number
 * from 1 upward for the listed constants, and 0 otherwise. Every array is created at its
 * declaration, so the static block only fills in entries. The order in which the tables are filled
 * has no effect, because each write touches only its own array. The PassengerType numbering
 * matches PassengerTypeSwitchMap2, but the DeliveryMode numbering differs from
 * DeliveryModeSwitchMap.
 */
package app.cardtype;

import com.velbemex.core.model.common.AgeRank;
import com.velbemex.core.model.common.ClassificationType;
import com.velbemex.core.model.common.BradeLiaType;
import com.velbemex.core.model.common.DeliveryMode;
import com.velbemex.core.model.common.PassengerType;
import com.velbemex.core.model.common.TravelClass;

public final class ProductEnumSwitchMaps {
    /**
     * Thirteen ranks get the numbers 1 to 13 in the order they are assigned below, from ADULT at 1
     * to ADULT_OUIBUS_AGE at 13. Any rank not named reads 0.
     */
    public static final int[] ageRankOrdinals = new int[AgeRank.values().length];
    public static final int[] classificationTypeOrdinals = new int[ClassificationType.values().length];
    public static final int[] bradeLiaTypeOrdinals = new int[BradeLiaType.values().length];
    /**
     * Numbers 22 modes in an order unlike DeliveryModeSwitchMap's: BLS is 1 here but 4 there, and
     * OPTION is 16 here but 1 there.
     */
    public static final int[] deliveryModeOrdinals = new int[DeliveryMode.values().length];
    public static final int[] passengerTypeOrdinals = new int[PassengerType.values().length];
    public static final int[] travelClassOrdinals = new int[TravelClass.values().length];

    static {
        // The mapping is defined by the numbers written, not by the order of these lines. Moving a
        // group elsewhere in the block changes nothing as long as each constant keeps its number.
        travelClassOrdinals[TravelClass.FIRST.ordinal()] = 1;
        travelClassOrdinals[TravelClass.SECOND.ordinal()] = 2;
        travelClassOrdinals[TravelClass.UNIQUE.ordinal()] = 3;
        passengerTypeOrdinals[PassengerType.HUMAN.ordinal()] = 1;
        passengerTypeOrdinals[PassengerType.BIG_PET.ordinal()] = 2;
        passengerTypeOrdinals[PassengerType.SMALL_PET.ordinal()] = 3;
        ageRankOrdinals[AgeRank.ADULT.ordinal()] = 1;
        ageRankOrdinals[AgeRank.SENIOR.ordinal()] = 2;
        ageRankOrdinals[AgeRank.YOUNG.ordinal()] = 3;
        ageRankOrdinals[AgeRank.CHILD.ordinal()] = 4;
        ageRankOrdinals[AgeRank.CHILD_UNDER_FOUR.ordinal()] = 5;
        ageRankOrdinals[AgeRank.CHILD_BUSBUD_AGE.ordinal()] = 6;
        ageRankOrdinals[AgeRank.KID_BUSBUD_AGE.ordinal()] = 7;
        ageRankOrdinals[AgeRank.YOUNG_BUSBUD_AGE.ordinal()] = 8;
        ageRankOrdinals[AgeRank.ADULT_BUSBUD_AGE.ordinal()] = 9;
        ageRankOrdinals[AgeRank.CHILD_OUIBUS_AGE.ordinal()] = 10;
        ageRankOrdinals[AgeRank.KID_OUIBUS_AGE.ordinal()] = 11;
        ageRankOrdinals[AgeRank.YOUNG_OUIBUS_AGE.ordinal()] = 12;
        ageRankOrdinals[AgeRank.ADULT_OUIBUS_AGE.ordinal()] = 13;
        // Ten card types numbered 1 to 10; any other BradeLiaType stays 0.
        bradeLiaTypeOrdinals[BradeLiaType.JEUNE.ordinal()] = 1;
        bradeLiaTypeOrdinals[BradeLiaType.WEEK_END.ordinal()] = 2;
        bradeLiaTypeOrdinals[BradeLiaType.SENIOR_PLUS.ordinal()] = 3;
        bradeLiaTypeOrdinals[BradeLiaType.ENFANT_PLUS.ordinal()] = 4;
        bradeLiaTypeOrdinals[BradeLiaType.HAPPY_CARD.ordinal()] = 5;
        bradeLiaTypeOrdinals[BradeLiaType.SENIOR_PASS.ordinal()] = 6;
        bradeLiaTypeOrdinals[BradeLiaType.FAMILY_PASS.ordinal()] = 7;
        bradeLiaTypeOrdinals[BradeLiaType.WEEKEND_PASS.ordinal()] = 8;
        bradeLiaTypeOrdinals[BradeLiaType.YOUNG_PASS.ordinal()] = 9;
        bradeLiaTypeOrdinals[BradeLiaType.LIBERTE_PASS_FE.ordinal()] = 10;
        // For example, TKD gets 8 here, while the same mode gets 12 in
        // DeliveryModeSwitchMap.deliveryModeOrdinals and 3 in its third table.
        deliveryModeOrdinals[DeliveryMode.BLS.ordinal()] = 1;
        deliveryModeOrdinals[DeliveryMode.IAD.ordinal()] = 2;
        deliveryModeOrdinals[DeliveryMode.EAD.ordinal()] = 3;
        deliveryModeOrdinals[DeliveryMode.EADN.ordinal()] = 4;
        deliveryModeOrdinals[DeliveryMode.ELT.ordinal()] = 5;
        deliveryModeOrdinals[DeliveryMode.PAH.ordinal()] = 6;
        deliveryModeOrdinals[DeliveryMode.REC.ordinal()] = 7;
        deliveryModeOrdinals[DeliveryMode.TKD.ordinal()] = 8;
        deliveryModeOrdinals[DeliveryMode.TKD_FLIXBUS.ordinal()] = 9;
        deliveryModeOrdinals[DeliveryMode.TKD_BLABLABUS.ordinal()] = 10;
        deliveryModeOrdinals[DeliveryMode.TKL.ordinal()] = 11;
        deliveryModeOrdinals[DeliveryMode.TOD.ordinal()] = 12;
        deliveryModeOrdinals[DeliveryMode.TODI.ordinal()] = 13;
        deliveryModeOrdinals[DeliveryMode.EADI.ordinal()] = 14;
        deliveryModeOrdinals[DeliveryMode.EADU.ordinal()] = 15;
        deliveryModeOrdinals[DeliveryMode.OPTION.ordinal()] = 16;
        deliveryModeOrdinals[DeliveryMode.DIGITAL.ordinal()] = 17;
        deliveryModeOrdinals[DeliveryMode.TKOUIBUS.ordinal()] = 18;
        deliveryModeOrdinals[DeliveryMode.TKD_EUROSTAR.ordinal()] = 19;
        deliveryModeOrdinals[DeliveryMode.OUIGO.ordinal()] = 20;
        deliveryModeOrdinals[DeliveryMode.DEMATERIALIZED.ordinal()] = 21;
        deliveryModeOrdinals[DeliveryMode.PHYSICAL_TICKET.ordinal()] = 22;
        // Four classification types take 1 to 4; a ClassificationType not named here stays at 0.
        classificationTypeOrdinals[ClassificationType.BUS.ordinal()] = 1;
        classificationTypeOrdinals[ClassificationType.DOMESTIC.ordinal()] = 2;
        classificationTypeOrdinals[ClassificationType.FOREIGN.ordinal()] = 3;
        classificationTypeOrdinals[ClassificationType.INTERNATIONAL.ordinal()] = 4;
    }
}
