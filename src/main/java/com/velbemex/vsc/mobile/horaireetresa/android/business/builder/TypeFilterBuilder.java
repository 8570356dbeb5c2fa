/*
 * Builds a comma-separated filter string of type:size pairs; only the "D" type is exposed, via
 * address.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.business.builder;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class TypeFilterBuilder
{
    private static TypeFilterBuilder builder = null;
    private List<String> filters = new ArrayList<String>();

    public static TypeFilterBuilder builder()
    {
        // Each call replaces the shared instance.
        builder = new TypeFilterBuilder();
        return builder;
    }

    public TypeFilterBuilder address(int size)
    {
        append("D", size);
        return this;
    }

    public String build()
    {
        return TextUtils.join(",", filters);
    }

    private void append(String type, int size)
    {
        // Sizes of zero or below add nothing, so builder().address(0).build() gives an empty
        // string, while address(3) then address(2) gives "D:3,D:2".
        if (size > 0)
        {
            filters.add(type + ":" + size);
        }
    }
}
