/*
 * Maps each QuoteBalanceType constant, by ordinal, to a fixed case number that stays the same even
 * if the enum's order changes. Any constant not listed reads 0.
 */
package app.aftersale.viewdata;

import com.velbemex.feature.aftersale.exchange.basket.quote.QuoteBalanceType;

public final class QuoteSwitchMap {

	public static final int[] $SwitchMap$com$vsct$feature$aftersale$exchange$basket$quote$QuoteBalanceType = new int[QuoteBalanceType.values().length];

	static {
		$SwitchMap$com$vsct$feature$aftersale$exchange$basket$quote$QuoteBalanceType[QuoteBalanceType.NEGATIVE.ordinal()] = 1;
		$SwitchMap$com$vsct$feature$aftersale$exchange$basket$quote$QuoteBalanceType[QuoteBalanceType.NEUTRAL.ordinal()] = 2;
		$SwitchMap$com$vsct$feature$aftersale$exchange$basket$quote$QuoteBalanceType[QuoteBalanceType.POSITIVE.ordinal()] = 3;
	}

}
