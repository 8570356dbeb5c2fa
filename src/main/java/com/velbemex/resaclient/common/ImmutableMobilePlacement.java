package com.velbemex.resaclient.common;

import android.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from = "MobilePlacement", generator = "Immutables")
public final class ImmutableMobilePlacement implements MobilePlacement {
  private final String idPassenger;
  private final String coachNumber;
  private final String placeNumber;
  private final @Nullable String roomName;
  private final @Nullable String seatPlacement;
  private final @Nullable String spaceComfort;
  private final @Nullable String berthLevel;

  private ImmutableMobilePlacement(
      String idPassenger,
      String coachNumber,
      String placeNumber,
      @Nullable String roomName,
      @Nullable String seatPlacement,
      @Nullable String spaceComfort,
      @Nullable String berthLevel) {
    this.idPassenger = idPassenger;
    this.coachNumber = coachNumber;
    this.placeNumber = placeNumber;
    this.roomName = roomName;
    this.seatPlacement = seatPlacement;
    this.spaceComfort = spaceComfort;
    this.berthLevel = berthLevel;
  }

  /**
   * @return The value of the {@code idPassenger} attribute
   */
  @Override
  public String getIdPassenger() {
    return idPassenger;
  }

  /**
   * @return The value of the {@code coachNumber} attribute
   */
  @Override
  public String getCoachNumber() {
    return coachNumber;
  }

  /**
   * @return The value of the {@code placeNumber} attribute
   */
  @Override
  public String getPlaceNumber() {
    return placeNumber;
  }

  /**
   * @return The value of the {@code roomName} attribute
   */
  @Override
  public @Nullable String getRoomName() {
    return roomName;
  }

  /**
   * @return The value of the {@code seatPlacement} attribute
   */
  @Override
  public @Nullable String getSeatPlacement() {
    return seatPlacement;
  }

  /**
   * @return The value of the {@code spaceComfort} attribute
   */
  @Override
  public @Nullable String getSpaceComfort() {
    return spaceComfort;
  }

  /**
   * @return The value of the {@code berthLevel} attribute
   */
  @Override
  public @Nullable String getBerthLevel() {
    return berthLevel;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MobilePlacement#getIdPassenger() idPassenger} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for idPassenger
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMobilePlacement withIdPassenger(String value) {
    if (this.idPassenger.equals(value)) return this;
    String newValue = requireNonNull(value, "idPassenger");
    return new ImmutableMobilePlacement(newValue, this.coachNumber, this.placeNumber, this.roomName, this.seatPlacement, this.spaceComfort, this.berthLevel);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MobilePlacement#getCoachNumber() coachNumber} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for coachNumber
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMobilePlacement withCoachNumber(String value) {
    if (this.coachNumber.equals(value)) return this;
    String newValue = requireNonNull(value, "coachNumber");
    return new ImmutableMobilePlacement(this.idPassenger, newValue, this.placeNumber, this.roomName, this.seatPlacement, this.spaceComfort, this.berthLevel);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MobilePlacement#getPlaceNumber() placeNumber} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for placeNumber
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMobilePlacement withPlaceNumber(String value) {
    if (this.placeNumber.equals(value)) return this;
    String newValue = requireNonNull(value, "placeNumber");
    return new ImmutableMobilePlacement(this.idPassenger, this.coachNumber, newValue, this.roomName, this.seatPlacement, this.spaceComfort, this.berthLevel);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MobilePlacement#getRoomName() roomName} attribute.
   * A value strict equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for roomName (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMobilePlacement withRoomName(@Nullable String value) {
    if (equals(this.roomName, value)) return this;
    return new ImmutableMobilePlacement(this.idPassenger, this.coachNumber, this.placeNumber, value, this.seatPlacement, this.spaceComfort, this.berthLevel);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MobilePlacement#getSeatPlacement() seatPlacement} attribute.
   * A value strict equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for seatPlacement (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMobilePlacement withSeatPlacement(@Nullable String value) {
    if (equals(this.seatPlacement, value)) return this;
    return new ImmutableMobilePlacement(this.idPassenger, this.coachNumber, this.placeNumber, this.roomName, value, this.spaceComfort, this.berthLevel);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MobilePlacement#getSpaceComfort() spaceComfort} attribute.
   * A value strict equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for spaceComfort (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMobilePlacement withSpaceComfort(@Nullable String value) {
    if (equals(this.spaceComfort, value)) return this;
    return new ImmutableMobilePlacement(this.idPassenger, this.coachNumber, this.placeNumber, this.roomName, this.seatPlacement, value, this.berthLevel);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MobilePlacement#getBerthLevel() berthLevel} attribute.
   * A value strict equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for berthLevel (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMobilePlacement withBerthLevel(@Nullable String value) {
    if (equals(this.berthLevel, value)) return this;
    return new ImmutableMobilePlacement(this.idPassenger, this.coachNumber, this.placeNumber, this.roomName, this.seatPlacement, this.spaceComfort, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableMobilePlacement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableMobilePlacement
        && equalTo((ImmutableMobilePlacement) another);
  }

  private boolean equalTo(ImmutableMobilePlacement another) {
    return idPassenger.equals(another.idPassenger)
        && coachNumber.equals(another.coachNumber)
        && placeNumber.equals(another.placeNumber)
        && equals(roomName, another.roomName)
        && equals(seatPlacement, another.seatPlacement)
        && equals(spaceComfort, another.spaceComfort)
        && equals(berthLevel, another.berthLevel);
  }

  private static boolean equals(Object a, Object b) {
    return (a == b) || (a != null && a.equals(b));
  }

  /**
   * Computes a hash code from attributes: {@code idPassenger}, {@code coachNumber}, {@code placeNumber}, {@code roomName}, {@code seatPlacement}, {@code spaceComfort}, {@code berthLevel}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + idPassenger.hashCode();
    h += (h << 5) + coachNumber.hashCode();
    h += (h << 5) + placeNumber.hashCode();
    h += (h << 5) + hashCode(roomName);
    h += (h << 5) + hashCode(seatPlacement);
    h += (h << 5) + hashCode(spaceComfort);
    h += (h << 5) + hashCode(berthLevel);
    return h;
  }

  private static int hashCode(Object obj) {
    return obj != null ? obj.hashCode() : 0;
  }

  /**
   * Prints the immutable value {@code MobilePlacement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "MobilePlacement{"
        + "idPassenger=" + idPassenger
        + ", coachNumber=" + coachNumber
        + ", placeNumber=" + placeNumber
        + ", roomName=" + roomName
        + ", seatPlacement=" + seatPlacement
        + ", spaceComfort=" + spaceComfort
        + ", berthLevel=" + berthLevel
        + "}";
  }

  private static <T> T requireNonNull(T obj, String message) {
    if (obj == null) throw new NullPointerException(message);
    return obj;
  }

  /**
   * Creates an immutable copy of a {@link MobilePlacement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable MobilePlacement instance
   */
  public static ImmutableMobilePlacement copyOf(MobilePlacement instance) {
    if (instance instanceof ImmutableMobilePlacement) {
      return (ImmutableMobilePlacement) instance;
    }
    return ImmutableMobilePlacement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableMobilePlacement ImmutableMobilePlacement}.
   * <pre>
   * ImmutableMobilePlacement.builder()
   *    .idPassenger(String) // required {@link MobilePlacement#getIdPassenger() idPassenger}
   *    .coachNumber(String) // required {@link MobilePlacement#getCoachNumber() coachNumber}
   *    .placeNumber(String) // required {@link MobilePlacement#getPlaceNumber() placeNumber}
   *    .roomName(String | null) // nullable {@link MobilePlacement#getRoomName() roomName}
   *    .seatPlacement(String | null) // nullable {@link MobilePlacement#getSeatPlacement() seatPlacement}
   *    .spaceComfort(String | null) // nullable {@link MobilePlacement#getSpaceComfort() spaceComfort}
   *    .berthLevel(String | null) // nullable {@link MobilePlacement#getBerthLevel() berthLevel}
   *    .build();
   * </pre>
   * @return A new ImmutableMobilePlacement builder
   */
  public static ImmutableMobilePlacement.Builder builder() {
    return new ImmutableMobilePlacement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableMobilePlacement ImmutableMobilePlacement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "MobilePlacement", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_ID_PASSENGER = 0x1L;
    private static final long INIT_BIT_COACH_NUMBER = 0x2L;
    private static final long INIT_BIT_PLACE_NUMBER = 0x4L;
    private long initBits = 0x7L;

    private @Nullable String idPassenger;
    private @Nullable String coachNumber;
    private @Nullable String placeNumber;
    private @Nullable String roomName;
    private @Nullable String seatPlacement;
    private @Nullable String spaceComfort;
    private @Nullable String berthLevel;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code MobilePlacement} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(MobilePlacement instance) {
      Objects.requireNonNull(instance, "instance");
      idPassenger(instance.getIdPassenger());
      coachNumber(instance.getCoachNumber());
      placeNumber(instance.getPlaceNumber());
      String roomNameValue = instance.getRoomName();
      if (roomNameValue != null) {
        roomName(roomNameValue);
      }
      String seatPlacementValue = instance.getSeatPlacement();
      if (seatPlacementValue != null) {
        seatPlacement(seatPlacementValue);
      }
      String spaceComfortValue = instance.getSpaceComfort();
      if (spaceComfortValue != null) {
        spaceComfort(spaceComfortValue);
      }
      String berthLevelValue = instance.getBerthLevel();
      if (berthLevelValue != null) {
        berthLevel(berthLevelValue);
      }
      return this;
    }

    /**
     * Initializes the value for the {@link MobilePlacement#getIdPassenger() idPassenger} attribute.
     * @param idPassenger The value for idPassenger 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder idPassenger(String idPassenger) {
      this.idPassenger = requireNonNull(idPassenger, "idPassenger");
      initBits &= ~INIT_BIT_ID_PASSENGER;
      return this;
    }

    /**
     * Initializes the value for the {@link MobilePlacement#getCoachNumber() coachNumber} attribute.
     * @param coachNumber The value for coachNumber 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder coachNumber(String coachNumber) {
      this.coachNumber = requireNonNull(coachNumber, "coachNumber");
      initBits &= ~INIT_BIT_COACH_NUMBER;
      return this;
    }

    /**
     * Initializes the value for the {@link MobilePlacement#getPlaceNumber() placeNumber} attribute.
     * @param placeNumber The value for placeNumber 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder placeNumber(String placeNumber) {
      this.placeNumber = requireNonNull(placeNumber, "placeNumber");
      initBits &= ~INIT_BIT_PLACE_NUMBER;
      return this;
    }

    /**
     * Initializes the value for the {@link MobilePlacement#getRoomName() roomName} attribute.
     * @param roomName The value for roomName (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder roomName(@Nullable String roomName) {
      this.roomName = roomName;
      return this;
    }

    /**
     * Initializes the value for the {@link MobilePlacement#getSeatPlacement() seatPlacement} attribute.
     * @param seatPlacement The value for seatPlacement (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder seatPlacement(@Nullable String seatPlacement) {
      this.seatPlacement = seatPlacement;
      return this;
    }

    /**
     * Initializes the value for the {@link MobilePlacement#getSpaceComfort() spaceComfort} attribute.
     * @param spaceComfort The value for spaceComfort (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder spaceComfort(@Nullable String spaceComfort) {
      this.spaceComfort = spaceComfort;
      return this;
    }

    /**
     * Initializes the value for the {@link MobilePlacement#getBerthLevel() berthLevel} attribute.
     * @param berthLevel The value for berthLevel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder berthLevel(@Nullable String berthLevel) {
      this.berthLevel = berthLevel;
      return this;
    }

    /**
     * Builds a new {@link ImmutableMobilePlacement ImmutableMobilePlacement}.
     * @return An immutable instance of MobilePlacement
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableMobilePlacement build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableMobilePlacement(idPassenger, coachNumber, placeNumber, roomName, seatPlacement, spaceComfort, berthLevel);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_ID_PASSENGER) != 0) attributes.add("idPassenger");
      if ((initBits & INIT_BIT_COACH_NUMBER) != 0) attributes.add("coachNumber");
      if ((initBits & INIT_BIT_PLACE_NUMBER) != 0) attributes.add("placeNumber");
      return "Cannot build MobilePlacement, some of required attributes are not set " + attributes;
    }
  }
}
