package app.common;

/**
 * 用来存放资源ID的类
 */
 public final class ResourceIds {
	
	/**
	 * Each constant name is "resId" followed by its own value in hex, so name and value must
	 * change together. For example, 0x7f12012a is 0x7f120000 (2131886080) plus 0x12a (298), which
	 * gives 2131886378. Every entry in this class follows that rule. Because a name fixes its
	 * value, two different names can never hold the same number. Before adding an entry, check
	 * that no field with that hex suffix already exists; Java rejects a repeated field name at
	 * compile time.
	 */
	public static final int resId7f12012a = 2131886378;
	public static final int resId7f120162 = 2131886434;
	public static final int resId7f120389 = 2131886985;
	public static final int resId7f12056f = 2131887471;
	public static final int resId7f120750 = 2131887952;
	public static final int resId7f120c71 = 2131889265;
	public static final int resId7f12104c = 2131890252;
	public static final int resId7f12012b = 2131886379;
	public static final int resId7f120163 = 2131886435;
	public static final int resId7f12038c = 2131886988;
	public static final int resId7f120570 = 2131887472;
	public static final int resId7f120766 = 2131887974;
	public static final int resId7f120c72 = 2131889266;
	public static final int resId7f12104e = 2131890254;
	public static final int resId7f12012c = 2131886380;
	public static final int resId7f120164 = 2131886436;
	public static final int resId7f120397 = 2131886999;
	public static final int resId7f120573 = 2131887475;
	public static final int resId7f120767 = 2131887975;
	public static final int resId7f120c73 = 2131889267;
	public static final int resId7f121050 = 2131890256;
	public static final int resId7f12012d = 2131886381;
	public static final int resId7f120165 = 2131886437;
	public static final int resId7f12039a = 2131887002;
	public static final int resId7f120574 = 2131887476;
	public static final int resId7f1207fc = 2131888124;
	public static final int resId7f120c74 = 2131889268;
	public static final int resId7f121092 = 2131890322;
	public static final int resId7f12012e = 2131886382;
	public static final int resId7f120166 = 2131886438;
	public static final int resId7f12040f = 2131887119;
	public static final int resId7f120575 = 2131887477;
	public static final int resId7f120814 = 2131888148;
	public static final int resId7f120c75 = 2131889269;
	public static final int resId7f121094 = 2131890324;
	public static final int resId7f12012f = 2131886383;
	public static final int resId7f120167 = 2131886439;
	public static final int resId7f120410 = 2131887120;
	public static final int resId7f120576 = 2131887478;
	public static final int resId7f12081d = 2131888157;
	public static final int resId7f120c76 = 2131889270;
	public static final int resId7f121096 = 2131890326;
	public static final int resId7f120130 = 2131886384;
	public static final int resId7f120168 = 2131886440;
	public static final int resId7f120411 = 2131887121;
	public static final int resId7f120577 = 2131887479;
	public static final int resId7f12082b = 2131888171;
	public static final int resId7f120c77 = 2131889271;
	public static final int resId7f1210a4 = 2131890340;
	public static final int resId7f120131 = 2131886385;
	public static final int resId7f120169 = 2131886441;
	public static final int resId7f120412 = 2131887122;
	public static final int resId7f120578 = 2131887480;
	public static final int resId7f120847 = 2131888199;
	public static final int resId7f120c78 = 2131889272;
	public static final int resId7f1210a9 = 2131890345;
	public static final int resId7f120132 = 2131886386;
	public static final int resId7f12016a = 2131886442;
	public static final int resId7f12044e = 2131887182;
	public static final int resId7f120579 = 2131887481;
	public static final int resId7f120848 = 2131888200;
	public static final int resId7f120cbc = 2131889340;
	public static final int resId7f1210aa = 2131890346;
	public static final int resId7f120133 = 2131886387;
	public static final int resId7f12016b = 2131886443;
	public static final int resId7f12044f = 2131887183;
	public static final int resId7f12057a = 2131887482;
	public static final int resId7f120849 = 2131888201;
	public static final int resId7f120cbd = 2131889341;
	public static final int resId7f1210e4 = 2131890404;
	public static final int resId7f120134 = 2131886388;
	public static final int resId7f12016c = 2131886444;
	public static final int resId7f120450 = 2131887184;
	public static final int resId7f12057b = 2131887483;
	public static final int resId7f120850 = 2131888208;
	public static final int resId7f120cbe = 2131889342;
	public static final int resId7f1210e5 = 2131890405;
	public static final int resId7f120135 = 2131886389;
	public static final int resId7f12016d = 2131886445;
	public static final int resId7f120451 = 2131887185;
	public static final int resId7f12057c = 2131887484;
	public static final int resId7f120928 = 2131888424;
	public static final int resId7f120cc1 = 2131889345;
	public static final int resId7f1210e7 = 2131890407;
	public static final int resId7f120136 = 2131886390;
	public static final int resId7f12016e = 2131886446;
	public static final int resId7f120452 = 2131887186;
	public static final int resId7f12057d = 2131887485;
	public static final int resId7f1209cf = 2131888591;
	public static final int resId7f120cc2 = 2131889346;
	/**
	 * 0x7f1210e8 is the largest value here. 0x10e8 is 4328, so the value is 2131886080 + 4328 =
	 * 2131890408.
	 */
	public static final int resId7f1210e8 = 2131890408;
	public static final int resId7f120137 = 2131886391;
	public static final int resId7f12016f = 2131886447;
	public static final int resId7f120453 = 2131887187;
	public static final int resId7f12057e = 2131887486;
	public static final int resId7f1209de = 2131888606;
	public static final int resId7f120cc6 = 2131889350;
	public static final int resId7f120138 = 2131886392;
	public static final int resId7f120170 = 2131886448;
	public static final int resId7f120454 = 2131887188;
	public static final int resId7f12057f = 2131887487;
	public static final int resId7f120b3c = 2131888956;
	public static final int resId7f120cc7 = 2131889351;
	public static final int resId7f120139 = 2131886393;
	public static final int resId7f120171 = 2131886449;
	public static final int resId7f12053b = 2131887419;
	public static final int resId7f120584 = 2131887492;
	public static final int resId7f120b42 = 2131888962;
	public static final int resId7f120cc9 = 2131889353;
	public static final int resId7f12013b = 2131886395;
	public static final int resId7f120172 = 2131886450;
	public static final int resId7f120544 = 2131887428;
	public static final int resId7f120593 = 2131887507;
	public static final int resId7f120b44 = 2131888964;
	public static final int resId7f120ccb = 2131889355;
	public static final int resId7f12013c = 2131886396;
	public static final int resId7f120174 = 2131886452;
	public static final int resId7f120545 = 2131887429;
	public static final int resId7f120594 = 2131887508;
	public static final int resId7f120c01 = 2131889153;
	public static final int resId7f120ccc = 2131889356;
	public static final int resId7f12013d = 2131886397;
	public static final int resId7f120175 = 2131886453;
	public static final int resId7f120546 = 2131887430;
	public static final int resId7f120595 = 2131887509;
	public static final int resId7f120c02 = 2131889154;
	public static final int resId7f120d1b = 2131889435;
	public static final int resId7f12013e = 2131886398;
	public static final int resId7f120176 = 2131886454;
	public static final int resId7f120547 = 2131887431;
	public static final int resId7f120596 = 2131887510;
	public static final int resId7f120c49 = 2131889225;
	public static final int resId7f120d1d = 2131889437;
	public static final int resId7f12013f = 2131886399;
	public static final int resId7f12017a = 2131886458;
	public static final int resId7f120548 = 2131887432;
	public static final int resId7f120597 = 2131887511;
	public static final int resId7f120c4a = 2131889226;
	public static final int resId7f120d21 = 2131889441;
	public static final int resId7f120140 = 2131886400;
	public static final int resId7f12017b = 2131886459;
	public static final int resId7f120549 = 2131887433;
	public static final int resId7f120598 = 2131887512;
	public static final int resId7f120c4b = 2131889227;
	public static final int resId7f120d51 = 2131889489;
	public static final int resId7f120141 = 2131886401;
	public static final int resId7f12017c = 2131886460;
	public static final int resId7f12054a = 2131887434;
	public static final int resId7f120599 = 2131887513;
	public static final int resId7f120c4c = 2131889228;
	public static final int resId7f120d52 = 2131889490;
	public static final int resId7f120142 = 2131886402;
	public static final int resId7f12017d = 2131886461;
	public static final int resId7f12054b = 2131887435;
	public static final int resId7f12059a = 2131887514;
	public static final int resId7f120c4d = 2131889229;
	public static final int resId7f120d6d = 2131889517;
	public static final int resId7f120143 = 2131886403;
	public static final int resId7f120180 = 2131886464;
	public static final int resId7f12054c = 2131887436;
	public static final int resId7f12059c = 2131887516;
	public static final int resId7f120c4e = 2131889230;
	public static final int resId7f120d6f = 2131889519;
	public static final int resId7f120144 = 2131886404;
	public static final int resId7f120182 = 2131886466;
	public static final int resId7f12054d = 2131887437;
	public static final int resId7f12059d = 2131887517;
	public static final int resId7f120c4f = 2131889231;
	public static final int resId7f120d77 = 2131889527;
	/**
	 * Fields are not sorted by value. This entry, 0x7f120054 (2131886164), is the smallest value
	 * in the class yet sits partway down. Nothing depends on declaration order, so entries can be
	 * added or moved anywhere. Looking one up by value means searching the whole list, not reading
	 * it as a sequence.
	 */
	public static final int resId7f120054 = 2131886164;
	public static final int resId7f120145 = 2131886405;
	public static final int resId7f120183 = 2131886467;
	public static final int resId7f12054e = 2131887438;
	public static final int resId7f1205a0 = 2131887520;
	public static final int resId7f120c50 = 2131889232;
	public static final int resId7f120d79 = 2131889529;
	public static final int resId7f120055 = 2131886165;
	public static final int resId7f120148 = 2131886408;
	public static final int resId7f120184 = 2131886468;
	public static final int resId7f12054f = 2131887439;
	public static final int resId7f1205a1 = 2131887521;
	public static final int resId7f120c51 = 2131889233;
	public static final int resId7f120d86 = 2131889542;
	public static final int resId7f120056 = 2131886166;
	public static final int resId7f120149 = 2131886409;
	public static final int resId7f120191 = 2131886481;
	public static final int resId7f120552 = 2131887442;
	public static final int resId7f1205ed = 2131887597;
	public static final int resId7f120c52 = 2131889234;
	public static final int resId7f120e1f = 2131889695;
	/**
	 * 0x7f1200ff and 0x7f120100 are adjacent values: 2131886335 and 2131886336. Crossing 0xff adds
	 * a digit to the low part, but the suffix stays the full value's hex, so the name is still
	 * "resId7f120100".
	 */
	public static final int resId7f1200ff = 2131886335;
	public static final int resId7f12014a = 2131886410;
	public static final int resId7f120192 = 2131886482;
	public static final int resId7f120554 = 2131887444;
	public static final int resId7f120603 = 2131887619;
	public static final int resId7f120c53 = 2131889235;
	public static final int resId7f120e27 = 2131889703;
	public static final int resId7f120100 = 2131886336;
	public static final int resId7f12014b = 2131886411;
	public static final int resId7f120193 = 2131886483;
	public static final int resId7f120555 = 2131887445;
	public static final int resId7f120606 = 2131887622;
	public static final int resId7f120c54 = 2131889236;
	public static final int resId7f120e35 = 2131889717;
	public static final int resId7f120115 = 2131886357;
	public static final int resId7f12014c = 2131886412;
	public static final int resId7f120228 = 2131886632;
	public static final int resId7f120557 = 2131887447;
	public static final int resId7f12060f = 2131887631;
	public static final int resId7f120c55 = 2131889237;
	public static final int resId7f120eaf = 2131889839;
	public static final int resId7f120116 = 2131886358;
	public static final int resId7f12014d = 2131886413;
	/**
	 * 0x7f1202f8 through 0x7f120306 appear across several rows as one consecutive run, from
	 * 2131886840 to 2131886854. A gap in a run like this is normal, since only the listed values
	 * exist in this class.
	 */
	public static final int resId7f1202f8 = 2131886840;
	public static final int resId7f120558 = 2131887448;
	public static final int resId7f120617 = 2131887639;
	public static final int resId7f120c56 = 2131889238;
	public static final int resId7f120eb0 = 2131889840;
	public static final int resId7f120117 = 2131886359;
	public static final int resId7f12014e = 2131886414;
	public static final int resId7f1202f9 = 2131886841;
	public static final int resId7f120559 = 2131887449;
	public static final int resId7f120619 = 2131887641;
	public static final int resId7f120c57 = 2131889239;
	public static final int resId7f120eb2 = 2131889842;
	public static final int resId7f120118 = 2131886360;
	public static final int resId7f12014f = 2131886415;
	public static final int resId7f1202fa = 2131886842;
	public static final int resId7f12055a = 2131887450;
	public static final int resId7f12061a = 2131887642;
	public static final int resId7f120c58 = 2131889240;
	public static final int resId7f120eb3 = 2131889843;
	public static final int resId7f120119 = 2131886361;
	public static final int resId7f120150 = 2131886416;
	public static final int resId7f1202fb = 2131886843;
	public static final int resId7f12055b = 2131887451;
	public static final int resId7f12061b = 2131887643;
	public static final int resId7f120c5b = 2131889243;
	public static final int resId7f120eb4 = 2131889844;
	public static final int resId7f12011a = 2131886362;
	public static final int resId7f120151 = 2131886417;
	public static final int resId7f1202fc = 2131886844;
	public static final int resId7f12055c = 2131887452;
	public static final int resId7f12061c = 2131887644;
	public static final int resId7f120c5c = 2131889244;
	public static final int resId7f120eb5 = 2131889845;
	public static final int resId7f12011b = 2131886363;
	public static final int resId7f120153 = 2131886419;
	public static final int resId7f1202fd = 2131886845;
	public static final int resId7f12055d = 2131887453;
	public static final int resId7f12061d = 2131887645;
	public static final int resId7f120c5d = 2131889245;
	public static final int resId7f120eb6 = 2131889846;
	public static final int resId7f12011c = 2131886364;
	public static final int resId7f120154 = 2131886420;
	public static final int resId7f1202fe = 2131886846;
	public static final int resId7f12055e = 2131887454;
	public static final int resId7f12061e = 2131887646;
	public static final int resId7f120c5e = 2131889246;
	public static final int resId7f120eb7 = 2131889847;
	public static final int resId7f12011d = 2131886365;
	public static final int resId7f120155 = 2131886421;
	public static final int resId7f1202ff = 2131886847;
	public static final int resId7f12055f = 2131887455;
	public static final int resId7f12061f = 2131887647;
	public static final int resId7f120c5f = 2131889247;
	public static final int resId7f120eb8 = 2131889848;
	public static final int resId7f12011e = 2131886366;
	public static final int resId7f120156 = 2131886422;
	public static final int resId7f120300 = 2131886848;
	public static final int resId7f120560 = 2131887456;
	public static final int resId7f120621 = 2131887649;
	public static final int resId7f120c60 = 2131889248;
	public static final int resId7f120eb9 = 2131889849;
	public static final int resId7f12011f = 2131886367;
	public static final int resId7f120157 = 2131886423;
	public static final int resId7f120301 = 2131886849;
	public static final int resId7f120561 = 2131887457;
	public static final int resId7f120623 = 2131887651;
	public static final int resId7f120c61 = 2131889249;
	public static final int resId7f120eba = 2131889850;
	public static final int resId7f120120 = 2131886368;
	public static final int resId7f120158 = 2131886424;
	public static final int resId7f120302 = 2131886850;
	public static final int resId7f120562 = 2131887458;
	public static final int resId7f120638 = 2131887672;
	public static final int resId7f120c62 = 2131889250;
	/**
	 * The 0x7f120eb0 to 0x7f120ec1 entries are consecutive too: 0xeb0 is 3760, giving 2131889840,
	 * and 0xec1 is 3777, giving 2131889857.
	 */
	public static final int resId7f120ebb = 2131889851;
	public static final int resId7f120121 = 2131886369;
	public static final int resId7f120159 = 2131886425;
	public static final int resId7f120303 = 2131886851;
	public static final int resId7f120563 = 2131887459;
	public static final int resId7f12065f = 2131887711;
	public static final int resId7f120c63 = 2131889251;
	public static final int resId7f120ebc = 2131889852;
	public static final int resId7f120122 = 2131886370;
	public static final int resId7f12015a = 2131886426;
	public static final int resId7f120304 = 2131886852;
	public static final int resId7f120564 = 2131887460;
	public static final int resId7f120692 = 2131887762;
	public static final int resId7f120c64 = 2131889252;
	public static final int resId7f120ebd = 2131889853;
	public static final int resId7f120123 = 2131886371;
	public static final int resId7f12015b = 2131886427;
	public static final int resId7f120305 = 2131886853;
	public static final int resId7f120565 = 2131887461;
	public static final int resId7f1206c9 = 2131887817;
	public static final int resId7f120c65 = 2131889253;
	public static final int resId7f120ebe = 2131889854;
	public static final int resId7f120124 = 2131886372;
	public static final int resId7f12015c = 2131886428;
	public static final int resId7f120306 = 2131886854;
	public static final int resId7f120566 = 2131887462;
	public static final int resId7f1206cd = 2131887821;
	public static final int resId7f120c66 = 2131889254;
	public static final int resId7f120ebf = 2131889855;
	public static final int resId7f120125 = 2131886373;
	public static final int resId7f12015d = 2131886429;
	public static final int resId7f12030b = 2131886859;
	public static final int resId7f120569 = 2131887465;
	public static final int resId7f120701 = 2131887873;
	public static final int resId7f120c67 = 2131889255;
	public static final int resId7f120ec0 = 2131889856;
	public static final int resId7f120126 = 2131886374;
	public static final int resId7f12015e = 2131886430;
	public static final int resId7f120356 = 2131886934;
	public static final int resId7f12056b = 2131887467;
	public static final int resId7f12070c = 2131887884;
	public static final int resId7f120c6a = 2131889258;
	public static final int resId7f120ec1 = 2131889857;
	public static final int resId7f120127 = 2131886375;
	public static final int resId7f12015f = 2131886431;
	public static final int resId7f120358 = 2131886936;
	public static final int resId7f12056c = 2131887468;
	public static final int resId7f120749 = 2131887945;
	public static final int resId7f120c6b = 2131889259;
	public static final int resId7f120f14 = 2131889940;
	public static final int resId7f120128 = 2131886376;
	public static final int resId7f120160 = 2131886432;
	public static final int resId7f12035d = 2131886941;
	public static final int resId7f12056d = 2131887469;
	public static final int resId7f12074a = 2131887946;
	public static final int resId7f120c6c = 2131889260;
	public static final int resId7f121047 = 2131890247;
	public static final int resId7f120129 = 2131886377;
	public static final int resId7f120161 = 2131886433;
	public static final int resId7f12036c = 2131886956;
	public static final int resId7f12056e = 2131887470;
	public static final int resId7f12074b = 2131887947;
	public static final int resId7f120c70 = 2131889264;
	/**
	 * This is the last field. The class declares no methods and is final, so it is only a holder
	 * for these numbers, and adding fields needs no other change inside it.
	 */
	public static final int resId7f121049 = 2131890249;

}
