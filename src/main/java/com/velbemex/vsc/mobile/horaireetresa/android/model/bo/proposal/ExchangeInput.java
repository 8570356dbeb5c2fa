/*
 * Exchange request parameters assembled through a fluent Builder whose build() hands itself to the
 * private constructor, which copies every builder field into the matching public field. Outward
 * details always exist after building because the Builder constructor creates an empty one, while
 * inward details stay null unless inwardDetails(...) is called. Booleans default to false and the
 * boxed price to null when their setters are skipped.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.model.bo.proposal;

import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.SeekMode;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.UserTravelClass;

import java.io.Serializable;
import java.util.Date;

public class ExchangeInput implements Serializable {

  /**
   * Must be Serializable because ExchangeInput keeps instances in its fields; otherwise
   * serializing an ExchangeInput would throw NotSerializableException.
   */
  public static class JourneyDetails implements Serializable {
	  
    private static final long serialVersionUID = 1L;
    
	public Date departureDate;
    public UserTravelClass travelClass;
  }

  public static class Builder {

    private String pnrReference;
    private String name;
    private String trainNumber;
    private Date journeyDate;
    private boolean inward;
    private SeekMode seekMode;
    private boolean concurTransmitted;
    private Double price;
    private boolean roundTrip;
    private JourneyDetails outwardDetails;
    private JourneyDetails inwardDetails;

    /**
     * Pre-creating outwardDetails means a built object never has null outward details, even if
     * outwardDetails(...) is never called; its date and class are then null.
     */
    public Builder() {
      outwardDetails = new JourneyDetails();
    }

    public Builder pnrReference(String pnrReference) {
      this.pnrReference = pnrReference;
      return this;
    }

    public Builder name(String name) {
      this.name = name;
      return this;
    }

    public Builder trainNumber(String trainNumber) {
      this.trainNumber = trainNumber;
      return this;
    }

    public Builder journeyDate(Date journeyDate) {
      this.journeyDate = journeyDate;
      return this;
    }

    public Builder inward(boolean inward) {
      this.inward = inward;
      return this;
    }

    public Builder seekMode(SeekMode seekMode) {
      this.seekMode = seekMode;
      return this;
    }

    public Builder concurTransmitted(boolean transmitted) {
      this.concurTransmitted = transmitted;
      return this;
    }

    public Builder price(Double price) {
      this.price = price;
      return this;
    }

    public Builder roundTrip(boolean roundTrip) {
      this.roundTrip = roundTrip;
      return this;
    }

    /**
     * Creates a fresh JourneyDetails rather than editing the current one, so an object already
     * built from this builder keeps its earlier outward details.
     */
    public Builder outwardDetails(Date departureDate, UserTravelClass travelClass) {
      this.outwardDetails = new JourneyDetails();
      this.outwardDetails.departureDate = departureDate;
      this.outwardDetails.travelClass = travelClass;
      return this;
    }

    public Builder inwardDetails(Date departureDate, UserTravelClass travelClass) {
      this.inwardDetails = new JourneyDetails();
      this.inwardDetails.departureDate = departureDate;
      this.inwardDetails.travelClass = travelClass;
      return this;
    }

    public ExchangeInput build() {
      return new ExchangeInput(this);
    }
  }

  private static final long serialVersionUID = 1L;

  /**
   * Copies references only: the Date and JourneyDetails objects are shared with the builder, so
   * mutating them afterwards changes the built object too.
   */
  private ExchangeInput(Builder builder) {
    pnrReference = builder.pnrReference;
    name = builder.name;
    trainNumber = builder.trainNumber;
    journeyDate = builder.journeyDate;
    inward = builder.inward;
    seekMode = builder.seekMode;
    concurTransmitted = builder.concurTransmitted;
    price = builder.price;
    roundTrip = builder.roundTrip;
    outwardDetails = builder.outwardDetails;
    inwardDetails = builder.inwardDetails;
  }

  public String pnrReference;
  public String name;
  public String trainNumber;
  public Date journeyDate;
  public boolean inward;

  public SeekMode seekMode;
  public boolean concurTransmitted;
  public Double price;
  public boolean roundTrip;
  public ExchangeInput.JourneyDetails outwardDetails;
  public ExchangeInput.JourneyDetails inwardDetails;

  /**
   * Shorthand for new Builder(), giving the same default state.
   */
  public static Builder builder() {
    return new Builder();
  }
}
