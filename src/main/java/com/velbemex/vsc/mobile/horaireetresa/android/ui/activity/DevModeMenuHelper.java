/*
 * Fills developer-mode forms with canned test data when a debug menu item is picked. Each public
 * handler takes the current Activity and the chosen MenuItem, finds the target views by resource
 * id, writes fixed values into them and returns true only when it recognised the item id, so a
 * caller can try other handlers when it gets false. Traveler profiles are Dev records chosen by
 * selectDev. Card data comes from string arrays read by fixed slot index, and fidelity data comes
 * from FidelityCard records. Every shared value is a static final constant, and phone numbers go
 * through getAValidPhoneNumber, which reads a build boolean resource on each call.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.support.design.widget.TextInputLayout;
import android.text.InputFilter;
import android.view.MenuItem;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.HumanTraveler;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.AgeRankEnum;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.BradeLiaType;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.FidelityProgram;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.UserTravelClass;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.util.ActivityUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * Every member is static, so callers use the handlers without an instance; the nested Dev and
 * FidelityCard types are private, so profiles and cards reach other classes only through these
 * handlers and the public constants.
 */
public class DevModeMenuHelper {

    /**
     * Adult profile reached through R.id.xha. Its birthday is a dd/MM/yyyy string because
     * setBirthday parses that exact pattern, and its phone is in national form because
     * getAValidPhoneNumber drops the first character in international mode. An empty card number
     * goes with FidelityProgram.NO_PROGRAM, as in most profiles.
     */
    public static final Dev XHA = new Dev(
            AgeRankEnum.ADULT,
            HumanTraveler.Civility.MR,
            "MARTIN",
            "Paul",
            "17/11/1980",
            "0612345678",
            "pmartin@dev.example",
            "password",
            UserTravelClass.SECOND,
            BradeLiaType.NO_CARD,
            FidelityProgram.NO_PROGRAM,
            "");

    /**
     * Adult profile selected by R.id.nfa. Its fields differ from the profile below only in name
     * and email, so both exercise the same form paths with distinct accounts.
     */
    public static final Dev NFA = new Dev(
            AgeRankEnum.ADULT,
            HumanTraveler.Civility.MR,
            "BERNARD",
            "Luc",
            "04/08/1983",
            "0612345678",
            "lbernard@dev.example",
            "password",
            UserTravelClass.SECOND,
            BradeLiaType.NO_CARD,
            FidelityProgram.NO_PROGRAM,
            "");

    /**
     * Adult profile selected by R.id.jdu; it shares its birthday string with the profile above.
     */
    public static final Dev JDU = new Dev(
            AgeRankEnum.ADULT,
            HumanTraveler.Civility.MR,
            "THOMAS",
            "Marc",
            "04/08/1983",
            "0612345678",
            "mthomas@dev.example",
            "password",
            UserTravelClass.SECOND,
            BradeLiaType.NO_CARD,
            FidelityProgram.NO_PROGRAM,
            "");

    /**
     * Unlike the other profiles this one is private, yet R.id.fya still selects it in selectDev,
     * so menu users can reach it even though other classes cannot.
     */
    private static final Dev FYA = new Dev(
            AgeRankEnum.ADULT,
            HumanTraveler.Civility.MR,
            "PETIT",
            "Leo",
            "29/12/1988",
            "0712345678",
            "lpetit@dev.example",
            "password",
            UserTravelClass.SECOND,
            BradeLiaType.NO_CARD,
            FidelityProgram.NO_PROGRAM,
            "");

    /**
     * The only profile with a fidelity program other than NO_PROGRAM and a non-empty fidelity card
     * number. Its first name is all upper case, unlike the others.
     */
    public static final Dev KAN = new Dev(
            AgeRankEnum.ADULT,
            HumanTraveler.Civility.MR,
            "ROBERT",
            "HUGO",
            "01/05/1989",
            "0611223344",
            "hrobert@dev.example",
            "password",
            UserTravelClass.SECOND,
            BradeLiaType.NO_CARD,
            FidelityProgram.VOYAGEUR,
            "312510984");

    /**
     * The only profile with a BradeLiaType other than NO_CARD and with a password value that
     * differs from the rest. onAccountLoginOptionsItemSelected writes that password into the login
     * field.
     */
    public static final Dev BLA = new Dev(
            AgeRankEnum.ADULT,
            HumanTraveler.Civility.MR,
            "RICHARD",
            "Jules",
            "17/09/1990",
            "0612345678",
            "jrichard@yopmail.com",
            "TEST_PASSWORD",
            UserTravelClass.SECOND,
            BradeLiaType.MILITAIRE_1ERE,
            FidelityProgram.NO_PROGRAM,
            "");

    /**
     * Plain adult profile selected by R.id.ave.
     */
    public static final Dev AVE = new Dev(
            AgeRankEnum.ADULT,
            HumanTraveler.Civility.MR,
            "DURAND",
            "Louis",
            "05/04/1980",
            "0612345678",
            "ldurand@dev.example",
            "password",
            UserTravelClass.SECOND,
            BradeLiaType.NO_CARD,
            FidelityProgram.NO_PROGRAM,
            "");

    /**
     * Its phone number is distinct from the shared one, as are those of the next two profiles, so
     * forms that need different mobiles per account can be filled.
     */
    public static final Dev SHU = new Dev(
            AgeRankEnum.ADULT,
            HumanTraveler.Civility.MR,
            "DUBOIS",
            "Noah",
            "17/04/1988",
            "0600000001",
            "ndubois@dev.example",
            "password",
            UserTravelClass.SECOND,
            BradeLiaType.NO_CARD,
            FidelityProgram.NO_PROGRAM,
            "");

    /**
     * Adult profile with its own phone number, selected by R.id.hla.
     */
    public static final Dev HLA = new Dev(
            AgeRankEnum.ADULT,
            HumanTraveler.Civility.MR,
            "MOREAU",
            "Adam",
            "15/03/1985",
            "0600000002",
            "amoreau@dev.example",
            "password",
            UserTravelClass.SECOND,
            BradeLiaType.NO_CARD,
            FidelityProgram.NO_PROGRAM,
            "");

    /**
     * Selected by R.id.hda, not by an id matching this constant's name, so the menu resource and
     * this mapping must be kept in step.
     */
    public static final Dev HDE = new Dev(
            AgeRankEnum.ADULT,
            HumanTraveler.Civility.MR,
            "LAURENT",
            "Victor",
            "13/05/1989",
            "0600000003",
            "vlaurent@dev.example",
            "password",
            UserTravelClass.SECOND,
            BradeLiaType.NO_CARD,
            FidelityProgram.NO_PROGRAM,
            "");

    /**
     * Adult profile with a first-of-January birthday, selected by R.id.rsq.
     */
    public static final Dev RSQ = new Dev(
            AgeRankEnum.ADULT,
            HumanTraveler.Civility.MR,
            "SIMON",
            "Arthur",
            "01/01/1980",
            "0612345678",
            "asimon@dev.example",
            "password",
            UserTravelClass.SECOND,
            BradeLiaType.NO_CARD,
            FidelityProgram.NO_PROGRAM,
            "");

    /**
     * Plain adult profile selected by R.id.hes.
     */
    public static final Dev HES = new Dev(
            AgeRankEnum.ADULT,
            HumanTraveler.Civility.MR,
            "MICHEL",
            "Gabriel",
            "10/02/1989",
            "0612345678",
            "gmichel@dev.example",
            "password",
            UserTravelClass.SECOND,
            BradeLiaType.NO_CARD,
            FidelityProgram.NO_PROGRAM,
            "");

    /**
     * One of exactly two profiles whose age rank is YOUNG; the other follows.
     */
    public static final Dev AGH = new Dev(
            AgeRankEnum.YOUNG,
            HumanTraveler.Civility.MR,
            "LEFEBVRE",
            "Ethan",
            "04/04/1991",
            "0612345678",
            "elefebvre@yopmail.com",
            "password",
            UserTravelClass.SECOND,
            BradeLiaType.NO_CARD,
            FidelityProgram.NO_PROGRAM,
            "");

    /**
     * Second YOUNG profile, selected by R.id.mch.
     */
    public static final Dev MCH = new Dev(
            AgeRankEnum.YOUNG,
            HumanTraveler.Civility.MR,
            "LEROY",
            "Nathan",
            "01/01/1990",
            "0612345678",
            "nleroy@dev.example",
            "password",
            UserTravelClass.SECOND,
            BradeLiaType.NO_CARD,
            FidelityProgram.NO_PROGRAM,
            "");

    /**
     * Adult profile selected by R.id.hch; its civility is MR like every other profile here.
     */
    public static final Dev HCH = new Dev(
            AgeRankEnum.ADULT,
            HumanTraveler.Civility.MR,
            "ROUX",
            "Emma",
            "01/01/1990",
            "0612345678",
            "eroux@yopmail.com",
            "password",
            UserTravelClass.SECOND,
            BradeLiaType.NO_CARD,
            FidelityProgram.NO_PROGRAM,
            "");

    // Test cards: number, security code, expiry month, expiry year position[, extra data]
    private static final String[] TEST_CREDIT_CARD_VALUES = {"4970100202020018", "123", "12", "1"};

    /**
     * Its fifth slot is free text that both card handlers show in a long Toast after filling the
     * form, so the tester can read it while the next screen runs.
     */
    private static final String[] TEST_CREDIT_CARD_ENROLLED_3DS_VALUES = {"5017670202018628", "123", "12", "1", "naissance 08/01/1972"};

    /**
     * Read only by onPaymentOptionsItemSelected. Like the array above, slot 4 is shown as a Toast.
     */
    private static final String[] TEST_CREDIT_CARD_ENROLLED_3DS_PARTNERS_VALUES = {"4917610000000000", "123", "12", "1", "naissance 29/10/1969"};

    /**
     * Payment-only entry whose slot 4 is also shown as a Toast; the payment handler selects card
     * type position 1 for it.
     */
    private static final String[] TEST_CREDIT_CARD_ENROLLED_3DS_KO_VALUES = {"5017670202018008", "123", "12", "1", "naissance 26/07/1965"};

    /**
     * Payment-only entry with no extra slot, so no Toast is shown for it.
     */
    private static final String[] TEST_CREDIT_CARD_NOT_ENROLLED_3DS_VALUES = {"4970100102224629", "123", "12", "1"};

    /**
     * The only array with a four-digit security code and with seven extra slots. Slots 4 to 10
     * fill the cardholder fields in that order, and slot 8 is a national phone number that goes
     * through getAValidPhoneNumber before it is written.
     */
    private static final String[] TEST_CREDIT_CARD_AMEX_VALUES = {"374907403001005", "1234", "12", "1", "FIRSTNAME", "LASTNAME", "ADDRESS", "EMAIL@MAIL.COM", "0634343434", "75000", "PARIS"};

    /**
     * Read by both card handlers, which select card type position 0 for it.
     */
    private static final String[] TEST_CREDIT_CARD_OUIGO_VALUES = {"4539791001730106", "123", "12", "1"};

    /**
     * Read by both card handlers, which select card type position 1 for it.
     */
    private static final String[] TEST_CREDIT_CARD_IDTGV_VALUES = {"5210000010001001", "123", "12", "1"};

    /**
     * Read by both card handlers. The save handler picks card type position 1 and the payment
     * handler position 0.
     */
    private static final String[] TEST_CREDIT_CARD_KO_VALUES = {"4970100102210230", "123", "12", "1"};

    /**
     * Read only by onPaymentOptionsItemSelected through R.id.testCcCardScoringDenied.
     */
    private static final String[] TEST_CREDIT_CARD_SCORING_DENIED_VALUES = {"4917480000000008", "123", "12", "1"};

    /**
     * Card used by the R.id.voy branch; the generic fidelity handler pairs it with
     * FidelityProgram.VOYAGEUR in the spinner.
     */
    public static final FidelityCard VOYAGEUR = new FidelityCard("500029953", "FIDELITY_PASSWORD_1");
    /**
     * Maps to the same VOYAGEUR spinner entry as the card above; only the number written differs.
     */
    public static final FidelityCard VOYAGEUR_NSD_WITHOUT_DEMAT = new FidelityCard("625037832", "FIDELITY_PASSWORD_1");
    /**
     * Third card under the VOYAGEUR program, used by R.id.voyNsdDemat.
     */
    public static final FidelityCard VOYAGEUR_NSD_WITH_DEMAT = new FidelityCard("375034732", "FIDELITY_PASSWORD_1");
    /**
     * Paired with FidelityProgram.GRAND_VOYAGEUR.
     */
    public static final FidelityCard GRAND_VOYAGEUR = new FidelityCard("375038543", "FIDELITY_PASSWORD_2");
    /**
     * Paired with FidelityProgram.GRAND_VOYAGEUR_PLUS.
     */
    public static final FidelityCard GV_PLUS = new FidelityCard("812526159", "FIDELITY_PASSWORD_2");
    /**
     * Paired with FidelityProgram.GRAND_VOYAGEUR_CLUB, as is the card below.
     */
    public static final FidelityCard GV_LE_CLUB = new FidelityCard("375065363", "FIDELITY_PASSWORD_1");
    /**
     * Second card under GRAND_VOYAGEUR_CLUB, used by R.id.grandVoyClub2.
     */
    public static final FidelityCard GV_LE_CLUB_2 = new FidelityCard("062528863", "FIDELITY_PASSWORD_1");
    /**
     * Empty password, and the branch that uses this card writes only the number, never a password.
     */
    public static final FidelityCard EUROSTAR_FREQUENT_TRAVELER = new FidelityCard("10000060956", "");
    /**
     * Used by the R.id.thalysCybelis branch under FidelityProgram.CYBELIS; only its number is
     * written.
     */
    public static final FidelityCard THALYS_THE_CARD = new FidelityCard("000205225", "");

    /**
     * Maps a menu item id to a traveler profile and returns null for any other id. The callers
     * treat null as "not handled", so adding a profile needs a case here as well as a menu entry.
     */
    private static Dev selectDev(MenuItem item) {
        Dev dev = null;
        switch (item.getItemId()) {
            case R.id.xha:
                dev = XHA;
                break;
            case R.id.fya:
                dev = FYA;
                break;
            case R.id.ave:
                dev = AVE;
                break;
            case R.id.bla:
                dev = BLA;
                break;
            case R.id.kan:
                dev = KAN;
                break;
            case R.id.hch:
                dev = HCH;
                break;
            case R.id.hda:
                dev = HDE;
                break;
            case R.id.hes:
                dev = HES;
                break;
            case R.id.agh:
                dev = AGH;
                break;
            case R.id.hla:
                dev = HLA;
                break;
            case R.id.shu:
                dev = SHU;
                break;
            case R.id.mch:
                dev = MCH;
                break;
            case R.id.rsq:
                dev = RSQ;
                break;
            case R.id.nfa:
                dev = NFA;
                break;
            case R.id.jdu:
                dev = JDU;
                break;
            // Unknown ids fall through with dev still null.
            default:
                break;
        }
        return dev;
    }

    /**
     * Fills the traveler details form: civility spinner, last and first name, birthday, phone and
     * email. It returns false without touching any view when selectDev returns null. Each
     * findViewById result is dereferenced directly, so the activity's layout must contain all
     * these ids, or a NullPointerException follows.
     */
    public static boolean onUserInfosOptionsItemSelected(Activity activity, MenuItem item, DatePickerDialog.OnDateSetListener onDateSetListener) {
        boolean handled;
        final Dev dev = selectDev(item);
        if (dev != null) {
            // Runs first; setCivility skips the spinner when civility is null.
            setCivility(activity, dev.civility);
            final TextInputLayout lastNameView = (TextInputLayout) activity.findViewById(R.id.lastNameTextInputLayout);
            lastNameView.getEditText().setText(dev.lastName);
            final TextInputLayout firstNameView = (TextInputLayout) activity.findViewById(R.id.firstNameTextInputLayout);
            firstNameView.getEditText().setText(dev.firstName);
            // The birthday goes to the caller's date listener rather than to a view, so the
            // screen's own date handling formats and stores it.
            setBirthday(dev.birthday, onDateSetListener);
            final TextInputLayout phoneView = (TextInputLayout) activity.findViewById(R.id.phoneNumberTextInputLayout);
            // National numbers become +33 form here when the build's international flag is set.
            phoneView.getEditText().setText(getAValidPhoneNumber(activity, dev.phoneNumber));
            final TextInputLayout emailView = (TextInputLayout) activity.findViewById(R.id.emailTextInputLayout);
            emailView.getEditText().setText(dev.email);
            // Reached only after every field is written; a missing view throws before this point.
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    // Switches the national number to the +33 form when the build expects international numbers
    private static String getAValidPhoneNumber(Activity activity, String devPhoneNumber) {
        // Read from resources on each call, so one build can switch the format through resource
        // qualifiers or variants.
        boolean b = activity.getResources().getBoolean(R.bool.is_international_dev_mode);
        if (b) {
            return "+33" + devPhoneNumber.substring(1);
        }
        return devPhoneNumber;
    }

    /**
     * Fills the save-card form from one test array per menu item: card type spinner, number, month
     * and year spinners, plus cardholder fields for the four-digit-code card. No security code is
     * written on this form. Unknown ids leave the views untouched and return false.
     */
    public static boolean onSaveCreditCardItemSelected(Activity activity, MenuItem item) {
        boolean handled;
        final Spinner currentSpinner = (Spinner) activity.findViewById(R.id.creditCardCardTypeSpinner);
        // ButterKnife.findById infers the TextInputLayout type from the assignment, so a view of
        // another type here fails with ClassCastException.
        final TextInputLayout cardNumberTextInputLayout = ButterKnife.findById(activity, R.id.saveCardNumberTextInputLayout);
        // The card type and number views are looked up before any id check, so they must exist
        // even for items this method does not handle.
        if (item.getItemId() == R.id.testCcCardValid) {
            // Type position 0 is used for this card and for the card handled by
            // R.id.testCcCardOuigo.
            currentSpinner.setSelection(0);
            cardNumberTextInputLayout.getEditText().setText(TEST_CREDIT_CARD_VALUES[0]);
            final Spinner monthSpinner = (Spinner) activity.findViewById(R.id.saveCreditCardMonthSpinner);
            // Month "12" becomes position 11 because the spinner is indexed from zero.
            monthSpinner.setSelection(Integer.parseInt(TEST_CREDIT_CARD_VALUES[2]) - 1);
            final Spinner yearSpinner = (Spinner) activity.findViewById(R.id.saveCreditCardYearSpinner);
            // Slot 3 is used as a raw spinner position, not as a year value, so "1" selects the
            // second entry.
            yearSpinner.setSelection(Integer.parseInt(TEST_CREDIT_CARD_VALUES[3]));
            handled = true;
        } else if (item.getItemId() == R.id.testCcCardEnrolled3DS) {
            currentSpinner.setSelection(1);
            cardNumberTextInputLayout.getEditText().setText(TEST_CREDIT_CARD_ENROLLED_3DS_VALUES[0]);
            final Spinner monthSpinner = (Spinner) activity.findViewById(R.id.saveCreditCardMonthSpinner);
            monthSpinner.setSelection(Integer.parseInt(TEST_CREDIT_CARD_ENROLLED_3DS_VALUES[2]) - 1);
            final Spinner yearSpinner = (Spinner) activity.findViewById(R.id.saveCreditCardYearSpinner);
            yearSpinner.setSelection(Integer.parseInt(TEST_CREDIT_CARD_ENROLLED_3DS_VALUES[3]));
            // Slot 4 exists only in the 3DS arrays; reading it from a four-slot array would throw
            // ArrayIndexOutOfBoundsException.
            Toast.makeText(activity, TEST_CREDIT_CARD_ENROLLED_3DS_VALUES[4], Toast.LENGTH_LONG).show();
            handled = true;
        } else if (item.getItemId() == R.id.testCcCardAmex) {
            // Uses the animated overload of setSelection, unlike the other branches in this
            // method.
            currentSpinner.setSelection(3, true);
            cardNumberTextInputLayout.getEditText().setText(TEST_CREDIT_CARD_AMEX_VALUES[0]);
            final Spinner monthSpinner = (Spinner) activity.findViewById(R.id.saveCreditCardMonthSpinner);
            monthSpinner.setSelection(Integer.parseInt(TEST_CREDIT_CARD_AMEX_VALUES[2]) - 1);
            final Spinner yearSpinner = (Spinner) activity.findViewById(R.id.saveCreditCardYearSpinner);
            yearSpinner.setSelection(Integer.parseInt(TEST_CREDIT_CARD_AMEX_VALUES[3]));
            // Cardholder fields go through ActivityUtils.setTextInputLayoutText with layout ids
            // instead of direct lookups.
            ActivityUtils.setTextInputLayoutText(activity, R.id.creditCardFirstnameTextInputLayout, TEST_CREDIT_CARD_AMEX_VALUES[4]);
            ActivityUtils.setTextInputLayoutText(activity, R.id.creditCardLastnameTextInputLayout, TEST_CREDIT_CARD_AMEX_VALUES[5]);
            ActivityUtils.setTextInputLayoutText(activity, R.id.creditCardAddressTextInputLayout, TEST_CREDIT_CARD_AMEX_VALUES[6]);
            ActivityUtils.setTextInputLayoutText(activity, R.id.creditCardEmailTextInputLayout, TEST_CREDIT_CARD_AMEX_VALUES[7]);
            // The phone slot goes through the same national or international conversion as the
            // profile phones.
            ActivityUtils.setTextInputLayoutText(activity, R.id.creditCardPhoneNumberTextInputLayout, getAValidPhoneNumber(activity, TEST_CREDIT_CARD_AMEX_VALUES[8]));
            ActivityUtils.setTextInputLayoutText(activity, R.id.creditCardPostCodeTextInputLayout, TEST_CREDIT_CARD_AMEX_VALUES[9]);
            ActivityUtils.setTextInputLayoutText(activity, R.id.creditCardCityTextInputLayout, TEST_CREDIT_CARD_AMEX_VALUES[10]);
            handled = true;
        } else if (item.getItemId() == R.id.testCcCardOuigo) {
            currentSpinner.setSelection(0);
            cardNumberTextInputLayout.getEditText().setText(TEST_CREDIT_CARD_OUIGO_VALUES[0]);
            final Spinner monthSpinner = (Spinner) activity.findViewById(R.id.saveCreditCardMonthSpinner);
            monthSpinner.setSelection(Integer.parseInt(TEST_CREDIT_CARD_OUIGO_VALUES[2]) - 1);
            final Spinner yearSpinner = (Spinner) activity.findViewById(R.id.saveCreditCardYearSpinner);
            yearSpinner.setSelection(Integer.parseInt(TEST_CREDIT_CARD_OUIGO_VALUES[3]));
            handled = true;
        } else if (item.getItemId() == R.id.testCcCardIdTGV) {
            currentSpinner.setSelection(1);
            cardNumberTextInputLayout.getEditText().setText(TEST_CREDIT_CARD_IDTGV_VALUES[0]);
            final Spinner monthSpinner = (Spinner) activity.findViewById(R.id.saveCreditCardMonthSpinner);
            monthSpinner.setSelection(Integer.parseInt(TEST_CREDIT_CARD_IDTGV_VALUES[2]) - 1);
            final Spinner yearSpinner = (Spinner) activity.findViewById(R.id.saveCreditCardYearSpinner);
            yearSpinner.setSelection(Integer.parseInt(TEST_CREDIT_CARD_IDTGV_VALUES[3]));
            handled = true;
        } else if (item.getItemId() == R.id.testCcCardKo) {
            currentSpinner.setSelection(1);
            cardNumberTextInputLayout.getEditText().setText(TEST_CREDIT_CARD_KO_VALUES[0]);
            final Spinner monthSpinner = (Spinner) activity.findViewById(R.id.saveCreditCardMonthSpinner);
            monthSpinner.setSelection(Integer.parseInt(TEST_CREDIT_CARD_KO_VALUES[2]) - 1);
            final Spinner yearSpinner = (Spinner) activity.findViewById(R.id.saveCreditCardYearSpinner);
            yearSpinner.setSelection(Integer.parseInt(TEST_CREDIT_CARD_KO_VALUES[3]));
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    /**
     * Payment-form counterpart of the save-card handler. It also writes the security code and
     * covers four more test cards. handled starts false and there is no final else, so
     * unrecognised ids fall straight to the return.
     */
    public static boolean onPaymentOptionsItemSelected(Activity activity, MenuItem item) {
        boolean handled = false;
        Spinner currentSpinner = (Spinner) activity.findViewById(R.id.creditCardCardTypeSpinner);
        final TextInputLayout cardNumberTextInputLayout = ButterKnife.findById(activity, R.id.cardNumberTextInputLayout);
        final TextInputLayout cardSecurityCodeTextInputLayout = ButterKnife.findById(activity, R.id.cardSecurityCodeTextInputLayout);
        // The spinner and both field layouts are fetched up front and dereferenced only inside the
        // matched branch.
        if (item.getItemId() == R.id.testCcCardValid) {
            currentSpinner.setSelection(0);
            cardNumberTextInputLayout.getEditText().setText(TEST_CREDIT_CARD_VALUES[0]);
            // The length filter is set before the text because setText passes through input
            // filters. A three-character limit left by an earlier choice would cut "1234" to
            // "123", so each branch sets its own limit first. setFilters replaces any existing
            // filters on the field.
            cardSecurityCodeTextInputLayout.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});
            cardSecurityCodeTextInputLayout.getEditText().setText(TEST_CREDIT_CARD_VALUES[1]);
            final Spinner monthSpinner = (Spinner) activity.findViewById(R.id.creditCardMonthSpinner);
            // As in the save handler, month 12 maps to position 11 and slot 3 is a raw year
            // position.
            monthSpinner.setSelection(Integer.parseInt(TEST_CREDIT_CARD_VALUES[2]) - 1);
            final Spinner yearSpinner = (Spinner) activity.findViewById(R.id.creditCardYearSpinner);
            yearSpinner.setSelection(Integer.parseInt(TEST_CREDIT_CARD_VALUES[3]));
            handled = true;
        } else if (item.getItemId() == R.id.testCcCardEnrolled3DS) {
            // This card uses card type position 1 here and in the save handler.
            currentSpinner.setSelection(1);
            cardNumberTextInputLayout.getEditText().setText(TEST_CREDIT_CARD_ENROLLED_3DS_VALUES[0]);
            cardSecurityCodeTextInputLayout.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});
            cardSecurityCodeTextInputLayout.getEditText().setText(TEST_CREDIT_CARD_ENROLLED_3DS_VALUES[1]);
            final Spinner monthSpinner = (Spinner) activity.findViewById(R.id.creditCardMonthSpinner);
            monthSpinner.setSelection(Integer.parseInt(TEST_CREDIT_CARD_ENROLLED_3DS_VALUES[2]) - 1);
            final Spinner yearSpinner = (Spinner) activity.findViewById(R.id.creditCardYearSpinner);
            yearSpinner.setSelection(Integer.parseInt(TEST_CREDIT_CARD_ENROLLED_3DS_VALUES[3]));
            // Shows slot 4 of the 3DS array for the tester.
            Toast.makeText(activity, TEST_CREDIT_CARD_ENROLLED_3DS_VALUES[4], Toast.LENGTH_LONG).show();
            handled = true;
        } else if (item.getItemId() == R.id.testCcCardEnrolled3DSPartners) {
            // Uses card type position 0, unlike the other 3DS entries, which use position 1.
            currentSpinner.setSelection(0);
            cardNumberTextInputLayout.getEditText().setText(TEST_CREDIT_CARD_ENROLLED_3DS_PARTNERS_VALUES[0]);
            cardSecurityCodeTextInputLayout.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});
            cardSecurityCodeTextInputLayout.getEditText().setText(TEST_CREDIT_CARD_ENROLLED_3DS_PARTNERS_VALUES[1]);
            final Spinner monthSpinner = (Spinner) activity.findViewById(R.id.creditCardMonthSpinner);
            monthSpinner.setSelection(Integer.parseInt(TEST_CREDIT_CARD_ENROLLED_3DS_PARTNERS_VALUES[2]) - 1);
            final Spinner yearSpinner = (Spinner) activity.findViewById(R.id.creditCardYearSpinner);
            yearSpinner.setSelection(Integer.parseInt(TEST_CREDIT_CARD_ENROLLED_3DS_PARTNERS_VALUES[3]));
            // Shows slot 4 of the partners array, after all fields are set.
            Toast.makeText(activity, TEST_CREDIT_CARD_ENROLLED_3DS_PARTNERS_VALUES[4], Toast.LENGTH_LONG).show();
            handled = true;
        } else if (item.getItemId() == R.id.testCcCardEnrolled3DSKo) {
            // Type position 1, three-digit filter, then the card's own slot 4 shown as a Toast.
            currentSpinner.setSelection(1);
            cardNumberTextInputLayout.getEditText().setText(TEST_CREDIT_CARD_ENROLLED_3DS_KO_VALUES[0]);
            cardSecurityCodeTextInputLayout.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});
            cardSecurityCodeTextInputLayout.getEditText().setText(TEST_CREDIT_CARD_ENROLLED_3DS_KO_VALUES[1]);
            final Spinner monthSpinner = (Spinner) activity.findViewById(R.id.creditCardMonthSpinner);
            monthSpinner.setSelection(Integer.parseInt(TEST_CREDIT_CARD_ENROLLED_3DS_KO_VALUES[2]) - 1);
            final Spinner yearSpinner = (Spinner) activity.findViewById(R.id.creditCardYearSpinner);
            yearSpinner.setSelection(Integer.parseInt(TEST_CREDIT_CARD_ENROLLED_3DS_KO_VALUES[3]));
            Toast.makeText(activity, TEST_CREDIT_CARD_ENROLLED_3DS_KO_VALUES[4], Toast.LENGTH_LONG).show();
            handled = true;
        } else if (item.getItemId() == R.id.testCcCardNotEnrolled3DS) {
            // No Toast here, because this array has only four slots.
            currentSpinner.setSelection(1);
            cardNumberTextInputLayout.getEditText().setText(TEST_CREDIT_CARD_NOT_ENROLLED_3DS_VALUES[0]);
            cardSecurityCodeTextInputLayout.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});
            cardSecurityCodeTextInputLayout.getEditText().setText(TEST_CREDIT_CARD_NOT_ENROLLED_3DS_VALUES[1]);
            final Spinner monthSpinner = (Spinner) activity.findViewById(R.id.creditCardMonthSpinner);
            monthSpinner.setSelection(Integer.parseInt(TEST_CREDIT_CARD_NOT_ENROLLED_3DS_VALUES[2]) - 1);
            final Spinner yearSpinner = (Spinner) activity.findViewById(R.id.creditCardYearSpinner);
            yearSpinner.setSelection(Integer.parseInt(TEST_CREDIT_CARD_NOT_ENROLLED_3DS_VALUES[3]));
            handled = true;
        } else if (item.getItemId() == R.id.testCcCardAmex) {
            // Position 3 without animation, while the save handler animates the same choice.
            currentSpinner.setSelection(3);
            cardNumberTextInputLayout.getEditText().setText(TEST_CREDIT_CARD_AMEX_VALUES[0]);
            // The four-digit limit allows the full code from slot 1.
            cardSecurityCodeTextInputLayout.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});
            cardSecurityCodeTextInputLayout.getEditText().setText(TEST_CREDIT_CARD_AMEX_VALUES[1]);
            final Spinner monthSpinner = (Spinner) activity.findViewById(R.id.creditCardMonthSpinner);
            monthSpinner.setSelection(Integer.parseInt(TEST_CREDIT_CARD_AMEX_VALUES[2]) - 1);
            final Spinner yearSpinner = (Spinner) activity.findViewById(R.id.creditCardYearSpinner);
            // After the year, the following statements cast each looked-up view to TextInputLayout
            // and write slots 4 to 10 into the cardholder fields; slot 8 passes through
            // getAValidPhoneNumber.
            yearSpinner.setSelection(Integer.parseInt(TEST_CREDIT_CARD_AMEX_VALUES[3]));
            ((TextInputLayout) ButterKnife.findById(activity, R.id.creditCardFirstnameTextInputLayout)).getEditText().setText(TEST_CREDIT_CARD_AMEX_VALUES[4]);
            ((TextInputLayout) ButterKnife.findById(activity, R.id.creditCardLastnameTextInputLayout)).getEditText().setText(TEST_CREDIT_CARD_AMEX_VALUES[5]);
            ((TextInputLayout) ButterKnife.findById(activity, R.id.creditCardAddressTextInputLayout)).getEditText().setText(TEST_CREDIT_CARD_AMEX_VALUES[6]);
            ((TextInputLayout) ButterKnife.findById(activity, R.id.creditCardEmailTextInputLayout)).getEditText().setText(TEST_CREDIT_CARD_AMEX_VALUES[7]);
            ((TextInputLayout) ButterKnife.findById(activity, R.id.creditCardPhoneNumberTextInputLayout)).getEditText().setText(getAValidPhoneNumber(activity, TEST_CREDIT_CARD_AMEX_VALUES[8]));
            ((TextInputLayout) ButterKnife.findById(activity, R.id.creditCardPostCodeTextInputLayout)).getEditText().setText(TEST_CREDIT_CARD_AMEX_VALUES[9]);
            ((TextInputLayout) ButterKnife.findById(activity, R.id.creditCardCityTextInputLayout)).getEditText().setText(TEST_CREDIT_CARD_AMEX_VALUES[10]);
            handled = true;
        } else if (item.getItemId() == R.id.testCcCardOuigo) {
            // Type position 0, matching the save handler for this card.
            currentSpinner.setSelection(0);
            cardNumberTextInputLayout.getEditText().setText(TEST_CREDIT_CARD_OUIGO_VALUES[0]);
            cardSecurityCodeTextInputLayout.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});
            cardSecurityCodeTextInputLayout.getEditText().setText(TEST_CREDIT_CARD_OUIGO_VALUES[1]);
            final Spinner monthSpinner = (Spinner) activity.findViewById(R.id.creditCardMonthSpinner);
            monthSpinner.setSelection(Integer.parseInt(TEST_CREDIT_CARD_OUIGO_VALUES[2]) - 1);
            final Spinner yearSpinner = (Spinner) activity.findViewById(R.id.creditCardYearSpinner);
            yearSpinner.setSelection(Integer.parseInt(TEST_CREDIT_CARD_OUIGO_VALUES[3]));
            handled = true;
        } else if (item.getItemId() == R.id.testCcCardIdTGV) {
            // Type position 1, matching the save handler for this card.
            currentSpinner.setSelection(1);
            cardNumberTextInputLayout.getEditText().setText(TEST_CREDIT_CARD_IDTGV_VALUES[0]);
            cardSecurityCodeTextInputLayout.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});
            cardSecurityCodeTextInputLayout.getEditText().setText(TEST_CREDIT_CARD_IDTGV_VALUES[1]);
            final Spinner monthSpinner = (Spinner) activity.findViewById(R.id.creditCardMonthSpinner);
            monthSpinner.setSelection(Integer.parseInt(TEST_CREDIT_CARD_IDTGV_VALUES[2]) - 1);
            final Spinner yearSpinner = (Spinner) activity.findViewById(R.id.creditCardYearSpinner);
            yearSpinner.setSelection(Integer.parseInt(TEST_CREDIT_CARD_IDTGV_VALUES[3]));
            handled = true;
        } else if (item.getItemId() == R.id.testCcCardKo) {
            // Type position 0, whereas the save handler uses position 1 for the same array.
            currentSpinner.setSelection(0);
            cardNumberTextInputLayout.getEditText().setText(TEST_CREDIT_CARD_KO_VALUES[0]);
            cardSecurityCodeTextInputLayout.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});
            cardSecurityCodeTextInputLayout.getEditText().setText(TEST_CREDIT_CARD_KO_VALUES[1]);
            final Spinner monthSpinner = (Spinner) activity.findViewById(R.id.creditCardMonthSpinner);
            monthSpinner.setSelection(Integer.parseInt(TEST_CREDIT_CARD_KO_VALUES[2]) - 1);
            final Spinner yearSpinner = (Spinner) activity.findViewById(R.id.creditCardYearSpinner);
            yearSpinner.setSelection(Integer.parseInt(TEST_CREDIT_CARD_KO_VALUES[3]));
            handled = true;
        } else if (item.getItemId() == R.id.testCcCardScoringDenied) {
            // Reachable only from the payment menu; the save handler has no branch for this id.
            currentSpinner.setSelection(0);
            cardNumberTextInputLayout.getEditText().setText(TEST_CREDIT_CARD_SCORING_DENIED_VALUES[0]);
            cardSecurityCodeTextInputLayout.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});
            cardSecurityCodeTextInputLayout.getEditText().setText(TEST_CREDIT_CARD_SCORING_DENIED_VALUES[1]);
            final Spinner monthSpinner = (Spinner) activity.findViewById(R.id.creditCardMonthSpinner);
            monthSpinner.setSelection(Integer.parseInt(TEST_CREDIT_CARD_SCORING_DENIED_VALUES[2]) - 1);
            final Spinner yearSpinner = (Spinner) activity.findViewById(R.id.creditCardYearSpinner);
            yearSpinner.setSelection(Integer.parseInt(TEST_CREDIT_CARD_SCORING_DENIED_VALUES[3]));
            handled = true;
        }
        // Stays false when no branch matched.
        return handled;
    }

    /**
     * Account screen version: collects the program spinner, number field and password field, then
     * leaves all item matching to the generic handler.
     */
    public static boolean onAccountFidelityCardOptionsItemSelected(Activity activity, MenuItem item) {
        final Spinner currentSpinner = (Spinner) activity.findViewById(R.id.editFidProgramCardSpinner);
        // The TextInputLayout cast fails with ClassCastException if the id points to another view
        // type.
        final EditText fidNumberEditText = ((TextInputLayout) ButterKnife.findById(activity, R.id.fidCardNumberTextInputLayout)).getEditText();
        final EditText fidPasswordEditText = ((TextInputLayout) ButterKnife.findById(activity, R.id.fidPasswordTextInputLayout)).getEditText();
        return onGenericFidelityCardOptionsItemSelected(item, currentSpinner, fidNumberEditText, fidPasswordEditText);
    }

    /**
     * Passenger screen version: it has no password field, so it passes null and the generic
     * handler writes only the program and number.
     */
    public static boolean onPassengerFidelityCardOptionsItemSelected(Activity activity, MenuItem item) {
        final Spinner currentSpinner = (Spinner) activity.findViewById(R.id.fidPriorityCardSpinner);
        final EditText fidNumberEditText = ((TextInputLayout) ButterKnife.findById(activity, R.id.fcNumberTextView)).getEditText();
        return onGenericFidelityCardOptionsItemSelected(item, currentSpinner, fidNumberEditText, null);
    }

    /**
     * For each recognised id it finds the adapter position of the card's FidelityProgram, selects
     * it, writes the card number and writes the password only when a password field is given. The
     * adapter must be an ArrayAdapter, or the cast throws ClassCastException. getPosition returns
     * -1 when the program is not among the adapter's items.
     */
    private static boolean onGenericFidelityCardOptionsItemSelected(MenuItem item, Spinner currentSpinner, EditText fidNumberEditText, EditText fidPasswordEditText) {
        boolean handled;
        if (item.getItemId() == R.id.voy) {
            // Looked up by value rather than by a fixed index, so reordering the spinner's entries
            // does not break this branch.
            int pos = ((ArrayAdapter<FidelityProgram>) currentSpinner.getAdapter()).getPosition(FidelityProgram.VOYAGEUR);
            currentSpinner.setSelection(pos);
            fidNumberEditText.setText(VOYAGEUR.fidNumber);
            // The null check lets the passenger screen share this method without a password field.
            if (fidPasswordEditText != null) {
                fidPasswordEditText.setText(VOYAGEUR.password);
            }
            handled = true;
        } else if (item.getItemId() == R.id.voyNsdWithoutDemat) {
            // Same program position as the R.id.voy branch; only the card number and password come
            // from another card.
            int pos = ((ArrayAdapter<FidelityProgram>) currentSpinner.getAdapter()).getPosition(FidelityProgram.VOYAGEUR);
            currentSpinner.setSelection(pos);
            fidNumberEditText.setText(VOYAGEUR_NSD_WITHOUT_DEMAT.fidNumber);
            if (fidPasswordEditText != null) {
                fidPasswordEditText.setText(VOYAGEUR_NSD_WITHOUT_DEMAT.password);
            }
            handled = true;
        } else if (item.getItemId() == R.id.voyNsdDemat) {
            // Third VOYAGEUR branch, using the card constant for R.id.voyNsdDemat.
            int pos = ((ArrayAdapter<FidelityProgram>) currentSpinner.getAdapter()).getPosition(FidelityProgram.VOYAGEUR);
            currentSpinner.setSelection(pos);
            fidNumberEditText.setText(VOYAGEUR_NSD_WITH_DEMAT.fidNumber);
            if (fidPasswordEditText != null) {
                fidPasswordEditText.setText(VOYAGEUR_NSD_WITH_DEMAT.password);
            }
            handled = true;
        } else if (item.getItemId() == R.id.grandVoy) {
            // Selects the GRAND_VOYAGEUR entry and writes that card.
            int pos = ((ArrayAdapter<FidelityProgram>) currentSpinner.getAdapter()).getPosition(FidelityProgram.GRAND_VOYAGEUR);
            currentSpinner.setSelection(pos);
            fidNumberEditText.setText(GRAND_VOYAGEUR.fidNumber);
            if (fidPasswordEditText != null) {
                fidPasswordEditText.setText(GRAND_VOYAGEUR.password);
            }
            handled = true;
        } else if (item.getItemId() == R.id.grandVoyPlus) {
            // GRAND_VOYAGEUR_PLUS entry paired with the GV_PLUS card.
            int pos = ((ArrayAdapter<FidelityProgram>) currentSpinner.getAdapter()).getPosition(FidelityProgram.GRAND_VOYAGEUR_PLUS);
            currentSpinner.setSelection(pos);
            fidNumberEditText.setText(GV_PLUS.fidNumber);
            if (fidPasswordEditText != null) {
                fidPasswordEditText.setText(GV_PLUS.password);
            }
            handled = true;
        } else if (item.getItemId() == R.id.grandVoyClub) {
            // Both club branches select the same GRAND_VOYAGEUR_CLUB entry and differ only in the
            // card written.
            int pos = ((ArrayAdapter<FidelityProgram>) currentSpinner.getAdapter()).getPosition(FidelityProgram.GRAND_VOYAGEUR_CLUB);
            currentSpinner.setSelection(pos);
            fidNumberEditText.setText(GV_LE_CLUB.fidNumber);
            if (fidPasswordEditText != null) {
                fidPasswordEditText.setText(GV_LE_CLUB.password);
            }
            handled = true;
        } else if (item.getItemId() == R.id.grandVoyClub2) {
            // Second club card, same spinner entry as the branch above.
            int pos = ((ArrayAdapter<FidelityProgram>) currentSpinner.getAdapter()).getPosition(FidelityProgram.GRAND_VOYAGEUR_CLUB);
            currentSpinner.setSelection(pos);
            fidNumberEditText.setText(GV_LE_CLUB_2.fidNumber);
            if (fidPasswordEditText != null) {
                fidPasswordEditText.setText(GV_LE_CLUB_2.password);
            }
            handled = true;
        } else if (item.getItemId() == R.id.thalysCybelis) {
            // Program CYBELIS with the THALYS_THE_CARD number. No password is written even when a
            // password field exists, so any earlier text in it stays.
            int pos = ((ArrayAdapter<FidelityProgram>) currentSpinner.getAdapter()).getPosition(FidelityProgram.CYBELIS);
            currentSpinner.setSelection(pos);
            fidNumberEditText.setText(THALYS_THE_CARD.fidNumber);
            handled = true;
        } else if (item.getItemId() == R.id.eurostarFrequentTraveler) {
            // Program CLUB_EUROSTAR with the EUROSTAR_FREQUENT_TRAVELER number; like the branch
            // above, it writes no password.
            int pos = ((ArrayAdapter<FidelityProgram>) currentSpinner.getAdapter()).getPosition(FidelityProgram.CLUB_EUROSTAR);
            currentSpinner.setSelection(pos);
            fidNumberEditText.setText(EUROSTAR_FREQUENT_TRAVELER.fidNumber);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    /**
     * Fills the login form with a profile's email and password. These ids are plain EditTexts, not
     * TextInputLayouts, so they are cast directly.
     */
    public static boolean onAccountLoginOptionsItemSelected(Activity activity, MenuItem item) {
        boolean handled;
        final Dev dev = selectDev(item);
        if (dev != null) {
            final EditText emailEditText = (EditText) activity.findViewById(R.id.loginEmailEditText);
            emailEditText.setText(dev.email);
            final EditText passwordEditText = (EditText) activity.findViewById(R.id.loginPasswordEditText);
            // Every profile's password is written as is; only one profile has a different value.
            passwordEditText.setText(dev.password);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    /**
     * Fills the cancellation contact form with the profile's phone and email, then ticks the
     * confirmation checkbox in the statement just before handled is set.
     */
    public static boolean onQuoteCancellationItemSelected(Activity activity, MenuItem item) {
        boolean handled;
        final Dev dev = selectDev(item);
        if (dev != null) {
            final TextInputLayout mobileView = (TextInputLayout) activity.findViewById(R.id.cancelPhoneNumberTextInputLayout);
            // Same phone conversion as the user details form.
            mobileView.getEditText().setText(getAValidPhoneNumber(activity, dev.phoneNumber));
            final TextInputLayout emailView = (TextInputLayout) activity.findViewById(R.id.cancelEmailTextInputLayout);
            emailView.getEditText().setText(dev.email);
            ((CheckBox) activity.findViewById(R.id.cancelCheckBox)).setChecked(true);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    /**
     * Fills the exchange form's contact fields from the profile. When the exchange layout has a
     * security code field, it also fills the card type, expiry and security code from the first
     * test card array.
     */
    public static boolean onFinalizeExchangeItemSelected(Activity activity, MenuItem item) {
        boolean handled;
        final Dev dev = selectDev(item);
        if (dev != null) {
            final TextInputLayout mobileView = (TextInputLayout) activity.findViewById(R.id.exchangePhoneNumberTextInputLayout);
            mobileView.getEditText().setText(getAValidPhoneNumber(activity, dev.phoneNumber));
            final TextInputLayout emailView = (TextInputLayout) activity.findViewById(R.id.exchangeEmailTextInputLayout);
            emailView.getEditText().setText(dev.email);
            final TextInputLayout cardSecurityCodeView = (TextInputLayout) activity.findViewById(R.id.exchangeCardSecurityCodeTextInputLayout);
            // Some exchange layouts have no card fields, and a null here skips the whole card
            // block instead of failing on the spinners.
            if (cardSecurityCodeView != null) {
                final Spinner typeSpinner = (Spinner) activity.findViewById(R.id.exchangeCreditCardCardTypeSpinner);
                // Card type position 1, while both card handlers use position 0 for this array.
                typeSpinner.setSelection(1);
                final Spinner monthSpinner = (Spinner) activity.findViewById(R.id.exchangeCreditCardMonthSpinner);
                monthSpinner.setSelection(Integer.parseInt(TEST_CREDIT_CARD_VALUES[2]) - 1);
                final Spinner yearSpinner = (Spinner) activity.findViewById(R.id.exchangeCreditCardYearSpinner);
                yearSpinner.setSelection(Integer.parseInt(TEST_CREDIT_CARD_VALUES[3]));
                // Writes slot 1 without setting a length filter, unlike the payment handler.
                cardSecurityCodeView.getEditText().setText(TEST_CREDIT_CARD_VALUES[1]);
            }
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    /**
     * Parses a dd/MM/yyyy string and passes year, zero-based month and day to the listener.
     * Example: "17/11/1980" gives 1980, 10, 17, because Calendar months start at 0. A
     * ParseException sets birthday to null, so the listener is not called and the field keeps its
     * value.
     */
    private static void setBirthday(String birthdayString, DatePickerDialog.OnDateSetListener onDateSetListener) {
        // A new formatter on each call avoids sharing a SimpleDateFormat, which is not
        // thread-safe. Lenient parsing is the default, so "31/02/1990" rolls over to a March date
        // instead of failing.
        final SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
        Calendar birthday = Calendar.getInstance();
        try {
            birthday.setTime(sdf.parse(birthdayString));
        } catch (ParseException e) {
            birthday = null;
        }
        if (birthday != null) {
            // The DatePicker argument is null, so the listener must not use its view parameter.
            onDateSetListener.onDateSet(null,
                    birthday.get(Calendar.YEAR),
                    birthday.get(Calendar.MONTH),
                    birthday.get(Calendar.DAY_OF_MONTH));
        }
    }

    /**
     * A null civility leaves the spinner unchanged; otherwise matching the value to a spinner
     * entry is left to ActivityUtils.setSelectionInSpinner.
     */
    private static void setCivility(Activity activity, HumanTraveler.Civility civility) {
        if (civility != null) {
            final Spinner civilitySpinner = (Spinner) activity.findViewById(R.id.civilitySpinner);
            ActivityUtils.setSelectionInSpinner(civilitySpinner, civility);
        }
    }

    /**
     * Each recognised id writes one fixed code string into the same business code field; any other
     * id changes nothing and returns false.
     */
    public static boolean onBusinessCodeOptionsItemSelected(Activity activity, MenuItem item) {
        boolean handled;
        if (item.getItemId() == R.id.businessCodeValid) {
            ((TextInputLayout) ButterKnife.findById(activity, R.id.businessCodeTextInputLayout)).getEditText().setText("ABCDEFX");
            handled = true;
        } else if (item.getItemId() == R.id.businessCodeSdbDcb) {
            ((TextInputLayout) ButterKnife.findById(activity, R.id.businessCodeTextInputLayout)).getEditText().setText("C10A0T0");
            handled = true;
        } else if (item.getItemId() == R.id.businessCodeVaktaRight) {
            ((TextInputLayout) ButterKnife.findById(activity, R.id.businessCodeTextInputLayout)).getEditText().setText("C00A6Y2");
            handled = true;
        } else if (item.getItemId() == R.id.businessCodeVaktaLeft) {
            ((TextInputLayout) ButterKnife.findById(activity, R.id.businessCodeTextInputLayout)).getEditText().setText("C00A6V6");
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    /**
     * Same pattern as the business code handler, for the promo code field; the first branch writes
     * the same string as the business code handler's first branch.
     */
    public static boolean onPromoCodeOptionsItemSelected(Activity activity, MenuItem item) {
        boolean handled;
        if (item.getItemId() == R.id.promoCodeValid) {
            ((TextInputLayout) ButterKnife.findById(activity, R.id.promoCodeTextInputLayout)).getEditText().setText("ABCDEFX");
            handled = true;
        } else if (item.getItemId() == R.id.promoCodeEll) {
            ((TextInputLayout) ButterKnife.findById(activity, R.id.promoCodeTextInputLayout)).getEditText().setText("MARCHEPAS");
            handled = true;
        } else if (item.getItemId() == R.id.promoCodeSam1) {
            ((TextInputLayout) ButterKnife.findById(activity, R.id.promoCodeTextInputLayout)).getEditText().setText("GPWUCKQ5V");
            handled = true;
        } else if (item.getItemId() == R.id.promoCodeSam2) {
            ((TextInputLayout) ButterKnife.findById(activity, R.id.promoCodeTextInputLayout)).getEditText().setText("GPXDDW9R9");
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    /**
     * Immutable traveler profile: all fields are final and set once by the private constructor.
     * The handlers read civility, names, birthday, phone, email and password from it.
     */
    private static class Dev {
        public final AgeRankEnum ageRank;
        public final HumanTraveler.Civility civility;
        public final String lastName;
        public final String firstName;
        /**
         * Must match the dd/MM/yyyy pattern in setBirthday, or the birthday is skipped.
         */
        public final String birthday;
        /**
         * National form with one leading character that getAValidPhoneNumber drops in
         * international mode; it must not be empty.
         */
        public final String phoneNumber;
        public final String email;
        public final String password;
        public final UserTravelClass travelClass;
        public final BradeLiaType bradeLia;
        public final FidelityProgram fidelityProgram;
        /**
         * Empty when the profile has no fidelity program.
         */
        public final String fidCardNumber;

        /**
         * Arguments are positional, and several neighbours are Strings, so swapping lastName and
         * firstName or email and password still compiles; the order must match the field list.
         */
        private Dev(AgeRankEnum ageRank, HumanTraveler.Civility civility, String lastName, String firstName,
                String birthday, String phoneNumber, String email, String password, UserTravelClass travelClass, BradeLiaType bradeLia, FidelityProgram fidelityProgram, String fidCardNumber) {
            this.ageRank = ageRank;
            this.civility = civility;
            this.lastName = lastName;
            this.firstName = firstName;
            this.birthday = birthday;
            this.phoneNumber = phoneNumber;
            this.email = email;
            this.password = password;
            this.travelClass = travelClass;
            this.bradeLia = bradeLia;
            this.fidelityProgram = fidelityProgram;
            this.fidCardNumber = fidCardNumber;
        }
    }

    /**
     * Immutable pair of fidelity card number and password. An empty password marks cards whose
     * branches write only the number.
     */
    private static class FidelityCard {
        public final String fidNumber;
        public final String password;

        /**
         * Private, so cards are created only through the constants at the top of the outer class.
         */
        private FidelityCard(String fidNumber, String password) {
            this.fidNumber = fidNumber;
            this.password = password;
        }
    }
}
