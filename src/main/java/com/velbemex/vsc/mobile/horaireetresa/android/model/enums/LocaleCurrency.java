/*
 * Maps each supported currency to a lowercase id and finds a currency by its enum name or by that
 * id, returning EUR for any key not found, null included. Both lookup maps are Kotlin Lazy values
 * set up in the static block, so each is built from values() on its first lookup and then reused.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.model.enums;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.ranges.RangesKt;
import kotlin.reflect.KProperty;

public enum LocaleCurrency {

	EUR("euro"),
	GBP("pound"),
	USD("dollar"),
	CHF("chf");

	/**
	 * Key for fromId lookups, so ids must stay distinct: with duplicates the id map keeps the
	 * constant declared last.
	 */
	private final String currencyId;

	LocaleCurrency(String currencyId) {
		this.currencyId = currencyId;
	}

	public final String getCurrencyId() {
		return currencyId;
	}

	public static final Companion Companion = new Companion(null);

	public static final class Companion {
		/**
		 * Index 0 belongs to mapNames and index 1 to mapIds, matching the getters below.
		 */
		static final KProperty[] $$delegatedProperties = {
				(KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(Companion.class),
						"mapNames", "getMapNames()Ljava/util/Map;")),
				(KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(Companion.class),
						"mapIds", "getMapIds()Ljava/util/Map;"))};

		private Companion() {
		}

		/**
		 * Only the Companion singleton is built through this constructor, passing null for the
		 * marker.
		 */
		public Companion(DefaultConstructorMarker marker) {
			this();
		}

		public final LocaleCurrency fromName(String name) {
			LocaleCurrency locale = getMapNames().get(name);
			// Unmatched names such as "eur" (case differs) or "JPY" resolve to EUR.
			return locale != null?locale:LocaleCurrency.EUR;
		}

		public final LocaleCurrency fromId(String id) {
			LocaleCurrency locale = getMapIds().get(id);
			return locale != null?locale:LocaleCurrency.EUR;
		}

		private final Map<String, LocaleCurrency> getMapNames() {
			Lazy lazy = mapNames$delegate;
			KProperty property = $$delegatedProperties[0];
			// The first call runs the initializer; later calls return the same map.
			return (Map)lazy.getValue();
		}

		private final Map<String, LocaleCurrency> getMapIds() {
			Lazy lazy = mapIds$delegate;
			KProperty property = $$delegatedProperties[1];
			return (Map)lazy.getValue();
		}
	}

	private static final Lazy mapNames$delegate;
	private static final Lazy mapIds$delegate;


	static {
		// Currencies keyed by enum name
		Lazy namesLazy = LazyKt.lazy(new Function0<Map<String, LocaleCurrency>>() {
			@Override
			public Map<String, LocaleCurrency> invoke() {
				LocaleCurrency[] currencies = LocaleCurrency.values();
				// Four constants give mapCapacity(4) = 5, raised to the floor of 16.
				int capacity = RangesKt.coerceAtLeast(MapsKt.mapCapacity(currencies.length), 16);
				Map<String, LocaleCurrency> map = new LinkedHashMap<>(capacity);
				for (LocaleCurrency currency : currencies) {
					// Keys are exact constant names, e.g. "GBP".
					map.put(currency.name(), currency);
				}
				return map;
			}
		});
		mapNames$delegate = namesLazy;
		// Currencies keyed by currency id
		Function0<Map<String, LocaleCurrency>> idsInitializer = new Function0<Map<String, LocaleCurrency>>() {
			@Override
			public Map<String, LocaleCurrency> invoke() {
				LocaleCurrency[] currencies = LocaleCurrency.values();
				int capacity = RangesKt.coerceAtLeast(MapsKt.mapCapacity(currencies.length), 16);
				Map<String, LocaleCurrency> map = new LinkedHashMap<>(capacity);
				for (LocaleCurrency currency : currencies) {
					// Keys are ids, e.g. "pound" maps to GBP.
					map.put(currency.getCurrencyId(), currency);
				}
				return map;
			}
		};
		mapIds$delegate = LazyKt.lazy(idsInitializer);
	}
}
