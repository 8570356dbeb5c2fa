package com.velbemex.resaclient.fidelity;

import android.annotation.Nullable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from = "AbstractFidelityQuery", generator = "Immutables")
@SuppressWarnings({"all"})
public final class FidelityQuery extends AbstractFidelityQuery {
  private final String fidelityNumber;
  private final String password;
  private final String qRCode;
  private final String email;
  private final Date lastUpdateDate;

  private FidelityQuery(FidelityQuery.Builder builder) {
    this.fidelityNumber = builder.fidelityNumber;
    this.password = builder.password;
    this.qRCode = builder.qRCode;
    this.email = builder.email;
    this.lastUpdateDate = builder.lastUpdateDate;
  }

  /**
   * @return The value of the {@code email} attribute
   */
  @Nullable
  @Override
  public String getEmail() {
    return email;
  }

  /**
   * @return The value of the {@code fidelityNumber} attribute
   */
  @Override
  public String getFidelityNumber() {
    return fidelityNumber;
  }

  /**
   * @return The value of the {@code lastUpdateDate} attribute
   */
  @Nullable
  @Override
  public Date getLastUpdateDate() {
    return lastUpdateDate;
  }

  /**
   * @return The value of the {@code password} attribute
   */
  @Nullable
  @Override
  public String getPassword() {
    return password;
  }

  /**
   * @return The value of the {@code qRCode} attribute
   */
  @Nullable
  @Override
  public String getQRCode() {
    return qRCode;
  }

  /**
   * This instance is equal to all instances of {@code FidelityQuery} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof FidelityQuery
        && equalTo((FidelityQuery) another);
  }

  private boolean equalTo(FidelityQuery another) {
    return fidelityNumber.equals(another.fidelityNumber)
        && equals(password, another.password)
        && equals(qRCode, another.qRCode)
        && equals(email, another.email)
        && equals(lastUpdateDate, another.lastUpdateDate);
  }

  private static boolean equals(Object a, Object b) {
    return a == b || (a != null && a.equals(b));
  }

  /**
   * Computes a hash code from attributes: {@code fidelityNumber}, {@code password}, {@code qRCode}, {@code email}, {@code lastUpdateDate}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + fidelityNumber.hashCode();
    h += (h << 5) + hashCode(password);
    h += (h << 5) + hashCode(qRCode);
    h += (h << 5) + hashCode(email);
    h += (h << 5) + hashCode(lastUpdateDate);
    return h;
  }

  private static int hashCode(Object a) {
    return a == null ? 0 : a.hashCode();
  }

  /**
   * Prints the immutable value {@code FidelityQuery} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "FidelityQuery{"
        + "fidelityNumber=" + fidelityNumber
        + ", password=" + password
        + ", qRCode=" + qRCode
        + ", email=" + email
        + ", lastUpdateDate=" + lastUpdateDate
        + "}";
  }

  /**
   * Creates a builder for {@link FidelityQuery FidelityQuery}.
   * @return A new FidelityQuery builder
   */
  public static FidelityQuery.Builder builder() {
    return new FidelityQuery.Builder();
  }

  /**
   * Creates immutable copies of {@link AbstractFidelityQuery} objects.
   * For Builder of {@code FidelityQuery}, use {@link #builder()} method.
   */
  @Generated(from = "AbstractFidelityQuery", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_FIDELITY_NUMBER = 0x1L;
    private long initBits = 0x1L;

    private String fidelityNumber;
    private String password;
    private String qRCode;
    private String email;
    private Date lastUpdateDate;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code AbstractFidelityQuery} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final FidelityQuery.Builder from(AbstractFidelityQuery instance) {
      Objects.requireNonNull(instance, "instance");
      fidelityNumber(instance.getFidelityNumber());
      String passwordValue = instance.getPassword();
      if (passwordValue != null) {
        password(passwordValue);
      }
      String qRCodeValue = instance.getQRCode();
      if (qRCodeValue != null) {
        qRCode(qRCodeValue);
      }
      String emailValue = instance.getEmail();
      if (emailValue != null) {
        email(emailValue);
      }
      Date lastUpdateDateValue = instance.getLastUpdateDate();
      if (lastUpdateDateValue != null) {
        lastUpdateDate(lastUpdateDateValue);
      }
      return this;
    }

    /**
     * Initializes the value for the {@link AbstractFidelityQuery#getFidelityNumber() fidelityNumber} attribute.
     * @param fidelityNumber The value for fidelityNumber 
     * @return {@code this} builder for use in a chained invocation
     */
    public final FidelityQuery.Builder fidelityNumber(String fidelityNumber) {
      this.fidelityNumber = Objects.requireNonNull(fidelityNumber, "fidelityNumber");
      initBits &= ~INIT_BIT_FIDELITY_NUMBER;
      return this;
    }

    /**
     * Initializes the value for the {@link AbstractFidelityQuery#getPassword() password} attribute.
     * @param password The value for password (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final FidelityQuery.Builder password(@Nullable String password) {
      this.password = password;
      return this;
    }

    /**
     * Initializes the value for the {@link AbstractFidelityQuery#getQRCode() qRCode} attribute.
     * @param qRCode The value for qRCode (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final FidelityQuery.Builder qRCode(@Nullable String qRCode) {
      this.qRCode = qRCode;
      return this;
    }

    /**
     * Initializes the value for the {@link AbstractFidelityQuery#getEmail() email} attribute.
     * @param email The value for email (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final FidelityQuery.Builder email(@Nullable String email) {
      this.email = email;
      return this;
    }

    /**
     * Initializes the value for the {@link AbstractFidelityQuery#getLastUpdateDate() lastUpdateDate} attribute.
     * @param lastUpdateDate The value for lastUpdateDate (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final FidelityQuery.Builder lastUpdateDate(@Nullable Date lastUpdateDate) {
      this.lastUpdateDate = lastUpdateDate;
      return this;
    }

    /**
     * Builds a new {@link FidelityQuery FidelityQuery}.
     * @return An immutable instance of FidelityQuery
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public FidelityQuery build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new FidelityQuery(this);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<String>();
      if ((initBits & INIT_BIT_FIDELITY_NUMBER) != 0) attributes.add("fidelityNumber");
      return "Cannot build FidelityQuery, some of required attributes are not set " + attributes;
    }
  }
}
