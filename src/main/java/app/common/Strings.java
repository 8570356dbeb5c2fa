/*
 * Exposes one string identifier as a compile-time int constant.
 */
package app.common;



public final class Strings {

    public static final int stringFirst = 2131820546;

	}
