package com.velbemex.resaclient.proposals;

import android.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from = "SpaceComfort", generator = "Immutables")
public final class ImmutableSpaceComfort implements SpaceComfort {
  private final String code;
  private final String description;
  @Nullable private final Boolean isSelectable;
  @Nullable private final String type;
  @Nullable private final Double price;
  @Nullable private final String value;
  @Nullable private final String fareSegmentation;

  private ImmutableSpaceComfort(
      String code,
      String description,
      @Nullable Boolean isSelectable,
      @Nullable String type,
      @Nullable Double price,
      @Nullable String value,
      @Nullable String fareSegmentation) {
    this.code = code;
    this.description = description;
    this.isSelectable = isSelectable;
    this.type = type;
    this.price = price;
    this.value = value;
    this.fareSegmentation = fareSegmentation;
  }

  @Override
  public String getCode() {
    return code;
  }

  @Override
  public String getDescription() {
    return description;
  }

  @Override
  @Nullable
  public Boolean isSelectable() {
    return isSelectable;
  }

  @Override
  @Nullable
  public String getType() {
    return type;
  }

  @Override
  @Nullable
  public Double getPrice() {
    return price;
  }

  @Override
  @Nullable
  public String getValue() {
    return value;
  }

  @Override
  @Nullable
  public String getFareSegmentation() {
    return fareSegmentation;
  }

  public final ImmutableSpaceComfort withCode(String value) {
    if (this.code.equals(value)) return this;
    String newValue = requireNonNull(value, "code");
    return new ImmutableSpaceComfort(newValue, this.description, this.isSelectable, this.type, this.price, this.value, this.fareSegmentation);
  }

  public final ImmutableSpaceComfort withDescription(String value) {
    if (this.description.equals(value)) return this;
    String newValue = requireNonNull(value, "description");
    return new ImmutableSpaceComfort(this.code, newValue, this.isSelectable, this.type, this.price, this.value, this.fareSegmentation);
  }

  public final ImmutableSpaceComfort withIsSelectable(@Nullable Boolean value) {
    if (equals(this.isSelectable, value)) return this;
    return new ImmutableSpaceComfort(this.code, this.description, value, this.type, this.price, this.value, this.fareSegmentation);
  }

  public final ImmutableSpaceComfort withType(@Nullable String value) {
    if (equals(this.type, value)) return this;
    return new ImmutableSpaceComfort(this.code, this.description, this.isSelectable, value, this.price, this.value, this.fareSegmentation);
  }

  public final ImmutableSpaceComfort withPrice(@Nullable Double value) {
    if (equals(this.price, value)) return this;
    return new ImmutableSpaceComfort(this.code, this.description, this.isSelectable, this.type, value, this.value, this.fareSegmentation);
  }

  public final ImmutableSpaceComfort withValue(@Nullable String value) {
    if (equals(this.value, value)) return this;
    return new ImmutableSpaceComfort(this.code, this.description, this.isSelectable, this.type, this.price, value, this.fareSegmentation);
  }

  public final ImmutableSpaceComfort withFareSegmentation(@Nullable String value) {
    if (equals(this.fareSegmentation, value)) return this;
    return new ImmutableSpaceComfort(this.code, this.description, this.isSelectable, this.type, this.price, this.value, value);
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableSpaceComfort
        && equalTo((ImmutableSpaceComfort) another);
  }

  private boolean equalTo(ImmutableSpaceComfort another) {
    return code.equals(another.code)
        && equals(isSelectable, another.isSelectable)
        && equals(type, another.type)
        && equals(price, another.price)
        && equals(value, another.value)
        && equals(fareSegmentation, another.fareSegmentation);
  }

  private static boolean equals(Object a, Object b) {
    return (a == b) || (a != null && a.equals(b));
  }

  private static <T> T requireNonNull(T object, String name) {
    Objects.requireNonNull(object, name);
    return object;
  }

  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + code.hashCode();
    h += (h << 5) + hashCode(isSelectable);
    h += (h << 5) + hashCode(type);
    h += (h << 5) + hashCode(price);
    h += (h << 5) + hashCode(value);
    h += (h << 5) + hashCode(fareSegmentation);
    return h;
  }

  private static int hashCode(Object obj) {
    return obj != null ? obj.hashCode() : 0;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder("SpaceComfort{");
    builder.append("code=").append(code);
    builder.append(", ");
    builder.append("isSelectable=").append(isSelectable);
    builder.append(", ");
    builder.append("type=").append(type);
    builder.append(", ");
    builder.append("price=").append(price);
    builder.append(", ");
    builder.append("value=").append(value);
    builder.append(", ");
    builder.append("fareSegmentation=").append(fareSegmentation);
    return builder.append("}").toString();
  }

  public static ImmutableSpaceComfort copyOf(SpaceComfort instance) {
    if (instance instanceof ImmutableSpaceComfort) {
      return (ImmutableSpaceComfort) instance;
    }
    return ImmutableSpaceComfort.builder()
        .from(instance)
        .build();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Generated(from = "SpaceComfort", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_CODE = 0x1L;
    private static final long INIT_BIT_DESCRIPTION = 0x2L;
    private long initBits = 0x3L;

    private String code;
    private String description;
    private Boolean isSelectable;
    private String type;
    private Double price;
    private String value;
    private String fareSegmentation;

    private Builder() {
    }

    public final Builder from(SpaceComfort instance) {
      requireNonNull(instance, "instance");
      code(instance.getCode());
      description(instance.getDescription());
      Boolean isSelectableValue = instance.isSelectable();
      if (isSelectableValue != null) {
        isSelectable(isSelectableValue);
      }
      String typeValue = instance.getType();
      if (typeValue != null) {
        type(typeValue);
      }
      Double priceValue = instance.getPrice();
      if (priceValue != null) {
        price(priceValue);
      }
      String valueValue = instance.getValue();
      if (valueValue != null) {
        value(valueValue);
      }
      String fareSegmentationValue = instance.getFareSegmentation();
      if (fareSegmentationValue != null) {
        fareSegmentation(fareSegmentationValue);
      }
      return this;
    }

    public final Builder code(String code) {
      this.code = requireNonNull(code, "code");
      initBits &= ~INIT_BIT_CODE;
      return this;
    }

    public final Builder description(String description) {
      this.description = requireNonNull(description, "description");
      initBits &= ~INIT_BIT_DESCRIPTION;
      return this;
    }

    public final Builder isSelectable(@Nullable Boolean isSelectable) {
      this.isSelectable = isSelectable;
      return this;
    }

    public final Builder type(@Nullable String type) {
      this.type = type;
      return this;
    }

    public final Builder price(@Nullable Double price) {
      this.price = price;
      return this;
    }

    public final Builder value(@Nullable String value) {
      this.value = value;
      return this;
    }

    public final Builder fareSegmentation(@Nullable String fareSegmentation) {
      this.fareSegmentation = fareSegmentation;
      return this;
    }

    public ImmutableSpaceComfort build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableSpaceComfort(code, description, isSelectable, type, price, value, fareSegmentation);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<String>();
      if ((initBits & INIT_BIT_CODE) != 0) attributes.add("code");
      if ((initBits & INIT_BIT_DESCRIPTION) != 0) attributes.add("description");
      return "Cannot build SpaceComfort, some of required attributes are not set " + attributes;
    }
  }
}
