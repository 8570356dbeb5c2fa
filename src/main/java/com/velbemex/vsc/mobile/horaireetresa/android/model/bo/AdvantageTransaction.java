/*
 * Serializable record of one advantage transaction: a nullable amount, code, date and type, the
 * type being one of two constants.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.model.bo;

import java.io.Serializable;
import java.util.Date;

public class AdvantageTransaction implements Serializable {
    private static final long serialVersionUID = 1L;

    public Double amount;
    public String code;
    public Date date;
    public AdvantageType type;

    public AdvantageTransaction() {
    }

    public enum AdvantageType {
        BVD, VOUCHER
    }


}
