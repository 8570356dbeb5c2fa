package com.velbemex.resaclient.telrono;

import android.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.immutables.value.Generated;

@Generated(from = "TelroNoProposalsResult", generator = "Immutables")
@SuppressWarnings({"all"})
public final class ImmutableTelroNoProposalsResult
    extends TelroNoProposalsResult {
  @Nullable
  private final Alert alert;
  @Nullable
  private final MailMatch mailMatch;
  @Nullable
  private final Map<String, String> labels;
  @Nullable
  private final String status;
  @Nullable
  private final List<MatchingProposal> outwardProposals;
  @Nullable
  private final List<MatchingProposal> inwardProposals;

  private ImmutableTelroNoProposalsResult(Builder builder) {
    this.alert = builder.alert;
    this.mailMatch = builder.mailMatch;
    this.labels = builder.labels == null ? null : createUnmodifiableMap(false, false, builder.labels);
    this.status = builder.status;
    this.outwardProposals = builder.outwardProposals == null ? null : createUnmodifiableList(true, builder.outwardProposals);
    this.inwardProposals = builder.inwardProposals == null ? null : createUnmodifiableList(true, builder.inwardProposals);
  }

  /**
   * @return The value of the {@code alert} attribute
   */
  @Override
  @Nullable
  public Alert getAlert() {
    return alert;
  }

  /**
   * @return The value of the {@code mailMatch} attribute
   */
  @Override
  @Nullable
  public MailMatch getMailMatch() {
    return mailMatch;
  }

  /**
   * @return The value of the {@code labels} attribute
   */
  @Override
  @Nullable
  public Map<String, String> getLabels() {
    return labels;
  }

  /**
   * @return The value of the {@code status} attribute
   */
  @Override
  @Nullable
  public String getStatus() {
    return status;
  }

  /**
   * @return The value of the {@code outwardProposals} attribute
   */
  @Override
  @Nullable
  public List<MatchingProposal> getOutwardProposals() {
    return outwardProposals;
  }

  /**
   * @return The value of the {@code inwardProposals} attribute
   */
  @Override
  @Nullable
  public List<MatchingProposal> getInwardProposals() {
    return inwardProposals;
  }

  /**
   * This instance is equal to all instances of {@code TelroNoProposalsResult} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableTelroNoProposalsResult
        && equalTo((ImmutableTelroNoProposalsResult) another);
  }

  private boolean equalTo(ImmutableTelroNoProposalsResult another) {
    return equals(alert, another.alert)
        && equals(mailMatch, another.mailMatch)
        && equals(labels, another.labels)
        && equals(status, another.status)
        && equals(outwardProposals, another.outwardProposals)
        && equals(inwardProposals, another.inwardProposals);
  }

  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + hashCode(alert);
    h += (h << 5) + hashCode(mailMatch);
    h += (h << 5) + hashCode(labels);
    h += (h << 5) + hashCode(status);
    h += (h << 5) + hashCode(outwardProposals);
    h += (h << 5) + hashCode(inwardProposals);
    return h;
  }

  /**
   * Prints the immutable value {@code TelroNoProposalsResult} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "TelroNoProposalsResult{"
        + "alert=" + alert
        + ", mailMatch=" + mailMatch
        + ", labels=" + labels
        + ", status=" + status
        + ", outwardProposals=" + outwardProposals
        + ", inwardProposals=" + inwardProposals
        + "}";
  }

  public static Builder builder() {
    return new Builder();
  }

  @Generated(from = "TelroNoProposalsResult", generator = "Immutables")
  @SuppressWarnings({"all"})
  public static final class Builder {
    private Alert alert;
    private MailMatch mailMatch;
    private Map<String, String> labels = null;
    private String status;
    private List<MatchingProposal> outwardProposals = null;
    private List<MatchingProposal> inwardProposals = null;

    private Builder() {
    }

    public final Builder from(TelroNoProposalsResult instance) {
      requireNonNull(instance, "instance");
      Alert alertValue = instance.getAlert();
      if (alertValue != null) {
        alert(alertValue);
      }
      MailMatch mailMatchValue = instance.getMailMatch();
      if (mailMatchValue != null) {
        mailMatch(mailMatchValue);
      }
      Map<String, String> labelsValue = instance.getLabels();
      if (labelsValue != null) {
        putAllLabels(labelsValue);
      }
      String statusValue = instance.getStatus();
      if (statusValue != null) {
        status(statusValue);
      }
      List<MatchingProposal> outwardProposalsValue = instance.getOutwardProposals();
      if (outwardProposalsValue != null) {
        addAllOutwardProposals(outwardProposalsValue);
      }
      List<MatchingProposal> inwardProposalsValue = instance.getInwardProposals();
      if (inwardProposalsValue != null) {
        addAllInwardProposals(inwardProposalsValue);
      }
      return this;
    }

    public final Builder alert(@Nullable Alert alert) {
      this.alert = alert;
      return this;
    }

    public final Builder mailMatch(@Nullable MailMatch mailMatch) {
      this.mailMatch = mailMatch;
      return this;
    }

    public final Builder labels(@Nullable Map<String, ? extends String> labels) {
      if (labels == null) {
        this.labels = null;
        return this;
      }
      this.labels = new LinkedHashMap<String, String>();
      return putAllLabels(labels);
    }

    public final Builder putLabels(String key, String value) {
      if (this.labels == null) this.labels = new LinkedHashMap<String, String>();
      this.labels.put(
          requireNonNull(key, "labels key"),
          requireNonNull(value, "labels value"));
      return this;
    }

    public final Builder putLabels(Map.Entry<String, ? extends String> entry) {
      if (this.labels == null) this.labels = new LinkedHashMap<String, String>();
      String k = entry.getKey();
      String v = entry.getValue();
      this.labels.put(
          requireNonNull(k, "labels key"),
          requireNonNull(v, "labels value"));
      return this;
    }

    public final Builder putAllLabels(Map<String, ? extends String> entries) {
      if (this.labels == null) this.labels = new LinkedHashMap<String, String>();
      for (Map.Entry<String, ? extends String> e : entries.entrySet()) {
        String k = e.getKey();
        String v = e.getValue();
        this.labels.put(
            requireNonNull(k, "labels key"),
            requireNonNull(v, "labels value"));
      }
      return this;
    }

    public final Builder status(@Nullable String status) {
      this.status = status;
      return this;
    }

    public final Builder outwardProposals(@Nullable Iterable<? extends MatchingProposal> outwardProposals) {
      if (outwardProposals == null) {
        this.outwardProposals = null;
        return this;
      }
      this.outwardProposals = new ArrayList<MatchingProposal>();
      return addAllOutwardProposals(outwardProposals);
    }

    public final Builder addOutwardProposals(MatchingProposal element) {
      if (this.outwardProposals == null) this.outwardProposals = new ArrayList<MatchingProposal>();
      this.outwardProposals.add(requireNonNull(element, "outwardProposals element"));
      return this;
    }

    public final Builder addOutwardProposals(MatchingProposal... elements) {
      if (this.outwardProposals == null) this.outwardProposals = new ArrayList<MatchingProposal>();
      for (MatchingProposal e : elements) {
        this.outwardProposals.add(requireNonNull(e, "outwardProposals element"));
      }
      return this;
    }

    public final Builder addAllOutwardProposals(Iterable<? extends MatchingProposal> elements) {
      requireNonNull(elements, "outwardProposals element");
      if (this.outwardProposals == null) this.outwardProposals = new ArrayList<MatchingProposal>();
      for (MatchingProposal e : elements) {
        this.outwardProposals.add(requireNonNull(e, "outwardProposals element"));
      }
      return this;
    }

    public final Builder inwardProposals(@Nullable Iterable<? extends MatchingProposal> inwardProposals) {
      if (inwardProposals == null) {
        this.inwardProposals = null;
        return this;
      }
      this.inwardProposals = new ArrayList<MatchingProposal>();
      return addAllInwardProposals(inwardProposals);
    }

    public final Builder addInwardProposals(MatchingProposal element) {
      if (this.inwardProposals == null) this.inwardProposals = new ArrayList<MatchingProposal>();
      this.inwardProposals.add(requireNonNull(element, "inwardProposals element"));
      return this;
    }

    public final Builder addInwardProposals(MatchingProposal... elements) {
      if (this.inwardProposals == null) this.inwardProposals = new ArrayList<MatchingProposal>();
      for (MatchingProposal e : elements) {
        this.inwardProposals.add(requireNonNull(e, "inwardProposals element"));
      }
      return this;
    }

    public final Builder addAllInwardProposals(Iterable<? extends MatchingProposal> elements) {
      requireNonNull(elements, "inwardProposals element");
      if (this.inwardProposals == null) this.inwardProposals = new ArrayList<MatchingProposal>();
      for (MatchingProposal e : elements) {
        this.inwardProposals.add(requireNonNull(e, "inwardProposals element"));
      }
      return this;
    }

    public ImmutableTelroNoProposalsResult build() {
      return new ImmutableTelroNoProposalsResult(this);
    }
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

  private static <K, V> Map<K, V> createUnmodifiableMap(boolean checkNulls, boolean skipNulls, Map<? extends K, ? extends V> map) {
    switch (map.size()) {
    case 0: return Collections.emptyMap();
    case 1: {
      Map.Entry<? extends K, ? extends V> e = map.entrySet().iterator().next();
      K k = e.getKey();
      V v = e.getValue();
      if (checkNulls) {
        requireNonNull(k, "key");
        requireNonNull(v, "value");
      }
      if (skipNulls && (k == null || v == null)) {
        return Collections.emptyMap();
      }
      return Collections.singletonMap(k, v);
    }
    default: {
      Map<K, V> linkedMap = new LinkedHashMap<K, V>(map.size());
      if (skipNulls || checkNulls) {
        for (Map.Entry<? extends K, ? extends V> e : map.entrySet()) {
          K k = e.getKey();
          V v = e.getValue();
          if (skipNulls) {
            if (k == null || v == null) continue;
          } else if (checkNulls) {
            requireNonNull(k, "key");
            requireNonNull(v, "value");
          }
          linkedMap.put(k, v);
        }
      } else {
        linkedMap.putAll(map);
      }
      return Collections.unmodifiableMap(linkedMap);
    }
    }
  }

  private static <T> T requireNonNull(T instance, String name) {
    if (instance == null) throw new NullPointerException(name);
    return instance;
  }

  private static boolean equals(Object a1, Object a2) {
    return a1 == a2 || (a1 != null && a1.equals(a2));
  }

  private static int hashCode(Object a) {
    return a != null ? a.hashCode() : 0;
  }
}
