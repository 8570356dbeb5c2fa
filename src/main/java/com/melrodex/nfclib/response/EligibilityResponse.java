package com.melrodex.nfclib.response;

/**
 * Response on eligibility request
 *
 */

public class EligibilityResponse {

  private EligibilityCode eligibilityCode;

  /**
   * May be null if the two-argument constructor or the no-argument constructor is used and no
   * setter is called.
   */
  private ServiceNfcInstanceStatus serviceNfcInstanceStatus;

  /**
   * Stays null unless the three-argument constructor or setSeType is used.
   */
  private String seType;

  /**
   * builds this
   *
   * @param eligibilityCode eligibility code
   * @param serviceNfcInstanceStatus service instance status
   */
  public EligibilityResponse(
    EligibilityCode eligibilityCode, ServiceNfcInstanceStatus serviceNfcInstanceStatus) {
    this.eligibilityCode = eligibilityCode;
    this.serviceNfcInstanceStatus = serviceNfcInstanceStatus;
  }


  public EligibilityResponse(
    EligibilityCode eligibilityCode, ServiceNfcInstanceStatus serviceNfcInstanceStatus, String seType) {
    // Delegates so both constructors set the code and status the same way.
    this(eligibilityCode, serviceNfcInstanceStatus);
    this.seType = seType;
  }

  /**
   * Get Eligibility code
   *
   * @return Eligibility code
   */
  public EligibilityCode getEligibilityCode() {
    return eligibilityCode;
  }

  /**
   * seType
   *
   * @return seType
   */
  public String getSeType() {
    return seType;
  }

  public ServiceNfcInstanceStatus getServiceNfcInstanceStatus() {
    return serviceNfcInstanceStatus;
  }

  /**
   * builds this
   *
   */
  public EligibilityResponse() {}

  /**
   * Set eligibility code
   *
   * @param eligibilityCode eligibility code
   */
  public void setEligibilityCode(EligibilityCode eligibilityCode) {
    this.eligibilityCode = eligibilityCode;
  }

  /**
   * Set se type
   *
   * @param seType secure element type
   */
  public void setSeType(String seType) {
    this.seType = seType;
  }

  /**
   * Set ServiceNfcInstanceStatus. See private variable serviceNfcInstanceStatus
   *
   * @param serviceNfcInstanceStatus platform status
   */
  public void setServiceNfcInstanceStatus(ServiceNfcInstanceStatus serviceNfcInstanceStatus) {
    this.serviceNfcInstanceStatus = serviceNfcInstanceStatus;
  }
}
