/*
 * Models a booking basket: its travels and their folders, the order items that refer to those
 * travels by id, and the delivery mode associations. CreateFromMobileOrder builds it from the raw
 * client order. While doing so it derives the local-currency totals from the converted travels and
 * the finalization date from the latest payment transaction. The pricing methods add the
 * insurances chosen on each item, read through MobileOrderItem, to the order total, and subtract
 * the BVD amount to get the sum to pay. copyChoices moves insurances and delivery modes from a
 * previous order onto a newly converted one. It matches travels by id and associations by key.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.model.bo;

import com.velbemex.resaclient.Adapters;
import com.velbemex.resaclient.common.BasketItemDeliveryModeAssociation;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.ClassificationType;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.DeliveryMode;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.SupplementaryServiceType;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.FolderStatus;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.OrderItemInsurances;
import com.velbemex.vsc.mobile.horaireetresa.android.business.helper.InsuranceHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.InsuranceType;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.ProductType;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.TransactionOperation;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.CollectionUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Serializable with a fixed serialVersionUID of 1, so instances can be passed whole between
 * screens. Many of its queries treat a null list as empty.
 */
public class MobileOrder implements Serializable {

    // -----------------------------------------------------------------------------------------
    // FIELDS
    // -----------------------------------------------------------------------------------------
    private static final long serialVersionUID = 1L;
    /**
     * Travels of the basket, each holding its folders. Order items refer to these by travelId,
     * because the item converter copies only the ids.
     */
    public List<MobileTravel> travels;
    /**
     * Items of the order. updateOrderItem matches them by id, since that is how
     * MobileOrderItem.equals compares.
     */
    public List<MobileOrderItem> orderItems;
    /**
     * Delivery choices, one per group of travels. copyDeliveryModesChosen matches them between two
     * orders by getKey.
     */
    public List<MobileTravelDeliveryModeAssociation> travelDeliveryModeAssociations;
    /**
     * Euro total given by the server. getTotalPrice reads null as 0.
     */
    public Double totalPrice;
    /**
     * Vouchers subtracted in getTotalPriceToPay. isBVDApplied is true only when this amount is
     * positive.
     */
    public Double totalBVDAmount;
    public boolean optionAvailable;
    private boolean paymentInformationSkippable;
    public boolean multiProductBasketAvailable;
    /**
     * The converter scans these for finalizationDate, and getTransactionsTotalPrice sums them by
     * operation.
     */
    public List<PaymentTransaction> paymentTransactions;
    /**
     * Vouchers and BVD used on the order, read under this name from the order JSON of the server's
     * responses (plain Gson, as the folders' concurTransmitted); the resaclient converter has none.
     */
    public List<AdvantageTransaction> advantageTransactions;
    /** Date of the order's last payment transaction: when it was finalized. */
    public java.util.Date finalizationDate;
    /**
     * totalPrice and totalBVDAmount in the user's local currency: the sums of the travels' local prices (the order
     * itself carries none), null when no travel has one.
     */
    public LocaleCurrencyPrice localeCurrencyTotalPrice;
    public LocaleCurrencyPrice localeCurrencyTotalBVDAmount;

    // -----------------------------------------------------------------------------------------
    // METHODS
    // -----------------------------------------------------------------------------------------
    /**
     * The order total (euros, or with localePrice the local-currency total); a missing amount counts as 0.
     */
    public double getTotalPrice(boolean localePrice) {
        // With localePrice the amount comes from localeCurrencyTotalPrice. That field is null when
        // no travel had a local price, and a null total gives 0 rather than an exception.
        Double total = localePrice ? (localeCurrencyTotalPrice != null ? localeCurrencyTotalPrice.price : null) : totalPrice;
        return total != null ? total : 0d;
    }

    /**
     * The total shown in the basket header: the order's and the insurances the user chose on its items (the order
     * holds their offers; finalization pays them apart).
     */
    public double getGrandTotalPrice() {
        // Euro total plus the chosen insurances. Example: totalPrice 100.0 and one item with a
        // chosen insurance priced 8.5 give 108.5.
        return getTotalPrice(false) + getChosenInsurancesPrice(false);
    }

    /**
     * Same sum in the local currency. The order part falls back to 0 when no travel carried a
     * local price.
     */
    public double getLocalGrandTotalPrice() {
        return getTotalPrice(true) + getChosenInsurancesPrice(true);
    }

    /**
     * Walks the insurances that each item's getOrderItemInsuranceAssociation returns. That method
     * keeps one insurance per type per item, so a round trip's insurance counts once per item, not
     * once per journey. A null orderItems gives 0.
     */
    private double getChosenInsurancesPrice(boolean localePrice) {
        double total = 0;
        if (orderItems != null) {
            for (MobileOrderItem orderItem : orderItems) {
                for (Insurance insurance : orderItem.getOrderItemInsuranceAssociation().insurances) {
                    total += InsuranceHelper.getInsurancePrice(insurance, null, localePrice);
                }
            }
        }
        return total;
    }

    /**
     * A null or zero amount means no voucher was applied.
     */
    public boolean isBVDApplied() {
        return totalBVDAmount != null && totalBVDAmount > 0;
    }

    /**
     * True as soon as one item has a positive euro services price. The list is scanned in order
     * and stops at the first hit.
     */
    public boolean hasServicesChosen() {
        if (orderItems != null) {
            for (MobileOrderItem orderItem : orderItems) {
                if (orderItem.hasServicesChosen()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Clears the user's insurance choices on every item (an order paid on option takes none).
     */
    public void deselectInsurance() {
        // Clears the flags on the objects cached by each item's getInsurances. The next
        // getOrderItemInsuranceAssociation then returns no insurance, and the grand total falls
        // back to the order total.
        if (orderItems != null) {
            for (MobileOrderItem orderItem : orderItems) {
                OrderItemInsurances insurances = orderItem.getInsurances();
                insurances.chosen = false;
                insurances.cancellationInsuranceChosen = false;
                insurances.travelInsuranceChosen = false;
            }
        }
    }

    /**
     * Reads only the per-kind flags (cancellation, travel), not the general chosen flag that
     * deselectInsurance also clears.
     */
    public boolean isAnyInsuranceChosen() {
        if (orderItems != null) {
            for (MobileOrderItem orderItem : orderItems) {
                if (orderItem.getInsurances().cancellationInsuranceChosen || orderItem.getInsurances().travelInsuranceChosen) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Adds up the travels' local totals, or their local BVD amounts when bvd is set, and skips
     * travels without a price. Symbol and currency come from the first priced travel; later
     * travels' currencies are not compared. Example: travels priced 20.0 and 15.5 give 35.5, and a
     * list with no priced travel gives null.
     */
    private static LocaleCurrencyPrice sumLocalePrices(List<MobileTravel> travels, boolean bvd) {
        LocaleCurrencyPrice sum = null;
        if (travels != null) {
            for (MobileTravel travel : travels) {
                LocaleCurrencyPrice price = bvd ? travel.localeCurrencyBVDAmount : travel.localeCurrencyTotalPrice;
                if (price == null || price.price == null) {
                    continue;
                }
                // The sum is created only on the first priced travel, so null rather than 0
                // signals that no local price existed.
                if (sum == null) {
                    sum = new LocaleCurrencyPrice();
                    sum.symbol = price.symbol;
                    sum.currency = price.currency;
                    sum.price = 0d;
                }
                sum.price += price.price;
            }
        }
        return sum;
    }

    /**
     * True only with two or more transactions; none or one gives false.
     */
    public boolean isMultiTransactions() {
        return paymentTransactions != null && paymentTransactions.size() > 1;
    }

    /**
     * What the payment transactions charged: debits (or transactions without an operation) less
     * credits. 0 without transactions.
     */
    public double getTransactionsTotalPrice() {
        double total = 0;
        if (paymentTransactions != null) {
            for (PaymentTransaction transaction : paymentTransactions) {
                // A transaction without an amount adds nothing, whatever its operation.
                if (transaction.amount == null) {
                    continue;
                }
                // Example: a debit of 50.0, a credit of 10.0 and a transaction of 5.0 with no
                // operation give 45.0. A transaction with any other operation is left out.
                if (TransactionOperation.C.equals(transaction.operation)) {
                    total -= transaction.amount;
                } else if (transaction.operation == null || TransactionOperation.D.equals(transaction.operation)) {
                    total += transaction.amount;
                }
            }
        }
        return total;
    }

    /**
     * The order total with the insurances chosen, less the travel vouchers (BVD) applied to it; a missing amount
     * counts as 0.
     */
    public Double getTotalPriceToPay() {
        // Always in euros, since the local totals are not used. Example: a grand total of 120.0
        // with totalBVDAmount 30.0 gives 90.0.
        final double total = getGrandTotalPrice();
        return total - (totalBVDAmount == null ? 0 : totalBVDAmount);
    }

    /**
     * Types of the insurances chosen on the order's items, each once.
     */
    public List<InsuranceType> getChosenInsuranceTypes() {
        // List.contains drops a type already seen while keeping the order of first appearance
        // across items. Only insurances selected by the items' flags reach this loop.
        List<InsuranceType> types = new ArrayList<>();
        if (orderItems != null) {
            for (MobileOrderItem orderItem : orderItems) {
                for (Insurance insurance : orderItem.getOrderItemInsuranceAssociation().insurances) {
                    if (!types.contains(insurance.type)) {
                        types.add(insurance.type);
                    }
                }
            }
        }
        return types;
    }

    /**
     * Derived from the chosen insurances, so it is false when the flag is set but no journey of
     * any item offers that insurance.
     */
    public boolean isCancellationInsuranceChosen() {
        return getChosenInsuranceTypes().contains(InsuranceType.CANCELLATION_INSURANCE);
    }

    public boolean isTravelInsuranceChosen() {
        return getChosenInsuranceTypes().contains(InsuranceType.TRAVEL_INSURANCE);
    }

    /**
     * Takes the delivery mode chosen in the other order for each association of the same travels
     * (same key), when this association offers it.
     */
    public void copyDeliveryModesChosen(MobileOrder from) {
        // Nothing is copied when either order lacks associations, or when no previous order is
        // given.
        if (travelDeliveryModeAssociations == null || from == null || from.travelDeliveryModeAssociations == null) {
            return;
        }
        for (MobileTravelDeliveryModeAssociation association : travelDeliveryModeAssociations) {
            for (MobileTravelDeliveryModeAssociation previous : from.travelDeliveryModeAssociations) {
                // Keys join the travel ids in list order, so two associations match only when they
                // list the same ids in the same order. copyDeliveryModeChosen then ignores a
                // previous mode that this association does not offer.
                if (association.getKey().equals(previous.getKey())) {
                    association.copyDeliveryModeChosen(previous);
                }
            }
        }
    }

    /**
     * Takes the insurances of the other order's journeys for the journeys of the same travels
     * (same travel id, folder by folder).
     */
    public void copyInsurancesChosen(MobileOrder from) {
        // Without travels on either side there is nothing to pair.
        if (travels == null || from == null || from.travels == null) {
            return;
        }
        for (MobileTravel travel : travels) {
            for (MobileTravel previous : from.travels) {
                // Travels are paired by travelId. A travel with a null id, or with no folders on
                // either side, keeps its own insurances.
                if (travel.travelId == null || !travel.travelId.equals(previous.travelId)
                        || travel.folderReferences == null || previous.folderReferences == null) {
                    continue;
                }
                // Folders are paired by position, and the extra folders on the longer side are
                // left unchanged. Example: 3 folders here and 2 before update folders 0 and 1
                // only.
                int count = Math.min(travel.folderReferences.size(), previous.folderReferences.size());
                for (int i = 0; i < count; i++) {
                    MobileFolder folder = travel.folderReferences.get(i);
                    MobileFolder previousFolder = previous.folderReferences.get(i);
                    if (folder.outward != null && previousFolder.outward != null) {
                        // Assigns the list reference, so the two orders then share the same
                        // insurance list for this journey.
                        folder.outward.insurances = previousFolder.outward.insurances;
                    }
                    if (folder.inward != null && previousFolder.inward != null) {
                        folder.inward.insurances = previousFolder.inward.insurances;
                    }
                }
            }
        }
    }

    /**
     * Carries the user's choices of the other order over to this one: insurances and delivery
     * modes.
     */
    public void copyChoices(MobileOrder from) {
        // The two steps write separate fields (journey insurances, chosen delivery mode), so the
        // order of the calls does not change the result.
        copyInsurancesChosen(from);
        copyDeliveryModesChosen(from);
    }

    /**
     * The order item whose outward or inward travels include travelId; null when none does.
     */
    public MobileOrderItem getOrderItemForTravelId(String travelId) {
        // The first item in list order whose outward or inward id list contains the id wins. Null
        // id lists are skipped.
        if (orderItems != null) {
            for (MobileOrderItem orderItem : orderItems) {
                if ((orderItem.outwardTravelIds != null && orderItem.outwardTravelIds.contains(travelId))
                        || (orderItem.inwardTravelIds != null && orderItem.inwardTravelIds.contains(travelId))) {
                    return orderItem;
                }
            }
        }
        return null;
    }

    /**
     * Folders of every travel, in travel order with duplicates kept. Travels without folders add
     * nothing, and null travels give an empty list.
     */
    public List<MobileFolder> getAllFolders() {
        List<MobileFolder> mobileFolders = new ArrayList<>();
        if (travels != null) {
            for (MobileTravel mobileTravel : travels) {
                List<MobileFolder> folderReferences = mobileTravel.folderReferences;
                if (folderReferences != null) {
                    mobileFolders.addAll(folderReferences);
                }
            }
        }
        return mobileFolders;
    }

    /**
     * True as soon as one folder is cancelled, not only when all are.
     */
    public boolean isCancelled() {
        for (MobileFolder mobileFolder : getAllFolders()) {
            if (FolderStatus.CANCELLED.equals(mobileFolder.status)) {
                return true;
            }
        }
        return false;
    }

    /**
     * An order counts as empty when travels is null or empty, or when no travel has a folder.
     */
    public boolean isEmpty() {
        if (travels == null) {
            return true;
        }
        for (MobileTravel travel : travels) {
            if (CollectionUtils.isNotNullOrEmpty(travel.folderReferences)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Decided only by the first folder of the first travel that has folders; later folders are not
     * checked.
     */
    public boolean isOption() {
        if (travels == null) {
            return false;
        }
        for (MobileTravel travel : travels) {
            if (CollectionUtils.isNotNullOrEmpty(travel.folderReferences)) {
                return travel.folderReferences.get(0).isOption();
            }
        }
        return false;
    }

    /**
     * True when any association has OPTION chosen. Expects travelDeliveryModeAssociations to be
     * set.
     */
    public boolean isOptionSelected() {
        for (MobileTravelDeliveryModeAssociation association : travelDeliveryModeAssociations) {
            if (DeliveryMode.OPTION.equals(association.chosenDeliveryMode)) {
                return true;
            }
        }
        return false;
    }

    /**
     * True when the Ouigo SMS service is selected on a journey of the order.
     */
    public boolean isOuigoSMSServiceSelected() {
        if (travels != null) {
            for (MobileTravel travel : travels) {
                if (CollectionUtils.isNotNullOrEmpty(travel.folderReferences)) {
                    // Only travels with folders are asked for their services, since
                    // MobileTravel.getSupplementaryServices reads folderReferences.get(0).
                    for (MobileTravelSupplementaryServiceAssociation association : travel.getSupplementaryServices()) {
                        // The SMS service counts when it is selected on either the outward or the
                        // inward offer of the association.
                        if (SupplementaryServiceType.SMS.equals(association.getCode())
                                && ((association.outwardSupplementaryService != null && association.outwardSupplementaryService.isSelected())
                                || (association.inwardSupplementaryService != null && association.inwardSupplementaryService.isSelected()))) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * True when every delivery mode association of the order has a chosen mode.
     */
    public boolean isDeliveryModeChosenForAllOrderItems() {
        // A null association list skips the loop and gives true, and so does an empty one.
        if (travelDeliveryModeAssociations != null) {
            for (MobileTravelDeliveryModeAssociation association : travelDeliveryModeAssociations) {
                if (association.chosenDeliveryMode == null) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Puts this version of an item (same id) in place of the order's one; an unknown item is
     * ignored.
     */
    public void updateOrderItem(MobileOrderItem orderItem) {
        // indexOf goes through MobileOrderItem.equals, which compares ids only. The given object
        // therefore replaces the held item with the same id, even when their contents differ.
        int index = orderItems == null ? -1 : orderItems.indexOf(orderItem);
        if (index >= 0) {
            orderItems.set(index, orderItem);
        }
    }

    public boolean isOverbooking() {
        // Looks only at the reference journey of the first folder of the first travel. Needs at
        // least one travel that has at least one folder.
        for (MobileSegment segment : travels.get(0).folderReferences.get(0).getReferenceJourney().segments) {
            if (segment.overbooking) {
                return true;
            }
        }
        return false;
    }

    // -----------------------------------------------------------------------------------------
    // CONSTRUCTORS
    // -----------------------------------------------------------------------------------------
    public MobileOrder() {
    }

    // -----------------------------------------------------------------------------------------
    // LITTLES CONVERTERS
    // -----------------------------------------------------------------------------------------
    public static class CreateFromTravel implements Adapters.Convert<com.velbemex.resaclient.common.MobileTravel, MobileTravel> {
        /**
         * Turns a raw travel into a MobileTravel: enum strings are mapped with a fallback to null,
         * folders and prices are copied, and the travel's Avis is pushed into each folder.
         */
        @Override
        public MobileTravel from(com.velbemex.resaclient.common.MobileTravel rawTravel) {
            Avis.CreateFromAvis createFromAvis = new Avis.CreateFromAvis();
            MobileFolder.CreateFromMobileFolder createFromMobileFolder = new MobileFolder.CreateFromMobileFolder();
            MobileTravel travel = new MobileTravel();
            travel.travelId = rawTravel.getTravelId();
            try {
                // A name outside ClassificationType ends in the catch below and leaves
                // classification null instead of failing the whole conversion.
                travel.classification = ClassificationType.valueOf(rawTravel.getClassification());
            } catch (IllegalArgumentException e) {//NOSONAR
                travel.classification = null;
            }
            try {
                travel.type = ProductType.valueOf(rawTravel.getType());
            } catch (IllegalArgumentException e) {//NOSONAR
                travel.type = null;
            }
            travel.folderReferences = Adapters.fromIterable(rawTravel.getFolderReferences(), createFromMobileFolder);
            travel.totalPrice = rawTravel.getTotalPrice();
            travel.initialPrice = rawTravel.getInitialPrice();
            travel.bvdAmount = rawTravel.getBvdAmount();
            // These local prices are what MobileOrder.sumLocalePrices adds up once all travels are
            // converted.
            travel.localeCurrencyTotalPrice = Adapters.from(rawTravel.getLocaleCurrencyTotalPrice(), new LocaleCurrencyPrice.CreateFromResponse());
            travel.localeCurrencyBVDAmount = Adapters.from(rawTravel.getLocaleCurrencyBVDAmount(), new LocaleCurrencyPrice.CreateFromResponse());
            travel.avis = Adapters.from(rawTravel.getAvis(), createFromAvis);
            // Must run after folderReferences is set, because it writes into those folders. A
            // travel without Avis leaves the folders' own avis untouched.
            copyAvisIntoFolders(travel.folderReferences, travel.avis);
            return travel;
        }

        /**
         * Every folder receives the same Avis instance. Null or empty folder lists are skipped.
         */
        private void copyAvisIntoFolders(List<MobileFolder> mobileFolders, Avis avis) {
            if (CollectionUtils.isNotNullOrEmpty(mobileFolders) && avis != null) {
                for (MobileFolder mobileFolder : mobileFolders) {
                    mobileFolder.avis = avis;
                }
            }
        }
    }


    public static class CreateFromMobileOrder implements Adapters.Convert<com.velbemex.resaclient.common.MobileOrder, MobileOrder> {

        /**
         * Builds an order whose items carry only their id, Avis and travel id lists. Fields are
         * set in a fixed order because the local totals below read the already converted travels.
         */
        @Override
        public MobileOrder from(com.velbemex.resaclient.common.MobileOrder rawMobileOrder) {
            MobileOrderItem.CreateFromMobileOrderItem createFromMobileOrderItem = new MobileOrderItem.CreateFromMobileOrderItem();
            CreateFromTravel createFromTravel = new CreateFromTravel();
            CreateFromTravelDeliveryModeAssociations createFromTravelDeliveryModeAssociations = new CreateFromTravelDeliveryModeAssociations();
            MobileOrder mobileOrder = new MobileOrder();
            mobileOrder.travels = Adapters.fromIterable(rawMobileOrder.getTravels(), createFromTravel);
            mobileOrder.orderItems = Adapters.fromIterable(rawMobileOrder.getOrderItems(), createFromMobileOrderItem);
            mobileOrder.travelDeliveryModeAssociations = Adapters.fromIterable(rawMobileOrder.getTravelDeliveryModeAssociations(), createFromTravelDeliveryModeAssociations);
            mobileOrder.optionAvailable = rawMobileOrder.isOptionAvailable();
            mobileOrder.paymentInformationSkippable = rawMobileOrder.isPaymentInformationSkippable();
            mobileOrder.multiProductBasketAvailable = rawMobileOrder.isMultiProductBasketAvailable();
            mobileOrder.totalPrice = rawMobileOrder.getTotalPrice();
            mobileOrder.totalBVDAmount = rawMobileOrder.getTotalBVDAmount();
            // Must follow the travel conversion above, since sumLocalePrices reads the converted
            // travels' local prices.
            mobileOrder.localeCurrencyTotalPrice = sumLocalePrices(mobileOrder.travels, false);
            mobileOrder.localeCurrencyTotalBVDAmount = sumLocalePrices(mobileOrder.travels, true);
            mobileOrder.paymentTransactions = Adapters.fromIterable(rawMobileOrder.getPaymentTransactions(), new PaymentTransaction.CreateFromPaymentTransaction());
            if (mobileOrder.paymentTransactions != null) {
                for (PaymentTransaction transaction : mobileOrder.paymentTransactions) {
                    // Keeps the latest transaction date whatever the list order. Example:
                    // transactions dated the 3rd and the 5th give the 5th. Transactions without a
                    // date are skipped, so finalizationDate stays null when none has one.
                    if (transaction.transactionDate != null && (mobileOrder.finalizationDate == null || transaction.transactionDate.after(mobileOrder.finalizationDate))) {
                        mobileOrder.finalizationDate = transaction.transactionDate;
                    }
                }
            }
            return mobileOrder;
        }
    }

    public static class CreateFromTravelDeliveryModeAssociations
            implements
            Adapters.Convert<BasketItemDeliveryModeAssociation, MobileTravelDeliveryModeAssociation> {
        /**
         * A null chosen mode stays null. A non-null one must name a DeliveryMode, because valueOf
         * is not guarded here.
         */
        @Override
        public MobileTravelDeliveryModeAssociation from(BasketItemDeliveryModeAssociation modeAssociation) {
            MobileTravelDeliveryModeAssociation mobileDeliveryMode = new MobileTravelDeliveryModeAssociation();
            mobileDeliveryMode.chosenDeliveryMode = modeAssociation.getChosenDeliveryMode() == null
                    ? null : DeliveryMode.valueOf(modeAssociation.getChosenDeliveryMode());
            // Keeps the raw id list, whose order makes up getKey. The travels list of the
            // association is not filled.
            mobileDeliveryMode.travelIds = modeAssociation.getTravelIds();
            mobileDeliveryMode.availableDeliveryModes = convertAvailableDeliveryMode(modeAssociation.getAvailableDeliveryModes());

            return mobileDeliveryMode;
        }

        /**
         * Expects a non-null list in which each string is a DeliveryMode name, since there is no
         * catch around valueOf. Order is kept.
         */
        private List<DeliveryMode> convertAvailableDeliveryMode(List<String> availableDeliveryModes) {
            List<DeliveryMode> deliveryModes = new ArrayList<>();
            for (String deliveryMode : availableDeliveryModes) {
                deliveryModes.add(DeliveryMode.valueOf(deliveryMode));
            }
            return deliveryModes;
        }
    }
}
