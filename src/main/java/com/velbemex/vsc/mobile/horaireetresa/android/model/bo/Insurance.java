package com.velbemex.vsc.mobile.horaireetresa.android.model.bo;

import com.velbemex.core.model.common.ProductProvider;
import com.velbemex.resaclient.Adapters;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.InsuranceType;

import java.io.Serializable;
import java.util.List;

/**
 * Modèle présenté en IHM d'un produit d'assurance associé à un voyage.<br/>
 */
public class Insurance implements Serializable, Cloneable {

    /**
     * Id for serialization.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Le type de produit d'assurance.
     */
    public InsuranceType type;

    /**
     * Le fournisseur du produit.
     */
    public ProductProvider productProvider;

    /**
     * Le nom marketing du produit d'assurance.
     */
    public String name;

    /**
     * La description marketing du produit d'assurance.
     */
    public String description;

    /**
     * L'URL vers la page descriptive du produit d'assurance.
     */
    public String descriptionURL;

    /**
     * Les CGV du produit d'assurance au format texte.
     */
    public String cgv;

    /**
     * L'URL vers les CGV du produit d'assurance.
     */
    public String cgvURL;

    /**
     * Les informations de police par passager.
     */
    public List<PolicyInfo> policyInfos;

    /**
     * Le numéro de police de référence.
     */
    public String policeNumber;

    /**
     * Prix de l'assurance.
     */
    public double price;

    /**
     * Prix dans la devise locale, quand le serveur le donne.
     */
    public LocaleCurrencyPrice localeCurrencyPrice;

    /**
     * Duplique l'objet.
     */
    @Override
    public Insurance clone() {
        // Shallow copy: the new object shares policyInfos and productProvider with this one.
        // CloneNotSupportedException cannot occur because the class implements Cloneable, so null
        // is not returned in practice.
        Insurance clone = null;
        try {
            clone = (Insurance) super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
        return clone;
    }


    /**
     * Provider and type names are resolved by valueOf with no catch here, so whatever it throws
     * for an unrecognised name propagates out of from() and no Insurance is produced.
     */
    public static class CreateFromInsurance implements Adapters.Convert<com.velbemex.resaclient.common.Insurance, Insurance> {

        @Override
        public Insurance from(com.velbemex.resaclient.common.Insurance insurance) {

            Insurance insuranceMob = new Insurance();
            insuranceMob.productProvider = ProductProvider.valueOf(insurance.getProductProvider());
            insuranceMob.type = InsuranceType.valueOf(insurance.getType());
            insuranceMob.name = insurance.getName();
            insuranceMob.description = insurance.getDescription();
            insuranceMob.descriptionURL = insurance.getDescriptionURL();
            insuranceMob.cgv = insurance.getCgv();
            insuranceMob.cgvURL = insurance.getCgvURL();
            insuranceMob.policyInfos = Adapters.fromIterable(insurance.getPolicyInfos(), new PolicyInfo.CreateFromPolicyInfo());
            insuranceMob.policeNumber = insurance.getPoliceNumber();
            insuranceMob.price = insurance.getPrice();
            insuranceMob.localeCurrencyPrice = Adapters.from(insurance.getLocaleCurrencyPrice(), new LocaleCurrencyPrice.CreateFromResponse());

            return insuranceMob;
        }
    }


    /**
     * The reverse of CreateFromInsurance, for the finalization query's insurance associations: the fields the
     * client insurance holds and this one keeps (the policy details and locale price are not sent back).
     */
    public static class CreateInsurance implements Adapters.Convert<Insurance, com.velbemex.resaclient.common.Insurance> {

        @Override
        public com.velbemex.resaclient.common.Insurance from(Insurance insurance) {
            return com.velbemex.resaclient.common.ImmutableInsurance.builder()
                    .productProvider(insurance.productProvider == null ? null : insurance.productProvider.name())
                    .type(insurance.type == null ? null : insurance.type.name())
                    .price(insurance.price)
                    .name(insurance.name)
                    .description(insurance.description)
                    .descriptionURL(insurance.descriptionURL)
                    .cgv(insurance.cgv)
                    .cgvURL(insurance.cgvURL)
                    .policeNumber(insurance.policeNumber)
                    .build();
        }
    }
}
