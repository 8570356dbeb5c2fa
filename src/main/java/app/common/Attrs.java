/*
 * Exposes four attribute identifiers as static final ints, inlined where used.
 */
package app.common;


public final class Attrs {

	public static final int attrFirst = 2130772034;
	public static final int attrSecond = 2130772035;


	public static final int attrThird = 2130772036;

	public static final int attrFourth = 2130772037;

}
