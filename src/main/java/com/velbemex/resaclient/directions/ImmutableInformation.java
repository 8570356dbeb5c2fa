/*
 * Holds the display data of a transport line as an immutable value: line name, colour, direction
 * and pictogram SVG text, plus transport name, pictogram and type. Only transportType is required.
 * The builder tracks it in a one-bit mask, and build() throws until it is set with a non-null
 * string, while the six other fields may stay null. Built instances never change and compare, hash
 * and print all seven fields.
 */
package com.velbemex.resaclient.directions;

import android.annotation.Nullable;

import java.util.Objects;

/**
 * Immutable implementation of {@link Information},
 * in the form the Immutables processor gives the other models of this package.
 */
public final class ImmutableInformation implements Information {
  private final @Nullable String lineName;
  private final @Nullable String lineColor;
  private final @Nullable String lineDirection;
  private final @Nullable String linePictoSvg;
  private final @Nullable String transportName;
  private final @Nullable String transportPictoSvg;
  private final String transportType;

  /**
   * Only build() calls this, after the mask check, so transportType is non-null here.
   */
  private ImmutableInformation(Builder builder) {
    this.lineName = builder.lineName;
    this.lineColor = builder.lineColor;
    this.lineDirection = builder.lineDirection;
    this.linePictoSvg = builder.linePictoSvg;
    this.transportName = builder.transportName;
    this.transportPictoSvg = builder.transportPictoSvg;
    this.transportType = builder.transportType;
  }

  @Override
  public @Nullable String getLineName() {
    return lineName;
  }

  @Override
  public @Nullable String getLineColor() {
    return lineColor;
  }

  @Override
  public @Nullable String getLineDirection() {
    return lineDirection;
  }

  @Override
  public @Nullable String getLinePictoSvg() {
    return linePictoSvg;
  }

  @Override
  public @Nullable String getTransportName() {
    return transportName;
  }

  @Override
  public @Nullable String getTransportPictoSvg() {
    return transportPictoSvg;
  }

  @Override
  public String getTransportType() {
    return transportType;
  }

  /**
   * Equal only to another ImmutableInformation with all seven fields equal; SVG strings are
   * compared in full, character by character.
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableInformation
        && equalTo((ImmutableInformation) another);
  }

  private boolean equalTo(ImmutableInformation another) {
    return Objects.equals(lineName, another.lineName)
        && Objects.equals(lineColor, another.lineColor)
        && Objects.equals(lineDirection, another.lineDirection)
        && Objects.equals(linePictoSvg, another.linePictoSvg)
        && Objects.equals(transportName, another.transportName)
        && Objects.equals(transportPictoSvg, another.transportPictoSvg)
        && Objects.equals(transportType, another.transportType);
  }

  /**
   * Uses the same multiply-by-33 chain. With all six optional fields null, h is 5381 * 33^6 before
   * the transportType step; that product exceeds int range, so the stored value is its wrapped
   * form.
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(lineName);
    h += (h << 5) + Objects.hashCode(lineColor);
    h += (h << 5) + Objects.hashCode(lineDirection);
    h += (h << 5) + Objects.hashCode(linePictoSvg);
    h += (h << 5) + Objects.hashCode(transportName);
    h += (h << 5) + Objects.hashCode(transportPictoSvg);
    h += (h << 5) + Objects.hashCode(transportType);
    return h;
  }

  /**
   * Prints the SVG fields verbatim, so the output grows with the pictogram text.
   */
  @Override
  public String toString() {
    return "Information{"
        + "lineName=" + lineName
        + ", lineColor=" + lineColor
        + ", lineDirection=" + lineDirection
        + ", linePictoSvg=" + linePictoSvg
        + ", transportName=" + transportName
        + ", transportPictoSvg=" + transportPictoSvg
        + ", transportType=" + transportType
        + "}";
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds {@link ImmutableInformation} instances; building throws IllegalStateException while a required attribute is unset.
   */
  public static final class Builder {
    /**
     * There is a single required attribute, so initBits starts as 0x1 and reaches 0 once
     * transportType is set.
     */
    private static final long INIT_BIT_TRANSPORT_TYPE = 0x1L;
    private long initBits = 0x1L;

    private @Nullable String lineName;
    private @Nullable String lineColor;
    private @Nullable String lineDirection;
    private @Nullable String linePictoSvg;
    private @Nullable String transportName;
    private @Nullable String transportPictoSvg;
    private String transportType;

    private Builder() {
    }

    /**
     * Optional setters store null as given and never affect initBits.
     */
    public final Builder lineName(@Nullable String lineName) {
      this.lineName = lineName;
      return this;
    }

    public final Builder lineColor(@Nullable String lineColor) {
      this.lineColor = lineColor;
      return this;
    }

    public final Builder lineDirection(@Nullable String lineDirection) {
      this.lineDirection = lineDirection;
      return this;
    }

    public final Builder linePictoSvg(@Nullable String linePictoSvg) {
      this.linePictoSvg = linePictoSvg;
      return this;
    }

    public final Builder transportName(@Nullable String transportName) {
      this.transportName = transportName;
      return this;
    }

    public final Builder transportPictoSvg(@Nullable String transportPictoSvg) {
      this.transportPictoSvg = transportPictoSvg;
      return this;
    }

    /**
     * Rejects null with a NullPointerException naming transportType; on success, build() can
     * proceed.
     */
    public final Builder transportType(String transportType) {
      this.transportType = Objects.requireNonNull(transportType, "transportType");
      initBits &= ~INIT_BIT_TRANSPORT_TYPE;
      return this;
    }

    /**
     * The message can only ever read [transportType], since that is the one tracked attribute; the
     * builder is not reset afterwards.
     */
    public ImmutableInformation build() {
      if (initBits != 0) {
        StringBuilder attributes = new StringBuilder();
        if ((initBits & INIT_BIT_TRANSPORT_TYPE) != 0) attributes.append(attributes.length() == 0 ? "" : ", ").append("transportType");
        throw new IllegalStateException("Cannot build Information, some of required attributes are not set [" + attributes + "]");
      }
      return new ImmutableInformation(this);
    }
  }
}
