package aftersale.exchange.navigation;

/**
 * 字符串寻址类
 */

public final class StringIds {
    /**
     * Each name spells its value in hexadecimal, for example 0x7f0e000e is 2131623950.
     */
    public static final int string7f0e0000 = 2131623936;
    public static final int string7f0e000e = 2131623950;
}
