package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity;

/**
 * Maps each WebViewType ordinal to a case number from 1 to 5, and constants not listed here keep
 * 0. The array is sized from values(), so adding a constant can't overflow it.
 */
public final class WebViewMetricsSwitchMap {
    public static final int[] $SwitchMap$com$vsct$vsc$mobile$horaireetresa$android$ui$activity$WebViewMetricsObserver$WebViewType = new int[WebViewMetricsObserver.WebViewType.values().length];

    static {
        $SwitchMap$com$vsct$vsc$mobile$horaireetresa$android$ui$activity$WebViewMetricsObserver$WebViewType[WebViewMetricsObserver.WebViewType.CRISIS.ordinal()] = 1;
        $SwitchMap$com$vsct$vsc$mobile$horaireetresa$android$ui$activity$WebViewMetricsObserver$WebViewType[WebViewMetricsObserver.WebViewType.HELP.ordinal()] = 2;
        $SwitchMap$com$vsct$vsc$mobile$horaireetresa$android$ui$activity$WebViewMetricsObserver$WebViewType[WebViewMetricsObserver.WebViewType.SATISFACTION_POLL.ordinal()] = 3;
        $SwitchMap$com$vsct$vsc$mobile$horaireetresa$android$ui$activity$WebViewMetricsObserver$WebViewType[WebViewMetricsObserver.WebViewType.INSURANCE_CGV.ordinal()] = 4;
        $SwitchMap$com$vsct$vsc$mobile$horaireetresa$android$ui$activity$WebViewMetricsObserver$WebViewType[WebViewMetricsObserver.WebViewType.AVIS.ordinal()] = 5;
    }
}
