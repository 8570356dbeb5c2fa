/*
 * Holds one literal int constant and, unlike its neighbours, no R alias.
 */
package aftersale.exchange.navigation;

/**
 * 主题样式
 */

public final class StyleIds {
    public static final int style7f100003 = 2131755011;
}
