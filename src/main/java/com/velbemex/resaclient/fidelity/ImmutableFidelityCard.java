package com.velbemex.resaclient.fidelity;

import android.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from = "FidelityCard", generator = "Immutables")
@SuppressWarnings({"all"})
public final class ImmutableFidelityCard extends FidelityCard {
  private final String qRCode;
  private final String qRImage;
  private final String password;
  private final boolean isDematerializationEligible;

  private ImmutableFidelityCard(ImmutableFidelityCard.Builder builder) {
    this.qRCode = builder.qRCode;
    this.qRImage = builder.qRImage;
    this.password = builder.password;
    this.isDematerializationEligible = builder.isDematerializationEligible;
  }

  /**
   * @return The value of the {@code qRCode} attribute
   */
  @Override
  public String getQRCode() {
    return qRCode;
  }

  /**
   * @return The value of the {@code qRImage} attribute
   */
  @Override
  @Nullable
  public String getQRImage() {
    return qRImage;
  }

  /**
   * @return The value of the {@code password} attribute
   */
  @Override
  @Nullable
  public String getPassword() {
    return password;
  }

  /**
   * @return The value of the {@code isDematerializationEligible} attribute
   */
  @Override
  public boolean isDematerializationEligible() {
    return isDematerializationEligible;
  }

  /**
   * This instance is equal to all instances of {@code ImmutableFidelityCard} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableFidelityCard
        && equalTo((ImmutableFidelityCard) another);
  }

  private boolean equalTo(ImmutableFidelityCard another) {
    return qRCode.equals(another.qRCode)
        && equals(qRImage, another.qRImage)
        && equals(password, another.password)
        && isDematerializationEligible == another.isDematerializationEligible;
  }

  private static boolean equals(Object a, Object b) {
    return a == b || (a != null && a.equals(b));
  }

  /**
   * Computes a hash code from attributes: {@code qRCode}, {@code qRImage}, {@code password}, {@code isDematerializationEligible}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + qRCode.hashCode();
    h += (h << 5) + hashCode(qRImage);
    h += (h << 5) + hashCode(password);
    h += (h << 5) + (isDematerializationEligible ? 1231 : 1237);
    return h;
  }

  private static int hashCode(Object a) {
    return a == null ? 0 : a.hashCode();
  }

  /**
   * Prints the immutable value {@code FidelityCard} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "FidelityCard{"
        + "qRCode=" + qRCode
        + ", qRImage=" + qRImage
        + ", password=" + password
        + ", isDematerializationEligible=" + isDematerializationEligible
        + "}";
  }

  /**
   * Creates a builder for {@link ImmutableFidelityCard ImmutableFidelityCard}.
   * @return A new ImmutableFidelityCard builder
   */
  public static ImmutableFidelityCard.Builder builder() {
    return new ImmutableFidelityCard.Builder();
  }

  /**
   * Creates immutable copies of {@link FidelityCard} objects.
   * For Builder of {@code ImmutableFidelityCard}, use {@link #builder()} method.
   */
  @Generated(from = "FidelityCard", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_Q_R_CODE = 0x1L;
    private static final long INIT_BIT_IS_DEMATERIALIZATION_ELIGIBLE = 0x2L;
    private long initBits = 0x3L;

    private String qRCode;
    private String qRImage;
    private String password;
    private boolean isDematerializationEligible;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code FidelityCard} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableFidelityCard.Builder from(FidelityCard instance) {
      Objects.requireNonNull(instance, "instance");
      qRCode(instance.getQRCode());
      String qRImageValue = instance.getQRImage();
      if (qRImageValue != null) {
        qRImage(qRImageValue);
      }
      String passwordValue = instance.getPassword();
      if (passwordValue != null) {
        password(passwordValue);
      }
      isDematerializationEligible(instance.isDematerializationEligible());
      return this;
    }

    /**
     * Initializes the value for the {@link FidelityCard#getQRCode() qRCode} attribute.
     * @param qRCode The value for qRCode 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableFidelityCard.Builder qRCode(String qRCode) {
      this.qRCode = Objects.requireNonNull(qRCode, "qRCode");
      initBits &= ~INIT_BIT_Q_R_CODE;
      return this;
    }

    /**
     * Initializes the value for the {@link FidelityCard#getQRImage() qRImage} attribute.
     * @param qRImage The value for qRImage (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableFidelityCard.Builder qRImage(@Nullable String qRImage) {
      this.qRImage = qRImage;
      return this;
    }

    /**
     * Initializes the value for the {@link FidelityCard#getPassword() password} attribute.
     * @param password The value for password (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableFidelityCard.Builder password(@Nullable String password) {
      this.password = password;
      return this;
    }

    /**
     * Initializes the value for the {@link FidelityCard#isDematerializationEligible() isDematerializationEligible} attribute.
     * @param isDematerializationEligible The value for isDematerializationEligible 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableFidelityCard.Builder isDematerializationEligible(boolean isDematerializationEligible) {
      this.isDematerializationEligible = isDematerializationEligible;
      initBits &= ~INIT_BIT_IS_DEMATERIALIZATION_ELIGIBLE;
      return this;
    }

    /**
     * Builds a new {@link ImmutableFidelityCard ImmutableFidelityCard}.
     * @return An immutable instance of FidelityCard
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableFidelityCard build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableFidelityCard(this);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<String>();
      if ((initBits & INIT_BIT_Q_R_CODE) != 0) attributes.add("qRCode");
      if ((initBits & INIT_BIT_IS_DEMATERIALIZATION_ELIGIBLE) != 0) attributes.add("isDematerializationEligible");
      return "Cannot build FidelityCard, some of required attributes are not set " + attributes;
    }
  }
}
