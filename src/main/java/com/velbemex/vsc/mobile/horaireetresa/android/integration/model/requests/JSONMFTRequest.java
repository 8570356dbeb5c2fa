/*
 * Adds two string lists to BaseHRARequest, each null until a caller assigns one.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.integration.model.requests;

import java.util.ArrayList;

public class JSONMFTRequest extends BaseHRARequest {

    public ArrayList<String> odList;
    public ArrayList<String> codeResaList;
}
