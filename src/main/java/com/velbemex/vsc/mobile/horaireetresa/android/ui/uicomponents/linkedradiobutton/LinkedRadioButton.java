package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.linkedradiobutton;

/**
 * One choice of a row of linked radio buttons: its label, the name of the string resource that
 * names its picture (may be null), the code it stands for (null for "no preference") and whether
 * it is checked.
 */
public class LinkedRadioButton {

    private final String label;
    private final String imgId;
    private final String code;
    private boolean checked;

    public LinkedRadioButton(String label, String imgId, String code) {
        this.label = label;
        this.imgId = imgId;
        this.code = code;
    }

    public String getLabel() {
        return label;
    }

    public String getImgId() {
        return imgId;
    }

    public String getCode() {
        return code;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
