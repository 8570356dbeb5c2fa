/*
 * Immutable query naming a station and a train, made through its nested Builder; build() copies
 * whatever the builder holds, so an unset value stays null and nothing is checked.
 */
package com.velbemex.resaclient.platform;

/**
 * Asks for the platform of a train at a station.
 */
public final class PlatformQuery {
    private final String stationCode;
    private final String trainNumber;

    /**
     * Copies the builder's current values, so later setter calls on the same builder do not change
     * a query already built.
     */
    private PlatformQuery(Builder builder) {
        this.stationCode = builder.stationCode;
        this.trainNumber = builder.trainNumber;
    }

    public String getStationCode() {
        return stationCode;
    }

    public String getTrainNumber() {
        return trainNumber;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private String stationCode;
        private String trainNumber;

        private Builder() {
        }

        public Builder stationCode(String stationCode) {
            this.stationCode = stationCode;
            return this;
        }

        public Builder trainNumber(String trainNumber) {
            this.trainNumber = trainNumber;
            return this;
        }

        public PlatformQuery build() {
            return new PlatformQuery(this);
        }
    }
}
