/*
 * Collects int constants for the exchange screens in two kinds: a long run of fixed literal values
 * split into four blocks, and fifteen named aliases read from the R class. The literals are
 * compile-time constants, so Java copies them into each class that reads them, and changing one
 * means recompiling those classes. The aliases take whatever values R holds, so they follow any
 * renumbering of resources while the literals keep their written values.
 */
package aftersale.exchange.navigation;

import com.velbemex.feature.aftersale.R;

/**
 * 标识
 */

public final class IdIds {
    /**
     * First block, strictly ascending from 2131887619 to 2131888547. The four literal blocks cover
     * value ranges that do not overlap, and each block ascends, so no two literal fields share a
     * value. Check all four blocks before adding one, because the compiler does not report two
     * fields with equal values.
     */
    public static final int id7f120603 = 2131887619;
    public static final int id7f120611 = 2131887633;
    public static final int id7f120668 = 2131887720;
    public static final int id7f12066b = 2131887723;
    public static final int id7f12066c = 2131887724;
    public static final int id7f120676 = 2131887734;
    public static final int id7f120684 = 2131887748;
    public static final int id7f120693 = 2131887763;
    public static final int id7f1206a1 = 2131887777;
    public static final int id7f1206a2 = 2131887778;
    public static final int id7f1206d6 = 2131887830;
    public static final int id7f1206dd = 2131887837;
    public static final int id7f1206de = 2131887838;
    public static final int id7f1206e2 = 2131887842;
    public static final int id7f120762 = 2131887970;
    public static final int id7f120763 = 2131887971;
    public static final int id7f120782 = 2131888002;
    public static final int id7f1207c0 = 2131888064;
    public static final int id7f120965 = 2131888485;
    public static final int id7f120966 = 2131888486;
    public static final int id7f120967 = 2131888487;
    public static final int id7f120990 = 2131888528;
    public static final int id7f120993 = 2131888531;
    public static final int id7f120998 = 2131888536;
    public static final int id7f12099a = 2131888538;
    public static final int id7f1209a3 = 2131888547;

    /**
     * Second block, strictly ascending from 2131886552 to 2131887617, all below the first block;
     * its last value, 2131887617, is two under the first block's 2131887619.
     */
    public static final int id7f1201d8 = 2131886552;
    public static final int id7f1201d9 = 2131886553;
    public static final int id7f1201da = 2131886554;
    public static final int id7f1201db = 2131886555;
    public static final int id7f120229 = 2131886633;
    public static final int id7f12022a = 2131886634;
    public static final int id7f1202d8 = 2131886808;
    public static final int id7f1202e5 = 2131886821;
    public static final int id7f1202e6 = 2131886822;
    public static final int id7f1202e7 = 2131886823;
    public static final int id7f1202e8 = 2131886824;
    public static final int id7f1202ef = 2131886831;
    public static final int id7f1202f0 = 2131886832;
    public static final int id7f1202f2 = 2131886834;
    public static final int id7f1202f3 = 2131886835;
    public static final int id7f12034f = 2131886927;
    public static final int id7f120353 = 2131886931;
    public static final int id7f120369 = 2131886953;
    public static final int id7f12039a = 2131887002;
    public static final int id7f1203a8 = 2131887016;
    public static final int id7f1203ab = 2131887019;
    public static final int id7f1203e0 = 2131887072;
    public static final int id7f1203e2 = 2131887074;
    public static final int id7f120461 = 2131887201;
    public static final int id7f12053b = 2131887419;
    public static final int id7f120601 = 2131887617;

    /**
     * Third block, strictly ascending from 2131889555 to 2131890252; it starts one above
     * 2131889554, the last value of the fourth block's ascending tail at id7f120d92.
     */
    public static final int id7f120d93 = 2131889555;
    public static final int id7f120d94 = 2131889556;
    public static final int id7f120d95 = 2131889557;
    public static final int id7f120e1f = 2131889695;
    public static final int id7f120e27 = 2131889703;
    public static final int id7f120ed5 = 2131889877;
    public static final int id7f120ed9 = 2131889881;
    public static final int id7f120edb = 2131889883;
    public static final int id7f120eed = 2131889901;
    public static final int id7f120f0a = 2131889930;
    public static final int id7f120f0b = 2131889931;
    public static final int id7f120f0c = 2131889932;
    public static final int id7f120f0e = 2131889934;
    public static final int id7f120f14 = 2131889940;
    public static final int id7f120f1e = 2131889950;
    public static final int id7f120f22 = 2131889954;
    public static final int id7f120f2f = 2131889967;
    public static final int id7f120f45 = 2131889989;
    public static final int id7f120f46 = 2131889990;
    public static final int id7f120f4d = 2131889997;
    public static final int id7f120f70 = 2131890032;
    public static final int id7f120f71 = 2131890033;
    public static final int id7f120fb1 = 2131890097;
    public static final int id7f121047 = 2131890247;
    public static final int id7f121049 = 2131890249;
    public static final int id7f12104c = 2131890252;
    
    /**
     * Up to id7f120a60 this block interleaves two ascending runs. Odd positions go from 2131888554
     * to 2131888736, filling the gap above the first block. Even positions go from 2131890254 to
     * 2131890451, above the third block's top of 2131890252. From id7f120b26 on, the block ascends
     * again from 2131888934 to 2131889554, so search both runs when looking for a value.
     */
    public static final int id7f1209aa = 2131888554;
    public static final int id7f12104e = 2131890254;
    public static final int id7f1209ab = 2131888555;
    public static final int id7f121050 = 2131890256;
    public static final int id7f1209ad = 2131888557;
    public static final int id7f12109d = 2131890333;
    public static final int id7f1209ae = 2131888558;
    public static final int id7f12109e = 2131890334;
    public static final int id7f1209b0 = 2131888560;
    public static final int id7f1210e9 = 2131890409;
    public static final int id7f1209c4 = 2131888580;
    public static final int id7f1210ea = 2131890410;
    public static final int id7f1209cf = 2131888591;
    public static final int id7f1210ec = 2131890412;
    public static final int id7f120a00 = 2131888640;
    public static final int id7f1210ee = 2131890414;
    public static final int id7f120a03 = 2131888643;
    public static final int id7f1210f0 = 2131890416;
    public static final int id7f120a06 = 2131888646;
    public static final int id7f121103 = 2131890435;
    public static final int id7f120a5f = 2131888735;
    public static final int id7f121113 = 2131890451;
    public static final int id7f120a60 = 2131888736;
    public static final int id7f120b26 = 2131888934;
    public static final int id7f120c39 = 2131889209;
    public static final int id7f120c5e = 2131889246;
    public static final int id7f120c69 = 2131889257;
    public static final int id7f120c70 = 2131889264;
    public static final int id7f120d67 = 2131889511;
    public static final int id7f120d69 = 2131889513;
    public static final int id7f120d73 = 2131889523;
    public static final int id7f120d74 = 2131889524;
    public static final int id7f120d7b = 2131889531;
    public static final int id7f120d7f = 2131889535;
    public static final int id7f120d8b = 2131889547;
    public static final int id7f120d8e = 2131889550;
    public static final int id7f120d92 = 2131889554;

    /**
     * Named ids read by the exchange screens.
     */
    public static final int aftersale_exchange_passenger_n = R.string.aftersale_exchange_passenger_n;
    /**
     * cardLabelError and the two expirationDate hints read payment_card_* strings, so their field
     * names differ from their resource names; search by the R name when tracing one of these
     * strings.
     */
    public static final int cardLabelError = R.string.payment_card_label_error;
    public static final int exchange_credit_card_content_description = R.string.exchange_credit_card_content_description;
    public static final int exchange_credit_card_expiration_date = R.string.exchange_credit_card_expiration_date;
    public static final int exchange_credit_card_selected_content_description = R.string.exchange_credit_card_selected_content_description;
    public static final int expirationDateHint = R.string.payment_card_expiration_date_hint;
    public static final int expirationDateHintFocused = R.string.payment_card_expiration_date_hint_focused;
    /**
     * helpMenuItem is the only alias taken from R.id. The other fourteen come from R.string, so it
     * holds an ID resource rather than a string.
     */
    public static final int helpMenuItem = R.id.menu_help;
    public static final int security_code_amex_content_description = R.string.security_code_amex_content_description;
    public static final int security_code_content_description = R.string.security_code_content_description;
    public static final int security_code_error = R.string.security_code_error;
    public static final int security_code_info_content_description = R.string.security_code_info_content_description;
    /**
     * The three unsellable aliases map camelCase field names onto snake_case string resources made
     * of the same words.
     */
    public static final int unsellableCanceled = R.string.unsellable_canceled;
    public static final int unsellableFullTrain = R.string.unsellable_full_train;
    public static final int unsellableTemporaryJourney = R.string.unsellable_temporary_journey;
}
