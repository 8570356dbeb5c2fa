/*
 * Holds the details that identify one booking lookup: a PNR plus either the traveler name, or a
 * train number and date. The details are gathered with the fluent Builder and frozen into final
 * fields by build(). getSeekMode derives the lookup mode from which fields are filled in. equals
 * and hashCode use that mode to decide whether the name or the train number counts, so two
 * descriptors match only on PNR, key, mode and that one field.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.model.bo;

import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.SeekMode;

import com.velbemex.vsc.mobile.horaireetresa.android.utils.StringUtils;

import java.io.Serializable;
import java.util.Date;

public class FolderDescriptor implements Serializable {

    /**
     * Id for serialization.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The PNR.
     */
    private final String pnr;

    /**
     * The key.
     */
    private final String key;

    /**
     * The traveler name.
     */
    private final String name;

    /**
     * The date.
     */
    private final Date date;

    /**
     * The train number.
     */
    private final String trainNumber;

    /**
     * The barcode needed.
     */
    private final boolean barcodeNeeded;

    /**
     * The ID.
     */
    private final String id;

    /**
     * Builder Class.
     */
    public static final class Builder {
        /**
         * Le PNR.
         */
        private String pnr;

        /**
         * Le nom du voyageur.
         */
        private String name;

        /**
         * La clé.
         */
        private String key;

        /**
         * La date.
         */
        private Date date;

        /**
         * Le numéro de train.
         */
        private String trainNumber;

        /**
         * Need Barcode.
         */
        private boolean barcodeNeeded;

        /**
         * L'identifiant.
         */
        private String id;

        public Builder() {
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder pnr(String pnr) {
            this.pnr = pnr;
            return this;
        }

        public Builder date(Date date) {
            this.date = date;
            return this;
        }

        public Builder key(String key) {
            this.key = key;
            return this;
        }

        public Builder trainNumber(String trainNumber) {
            this.trainNumber = trainNumber;
            return this;
        }

        public Builder barcodeNeeded(boolean barcodeNeeded) {
            this.barcodeNeeded = barcodeNeeded;
            return this;
        }

        public Builder id(String id) {
            this.id = id;
            return this;
        }

        /**
         * Each call makes a new descriptor from the builder's current values, so the builder can
         * be changed and built again without altering descriptors already built.
         */
        public FolderDescriptor build() {
            return new FolderDescriptor(this);
        }
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Fields never set on the builder stay null, or false for barcodeNeeded.
     */
    private FolderDescriptor(Builder builder) {
        this.pnr = builder.pnr;
        this.name = builder.name;
        this.date = builder.date;
        this.trainNumber = builder.trainNumber;
        this.barcodeNeeded = builder.barcodeNeeded;
        this.key = builder.key;
        this.id = builder.id;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof FolderDescriptor)) {
            return false;
        }

        FolderDescriptor other = (FolderDescriptor) o;

        // A null PNR only matches a null PNR; the other fields are still compared afterwards.
        if (this.pnr == null) {
            if (other.pnr != null) {
                return false;
            }
        } else if (!pnr.equals(other.pnr)) {
            return false;
        }

        // The keys must match, a null key only matching a null key.
        if (this.key == null ? other.key != null : !key.equals(other.key)) {
            return false;
        }

        // The mode is recomputed on both sides, so descriptors with the same PNR and key can still
        // differ. For example, one with PNR "AB" and name "X" is PNR_NAME, while one with PNR
        // "AB", train "123" and a date but no name is PNR_TRAIN_DATE, so they are not equal.
        SeekMode seekMode = getSeekMode();
        if (seekMode != other.getSeekMode()) {
            return false;
        }

        // Only the field of the current mode is compared; date, id and barcodeNeeded never are.
        // Two PNR_NAME descriptors with the same PNR, key and name are equal even if their train
        // numbers differ.
        if (SeekMode.PNR_NAME == seekMode) {
            if (this.name == null) {
                return other.name == null;
            } else {
                return name.equals(other.name);
            }
        } else {
            if (this.trainNumber == null) {
                return other.trainNumber == null;
            } else {
                return trainNumber.equals(other.trainNumber);
            }
        }

    }

    /**
     * @return the date of FolderDescriptor.
     */
    public Date getDate() {
        return date;
    }

    /**
     * @return the id.
     */
    public String getId() {
        return id;
    }

    /**
     * @return the key.
     */
    public String getKey() {
        return key;
    }

    /**
     * @return the name.
     */
    public String getName() {
        return name;
    }

    /**
     * @return the pnr.
     */
    public String getPnr() {
        return pnr;
    }

    /**
     * Get the seek mode from the entered parameters.
     *
     * @return the seek mode
     */
    public SeekMode getSeekMode() {
        // The name takes priority when both a name and a train number are present. With PNR "AB",
        // an empty name, train "123" and a non-null date, the second branch gives PNR_TRAIN_DATE.
        // An empty PNR falls through to the PNR_NAME default whatever else is set.
        if (StringUtils.isNotEmpty(this.pnr) && StringUtils.isNotEmpty(this.name)) {
            return SeekMode.PNR_NAME;
        } else if (StringUtils.isNotEmpty(this.pnr)
                && StringUtils.isNotEmpty(this.trainNumber)
                && this.date != null) {
            return SeekMode.PNR_TRAIN_DATE;
        }

        //For default
        return SeekMode.PNR_NAME;
    }

    /**
     * @return the trainNumber
     */
    public String getTrainNumber() {
        return trainNumber;
    }

    @Override
    public int hashCode() {
        // Adds up the hashes of the same fields equals compares, with the name or the train number
        // chosen by the same seek mode, so equal descriptors hash alike. Null fields add nothing,
        // and int overflow simply wraps.
        int hash = 0;

        if (pnr != null) {
            hash += pnr.hashCode();
        }
        if (key != null) {
            hash += key.hashCode();
        }

        if (getSeekMode() == SeekMode.PNR_NAME) {
            if (name != null) {
                hash += name.hashCode();
            }
        } else {
            if (trainNumber != null) {
                hash += trainNumber.hashCode();
            }
        }
        return hash;
    }

    /**
     * @return the barcodeNeeded
     */
    public boolean isBarcodeNeeded() {
        return barcodeNeeded;
    }

    @Override
    public String toString() {
        return "FolderDescriptor{"
                + "pnr='" + pnr
                + "', key='" + key
                + "', name='" + name
                + "', date=" + date
                + ", trainNumber='" + trainNumber
                + "', barcodeNeeded=" + barcodeNeeded
                + '}';
    }

}
