package com.velbemex.resaclient.proposals;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from = "PlacementOptions", generator = "Immutables")
public final class ImmutablePlacementOptions
        extends PlacementOptions {
    private final int segmentId;
    private final List<String> options;
    private final List<String> modesAllowed;
    private final String travelClass;
    @Nullable
    private final String seatProposal;
    @Nullable
    private final Boolean isOverbooking;
    @Nullable
    private final List<String> includedServices;
    private final List<String> deckLevelsAllowed;
    private final List<String> seatPositionsAllowed;
    private final List<String> coachTypesAllowed;
    private final List<String> berthLevelsAllowed;
    private final List<SpaceComfort> spaceComfortsAllowed;
    @Nullable
    private final Boolean isMandatoryComfortSpace;
    @Nullable
    private final SeatMapRequest seatMapRequest;

    private ImmutablePlacementOptions(int segmentId,
                                      List<String> options,
                                      List<String> modesAllowed,
                                      String travelClass,
                                      @Nullable String seatProposal,
                                      @Nullable Boolean isOverbooking,
                                      @Nullable List<String> includedServices,
                                      List<String> deckLevelsAllowed,
                                      List<String> seatPositionsAllowed,
                                      List<String> coachTypesAllowed,
                                      List<String> berthLevelsAllowed,
                                      List<SpaceComfort> spaceComfortsAllowed,
                                      @Nullable Boolean isMandatoryComfortSpace,
                                      @Nullable SeatMapRequest seatMapRequest) {
        this.segmentId = segmentId;
        this.options = options;
        this.modesAllowed = modesAllowed;
        this.travelClass = travelClass;
        this.seatProposal = seatProposal;
        this.isOverbooking = isOverbooking;
        this.includedServices = includedServices;
        this.deckLevelsAllowed = deckLevelsAllowed;
        this.seatPositionsAllowed = seatPositionsAllowed;
        this.coachTypesAllowed = coachTypesAllowed;
        this.berthLevelsAllowed = berthLevelsAllowed;
        this.spaceComfortsAllowed = spaceComfortsAllowed;
        this.isMandatoryComfortSpace = isMandatoryComfortSpace;
        this.seatMapRequest = seatMapRequest;
    }

    @Override
    public int getSegmentId() {
        return segmentId;
    }

    @Override
    public List<String> getOptions() {
        return options;
    }

    @Override
    public List<String> getModesAllowed() {
        return modesAllowed;
    }

    @Override
    public String getTravelClass() {
        return travelClass;
    }

    @Override
    @Nullable
    public String getSeatProposal() {
        return seatProposal;
    }

    @Override
    @Nullable
    public Boolean isOverbooking() {
        return isOverbooking;
    }

    @Override
    @Nullable
    public List<String> getIncludedServices() {
        return includedServices;
    }

    @Override
    public List<String> getDeckLevelsAllowed() {
        return deckLevelsAllowed;
    }

    @Override
    public List<String> getSeatPositionsAllowed() {
        return seatPositionsAllowed;
    }

    @Override
    public List<String> getCoachTypesAllowed() {
        return coachTypesAllowed;
    }

    @Override
    public List<String> getBerthLevelsAllowed() {
        return berthLevelsAllowed;
    }

    @Override
    public List<SpaceComfort> getSpaceComfortsAllowed() {
        return spaceComfortsAllowed;
    }

    @Override
    @Nullable
    public Boolean isMandatoryComfortSpace() {
        return isMandatoryComfortSpace;
    }

    @Override
    @Nullable
    public SeatMapRequest seatMapRequest() {
        return seatMapRequest;
    }

    
    public final ImmutablePlacementOptions withSegmentId(int value) {
        if (this.segmentId == value) return this;
        return new ImmutablePlacementOptions(value, this.options, this.modesAllowed, this.travelClass, this.seatProposal, this.isOverbooking, this.includedServices, this.deckLevelsAllowed, this.seatPositionsAllowed, this.coachTypesAllowed, this.berthLevelsAllowed, this.spaceComfortsAllowed, this.isMandatoryComfortSpace, this.seatMapRequest);
    }

    
    public final ImmutablePlacementOptions withOptions(String... elements) {
        List<String> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
        return new ImmutablePlacementOptions(this.segmentId, newValue, this.modesAllowed, this.travelClass, this.seatProposal, this.isOverbooking, this.includedServices, this.deckLevelsAllowed, this.seatPositionsAllowed, this.coachTypesAllowed, this.berthLevelsAllowed, this.spaceComfortsAllowed, this.isMandatoryComfortSpace, this.seatMapRequest);
    }

    
    public final ImmutablePlacementOptions withOptions(Iterable<String> elements) {
        if (this.options == elements) return this;
        List<String> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
        return new ImmutablePlacementOptions(this.segmentId, newValue, this.modesAllowed, this.travelClass, this.seatProposal, this.isOverbooking, this.includedServices, this.deckLevelsAllowed, this.seatPositionsAllowed, this.coachTypesAllowed, this.berthLevelsAllowed, this.spaceComfortsAllowed, this.isMandatoryComfortSpace, this.seatMapRequest);
    }

    
    public final ImmutablePlacementOptions withModesAllowed(String... elements) {
        List<String> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
        return new ImmutablePlacementOptions(this.segmentId, this.options, newValue, this.travelClass, this.seatProposal, this.isOverbooking, this.includedServices, this.deckLevelsAllowed, this.seatPositionsAllowed, this.coachTypesAllowed, this.berthLevelsAllowed, this.spaceComfortsAllowed, this.isMandatoryComfortSpace, this.seatMapRequest);
    }

    
    public final ImmutablePlacementOptions withModesAllowed(Iterable<String> elements) {
        if (this.modesAllowed == elements) return this;
        List<String> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
        return new ImmutablePlacementOptions(this.segmentId, this.options, newValue, this.travelClass, this.seatProposal, this.isOverbooking, this.includedServices, this.deckLevelsAllowed, this.seatPositionsAllowed, this.coachTypesAllowed, this.berthLevelsAllowed, this.spaceComfortsAllowed, this.isMandatoryComfortSpace, this.seatMapRequest);
    }

    
    public final ImmutablePlacementOptions withTravelClass(String value) {
        String newValue = requireNonNull(value, "travelClass");
        if (this.travelClass.equals(newValue)) return this;
        return new ImmutablePlacementOptions(this.segmentId, this.options, this.modesAllowed, newValue, this.seatProposal, this.isOverbooking, this.includedServices, this.deckLevelsAllowed, this.seatPositionsAllowed, this.coachTypesAllowed, this.berthLevelsAllowed, this.spaceComfortsAllowed, this.isMandatoryComfortSpace, this.seatMapRequest);
    }

    
    public final ImmutablePlacementOptions withSeatProposal(@Nullable String value) {
        if (Objects.equals(this.seatProposal, value)) return this;
        return new ImmutablePlacementOptions(this.segmentId, this.options, this.modesAllowed, this.travelClass, value, this.isOverbooking, this.includedServices, this.deckLevelsAllowed, this.seatPositionsAllowed, this.coachTypesAllowed, this.berthLevelsAllowed, this.spaceComfortsAllowed, this.isMandatoryComfortSpace, this.seatMapRequest);
    }

    
    public final ImmutablePlacementOptions withIsOverbooking(@Nullable Boolean value) {
        if (Objects.equals(this.isOverbooking, value)) return this;
        return new ImmutablePlacementOptions(this.segmentId, this.options, this.modesAllowed, this.travelClass, this.seatProposal, value, this.includedServices, this.deckLevelsAllowed, this.seatPositionsAllowed, this.coachTypesAllowed, this.berthLevelsAllowed, this.spaceComfortsAllowed, this.isMandatoryComfortSpace, this.seatMapRequest);
    }

    
    public final ImmutablePlacementOptions withIncludedServices(@Nullable String... elements) {
        if (elements == null) {
            return new ImmutablePlacementOptions(this.segmentId, this.options, this.modesAllowed, this.travelClass, this.seatProposal, this.isOverbooking, null, this.deckLevelsAllowed, this.seatPositionsAllowed, this.coachTypesAllowed, this.berthLevelsAllowed, this.spaceComfortsAllowed, this.isMandatoryComfortSpace, this.seatMapRequest);
        }
        @Nullable List<String> newValue = elements == null ? null : createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
        return new ImmutablePlacementOptions(this.segmentId, this.options, this.modesAllowed, this.travelClass, this.seatProposal, this.isOverbooking, newValue, this.deckLevelsAllowed, this.seatPositionsAllowed, this.coachTypesAllowed, this.berthLevelsAllowed, this.spaceComfortsAllowed, this.isMandatoryComfortSpace, this.seatMapRequest);
    }

    
    public final ImmutablePlacementOptions withIncludedServices(@Nullable Iterable<String> elements) {
        if (this.includedServices == elements) return this;
        @Nullable List<String> newValue = elements == null ? null : createUnmodifiableList(false, createSafeList(elements, true, false));
        return new ImmutablePlacementOptions(this.segmentId, this.options, this.modesAllowed, this.travelClass, this.seatProposal, this.isOverbooking, newValue, this.deckLevelsAllowed, this.seatPositionsAllowed, this.coachTypesAllowed, this.berthLevelsAllowed, this.spaceComfortsAllowed, this.isMandatoryComfortSpace, this.seatMapRequest);
    }

    
    public final ImmutablePlacementOptions withDeckLevelsAllowed(String... elements) {
        List<String> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
        return new ImmutablePlacementOptions(this.segmentId, this.options, this.modesAllowed, this.travelClass, this.seatProposal, this.isOverbooking, this.includedServices, newValue, this.seatPositionsAllowed, this.coachTypesAllowed, this.berthLevelsAllowed, this.spaceComfortsAllowed, this.isMandatoryComfortSpace, this.seatMapRequest);
    }

    
    public final ImmutablePlacementOptions withDeckLevelsAllowed(Iterable<String> elements) {
        if (this.deckLevelsAllowed == elements) return this;
        List<String> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
        return new ImmutablePlacementOptions(this.segmentId, this.options, this.modesAllowed, this.travelClass, this.seatProposal, this.isOverbooking, this.includedServices, newValue, this.seatPositionsAllowed, this.coachTypesAllowed, this.berthLevelsAllowed, this.spaceComfortsAllowed, this.isMandatoryComfortSpace, this.seatMapRequest);
    }

    
    public final ImmutablePlacementOptions withSeatPositionsAllowed(String... elements) {
        List<String> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
        return new ImmutablePlacementOptions(this.segmentId, this.options, this.modesAllowed, this.travelClass, this.seatProposal, this.isOverbooking, this.includedServices, this.deckLevelsAllowed, newValue, this.coachTypesAllowed, this.berthLevelsAllowed, this.spaceComfortsAllowed, this.isMandatoryComfortSpace, this.seatMapRequest);
    }

    
    public final ImmutablePlacementOptions withSeatPositionsAllowed(Iterable<String> elements) {
        if (this.seatPositionsAllowed == elements) return this;
        List<String> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
        return new ImmutablePlacementOptions(this.segmentId, this.options, this.modesAllowed, this.travelClass, this.seatProposal, this.isOverbooking, this.includedServices, this.deckLevelsAllowed, newValue, this.coachTypesAllowed, this.berthLevelsAllowed, this.spaceComfortsAllowed, this.isMandatoryComfortSpace, this.seatMapRequest);
    }

    
    public final ImmutablePlacementOptions withCoachTypesAllowed(String... elements) {
        List<String> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
        return new ImmutablePlacementOptions(this.segmentId, this.options, this.modesAllowed, this.travelClass, this.seatProposal, this.isOverbooking, this.includedServices, this.deckLevelsAllowed, this.seatPositionsAllowed, newValue, this.berthLevelsAllowed, this.spaceComfortsAllowed, this.isMandatoryComfortSpace, this.seatMapRequest);
    }

    
    public final ImmutablePlacementOptions withCoachTypesAllowed(Iterable<String> elements) {
        if (this.coachTypesAllowed == elements) return this;
        List<String> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
        return new ImmutablePlacementOptions(this.segmentId, this.options, this.modesAllowed, this.travelClass, this.seatProposal, this.isOverbooking, this.includedServices, this.deckLevelsAllowed, this.seatPositionsAllowed, newValue, this.berthLevelsAllowed, this.spaceComfortsAllowed, this.isMandatoryComfortSpace, this.seatMapRequest);
    }

    
    public final ImmutablePlacementOptions withBerthLevelsAllowed(String... elements) {
        List<String> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
        return new ImmutablePlacementOptions(this.segmentId, this.options, this.modesAllowed, this.travelClass, this.seatProposal, this.isOverbooking, this.includedServices, this.deckLevelsAllowed, this.seatPositionsAllowed, this.coachTypesAllowed, newValue, this.spaceComfortsAllowed, this.isMandatoryComfortSpace, this.seatMapRequest);
    }

    
    public final ImmutablePlacementOptions withBerthLevelsAllowed(Iterable<String> elements) {
        if (this.berthLevelsAllowed == elements) return this;
        List<String> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
        return new ImmutablePlacementOptions(this.segmentId, this.options, this.modesAllowed, this.travelClass, this.seatProposal, this.isOverbooking, this.includedServices, this.deckLevelsAllowed, this.seatPositionsAllowed, this.coachTypesAllowed, newValue, this.spaceComfortsAllowed, this.isMandatoryComfortSpace, this.seatMapRequest);
    }

    
    public final ImmutablePlacementOptions withSpaceComfortsAllowed(SpaceComfort... elements) {
        List<SpaceComfort> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
        return new ImmutablePlacementOptions(this.segmentId, this.options, this.modesAllowed, this.travelClass, this.seatProposal, this.isOverbooking, this.includedServices, this.deckLevelsAllowed, this.seatPositionsAllowed, this.coachTypesAllowed, this.berthLevelsAllowed, newValue, this.isMandatoryComfortSpace, this.seatMapRequest);
    }

    
    public final ImmutablePlacementOptions withSpaceComfortsAllowed(Iterable<? extends SpaceComfort> elements) {
        if (this.spaceComfortsAllowed == elements) return this;
        List<SpaceComfort> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
        return new ImmutablePlacementOptions(this.segmentId, this.options, this.modesAllowed, this.travelClass, this.seatProposal, this.isOverbooking, this.includedServices, this.deckLevelsAllowed, this.seatPositionsAllowed, this.coachTypesAllowed, this.berthLevelsAllowed, newValue, this.isMandatoryComfortSpace, this.seatMapRequest);
    }

    
    public final ImmutablePlacementOptions withIsMandatoryComfortSpace(@Nullable Boolean value) {
        if (Objects.equals(this.isMandatoryComfortSpace, value)) return this;
        return new ImmutablePlacementOptions(this.segmentId, this.options, this.modesAllowed, this.travelClass, this.seatProposal, this.isOverbooking, this.includedServices, this.deckLevelsAllowed, this.seatPositionsAllowed, this.coachTypesAllowed, this.berthLevelsAllowed, this.spaceComfortsAllowed, value, this.seatMapRequest);
    }

    
    public final ImmutablePlacementOptions withSeatMapRequest(@Nullable SeatMapRequest value) {
        if (this.seatMapRequest == value) return this;
        return new ImmutablePlacementOptions(this.segmentId, this.options, this.modesAllowed, this.travelClass, this.seatProposal, this.isOverbooking, this.includedServices, this.deckLevelsAllowed, this.seatPositionsAllowed, this.coachTypesAllowed, this.berthLevelsAllowed, this.spaceComfortsAllowed, this.isMandatoryComfortSpace, value);
    }

      
    
    private boolean equalTo(ImmutablePlacementOptions another) {
        return segmentId == another.segmentId
               && options.equals(another.options)
               && modesAllowed.equals(another.modesAllowed)
               && travelClass.equals(another.travelClass)
               && Objects.equals(seatProposal, another.seatProposal)
               && Objects.equals(isOverbooking, another.isOverbooking)
               && Objects.equals(includedServices, another.includedServices)
               && deckLevelsAllowed.equals(another.deckLevelsAllowed)
               && seatPositionsAllowed.equals(another.seatPositionsAllowed)
               && coachTypesAllowed.equals(another.coachTypesAllowed)
               && berthLevelsAllowed.equals(another.berthLevelsAllowed)
               && spaceComfortsAllowed.equals(another.spaceComfortsAllowed)
               && Objects.equals(isMandatoryComfortSpace, another.isMandatoryComfortSpace)
               && Objects.equals(seatMapRequest, another.seatMapRequest);
    }

    
    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ImmutablePlacementOptions
               && equalTo((ImmutablePlacementOptions) another);
    }

    
    @Override
    public int hashCode() {
        int h = 5381;
        h += (h << 5) + segmentId;
        h += (h << 5) + options.hashCode();
        h += (h << 5) + modesAllowed.hashCode();
        h += (h << 5) + travelClass.hashCode();
        h += (h << 5) + Objects.hashCode(seatProposal);
        h += (h << 5) + Objects.hashCode(isOverbooking);
        h += (h << 5) + Objects.hashCode(includedServices);
        h += (h << 5) + deckLevelsAllowed.hashCode();
        h += (h << 5) + seatPositionsAllowed.hashCode();
        h += (h << 5) + coachTypesAllowed.hashCode();
        h += (h << 5) + berthLevelsAllowed.hashCode();
        h += (h << 5) + spaceComfortsAllowed.hashCode();
        h += (h << 5) + Objects.hashCode(isMandatoryComfortSpace);
        h += (h << 5) + Objects.hashCode(seatMapRequest);
        return h;
    }

    
    @Override
    public String toString() {
        return "PlacementOptions{segmentId=" + segmentId
                + ", options=" + options
                + ", modesAllowed=" + modesAllowed
                + ", travelClass=" + travelClass
                + ", seatProposal=" + seatProposal
                + ", isOverbooking=" + isOverbooking
                + ", includedServices=" + includedServices
                + ", deckLevelsAllowed=" + deckLevelsAllowed
                + ", seatPositionsAllowed=" + seatPositionsAllowed
                + ", coachTypesAllowed=" + coachTypesAllowed
                + ", berthLevelsAllowed=" + berthLevelsAllowed
                + ", spaceComfortsAllowed=" + spaceComfortsAllowed
                + ", isMandatoryComfortSpace=" + isMandatoryComfortSpace
                + ", seatMapRequest=" + seatMapRequest
                + "}";
    }

    
    public static ImmutablePlacementOptions copyOf(PlacementOptions instance) {
        if (instance instanceof ImmutablePlacementOptions) {
            return (ImmutablePlacementOptions) instance;
        }
        return ImmutablePlacementOptions.builder()
                .from(instance)
                .build();
    }

    
    public static Builder builder() {
        return new Builder();
    }


    @Generated(from = "PlacementOptions", generator = "Immutables")
    public static final class Builder {
        private static final long INIT_BIT_SEGMENT_ID = 0x1L;
        private static final long INIT_BIT_TRAVEL_CLASS = 0x2L;
        private long initBits = 0x3L;

        private int segmentId;
        private List<String> options = new ArrayList<String>();
        private List<String> modesAllowed = new ArrayList<String>();
        private String travelClass;
        private String seatProposal;
        private Boolean isOverbooking;
        @Nullable
        private List<String> includedServices = null;
        private List<String> deckLevelsAllowed = new ArrayList<String>();
        private List<String> seatPositionsAllowed = new ArrayList<String>();
        private List<String> coachTypesAllowed = new ArrayList<String>();
        private List<String> berthLevelsAllowed = new ArrayList<String>();
        private List<SpaceComfort> spaceComfortsAllowed = new ArrayList<SpaceComfort>();
        private Boolean isMandatoryComfortSpace;
        private SeatMapRequest seatMapRequest;

        private Builder() {
        }

        
        public final Builder from(PlacementOptions instance) {
            requireNonNull(instance, "instance");
            segmentId(instance.getSegmentId());
            addAllOptions(instance.getOptions());
            addAllModesAllowed(instance.getModesAllowed());
            travelClass(instance.getTravelClass());
            @Nullable String seatProposalValue = instance.getSeatProposal();
            if (seatProposalValue != null) {
                seatProposal(seatProposalValue);
            }
            @Nullable Boolean isOverbookingValue = instance.isOverbooking();
            if (isOverbookingValue != null) {
                isOverbooking(isOverbookingValue);
            }
            @Nullable List<String> includedServicesValue = instance.getIncludedServices();
            if (includedServicesValue != null) {
                addAllIncludedServices(includedServicesValue);
            }
            addAllDeckLevelsAllowed(instance.getDeckLevelsAllowed());
            addAllSeatPositionsAllowed(instance.getSeatPositionsAllowed());
            addAllCoachTypesAllowed(instance.getCoachTypesAllowed());
            addAllBerthLevelsAllowed(instance.getBerthLevelsAllowed());
            addAllSpaceComfortsAllowed(instance.getSpaceComfortsAllowed());
            @Nullable Boolean isMandatoryComfortSpaceValue = instance.isMandatoryComfortSpace();
            if (isMandatoryComfortSpaceValue != null) {
                isMandatoryComfortSpace(isMandatoryComfortSpaceValue);
            }
            @Nullable SeatMapRequest seatMapRequestValue = instance.seatMapRequest();
            if (seatMapRequestValue != null) {
                seatMapRequest(seatMapRequestValue);
            }
            return this;
        }

        
        public final Builder segmentId(int segmentId) {
            this.segmentId = segmentId;
            initBits &= ~INIT_BIT_SEGMENT_ID;
            return this;
        }

        
        public final Builder addOptions(String element) {
            this.options.add(requireNonNull(element, "options element"));
            return this;
        }

        
        public final Builder addOptions(String... elements) {
            for (String element : elements) {
                this.options.add(requireNonNull(element, "options element"));
            }
            return this;
        }

        
        public final Builder options(Iterable<String> elements) {
            this.options.clear();
            return addAllOptions(elements);
        }

        
        public final Builder addAllOptions(Iterable<String> elements) {
            for (String element : elements) {
                this.options.add(requireNonNull(element, "options element"));
            }
            return this;
        }

        
        public final Builder addModesAllowed(String element) {
            this.modesAllowed.add(requireNonNull(element, "modesAllowed element"));
            return this;
        }

        
        public final Builder addModesAllowed(String... elements) {
            for (String element : elements) {
                this.modesAllowed.add(requireNonNull(element, "modesAllowed element"));
            }
            return this;
        }

        
        public final Builder modesAllowed(Iterable<String> elements) {
            this.modesAllowed.clear();
            return addAllModesAllowed(elements);
        }

        
        public final Builder addAllModesAllowed(Iterable<String> elements) {
            for (String element : elements) {
                this.modesAllowed.add(requireNonNull(element, "modesAllowed element"));
            }
            return this;
        }

        
        public final Builder travelClass(String travelClass) {
            this.travelClass = requireNonNull(travelClass, "travelClass");
            initBits &= ~INIT_BIT_TRAVEL_CLASS;
            return this;
        }

        
        public final Builder seatProposal(@Nullable String seatProposal) {
            this.seatProposal = seatProposal;
            return this;
        }

        
        public final Builder isOverbooking(@Nullable Boolean isOverbooking) {
            this.isOverbooking = isOverbooking;
            return this;
        }

        
        public final Builder addIncludedServices(String element) {
            if (this.includedServices == null) {
                this.includedServices = new ArrayList<String>();
            }
            this.includedServices.add(requireNonNull(element, "includedServices element"));
            return this;
        }

        
        public final Builder addIncludedServices(String... elements) {
            if (this.includedServices == null) {
                this.includedServices = new ArrayList<String>();
            }
            for (String element : elements) {
                this.includedServices.add(requireNonNull(element, "includedServices element"));
            }
            return this;
        }

        
        public final Builder includedServices(@Nullable Iterable<String> elements) {
            if (elements == null) {
                this.includedServices = null;
                return this;
            }
            this.includedServices = new ArrayList<String>();
            return addAllIncludedServices(elements);
        }

        
        public final Builder addAllIncludedServices(Iterable<String> elements) {
            requireNonNull(elements, "includedServices element");
            if (this.includedServices == null) {
                this.includedServices = new ArrayList<String>();
            }
            for (String element : elements) {
                this.includedServices.add(requireNonNull(element, "includedServices element"));
            }
            return this;
        }

        
        public final Builder addDeckLevelsAllowed(String element) {
            this.deckLevelsAllowed.add(requireNonNull(element, "deckLevelsAllowed element"));
            return this;
        }

        
        public final Builder addDeckLevelsAllowed(String... elements) {
            for (String element : elements) {
                this.deckLevelsAllowed.add(requireNonNull(element, "deckLevelsAllowed element"));
            }
            return this;
        }

        
        public final Builder deckLevelsAllowed(Iterable<String> elements) {
            this.deckLevelsAllowed.clear();
            return addAllDeckLevelsAllowed(elements);
        }

        
        public final Builder addAllDeckLevelsAllowed(Iterable<String> elements) {
            for (String element : elements) {
                this.deckLevelsAllowed.add(requireNonNull(element, "deckLevelsAllowed element"));
            }
            return this;
        }

        
        public final Builder addSeatPositionsAllowed(String element) {
            this.seatPositionsAllowed.add(requireNonNull(element, "seatPositionsAllowed element"));
            return this;
        }

        
        public final Builder addSeatPositionsAllowed(String... elements) {
            for (String element : elements) {
                this.seatPositionsAllowed.add(requireNonNull(element, "seatPositionsAllowed element"));
            }
            return this;
        }

        
        public final Builder seatPositionsAllowed(Iterable<String> elements) {
            this.seatPositionsAllowed.clear();
            return addAllSeatPositionsAllowed(elements);
        }

        
        public final Builder addAllSeatPositionsAllowed(Iterable<String> elements) {
            for (String element : elements) {
                this.seatPositionsAllowed.add(requireNonNull(element, "seatPositionsAllowed element"));
            }
            return this;
        }

        
        public final Builder addCoachTypesAllowed(String element) {
            this.coachTypesAllowed.add(requireNonNull(element, "coachTypesAllowed element"));
            return this;
        }

        
        public final Builder addCoachTypesAllowed(String... elements) {
            for (String element : elements) {
                this.coachTypesAllowed.add(requireNonNull(element, "coachTypesAllowed element"));
            }
            return this;
        }

        
        public final Builder coachTypesAllowed(Iterable<String> elements) {
            this.coachTypesAllowed.clear();
            return addAllCoachTypesAllowed(elements);
        }

        
        public final Builder addAllCoachTypesAllowed(Iterable<String> elements) {
            for (String element : elements) {
                this.coachTypesAllowed.add(requireNonNull(element, "coachTypesAllowed element"));
            }
            return this;
        }

        
        public final Builder addBerthLevelsAllowed(String element) {
            this.berthLevelsAllowed.add(requireNonNull(element, "berthLevelsAllowed element"));
            return this;
        }

        
        public final Builder addBerthLevelsAllowed(String... elements) {
            for (String element : elements) {
                this.berthLevelsAllowed.add(requireNonNull(element, "berthLevelsAllowed element"));
            }
            return this;
        }

        
        public final Builder berthLevelsAllowed(Iterable<String> elements) {
            this.berthLevelsAllowed.clear();
            return addAllBerthLevelsAllowed(elements);
        }

        
        public final Builder addAllBerthLevelsAllowed(Iterable<String> elements) {
            for (String element : elements) {
                this.berthLevelsAllowed.add(requireNonNull(element, "berthLevelsAllowed element"));
            }
            return this;
        }

        
        public final Builder addSpaceComfortsAllowed(SpaceComfort element) {
            this.spaceComfortsAllowed.add(requireNonNull(element, "spaceComfortsAllowed element"));
            return this;
        }

        
        public final Builder addSpaceComfortsAllowed(SpaceComfort... elements) {
            for (SpaceComfort element : elements) {
                this.spaceComfortsAllowed.add(requireNonNull(element, "spaceComfortsAllowed element"));
            }
            return this;
        }

        
        public final Builder spaceComfortsAllowed(Iterable<? extends SpaceComfort> elements) {
            this.spaceComfortsAllowed.clear();
            return addAllSpaceComfortsAllowed(elements);
        }

        
        public final Builder addAllSpaceComfortsAllowed(Iterable<? extends SpaceComfort> elements) {
            for (SpaceComfort element : elements) {
                this.spaceComfortsAllowed.add(requireNonNull(element, "spaceComfortsAllowed element"));
            }
            return this;
        }

        
        public final Builder isMandatoryComfortSpace(@Nullable Boolean isMandatoryComfortSpace) {
            this.isMandatoryComfortSpace = isMandatoryComfortSpace;
            return this;
        }

        
        public final Builder seatMapRequest(@Nullable SeatMapRequest seatMapRequest) {
            this.seatMapRequest = seatMapRequest;
            return this;
        }

        
        public ImmutablePlacementOptions build() {
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new ImmutablePlacementOptions(
                    segmentId,
                    createUnmodifiableList(true, options),
                    createUnmodifiableList(true, modesAllowed),
                    travelClass,
                    seatProposal,
                    isOverbooking,
                    includedServices == null ? null : createUnmodifiableList(true, includedServices),
                    createUnmodifiableList(true, deckLevelsAllowed),
                    createUnmodifiableList(true, seatPositionsAllowed),
                    createUnmodifiableList(true, coachTypesAllowed),
                    createUnmodifiableList(true, berthLevelsAllowed),
                    createUnmodifiableList(true, spaceComfortsAllowed),
                    isMandatoryComfortSpace,
                    seatMapRequest);
        }

        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList<String>();
            if ((initBits & INIT_BIT_SEGMENT_ID) != 0) attributes.add("segmentId");
            if ((initBits & INIT_BIT_TRAVEL_CLASS) != 0) attributes.add("travelClass");
            return "Cannot build PlacementOptions, some of required attributes are not set " + attributes;
        }
    }

    
    private static <T> List<T> createSafeList(Iterable<? extends T> iterable, boolean checkNulls, boolean skipNulls) {
        ArrayList<T> list;
        if (iterable instanceof Collection<?>) {
            int size = ((Collection<?>) iterable).size();
            if (size == 0) return Collections.emptyList();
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

    
    private static <T> List<T> createUnmodifiableList(boolean clone, List<T> list) {
        switch(list.size()) {
        case 0: return Collections.emptyList();
        case 1: return Collections.singletonList(list.get(0));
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

    private static <T> T requireNonNull(T object, String message) {
        return Objects.requireNonNull(object, message);
    }
}
