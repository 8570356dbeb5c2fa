package com.velbemex.resaclient.login;

import android.annotation.Nullable;

import com.velbemex.resaclient.common.Address;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.immutables.value.Generated;

/**
 * Immutable implementation of {@link IdentifiedUser}.
 */
@SuppressWarnings({"all"})
@Generated(from = "IdentifiedUser", generator = "Immutables")
public final class ImmutableIdentifiedUser extends IdentifiedUser {
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_INITIALIZED = 1;
  @SuppressWarnings("Immutable")
  private transient volatile InitShim initShim = new InitShim();
  
  private final String civility;
  
  private final String firstName;
  
  private final String lastName;
  
  @Nullable
  private final String login;
  
  @Nullable
  private final String token;
  
  @Nullable
  private final String accountId;
  
  @Nullable
  private final String email;
  
  @Nullable
  private final String phoneNumber;
  
  private final String travelClass;
  
  private final String ageRank;
  
  private final BradeLia bradeLia;
  
  @Nullable
  private final Address address;
  
  private final String fidelityProgram;
  
  private final String fidelityNumber;
  
  @Nullable
  private final Date birthDay;
  
  private final List<CustomerFavoriteTravel> favoriteTravels;
  
  private final List<Companion> companions;
  
  private final List<Order> orders;
  
  @Nullable
  private final String pictureUrl;
  
  @Nullable
  private final Boolean hasFlexibleRate;
  
  @Nullable
  private final Boolean hasDirectTravel;
  
  @Nullable
  private final Boolean hasPlacement;
  
  @Nullable
  private final Boolean hasTravelDirectionForward;
  
  @Nullable
  private final String preferredDeliveryMode;
  
  @Nullable
  private final String creditCardType;
  
  @Nullable
  private final String spaceComfort;
  
  @Nullable
  private final String favoriteSeatPosition;
  
  @Nullable
  private final Boolean hasNewsletter;
  
  @Nullable
  private final String password;
  
  private final boolean forBusiness;
  
  @Nullable
  private final String corporateManagerId;
  
  @Nullable
  private final ConnectInformation connectInformation;
  
  @Nullable
  private final String fceCode;
  
  @Nullable
  private final KisProfile kisProfile;
  
  private ImmutableIdentifiedUser(Builder builder) {
    this.firstName = builder.firstName;
    this.lastName = builder.lastName;
    this.login = builder.login;
    this.token = builder.token;
    this.accountId = builder.accountId;
    this.email = builder.email;
    this.phoneNumber = builder.phoneNumber;
    this.address = builder.address;
    this.birthDay = builder.birthDay;
    this.favoriteTravels = createUnmodifiableList(true, builder.favoriteTravels);
    this.companions = createUnmodifiableList(true, builder.companions);
    this.orders = createUnmodifiableList(true, builder.orders);
    this.pictureUrl = builder.pictureUrl;
    this.hasFlexibleRate = builder.hasFlexibleRate;
    this.hasDirectTravel = builder.hasDirectTravel;
    this.hasPlacement = builder.hasPlacement;
    this.hasTravelDirectionForward = builder.hasTravelDirectionForward;
    this.preferredDeliveryMode = builder.preferredDeliveryMode;
    this.creditCardType = builder.creditCardType;
    this.spaceComfort = builder.spaceComfort;
    this.favoriteSeatPosition = builder.favoriteSeatPosition;
    this.hasNewsletter = builder.hasNewsletter;
    this.password = builder.password;
    this.corporateManagerId = builder.corporateManagerId;
    this.connectInformation = builder.connectInformation;
    this.fceCode = builder.fceCode;
    this.kisProfile = builder.kisProfile;
    if (builder.civility != null) {
      initShim.civility(builder.civility);
    }
    if (builder.travelClass != null) {
      initShim.travelClass(builder.travelClass);
    }
    if (builder.ageRank != null) {
      initShim.ageRank(builder.ageRank);
    }
    if (builder.bradeLia != null) {
      initShim.bradeLia(builder.bradeLia);
    }
    if (builder.fidelityProgram != null) {
      initShim.fidelityProgram(builder.fidelityProgram);
    }
    if (builder.fidelityNumber != null) {
      initShim.fidelityNumber(builder.fidelityNumber);
    }
    if (builder.forBusinessIsSet()) {
      initShim.forBusiness(builder.forBusiness);
    }
    this.civility = initShim.getCivility();
    this.travelClass = initShim.getTravelClass();
    this.ageRank = initShim.getAgeRank();
    this.bradeLia = initShim.getBradeLia();
    this.fidelityProgram = initShim.getFidelityProgram();
    this.fidelityNumber = initShim.getFidelityNumber();
    this.forBusiness = initShim.forBusiness();
    this.initShim = null;
  }
  
  @Generated(from = "IdentifiedUser", generator = "Immutables")
  private final class InitShim {
    private byte civilityBuildStage = STAGE_UNINITIALIZED;
    private String civility;
    
    String getCivility() {
      if (civilityBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (civilityBuildStage == STAGE_UNINITIALIZED) {
        civilityBuildStage = STAGE_INITIALIZING;
        this.civility = requireNonNull(ImmutableIdentifiedUser.super.getCivility(), "civility");
        civilityBuildStage = STAGE_INITIALIZED;
      }
      return this.civility;
    }
    
    void civility(String civility) {
      this.civility = civility;
      civilityBuildStage = STAGE_INITIALIZED;
    }
    
    private byte travelClassBuildStage = STAGE_UNINITIALIZED;
    private String travelClass;
    
    String getTravelClass() {
      if (travelClassBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (travelClassBuildStage == STAGE_UNINITIALIZED) {
        travelClassBuildStage = STAGE_INITIALIZING;
        this.travelClass = requireNonNull(ImmutableIdentifiedUser.super.getTravelClass(), "travelClass");
        travelClassBuildStage = STAGE_INITIALIZED;
      }
      return this.travelClass;
    }
    
    void travelClass(String travelClass) {
      this.travelClass = travelClass;
      travelClassBuildStage = STAGE_INITIALIZED;
    }
    
    private byte ageRankBuildStage = STAGE_UNINITIALIZED;
    private String ageRank;
    
    String getAgeRank() {
      if (ageRankBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (ageRankBuildStage == STAGE_UNINITIALIZED) {
        ageRankBuildStage = STAGE_INITIALIZING;
        this.ageRank = requireNonNull(ImmutableIdentifiedUser.super.getAgeRank(), "ageRank");
        ageRankBuildStage = STAGE_INITIALIZED;
      }
      return this.ageRank;
    }
    
    void ageRank(String ageRank) {
      this.ageRank = ageRank;
      ageRankBuildStage = STAGE_INITIALIZED;
    }
    
    private byte bradeLiaBuildStage = STAGE_UNINITIALIZED;
    private BradeLia bradeLia;
    
    BradeLia getBradeLia() {
      if (bradeLiaBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (bradeLiaBuildStage == STAGE_UNINITIALIZED) {
        bradeLiaBuildStage = STAGE_INITIALIZING;
        this.bradeLia = requireNonNull(ImmutableIdentifiedUser.super.getBradeLia(), "bradeLia");
        bradeLiaBuildStage = STAGE_INITIALIZED;
      }
      return this.bradeLia;
    }
    
    void bradeLia(BradeLia bradeLia) {
      this.bradeLia = bradeLia;
      bradeLiaBuildStage = STAGE_INITIALIZED;
    }
    
    private byte fidelityProgramBuildStage = STAGE_UNINITIALIZED;
    private String fidelityProgram;
    
    String getFidelityProgram() {
      if (fidelityProgramBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (fidelityProgramBuildStage == STAGE_UNINITIALIZED) {
        fidelityProgramBuildStage = STAGE_INITIALIZING;
        this.fidelityProgram = requireNonNull(ImmutableIdentifiedUser.super.getFidelityProgram(), "fidelityProgram");
        fidelityProgramBuildStage = STAGE_INITIALIZED;
      }
      return this.fidelityProgram;
    }
    
    void fidelityProgram(String fidelityProgram) {
      this.fidelityProgram = fidelityProgram;
      fidelityProgramBuildStage = STAGE_INITIALIZED;
    }
    
    private byte fidelityNumberBuildStage = STAGE_UNINITIALIZED;
    private String fidelityNumber;
    
    String getFidelityNumber() {
      if (fidelityNumberBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (fidelityNumberBuildStage == STAGE_UNINITIALIZED) {
        fidelityNumberBuildStage = STAGE_INITIALIZING;
        this.fidelityNumber = requireNonNull(ImmutableIdentifiedUser.super.getFidelityNumber(), "fidelityNumber");
        fidelityNumberBuildStage = STAGE_INITIALIZED;
      }
      return this.fidelityNumber;
    }
    
    void fidelityNumber(String fidelityNumber) {
      this.fidelityNumber = fidelityNumber;
      fidelityNumberBuildStage = STAGE_INITIALIZED;
    }
    
    private byte forBusinessBuildStage = STAGE_UNINITIALIZED;
    private boolean forBusiness;
    
    boolean forBusiness() {
      if (forBusinessBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (forBusinessBuildStage == STAGE_UNINITIALIZED) {
        forBusinessBuildStage = STAGE_INITIALIZING;
        this.forBusiness = ImmutableIdentifiedUser.super.forBusiness();
        forBusinessBuildStage = STAGE_INITIALIZED;
      }
      return this.forBusiness;
    }
    
    void forBusiness(boolean forBusiness) {
      this.forBusiness = forBusiness;
      forBusinessBuildStage = STAGE_INITIALIZED;
    }
    
    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<String>();
      if (civilityBuildStage == STAGE_INITIALIZING) attributes.add("civility");
      if (travelClassBuildStage == STAGE_INITIALIZING) attributes.add("travelClass");
      if (ageRankBuildStage == STAGE_INITIALIZING) attributes.add("ageRank");
      if (bradeLiaBuildStage == STAGE_INITIALIZING) attributes.add("bradeLia");
      if (fidelityProgramBuildStage == STAGE_INITIALIZING) attributes.add("fidelityProgram");
      if (fidelityNumberBuildStage == STAGE_INITIALIZING) attributes.add("fidelityNumber");
      if (forBusinessBuildStage == STAGE_INITIALIZING) attributes.add("forBusiness");
      return "Cannot build IdentifiedUser, attribute initializers form cycle " + attributes;
    }
  }
  
  /**
   * Returns the value of the {@code civility} attribute
   */
  @Override
  public String getCivility() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.getCivility()
        : this.civility;
  }
  
  /**
   * Returns the value of the {@code firstName} attribute
   */
  @Override
  public String getFirstName() {
    return firstName;
  }
  
  /**
   * Returns the value of the {@code lastName} attribute
   */
  @Override
  public String getLastName() {
    return lastName;
  }
  
  /**
   * Returns the value of the {@code login} attribute
   */
  @Nullable
  @Override
  public String getLogin() {
    return login;
  }
  
  /**
   * Returns the value of the {@code token} attribute
   */
  @Nullable
  @Override
  public String getToken() {
    return token;
  }
  
  /**
   * Returns the value of the {@code accountId} attribute
   */
  @Nullable
  @Override
  public String getAccountId() {
    return accountId;
  }
  
  /**
   * Returns the value of the {@code email} attribute
   */
  @Nullable
  @Override
  public String getEmail() {
    return email;
  }
  
  /**
   * Returns the value of the {@code phoneNumber} attribute
   */
  @Nullable
  @Override
  public String getPhoneNumber() {
    return phoneNumber;
  }
  
  /**
   * Returns the value of the {@code travelClass} attribute
   */
  @Override
  public String getTravelClass() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.getTravelClass()
        : this.travelClass;
  }
  
  /**
   * Returns the value of the {@code ageRank} attribute
   */
  @Override
  public String getAgeRank() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.getAgeRank()
        : this.ageRank;
  }
  
  /**
   * Returns the value of the {@code bradeLia} attribute
   */
  @Override
  public BradeLia getBradeLia() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.getBradeLia()
        : this.bradeLia;
  }
  
  /**
   * Returns the value of the {@code address} attribute
   */
  @Nullable
  @Override
  public Address getAddress() {
    return address;
  }
  
  /**
   * Returns the value of the {@code fidelityProgram} attribute
   */
  @Override
  public String getFidelityProgram() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.getFidelityProgram()
        : this.fidelityProgram;
  }
  
  /**
   * Returns the value of the {@code fidelityNumber} attribute
   */
  @Override
  public String getFidelityNumber() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.getFidelityNumber()
        : this.fidelityNumber;
  }
  
  /**
   * Returns the value of the {@code birthDay} attribute
   */
  @Nullable
  @Override
  public Date getBirthDay() {
    return birthDay;
  }
  
  /**
   * Returns the value of the {@code favoriteTravels} attribute
   */
  @Override
  public List<CustomerFavoriteTravel> getFavoriteTravels() {
    return favoriteTravels;
  }
  
  /**
   * Returns the value of the {@code companions} attribute
   */
  @Override
  public List<Companion> getCompanions() {
    return companions;
  }
  
  /**
   * Returns the value of the {@code orders} attribute
   */
  @Override
  public List<Order> getOrders() {
    return orders;
  }
  
  /**
   * Returns the value of the {@code pictureUrl} attribute
   */
  @Nullable
  @Override
  public String getPictureUrl() {
    return pictureUrl;
  }
  
  /**
   * Returns the value of the {@code hasFlexibleRate} attribute
   */
  @Nullable
  @Override
  public Boolean hasFlexibleRate() {
    return hasFlexibleRate;
  }
  
  /**
   * Returns the value of the {@code hasDirectTravel} attribute
   */
  @Nullable
  @Override
  public Boolean hasDirectTravel() {
    return hasDirectTravel;
  }
  
  /**
   * Returns the value of the {@code hasPlacement} attribute
   */
  @Nullable
  @Override
  public Boolean hasPlacement() {
    return hasPlacement;
  }
  
  /**
   * Returns the value of the {@code hasTravelDirectionForward} attribute
   */
  @Nullable
  @Override
  public Boolean hasTravelDirectionForward() {
    return hasTravelDirectionForward;
  }
  
  /**
   * Returns the value of the {@code preferredDeliveryMode} attribute
   */
  @Nullable
  @Override
  public String getPreferredDeliveryMode() {
    return preferredDeliveryMode;
  }
  
  /**
   * Returns the value of the {@code creditCardType} attribute
   */
  @Nullable
  @Override
  public String getCreditCardType() {
    return creditCardType;
  }
  
  /**
   * Returns the value of the {@code spaceComfort} attribute
   */
  @Nullable
  @Override
  public String getSpaceComfort() {
    return spaceComfort;
  }
  
  /**
   * Returns the value of the {@code favoriteSeatPosition} attribute
   */
  @Nullable
  @Override
  public String getFavoriteSeatPosition() {
    return favoriteSeatPosition;
  }
  
  /**
   * Returns the value of the {@code hasNewsletter} attribute
   */
  @Nullable
  @Override
  public Boolean hasNewsletter() {
    return hasNewsletter;
  }
  
  /**
   * Returns the value of the {@code password} attribute
   */
  @Nullable
  @Override
  public String getPassword() {
    return password;
  }
  
  /**
   * Returns the value of the {@code forBusiness} attribute
   */
  @Override
  public boolean forBusiness() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.forBusiness()
        : this.forBusiness;
  }
  
  /**
   * Returns the value of the {@code corporateManagerId} attribute
   */
  @Nullable
  @Override
  public String getCorporateManagerId() {
    return corporateManagerId;
  }
  
  /**
   * Returns the value of the {@code connectInformation} attribute
   */
  @Nullable
  @Override
  public ConnectInformation getConnectInformation() {
    return connectInformation;
  }
  
  /**
   * Returns the value of the {@code fceCode} attribute
   */
  @Nullable
  @Override
  public String getFceCode() {
    return fceCode;
  }
  
  /**
   * Returns the value of the {@code kisProfile} attribute
   */
  @Nullable
  @Override
  public KisProfile getKisProfile() {
    return kisProfile;
  }
  
  /**
   * This instance is equal to all instances of {@code ImmutableIdentifiedUser} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableIdentifiedUser
        && equalTo((ImmutableIdentifiedUser) another);
  }
  
  private boolean equalTo(ImmutableIdentifiedUser another) {
    return civility.equals(another.civility)
        && firstName.equals(another.firstName)
        && lastName.equals(another.lastName)
        && equals(login, another.login)
        && equals(email, another.email)
        && equals(phoneNumber, another.phoneNumber)
        && travelClass.equals(another.travelClass)
        && ageRank.equals(another.ageRank)
        && bradeLia.equals(another.bradeLia)
        && equals(address, another.address)
        && fidelityProgram.equals(another.fidelityProgram)
        && fidelityNumber.equals(another.fidelityNumber)
        && equals(birthDay, another.birthDay)
        && favoriteTravels.equals(another.favoriteTravels)
        && companions.equals(another.companions)
        && equals(pictureUrl, another.pictureUrl)
        && equals(hasFlexibleRate, another.hasFlexibleRate)
        && equals(hasDirectTravel, another.hasDirectTravel)
        && equals(hasPlacement, another.hasPlacement)
        && equals(hasTravelDirectionForward, another.hasTravelDirectionForward)
        && equals(preferredDeliveryMode, another.preferredDeliveryMode)
        && equals(creditCardType, another.creditCardType)
        && equals(spaceComfort, another.spaceComfort)
        && equals(favoriteSeatPosition, another.favoriteSeatPosition)
        && forBusiness == another.forBusiness
        && equals(corporateManagerId, another.corporateManagerId)
        && equals(connectInformation, another.connectInformation)
        && equals(fceCode, another.fceCode)
        && equals(kisProfile, another.kisProfile);
  }
  
  /**
   * Computes a hash code from attributes: {@code civility}, {@code firstName}, {@code lastName}, {@code login}, {@code email}, {@code phoneNumber}, {@code travelClass}, {@code ageRank}, {@code bradeLia}, {@code address}, {@code fidelityProgram}, {@code fidelityNumber}, {@code birthDay}, {@code favoriteTravels}, {@code companions}, {@code pictureUrl}, {@code hasFlexibleRate}, {@code hasDirectTravel}, {@code hasPlacement}, {@code hasTravelDirectionForward}, {@code preferredDeliveryMode}, {@code creditCardType}, {@code spaceComfort}, {@code favoriteSeatPosition}, {@code forBusiness}, {@code corporateManagerId}, {@code connectInformation}, {@code fceCode}, {@code kisProfile}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + civility.hashCode();
    h += (h << 5) + firstName.hashCode();
    h += (h << 5) + lastName.hashCode();
    h += (h << 5) + hashCode(login);
    h += (h << 5) + hashCode(email);
    h += (h << 5) + hashCode(phoneNumber);
    h += (h << 5) + travelClass.hashCode();
    h += (h << 5) + ageRank.hashCode();
    h += (h << 5) + bradeLia.hashCode();
    h += (h << 5) + hashCode(address);
    h += (h << 5) + fidelityProgram.hashCode();
    h += (h << 5) + fidelityNumber.hashCode();
    h += (h << 5) + hashCode(birthDay);
    h += (h << 5) + favoriteTravels.hashCode();
    h += (h << 5) + companions.hashCode();
    h += (h << 5) + hashCode(pictureUrl);
    h += (h << 5) + hashCode(hasFlexibleRate);
    h += (h << 5) + hashCode(hasDirectTravel);
    h += (h << 5) + hashCode(hasPlacement);
    h += (h << 5) + hashCode(hasTravelDirectionForward);
    h += (h << 5) + hashCode(preferredDeliveryMode);
    h += (h << 5) + hashCode(creditCardType);
    h += (h << 5) + hashCode(spaceComfort);
    h += (h << 5) + hashCode(favoriteSeatPosition);
    h += (h << 5) + Boolean.hashCode(forBusiness);
    h += (h << 5) + hashCode(corporateManagerId);
    h += (h << 5) + hashCode(connectInformation);
    h += (h << 5) + hashCode(fceCode);
    h += (h << 5) + hashCode(kisProfile);
    return h;
  }
  
  /**
   * Prints the immutable value {@code IdentifiedUser} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "IdentifiedUser{"
        + "civility=" + civility
        + ", firstName=" + firstName
        + ", lastName=" + lastName
        + ", login=" + login
        + ", email=" + email
        + ", phoneNumber=" + phoneNumber
        + ", travelClass=" + travelClass
        + ", ageRank=" + ageRank
        + ", bradeLia=" + bradeLia
        + ", address=" + address
        + ", fidelityProgram=" + fidelityProgram
        + ", fidelityNumber=" + fidelityNumber
        + ", birthDay=" + birthDay
        + ", favoriteTravels=" + favoriteTravels
        + ", companions=" + companions
        + ", pictureUrl=" + pictureUrl
        + ", hasFlexibleRate=" + hasFlexibleRate
        + ", hasDirectTravel=" + hasDirectTravel
        + ", hasPlacement=" + hasPlacement
        + ", hasTravelDirectionForward=" + hasTravelDirectionForward
        + ", preferredDeliveryMode=" + preferredDeliveryMode
        + ", creditCardType=" + creditCardType
        + ", spaceComfort=" + spaceComfort
        + ", favoriteSeatPosition=" + favoriteSeatPosition
        + ", forBusiness=" + forBusiness
        + ", corporateManagerId=" + corporateManagerId
        + ", connectInformation=" + connectInformation
        + ", fceCode=" + fceCode
        + ", kisProfile=" + kisProfile
        + "}";
  }
  
  /**
   * Creates a builder for {@link ImmutableIdentifiedUser ImmutableIdentifiedUser}.
   * <pre>
   * ImmutableIdentifiedUser.builder()
   *    .civility(String) // optional, defaults to {@link IdentifiedUser#getCivility() civility}
   *    .firstName(String) // required {@link IdentifiedUser#getFirstName() firstName}
   *    .lastName(String) // required {@link IdentifiedUser#getLastName() lastName}
   *    .login(String | null) // nullable {@link IdentifiedUser#getLogin() login}
   *    .token(String | null) // nullable {@link IdentifiedUser#getToken() token}
   *    .accountId(String | null) // nullable {@link IdentifiedUser#getAccountId() accountId}
   *    .email(String | null) // nullable {@link IdentifiedUser#getEmail() email}
   *    .phoneNumber(String | null) // nullable {@link IdentifiedUser#getPhoneNumber() phoneNumber}
   *    .travelClass(String) // optional, defaults to {@link IdentifiedUser#getTravelClass() travelClass}
   *    .ageRank(String) // optional, defaults to {@link IdentifiedUser#getAgeRank() ageRank}
   *    .bradeLia(BradeLia) // optional, defaults to {@link IdentifiedUser#getBradeLia() bradeLia}
   *    .address(com.velbemex.resaclient.common.Address | null) // nullable {@link IdentifiedUser#getAddress() address}
   *    .fidelityProgram(String) // optional, defaults to {@link IdentifiedUser#getFidelityProgram() fidelityProgram}
   *    .fidelityNumber(String) // optional, defaults to {@link IdentifiedUser#getFidelityNumber() fidelityNumber}
   *    .birthDay(Date | null) // nullable {@link IdentifiedUser#getBirthDay() birthDay}
   *    .addAllFavoriteTravels(Iterable&lt;? extends CustomerFavoriteTravel&gt;) // {@link IdentifiedUser#getFavoriteTravels() favoriteTravels} elements
   *    .addAllCompanions(Iterable&lt;? extends Companion&gt;) // {@link IdentifiedUser#getCompanions() companions} elements
   *    .addAllOrders(Iterable&lt;? extends Order&gt;) // {@link IdentifiedUser#getOrders() orders} elements
   *    .pictureUrl(String | null) // nullable {@link IdentifiedUser#getPictureUrl() pictureUrl}
   *    .hasFlexibleRate(Boolean | null) // nullable {@link IdentifiedUser#hasFlexibleRate() hasFlexibleRate}
   *    .hasDirectTravel(Boolean | null) // nullable {@link IdentifiedUser#hasDirectTravel() hasDirectTravel}
   *    .hasPlacement(Boolean | null) // nullable {@link IdentifiedUser#hasPlacement() hasPlacement}
   *    .hasTravelDirectionForward(Boolean | null) // nullable {@link IdentifiedUser#hasTravelDirectionForward() hasTravelDirectionForward}
   *    .preferredDeliveryMode(String | null) // nullable {@link IdentifiedUser#getPreferredDeliveryMode() preferredDeliveryMode}
   *    .creditCardType(String | null) // nullable {@link IdentifiedUser#getCreditCardType() creditCardType}
   *    .spaceComfort(String | null) // nullable {@link IdentifiedUser#getSpaceComfort() spaceComfort}
   *    .favoriteSeatPosition(String | null) // nullable {@link IdentifiedUser#getFavoriteSeatPosition() favoriteSeatPosition}
   *    .hasNewsletter(Boolean | null) // nullable {@link IdentifiedUser#hasNewsletter() hasNewsletter}
   *    .password(String | null) // nullable {@link IdentifiedUser#getPassword() password}
   *    .forBusiness(boolean) // optional, defaults to {@link IdentifiedUser#forBusiness() forBusiness}
   *    .corporateManagerId(String | null) // nullable {@link IdentifiedUser#getCorporateManagerId() corporateManagerId}
   *    .connectInformation(ConnectInformation | null) // nullable {@link IdentifiedUser#getConnectInformation() connectInformation}
   *    .fceCode(String | null) // nullable {@link IdentifiedUser#getFceCode() fceCode}
   *    .kisProfile(KisProfile | null) // nullable {@link IdentifiedUser#getKisProfile() kisProfile}
   *    .build();
   * </pre>
   * @return A new ImmutableIdentifiedUser builder
   */
  public static ImmutableIdentifiedUser.Builder builder() {
    return new ImmutableIdentifiedUser.Builder();
  }
  
  /**
   * Builds instances of type {@link ImmutableIdentifiedUser ImmutableIdentifiedUser}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "IdentifiedUser", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_FIRST_NAME = 0x1L;
    private static final long INIT_BIT_LAST_NAME = 0x2L;
    private static final long OPT_BIT_FOR_BUSINESS = 0x1L;
    private long initBits = 0x3L;
    private long optBits;
    
    private String civility;
    private String firstName;
    private String lastName;
    private String login;
    private String token;
    private String accountId;
    private String email;
    private String phoneNumber;
    private String travelClass;
    private String ageRank;
    private BradeLia bradeLia;
    private Address address;
    private String fidelityProgram;
    private String fidelityNumber;
    private Date birthDay;
    private List<CustomerFavoriteTravel> favoriteTravels = new ArrayList<CustomerFavoriteTravel>();
    private List<Companion> companions = new ArrayList<Companion>();
    private List<Order> orders = new ArrayList<Order>();
    private String pictureUrl;
    private Boolean hasFlexibleRate;
    private Boolean hasDirectTravel;
    private Boolean hasPlacement;
    private Boolean hasTravelDirectionForward;
    private String preferredDeliveryMode;
    private String creditCardType;
    private String spaceComfort;
    private String favoriteSeatPosition;
    private Boolean hasNewsletter;
    private String password;
    private boolean forBusiness;
    private String corporateManagerId;
    private ConnectInformation connectInformation;
    private String fceCode;
    private KisProfile kisProfile;
    
    private Builder() {
    }
    
    /**
     * Fill a builder with attribute values from the provided {@code IdentifiedUser} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @SuppressWarnings("ConstantConditions")
    public final Builder from(IdentifiedUser instance) {
      requireNonNull(instance, "instance");
      civility(instance.getCivility());
      firstName(instance.getFirstName());
      lastName(instance.getLastName());
      String loginValue = instance.getLogin();
      if (loginValue != null) {
        login(loginValue);
      }
      String tokenValue = instance.getToken();
      if (tokenValue != null) {
        token(tokenValue);
      }
      String accountIdValue = instance.getAccountId();
      if (accountIdValue != null) {
        accountId(accountIdValue);
      }
      String emailValue = instance.getEmail();
      if (emailValue != null) {
        email(emailValue);
      }
      String phoneNumberValue = instance.getPhoneNumber();
      if (phoneNumberValue != null) {
        phoneNumber(phoneNumberValue);
      }
      travelClass(instance.getTravelClass());
      ageRank(instance.getAgeRank());
      bradeLia(instance.getBradeLia());
      Address addressValue = instance.getAddress();
      if (addressValue != null) {
        address(addressValue);
      }
      fidelityProgram(instance.getFidelityProgram());
      fidelityNumber(instance.getFidelityNumber());
      Date birthDayValue = instance.getBirthDay();
      if (birthDayValue != null) {
        birthDay(birthDayValue);
      }
      addAllFavoriteTravels(instance.getFavoriteTravels());
      addAllCompanions(instance.getCompanions());
      addAllOrders(instance.getOrders());
      String pictureUrlValue = instance.getPictureUrl();
      if (pictureUrlValue != null) {
        pictureUrl(pictureUrlValue);
      }
      Boolean hasFlexibleRateValue = instance.hasFlexibleRate();
      if (hasFlexibleRateValue != null) {
        hasFlexibleRate(hasFlexibleRateValue);
      }
      Boolean hasDirectTravelValue = instance.hasDirectTravel();
      if (hasDirectTravelValue != null) {
        hasDirectTravel(hasDirectTravelValue);
      }
      Boolean hasPlacementValue = instance.hasPlacement();
      if (hasPlacementValue != null) {
        hasPlacement(hasPlacementValue);
      }
      Boolean hasTravelDirectionForwardValue = instance.hasTravelDirectionForward();
      if (hasTravelDirectionForwardValue != null) {
        hasTravelDirectionForward(hasTravelDirectionForwardValue);
      }
      String preferredDeliveryModeValue = instance.getPreferredDeliveryMode();
      if (preferredDeliveryModeValue != null) {
        preferredDeliveryMode(preferredDeliveryModeValue);
      }
      String creditCardTypeValue = instance.getCreditCardType();
      if (creditCardTypeValue != null) {
        creditCardType(creditCardTypeValue);
      }
      String spaceComfortValue = instance.getSpaceComfort();
      if (spaceComfortValue != null) {
        spaceComfort(spaceComfortValue);
      }
      String favoriteSeatPositionValue = instance.getFavoriteSeatPosition();
      if (favoriteSeatPositionValue != null) {
        favoriteSeatPosition(favoriteSeatPositionValue);
      }
      Boolean hasNewsletterValue = instance.hasNewsletter();
      if (hasNewsletterValue != null) {
        hasNewsletter(hasNewsletterValue);
      }
      String passwordValue = instance.getPassword();
      if (passwordValue != null) {
        password(passwordValue);
      }
      forBusiness(instance.forBusiness());
      String corporateManagerIdValue = instance.getCorporateManagerId();
      if (corporateManagerIdValue != null) {
        corporateManagerId(corporateManagerIdValue);
      }
      ConnectInformation connectInformationValue = instance.getConnectInformation();
      if (connectInformationValue != null) {
        connectInformation(connectInformationValue);
      }
      String fceCodeValue = instance.getFceCode();
      if (fceCodeValue != null) {
        fceCode(fceCodeValue);
      }
      KisProfile kisProfileValue = instance.getKisProfile();
      if (kisProfileValue != null) {
        kisProfile(kisProfileValue);
      }
      return this;
    }
    
    /**
     * Initializes the value for the {@link IdentifiedUser#getCivility() civility} attribute.
     * @param civility The value for civility 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder civility(String civility) {
      this.civility = requireNonNull(civility, "civility");
      return this;
    }
    
    /**
     * Initializes the value for the {@link IdentifiedUser#getFirstName() firstName} attribute.
     * @param firstName The value for firstName 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder firstName(String firstName) {
      this.firstName = requireNonNull(firstName, "firstName");
      initBits &= ~INIT_BIT_FIRST_NAME;
      return this;
    }
    
    /**
     * Initializes the value for the {@link IdentifiedUser#getLastName() lastName} attribute.
     * @param lastName The value for lastName 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder lastName(String lastName) {
      this.lastName = requireNonNull(lastName, "lastName");
      initBits &= ~INIT_BIT_LAST_NAME;
      return this;
    }
    
    /**
     * Initializes the value for the {@link IdentifiedUser#getLogin() login} attribute.
     * @param login The value for login (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder login(@Nullable String login) {
      this.login = login;
      return this;
    }
    
    /**
     * Initializes the value for the {@link IdentifiedUser#getToken() token} attribute.
     * @param token The value for token (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder token(@Nullable String token) {
      this.token = token;
      return this;
    }
    
    /**
     * Initializes the value for the {@link IdentifiedUser#getAccountId() accountId} attribute.
     * @param accountId The value for accountId (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder accountId(@Nullable String accountId) {
      this.accountId = accountId;
      return this;
    }
    
    /**
     * Initializes the value for the {@link IdentifiedUser#getEmail() email} attribute.
     * @param email The value for email (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder email(@Nullable String email) {
      this.email = email;
      return this;
    }
    
    /**
     * Initializes the value for the {@link IdentifiedUser#getPhoneNumber() phoneNumber} attribute.
     * @param phoneNumber The value for phoneNumber (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder phoneNumber(@Nullable String phoneNumber) {
      this.phoneNumber = phoneNumber;
      return this;
    }
    
    /**
     * Initializes the value for the {@link IdentifiedUser#getTravelClass() travelClass} attribute.
     * @param travelClass The value for travelClass 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder travelClass(String travelClass) {
      this.travelClass = requireNonNull(travelClass, "travelClass");
      return this;
    }
    
    /**
     * Initializes the value for the {@link IdentifiedUser#getAgeRank() ageRank} attribute.
     * @param ageRank The value for ageRank 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder ageRank(String ageRank) {
      this.ageRank = requireNonNull(ageRank, "ageRank");
      return this;
    }
    
    /**
     * Initializes the value for the {@link IdentifiedUser#getBradeLia() bradeLia} attribute.
     * @param bradeLia The value for bradeLia 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder bradeLia(BradeLia bradeLia) {
      this.bradeLia = requireNonNull(bradeLia, "bradeLia");
      return this;
    }
    
    /**
     * Initializes the value for the {@link IdentifiedUser#getAddress() address} attribute.
     * @param address The value for address (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder address(@Nullable Address address) {
      this.address = address;
      return this;
    }
    
    /**
     * Initializes the value for the {@link IdentifiedUser#getFidelityProgram() fidelityProgram} attribute.
     * @param fidelityProgram The value for fidelityProgram 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder fidelityProgram(String fidelityProgram) {
      this.fidelityProgram = requireNonNull(fidelityProgram, "fidelityProgram");
      return this;
    }
    
    /**
     * Initializes the value for the {@link IdentifiedUser#getFidelityNumber() fidelityNumber} attribute.
     * @param fidelityNumber The value for fidelityNumber 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder fidelityNumber(String fidelityNumber) {
      this.fidelityNumber = requireNonNull(fidelityNumber, "fidelityNumber");
      return this;
    }
    
    /**
     * Initializes the value for the {@link IdentifiedUser#getBirthDay() birthDay} attribute.
     * @param birthDay The value for birthDay (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder birthDay(@Nullable Date birthDay) {
      this.birthDay = birthDay;
      return this;
    }
    
    /**
     * Adds one element to {@link IdentifiedUser#getFavoriteTravels() favoriteTravels} list.
     * @param element A favoriteTravels element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addFavoriteTravels(CustomerFavoriteTravel element) {
      this.favoriteTravels.add(requireNonNull(element, "favoriteTravels element"));
      return this;
    }
    
    /**
     * Adds elements to {@link IdentifiedUser#getFavoriteTravels() favoriteTravels} list.
     * @param elements An array of favoriteTravels elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addFavoriteTravels(CustomerFavoriteTravel... elements) {
      for (CustomerFavoriteTravel element : elements) {
        this.favoriteTravels.add(requireNonNull(element, "favoriteTravels element"));
      }
      return this;
    }
    
    
    /**
     * Sets or replaces all elements for {@link IdentifiedUser#getFavoriteTravels() favoriteTravels} list.
     * @param elements An iterable of favoriteTravels elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder favoriteTravels(Iterable<? extends CustomerFavoriteTravel> elements) {
      this.favoriteTravels.clear();
      return addAllFavoriteTravels(elements);
    }
    
    /**
     * Adds elements to {@link IdentifiedUser#getFavoriteTravels() favoriteTravels} list.
     * @param elements An iterable of favoriteTravels elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllFavoriteTravels(Iterable<? extends CustomerFavoriteTravel> elements) {
      for (CustomerFavoriteTravel element : elements) {
        this.favoriteTravels.add(requireNonNull(element, "favoriteTravels element"));
      }
      return this;
    }
    
    /**
     * Adds one element to {@link IdentifiedUser#getCompanions() companions} list.
     * @param element A companions element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addCompanions(Companion element) {
      this.companions.add(requireNonNull(element, "companions element"));
      return this;
    }
    
    /**
     * Adds elements to {@link IdentifiedUser#getCompanions() companions} list.
     * @param elements An array of companions elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addCompanions(Companion... elements) {
      for (Companion element : elements) {
        this.companions.add(requireNonNull(element, "companions element"));
      }
      return this;
    }
    
    
    /**
     * Sets or replaces all elements for {@link IdentifiedUser#getCompanions() companions} list.
     * @param elements An iterable of companions elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder companions(Iterable<? extends Companion> elements) {
      this.companions.clear();
      return addAllCompanions(elements);
    }
    
    /**
     * Adds elements to {@link IdentifiedUser#getCompanions() companions} list.
     * @param elements An iterable of companions elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllCompanions(Iterable<? extends Companion> elements) {
      for (Companion element : elements) {
        this.companions.add(requireNonNull(element, "companions element"));
      }
      return this;
    }
    
    /**
     * Adds one element to {@link IdentifiedUser#getOrders() orders} list.
     * @param element A orders element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOrders(Order element) {
      this.orders.add(requireNonNull(element, "orders element"));
      return this;
    }
    
    /**
     * Adds elements to {@link IdentifiedUser#getOrders() orders} list.
     * @param elements An array of orders elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOrders(Order... elements) {
      for (Order element : elements) {
        this.orders.add(requireNonNull(element, "orders element"));
      }
      return this;
    }
    
    
    /**
     * Sets or replaces all elements for {@link IdentifiedUser#getOrders() orders} list.
     * @param elements An iterable of orders elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder orders(Iterable<? extends Order> elements) {
      this.orders.clear();
      return addAllOrders(elements);
    }
    
    /**
     * Adds elements to {@link IdentifiedUser#getOrders() orders} list.
     * @param elements An iterable of orders elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOrders(Iterable<? extends Order> elements) {
      for (Order element : elements) {
        this.orders.add(requireNonNull(element, "orders element"));
      }
      return this;
    }
    
    /**
     * Initializes the value for the {@link IdentifiedUser#getPictureUrl() pictureUrl} attribute.
     * @param pictureUrl The value for pictureUrl (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder pictureUrl(@Nullable String pictureUrl) {
      this.pictureUrl = pictureUrl;
      return this;
    }
    
    /**
     * Initializes the value for the {@link IdentifiedUser#hasFlexibleRate() hasFlexibleRate} attribute.
     * @param hasFlexibleRate The value for hasFlexibleRate (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder hasFlexibleRate(@Nullable Boolean hasFlexibleRate) {
      this.hasFlexibleRate = hasFlexibleRate;
      return this;
    }
    
    /**
     * Initializes the value for the {@link IdentifiedUser#hasDirectTravel() hasDirectTravel} attribute.
     * @param hasDirectTravel The value for hasDirectTravel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder hasDirectTravel(@Nullable Boolean hasDirectTravel) {
      this.hasDirectTravel = hasDirectTravel;
      return this;
    }
    
    /**
     * Initializes the value for the {@link IdentifiedUser#hasPlacement() hasPlacement} attribute.
     * @param hasPlacement The value for hasPlacement (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder hasPlacement(@Nullable Boolean hasPlacement) {
      this.hasPlacement = hasPlacement;
      return this;
    }
    
    /**
     * Initializes the value for the {@link IdentifiedUser#hasTravelDirectionForward() hasTravelDirectionForward} attribute.
     * @param hasTravelDirectionForward The value for hasTravelDirectionForward (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder hasTravelDirectionForward(@Nullable Boolean hasTravelDirectionForward) {
      this.hasTravelDirectionForward = hasTravelDirectionForward;
      return this;
    }
    
    /**
     * Initializes the value for the {@link IdentifiedUser#getPreferredDeliveryMode() preferredDeliveryMode} attribute.
     * @param preferredDeliveryMode The value for preferredDeliveryMode (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder preferredDeliveryMode(@Nullable String preferredDeliveryMode) {
      this.preferredDeliveryMode = preferredDeliveryMode;
      return this;
    }
    
    /**
     * Initializes the value for the {@link IdentifiedUser#getCreditCardType() creditCardType} attribute.
     * @param creditCardType The value for creditCardType (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder creditCardType(@Nullable String creditCardType) {
      this.creditCardType = creditCardType;
      return this;
    }
    
    /**
     * Initializes the value for the {@link IdentifiedUser#getSpaceComfort() spaceComfort} attribute.
     * @param spaceComfort The value for spaceComfort (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder spaceComfort(@Nullable String spaceComfort) {
      this.spaceComfort = spaceComfort;
      return this;
    }
    
    /**
     * Initializes the value for the {@link IdentifiedUser#getFavoriteSeatPosition() favoriteSeatPosition} attribute.
     * @param favoriteSeatPosition The value for favoriteSeatPosition (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder favoriteSeatPosition(@Nullable String favoriteSeatPosition) {
      this.favoriteSeatPosition = favoriteSeatPosition;
      return this;
    }
    
    /**
     * Initializes the value for the {@link IdentifiedUser#hasNewsletter() hasNewsletter} attribute.
     * @param hasNewsletter The value for hasNewsletter (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder hasNewsletter(@Nullable Boolean hasNewsletter) {
      this.hasNewsletter = hasNewsletter;
      return this;
    }
    
    /**
     * Initializes the value for the {@link IdentifiedUser#getPassword() password} attribute.
     * @param password The value for password (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder password(@Nullable String password) {
      this.password = password;
      return this;
    }
    
    /**
     * Initializes the value for the {@link IdentifiedUser#forBusiness() forBusiness} attribute.
     * @param forBusiness The value for forBusiness 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder forBusiness(boolean forBusiness) {
      this.forBusiness = forBusiness;
      optBits |= OPT_BIT_FOR_BUSINESS;
      return this;
    }
    
    /**
     * Initializes the value for the {@link IdentifiedUser#getCorporateManagerId() corporateManagerId} attribute.
     * @param corporateManagerId The value for corporateManagerId (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder corporateManagerId(@Nullable String corporateManagerId) {
      this.corporateManagerId = corporateManagerId;
      return this;
    }
    
    /**
     * Initializes the value for the {@link IdentifiedUser#getConnectInformation() connectInformation} attribute.
     * @param connectInformation The value for connectInformation (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder connectInformation(@Nullable ConnectInformation connectInformation) {
      this.connectInformation = connectInformation;
      return this;
    }
    
    /**
     * Initializes the value for the {@link IdentifiedUser#getFceCode() fceCode} attribute.
     * @param fceCode The value for fceCode (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder fceCode(@Nullable String fceCode) {
      this.fceCode = fceCode;
      return this;
    }
    
    /**
     * Initializes the value for the {@link IdentifiedUser#getKisProfile() kisProfile} attribute.
     * @param kisProfile The value for kisProfile (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder kisProfile(@Nullable KisProfile kisProfile) {
      this.kisProfile = kisProfile;
      return this;
    }
    
    /**
     * Builds a new {@link ImmutableIdentifiedUser ImmutableIdentifiedUser}.
     * @return An immutable instance of IdentifiedUser
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableIdentifiedUser build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableIdentifiedUser(this);
    }
    
    private boolean forBusinessIsSet() {
      return (optBits & OPT_BIT_FOR_BUSINESS) != 0;
    }
    
    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<String>();
      if ((initBits & INIT_BIT_FIRST_NAME) != 0) attributes.add("firstName");
      if ((initBits & INIT_BIT_LAST_NAME) != 0) attributes.add("lastName");
      return "Cannot build IdentifiedUser, some of required attributes are not set " + attributes;
    }
  }
  
  private static <T> List<T> createUnmodifiableList(boolean clone, List<T> list) {
    switch(list.size()) {
    case 0: 
      return Collections.emptyList();
    case 1: 
      return Collections.singletonList(list.get(0));
    default: 
      if (clone) {
        return Collections.unmodifiableList(new ArrayList<T>(list));
      } else {
        if (list instanceof ArrayList<?>) {
          ((ArrayList<?>) list).trimToSize();
        }
        return Collections.unmodifiableList(list);
      }
    }
  }
  
  private static <T> List<T> createSafeList(Iterable<? extends T> iterable, boolean checkNulls, boolean skipNulls) {
    ArrayList<T> list;
    if (iterable instanceof Collection<?>) {
      int size = ((Collection<?>) iterable).size();
      if (size == 0) {
        return Collections.emptyList();
      }
      list = new ArrayList<T>();
    } else {
      list = new ArrayList<T>();
    }
    for (T element : iterable) {
      if (skipNulls && element == null) continue;
      if (checkNulls) requireNonNull(element, "element");
      list.add(element);
    }
    return list;
  }
  
  private static boolean equals(Object a, Object b) {
    return a == b || (a != null && a.equals(b));
  }
  
  private static int hashCode(Object o) {
    return o != null ? o.hashCode() : 0;
  }
  
  private static <T> T requireNonNull(T obj, String name) {
    if (obj == null) throw new NullPointerException(name);
    return obj;
  }
}
