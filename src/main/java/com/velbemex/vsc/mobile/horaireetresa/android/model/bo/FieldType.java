package com.velbemex.vsc.mobile.horaireetresa.android.model.bo;

/**
 * Spécifie le type d'un champ.<br/>
 */
public enum FieldType {
    /**
     * La civilité.
     */
    CIVILITY,

    /**
     * Le prénom.
     */
    FIRST_NAME,

    /**
     * Le nom.
     */
    LAST_NAME,

    /**
     * La date de naissance.
     */
    BIRTHDAY,

    /**
     * Le numéro de téléphone portable.
     */
    CELLPHONE,

    /**
     * L'indication d'ajout d'un numéro de téléphone portable.
     */
    CELLPHONE_HINT,

    /**
     * L'information du numéro de téléphone portable affiché.
     */
    CELLPHONE_TKL_HINT,

    /**
     * L'email.
     */
    EMAIL,

    /**
     * Le code postal.
     */
    ZIPCODE,

    /**
     * L'adresse.
     */
    ADDRESS,

    /**
     * La ville.
     */
    CITY,

    /**
     * La case à cocher de demande d'inscription à la newsletter.
     */
    NEWSLETTER,

    /**
     * Le numéro de carte commerciale.
     */
    COMMERCIAL_CARD_NUMBER,

    /**
     * L'information sur le type de compte.
     */
    CONTACT_INFORMATION
}
