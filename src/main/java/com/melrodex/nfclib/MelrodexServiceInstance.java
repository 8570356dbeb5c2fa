package com.melrodex.nfclib;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrodex.nfcagent.ActiveServiceEntity;
import com.melrodex.nfcagent.Apdu;
import com.melrodex.nfcagent.model.MelrodexServiceCategory;
import com.melrodex.nfcagent.model.NfcServiceInstance;
import com.melrodex.nfcagent.model.SecureElement;
import com.melrodex.nfclib.response.ServiceNfcInstanceStatus;

import java.util.ArrayList;
import java.util.List;

import jobs.UpgradeTask;
import tasks.StatusTask;

/** NFC service instance */
public class MelrodexServiceInstance extends NfcServiceInstance {

  private static final String TAG = "MelrodexServiceInstance";

  private boolean blacklisted;

  protected Melrodex melrodex;

  public MelrodexServiceInstance(NfcServiceInstance instance, Melrodex melrodex, boolean blacklisted) {
    super(instance);
    this.blacklisted = blacklisted;
    this.melrodex = melrodex;
  }

  // internal helper
  public static void queryStatus(MelrodexServiceInstance instance, Callback callback) {
    // Passes an empty string as the last argument. Only the service id of this instance is taken
    // from it.
    instance.melrodex.getServiceNfcInstanceStatus(callback, instance.service.id, "");
  }

  // internal helper
  public static void upgradeInstancePackage(MelrodexServiceInstance instance, Callback callback) {
    instance.melrodex.upgradePackage(callback, instance);
  }

  // internal helper
  public static List<MelrodexServiceInstance> fromList(
    List<NfcServiceInstance> list, Melrodex melrodex, boolean blacklisted) {
    // A new mutable list is returned on every call, never null: null or empty input gives an empty
    // list.
    ArrayList<MelrodexServiceInstance> ourList = new ArrayList<>();
    if (list == null || list.isEmpty()) {
      return ourList;
    }
    for (NfcServiceInstance instance : list) {
      // Each element picks its own subclass, so one list can mix HCE and other instances. All
      // share the same melrodex and blacklisted flag.
      if (instance.isHce()) {
        ourList.add(new HceServiceInstance(instance, melrodex, blacklisted));
      } else {
        ourList.add(new MelrodexServiceInstance(instance, melrodex, blacklisted));
      }
    }
    return ourList;
  }

  // internal helper
  public static MelrodexServiceInstance fromNfcServiceInstance(NfcServiceInstance instance, Melrodex melrodex, boolean blacklisted) {
    if (instance.isHce()) {
      return new HceServiceInstance(instance, melrodex, blacklisted);
    }
    return new MelrodexServiceInstance(instance, melrodex, blacklisted);
  }

  /**
   * Declare in Android this instance active
   *
   * @param callback a callback
   * @param entity parameters
   */
  public void declareActive(@NonNull Callback callback, ActiveServiceEntity entity) {
    // Like the other async operations, this goes through bindAgentAndExecute keyed by service.id.
    // The task is built now and run by that call.
    melrodex.bindAgentAndExecute(
      callback, service.id, new ActivateInstanceTask(this, callback, entity));
  }

  /**
   * delete an instance
   *
   * @param callback a callback
   */
  public void delete(@NonNull Callback callback) {
    melrodex.bindAgentAndExecute(callback, service.id, new DeleteInstanceTask(this, callback, false));
  }

  /**
   * delete package and instance
   *
   * @param callback a callback
   */
  public void deleteWithPackage(@NonNull Callback callback) {
    // Differs from delete only by the true flag passed to DeleteInstanceTask.
    melrodex.bindAgentAndExecute(callback, service.id, new DeleteInstanceTask(this, callback, true));
  }

  /**
   * Get status of the instance
   *
   * @param callback a callback
   */
  public void getStatus(@NonNull Callback<ServiceNfcInstanceStatus> callback) {
    melrodex.bindAgentAndExecute(
      callback, service.id, new StatusTask(2, this, callback));
  }

  /**
   * Return if instance is black listed
   *
   * @return true if instance is black listed
   */
  public boolean isBlacklisted() {
    return blacklisted;
  }

  /** The secure element holding this instance. */
  public SecureElement getSe() {
    return new SecureElement(seType, seType == null ? null : seType.name());
  }

  public boolean isActive() {
    return service.isActive();
  }

  /** ACTIVE for the instance of an activated service, INSTALLED otherwise. */
  public ServiceNfcInstanceStatus getStatus() {
    return isActive() ? ServiceNfcInstanceStatus.ACTIVE : ServiceNfcInstanceStatus.INSTALLED;
  }

  /** True when the agent uses this instance by default for its service. */
  public boolean getUseAsDefault() {
    NfcServiceInstance defaultInstance = melrodex.getDefaultInstanceForService(service.id);
    return defaultInstance != null && defaultInstance.seType == seType;
  }

  /** PAYMENT for an instance whose application is a payment scheme's (by its AID), TRANSPORT otherwise. */
  public MelrodexServiceCategory getServiceCategory() {
    String aid = service.AID == null ? "" : service.AID.toUpperCase();
    for (String paymentRid : PAYMENT_RIDS) {
      if (aid.startsWith(paymentRid)) return MelrodexServiceCategory.PAYMENT;
    }
    return MelrodexServiceCategory.TRANSPORT;
  }

  /** True when the instance's package is loaded on the secure element. */
  public boolean getHasPackage() {
    ServiceNfcInstanceStatus status = getStatus();
    return status == ServiceNfcInstanceStatus.INSTALLED
        || status == ServiceNfcInstanceStatus.PERSONALIZED
        || status == ServiceNfcInstanceStatus.ACTIVE;
  }

  /** Registered application provider ids of the card payment schemes. */
  private static final String[] PAYMENT_RIDS = {"A000000003", "A000000004", "A000000025", "A000000042"};

  /**
   * Send command APDU to currently active instance of service
   *
   * @param callback a callback
   * @param apduList list of APDU commands to sent
   * @param synchronous mode true for synchronous call
   */
  public void sendApdu(
    @NonNull Callback<List<Apdu>> callback, @Nullable List<Apdu> apduList, boolean synchronous) {
    melrodex.bindAgentAndExecute(
      callback, service.id, new SendApduTask(this, callback, apduList, synchronous));
  }

  /**
   * assign this instance to be the default instance, used when Apdu are sent to the service
   *
   * @return true if action initiated
   */
  public boolean setAsDefault() {
    // When the agent is not bound, this only starts binding and returns false. The default is not
    // set, so the caller must call again once connected.
    if (!melrodex.isNfcAgentBound()) {
      melrodex.bind(new NoOpMelrodexListener());
      return false;
    }
    int result = melrodex.setDefaultInstanceForService(service.id, this);
    // True only when setDefaultInstanceForService returns -1. Any other result gives false.
    return result == -1;
  }

  /**
   * Start upgrade of instance
   *
   * @param callback a callback
   */
  public void upgrade(@NonNull Callback callback) {
    melrodex.bindAgentAndExecute(
      callback, service.id, new UpgradeTask(3, this, callback));
  }
}
