/*
 * Holds fixed arrays of resource attribute ids. The ids in every array are in ascending order, and
 * code reading values by position depends on each id keeping its index. New ids should therefore
 * be inserted in order without shifting existing positions.
 */
package com.velbemex.vsc.mobile.horaireetresa.android;

/**
 * Styleable attribute id arrays.
 */
public final class StyleableAttrs
{

	public final static int[] singleAttrIds = { 2130969710 };

	public final static int[] tripleAttrIds = { 2130969072, 2130969073, 2130969074 };

	/**
	 * Mixes ids from two numeric ranges, with the lower range first, so the array stays ascending.
	 */
	public final static int[] platformAttrIds = { 16842901, 16842904, 16843087, 16843119, 16843121, 2130968885 };

	public final static int[] quintupleAttrIds = { 2130968745, 2130968746, 2130968747, 2130968748, 2130968749 };

	public final static int[] sextupleAttrIds = { 2130968608, 2130968977, 2130969064, 2130969236, 2130969237, 2130969648 };

	public final static int[] groupAttrIds = { 2130969114, 2130969442, 2130969706 };

	/**
	 * Twenty-three ids forming one consecutive ascending run.
	 */
	public final static int[] extendedAttrIds = { 2130969306, 2130969307, 2130969308, 2130969309, 2130969310, 2130969311, 2130969312, 2130969313, 2130969314, 2130969315, 2130969316, 2130969317, 2130969318, 2130969319, 2130969320, 2130969321, 2130969322, 2130969323, 2130969324, 2130969325, 2130969326, 2130969327, 2130969328 };
}
