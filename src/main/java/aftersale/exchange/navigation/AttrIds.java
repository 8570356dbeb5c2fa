package aftersale.exchange.navigation;

/**
 * 属性
 */

public final class AttrIds {
    /**
     * Each name is its value in hexadecimal, for example 0x7f010019 is 2130771993.
     */
    public static final int attr7f010019 = 2130771993;
    public static final int attr7f010028 = 2130772008;
    public static final int attr7f010039 = 2130772025;
    public static final int attr7f01003a = 2130772026;
}
