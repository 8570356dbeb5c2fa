package com.velbemex.resaclient.account;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from = "CreditCard", generator = "Immutables")
public final class ImmutableCreditCard extends CreditCard {
  private final String type;
  private final Date expirationDate;
  private final String number;
  private final @Nullable String crypto;
  private final @Nullable Date birthDate;
  private final @Nullable String id;
  private final @Nullable String label;
  private final @Nullable String accountType;
  private final @Nullable com.velbemex.resaclient.common.CreditCardOwner owner;
  private final transient int expirationYear;
  private final transient int expirationMonth;
  private final boolean isExpired;
  private final boolean is3DSCapable;
  private final boolean isDefault;

  private ImmutableCreditCard(ImmutableCreditCard.Builder builder) {
    this.type = builder.type;
    this.expirationDate = builder.expirationDate;
    this.number = builder.number;
    this.crypto = builder.crypto;
    this.birthDate = builder.birthDate;
    this.id = builder.id;
    this.label = builder.label;
    this.accountType = builder.accountType;
    this.owner = builder.owner;
    if (builder.isExpiredIsSet()) {
      initShim.isExpired(builder.isExpired);
    }
    if (builder.is3DSCapableIsSet()) {
      initShim.is3DSCapable(builder.is3DSCapable);
    }
    if (builder.isDefaultIsSet()) {
      initShim.isDefault(builder.isDefault);
    }
    this.expirationYear = initShim.getExpirationYear();
    this.expirationMonth = initShim.getExpirationMonth();
    this.isExpired = initShim.isExpired();
    this.is3DSCapable = initShim.is3DSCapable();
    this.isDefault = initShim.isDefault();
    this.initShim = null;
  }

  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_INITIALIZED = 1;
  private transient volatile InitShim initShim = new InitShim();

  @Generated(from = "CreditCard", generator = "Immutables")
  private final class InitShim {
    private byte expirationYearBuildStage = STAGE_UNINITIALIZED;
    private int expirationYear;

    int getExpirationYear() {
      if (expirationYearBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (expirationYearBuildStage == STAGE_UNINITIALIZED) {
        expirationYearBuildStage = STAGE_INITIALIZING;
        this.expirationYear = ImmutableCreditCard.super.getExpirationYear();
        expirationYearBuildStage = STAGE_INITIALIZED;
      }
      return this.expirationYear;
    }

    private byte expirationMonthBuildStage = STAGE_UNINITIALIZED;
    private int expirationMonth;

    int getExpirationMonth() {
      if (expirationMonthBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (expirationMonthBuildStage == STAGE_UNINITIALIZED) {
        expirationMonthBuildStage = STAGE_INITIALIZING;
        this.expirationMonth = ImmutableCreditCard.super.getExpirationMonth();
        expirationMonthBuildStage = STAGE_INITIALIZED;
      }
      return this.expirationMonth;
    }

    private byte isExpiredBuildStage = STAGE_UNINITIALIZED;
    private boolean isExpired;

    boolean isExpired() {
      if (isExpiredBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (isExpiredBuildStage == STAGE_UNINITIALIZED) {
        isExpiredBuildStage = STAGE_INITIALIZING;
        this.isExpired = ImmutableCreditCard.super.isExpired();
        isExpiredBuildStage = STAGE_INITIALIZED;
      }
      return this.isExpired;
    }

    void isExpired(boolean isExpired) {
      this.isExpired = isExpired;
      isExpiredBuildStage = STAGE_INITIALIZED;
    }

    private byte is3DSCapableBuildStage = STAGE_UNINITIALIZED;
    private boolean is3DSCapable;

    boolean is3DSCapable() {
      if (is3DSCapableBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (is3DSCapableBuildStage == STAGE_UNINITIALIZED) {
        is3DSCapableBuildStage = STAGE_INITIALIZING;
        this.is3DSCapable = ImmutableCreditCard.super.is3DSCapable();
        is3DSCapableBuildStage = STAGE_INITIALIZED;
      }
      return this.is3DSCapable;
    }

    void is3DSCapable(boolean is3DSCapable) {
      this.is3DSCapable = is3DSCapable;
      is3DSCapableBuildStage = STAGE_INITIALIZED;
    }

    private byte isDefaultBuildStage = STAGE_UNINITIALIZED;
    private boolean isDefault;

    boolean isDefault() {
      if (isDefaultBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (isDefaultBuildStage == STAGE_UNINITIALIZED) {
        isDefaultBuildStage = STAGE_INITIALIZING;
        this.isDefault = ImmutableCreditCard.super.isDefault();
        isDefaultBuildStage = STAGE_INITIALIZED;
      }
      return this.isDefault;
    }

    void isDefault(boolean isDefault) {
      this.isDefault = isDefault;
      isDefaultBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (expirationYearBuildStage == STAGE_INITIALIZING) attributes.add("expirationYear");
      if (expirationMonthBuildStage == STAGE_INITIALIZING) attributes.add("expirationMonth");
      if (isExpiredBuildStage == STAGE_INITIALIZING) attributes.add("isExpired");
      if (is3DSCapableBuildStage == STAGE_INITIALIZING) attributes.add("is3DSCapable");
      if (isDefaultBuildStage == STAGE_INITIALIZING) attributes.add("isDefault");
      return "Cannot build CreditCard, attribute initializers form cycle " + attributes;
    }
  }

  @Override
  public String getType() {
    return type;
  }

  @Override
  public Date getExpirationDate() {
    return expirationDate;
  }

  @Override
  public int getExpirationYear() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.getExpirationYear()
        : this.expirationYear;
  }

  @Override
  public int getExpirationMonth() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.getExpirationMonth()
        : this.expirationMonth;
  }

  @Override
  public String getNumber() {
    return number;
  }

  @Nullable
  @Override
  public String getCrypto() {
    return crypto;
  }

  @Nullable
  @Override
  public Date getBirthDate() {
    return birthDate;
  }

  @Nullable
  @Override
  public String getId() {
    return id;
  }

  @Override
  public boolean isExpired() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.isExpired()
        : this.isExpired;
  }

  @Override
  public boolean is3DSCapable() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.is3DSCapable()
        : this.is3DSCapable;
  }

  @Override
  public boolean isDefault() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.isDefault()
        : this.isDefault;
  }

  @Nullable
  @Override
  public String getLabel() {
    return label;
  }

  @Nullable
  @Override
  public String getAccountType() {
    return accountType;
  }

  @Nullable
  @Override
  public com.velbemex.resaclient.common.CreditCardOwner getOwner() {
    return owner;
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableCreditCard
        && equalTo((ImmutableCreditCard) another);
  }

  private boolean equalTo(ImmutableCreditCard another) {
    return type.equals(another.type)
        && expirationDate.equals(another.expirationDate)
        && expirationYear == another.expirationYear
        && expirationMonth == another.expirationMonth
        && number.equals(another.number)
        && equals(crypto, another.crypto)
        && equals(birthDate, another.birthDate)
        && equals(id, another.id)
        && equals(label, another.label)
        && isExpired == another.isExpired
        && is3DSCapable == another.is3DSCapable
        && isDefault == another.isDefault
        && equals(accountType, another.accountType)
        && equals(owner, another.owner);
  }

  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + type.hashCode();
    h += (h << 5) + expirationDate.hashCode();
    h += (h << 5) + expirationYear;
    h += (h << 5) + expirationMonth;
    h += (h << 5) + number.hashCode();
    h += (h << 5) + hashCode(crypto);
    h += (h << 5) + hashCode(birthDate);
    h += (h << 5) + hashCode(id);
    h += (h << 5) + hashCode(label);
    h += (h << 5) + Boolean.hashCode(isExpired);
    h += (h << 5) + Boolean.hashCode(is3DSCapable);
    h += (h << 5) + Boolean.hashCode(isDefault);
    h += (h << 5) + hashCode(accountType);
    h += (h << 5) + hashCode(owner);
    return h;
  }

  @Override
  public String toString() {
    return "CreditCard{"
        + "type=" + type
        + ", expirationDate=" + expirationDate
        + ", expirationYear=" + expirationYear
        + ", expirationMonth=" + expirationMonth
        + ", number=" + number
        + ", crypto=" + crypto
        + ", birthDate=" + birthDate
        + ", id=" + id
        + ", label=" + label
        + ", isExpired=" + isExpired
        + ", is3DSCapable=" + is3DSCapable
        + ", isDefault=" + isDefault
        + ", accountType=" + accountType
        + ", owner=" + owner
        + "}";
  }

  private static boolean equals(Object o, Object o1) {
    return o == o1 || o != null && o.equals(o1);
  }

  private static int hashCode(Object o) {
    return o != null ? o.hashCode() : 0;
  }

  private static <T> T requireNonNull(T o, String s) {
    Objects.requireNonNull(o, s);
    return o;
  }

  public static ImmutableCreditCard.Builder builder() {
    return new ImmutableCreditCard.Builder();
  }

  @Generated(from = "CreditCard", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_TYPE = 0x1L;
    private static final long INIT_BIT_EXPIRATION_DATE = 0x2L;
    private static final long INIT_BIT_NUMBER = 0x4L;
    private long initBits = 0x7L;

    private long optBits;

    private static final long OPT_BIT_IS_EXPIRED = 0x1L;
    private static final long OPT_BIT_IS3_D_S_CAPABLE = 0x2L;
    private static final long OPT_BIT_IS_DEFAULT = 0x4L;

    private @Nullable String type;
    private @Nullable Date expirationDate;
    private @Nullable String number;
    private @Nullable String crypto;
    private @Nullable Date birthDate;
    private @Nullable String id;
    private @Nullable String label;
    private @Nullable String accountType;
    private @Nullable com.velbemex.resaclient.common.CreditCardOwner owner;
    private boolean isExpired;
    private boolean is3DSCapable;
    private boolean isDefault;

    private Builder() {
    }

    public final ImmutableCreditCard.Builder from(CreditCard instance) {
      requireNonNull(instance, "instance");
      String typeValue = instance.getType();
      type(typeValue);
      Date expirationDateValue = instance.getExpirationDate();
      expirationDate(expirationDateValue);
      String numberValue = instance.getNumber();
      number(numberValue);
      @Nullable String cryptoValue = instance.getCrypto();
      if (cryptoValue != null) {
        crypto(cryptoValue);
      }
      @Nullable Date birthDateValue = instance.getBirthDate();
      if (birthDateValue != null) {
        birthDate(birthDateValue);
      }
      @Nullable String idValue = instance.getId();
      if (idValue != null) {
        id(idValue);
      }
      @Nullable String labelValue = instance.getLabel();
      if (labelValue != null) {
        label(labelValue);
      }
      isExpired(instance.isExpired());
      is3DSCapable(instance.is3DSCapable());
      isDefault(instance.isDefault());
      @Nullable String accountTypeValue = instance.getAccountType();
      if (accountTypeValue != null) {
        accountType(accountTypeValue);
      }
      @Nullable com.velbemex.resaclient.common.CreditCardOwner ownerValue = instance.getOwner();
      if (ownerValue != null) {
        owner(ownerValue);
      }
      return this;
    }

    public final ImmutableCreditCard.Builder type(String type) {
      this.type = requireNonNull(type, "type");
      initBits &= ~INIT_BIT_TYPE;
      return this;
    }

    public final ImmutableCreditCard.Builder expirationDate(Date expirationDate) {
      this.expirationDate = requireNonNull(expirationDate, "expirationDate");
      initBits &= ~INIT_BIT_EXPIRATION_DATE;
      return this;
    }

    public final ImmutableCreditCard.Builder number(String number) {
      this.number = requireNonNull(number, "number");
      initBits &= ~INIT_BIT_NUMBER;
      return this;
    }

    public final ImmutableCreditCard.Builder crypto(@Nullable String crypto) {
      this.crypto = crypto;
      return this;
    }

    public final ImmutableCreditCard.Builder birthDate(@Nullable Date birthDate) {
      this.birthDate = birthDate;
      return this;
    }

    public final ImmutableCreditCard.Builder id(@Nullable String id) {
      this.id = id;
      return this;
    }

    public final ImmutableCreditCard.Builder isExpired(boolean isExpired) {
      this.isExpired = isExpired;
      optBits |= OPT_BIT_IS_EXPIRED;
      return this;
    }

    public final ImmutableCreditCard.Builder is3DSCapable(boolean is3DSCapable) {
      this.is3DSCapable = is3DSCapable;
      optBits |= OPT_BIT_IS3_D_S_CAPABLE;
      return this;
    }

    public final ImmutableCreditCard.Builder isDefault(boolean isDefault) {
      this.isDefault = isDefault;
      optBits |= OPT_BIT_IS_DEFAULT;
      return this;
    }

    public final ImmutableCreditCard.Builder label(@Nullable String label) {
      this.label = label;
      return this;
    }

    public final ImmutableCreditCard.Builder accountType(@Nullable String accountType) {
      this.accountType = accountType;
      return this;
    }

    public final ImmutableCreditCard.Builder owner(@Nullable com.velbemex.resaclient.common.CreditCardOwner owner) {
      this.owner = owner;
      return this;
    }

    public ImmutableCreditCard build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableCreditCard(this);
    }

    private boolean isExpiredIsSet() {
      return (optBits & OPT_BIT_IS_EXPIRED) != 0;
    }

    private boolean is3DSCapableIsSet() {
      return (optBits & OPT_BIT_IS3_D_S_CAPABLE) != 0;
    }

    private boolean isDefaultIsSet() {
      return (optBits & OPT_BIT_IS_DEFAULT) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_TYPE) != 0) attributes.add("type");
      if ((initBits & INIT_BIT_EXPIRATION_DATE) != 0) attributes.add("expirationDate");
      if ((initBits & INIT_BIT_NUMBER) != 0) attributes.add("number");
      return "Cannot build CreditCard, some of required attributes are not set " + attributes;
    }
  }
}
