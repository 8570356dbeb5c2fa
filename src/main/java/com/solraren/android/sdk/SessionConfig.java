/*
 * Holds session settings in final fields, built either from a ConfigModel.Settings plus a session
 * id or from fixed defaults. fromSettings copies the scalar values from the settings, converts
 * each item with ConfigItem.from and builds a RuleSet from the rule definitions. It also keeps the
 * original Settings object, available through getSettings.
 */
package com.solraren.android.sdk;

import java.util.ArrayList;
import java.util.List;

public class SessionConfig {

  public int getSessionId() {
    return sessionId;
  }

  public final int sessionId;
  public final boolean enabled;
  public final String apiKey;
  public final int sampleRate;
  public final long intervalMs;
  public final boolean featureEnabled;
  public final boolean experimentalEnabled;
  public final List<ConfigItem> events;
  public final RuleSet rules;
  public final ConfigModel.Settings settings;

  @Deprecated
  public SessionConfig(int sessionId, boolean enabled, String apiKey, int sampleRate, long intervalMs,
      boolean featureEnabled, boolean experimentalEnabled, List<ConfigItem> events, RuleSet rules,
      ConfigModel.Settings settings) {
    this.sessionId = sessionId;
    this.enabled = enabled;
    this.apiKey = apiKey;
    this.sampleRate = sampleRate;
    this.intervalMs = intervalMs;
    this.featureEnabled = featureEnabled;
    this.experimentalEnabled = experimentalEnabled;
    // The list is stored as given, not copied, so later changes to the caller's list show through
    // getEvents.
    this.events = events;
    this.rules = rules;
    this.settings = settings;
  }

  public static SessionConfig fromSettings(ConfigModel.Settings settings, int sessionId) {
    // Items are converted in the order getItems returns them, and an empty item list gives an
    // empty events list.
    List<ConfigItem> events = new ArrayList<ConfigItem>();
    for (ConfigModel.Item item : settings.getItems()) {
      events.add(ConfigItem.from(item));
    }

    RuleSet rules = RuleSet.create(settings.getRuleDefinitions());
    return new SessionConfig(sessionId,
        settings.isEnabled(),
        settings.getApiKey(),
        settings.getSampleRate(),
        settings.getIntervalMs(),
        settings.isFeatureEnabled(),
        settings.isExperimentalEnabled(),
        events,
        rules,
        settings);
  }

  public static SessionConfig defaults() {
    // The SessionConfig fields and the nested Settings are filled separately here, so changing a
    // shared default such as 10 or 1000000L means updating it in both argument lists.
    return new SessionConfig(
        0,
        false,
        "",
        10,
        1000000L,
        true,
        false,
        new ArrayList<ConfigItem>(),
        RuleSet.create(),
        new ConfigModel.Settings(false, "", 0d, 10, false, 1000000L, true, false, new ConfigModel.Flag(false, ""), new ConfigModel.Section(), new ArrayList<>())
    );
  }

  public RuleSet getRules() { return rules; }

  public String getApiKey() {
    return apiKey;
  }

  public ConfigModel.Settings getSettings() { return settings; }

  public List<ConfigItem> getEvents() {
    return events;
  }

  public int getSampleRate() {
    return sampleRate;
  }

  public long getIntervalMs() {
    return intervalMs;
  }

  public boolean isFeatureEnabled() {
    return featureEnabled;
  }

  public boolean isExperimentalEnabled() {
    return experimentalEnabled;
  }

  public boolean isEnabled() {
    return enabled;
  }

}
