package com.velbemex.resaclient.login;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.velbemex.resaclient.common.Address;

import java.io.IOException;
import java.util.Date;
import java.util.List;

import org.immutables.value.Generated;

/**
 * {@code TypeAdapterFactory} for {@link IdentifiedUser} and {@link ImmutableIdentifiedUser}.
 * @see IdentifiedUser
 */
@Generated(from="com.velbemex.resaclient.login", generator="Gsons")

public final class GsonAdaptersIdentifiedUser implements TypeAdapterFactory {
	@SuppressWarnings("unchecked")
	@Override
	public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
		if (IdentifiedUserTypeAdapter.adapts(type)) {
			return (TypeAdapter<T>) new IdentifiedUserTypeAdapter(gson);
		}
		return null;
	}

	@Override
	public String toString() {
		return "GsonAdaptersIdentifiedUser(IdentifiedUser)";
	}

	@Generated(from="IdentifiedUser", generator="Gsons")
	private static class IdentifiedUserTypeAdapter extends TypeAdapter<IdentifiedUser> {
		public final BradeLia bradeLiaTypeSample = null;
		public final Address addressTypeSample = null;
		public final Date birthDayTypeSample = null;
		public final CustomerFavoriteTravel favoriteTravelsTypeSample = null;
		public final Companion companionsTypeSample = null;
		public final Order ordersTypeSample = null;
		public final Boolean hasFlexibleRateTypeSample = null;
		public final Boolean hasDirectTravelTypeSample = null;
		public final Boolean hasPlacementTypeSample = null;
		public final Boolean hasTravelDirectionForwardTypeSample = null;
		public final Boolean hasNewsletterTypeSample = null;
		public final ConnectInformation connectInformationTypeSample = null;
		public final KisProfile kisProfileTypeSample = null;
		private final TypeAdapter<BradeLia> bradeLiaTypeAdapter;
		private final TypeAdapter<Address> addressTypeAdapter;
		private final TypeAdapter<Date> birthDayTypeAdapter;
		private final TypeAdapter<CustomerFavoriteTravel> favoriteTravelsTypeAdapter;
		private final TypeAdapter<Companion> companionsTypeAdapter;
		private final TypeAdapter<Order> ordersTypeAdapter;
		private final TypeAdapter<Boolean> hasFlexibleRateTypeAdapter;
		private final TypeAdapter<Boolean> hasDirectTravelTypeAdapter;
		private final TypeAdapter<Boolean> hasPlacementTypeAdapter;
		private final TypeAdapter<Boolean> hasTravelDirectionForwardTypeAdapter;
		private final TypeAdapter<Boolean> hasNewsletterTypeAdapter;
		private final TypeAdapter<ConnectInformation> connectInformationTypeAdapter;
		private final TypeAdapter<KisProfile> kisProfileTypeAdapter;
		
		IdentifiedUserTypeAdapter(Gson gson) {
			this.bradeLiaTypeAdapter = gson.getAdapter(BradeLia.class);
			this.addressTypeAdapter = gson.getAdapter(Address.class);
			this.birthDayTypeAdapter = gson.getAdapter(Date.class);
			this.favoriteTravelsTypeAdapter = gson.getAdapter(CustomerFavoriteTravel.class);
			this.companionsTypeAdapter = gson.getAdapter(Companion.class);
			this.ordersTypeAdapter = gson.getAdapter(Order.class);
			this.hasFlexibleRateTypeAdapter = gson.getAdapter(Boolean.class);
			this.hasDirectTravelTypeAdapter = gson.getAdapter(Boolean.class);
			this.hasPlacementTypeAdapter = gson.getAdapter(Boolean.class);
			this.hasTravelDirectionForwardTypeAdapter = gson.getAdapter(Boolean.class);
			this.hasNewsletterTypeAdapter = gson.getAdapter(Boolean.class);
			this.connectInformationTypeAdapter = gson.getAdapter(ConnectInformation.class);
			this.kisProfileTypeAdapter = gson.getAdapter(KisProfile.class);
		}

		static boolean adapts(TypeToken<?> type) {
			return IdentifiedUser.class == type.getRawType()
					|| ImmutableIdentifiedUser.class == type.getRawType();
		}
		
		private void eachAttribute(JsonReader in, ImmutableIdentifiedUser.Builder builder) throws IOException {
			CharSequence _attributeName = in.nextName();
			switch (_attributeName.charAt(0)) {
			case 'a':
				if ("accountId".contentEquals(_attributeName)) {
					readInAccountId(in, builder);
					return;
				}
				if ("ageRank".contentEquals(_attributeName)) {
					readInAgeRank(in, builder);
					return;
				}
				if ("address".contentEquals(_attributeName)) {
					readInAddress(in, builder);
					return;
				}
				break;
			case 'b':
				if ("birthday".contentEquals(_attributeName)) {
					readInBirthDay(in, builder);
					return;
				}
				if ("business".contentEquals(_attributeName)) {
					readInForBusiness(in, builder);
					return;
				}
				break;
			case 'c':
				if ("civility".contentEquals(_attributeName)) {
					readInCivility(in, builder);
					return;
				}
				if ("bradeLia".contentEquals(_attributeName)) {
					readInBradeLia(in, builder);
					return;
				}
				if ("companions".contentEquals(_attributeName)) {
					readInCompanions(in, builder);
					return;
				}
				if ("creditCardType".contentEquals(_attributeName)) {
					readInCreditCardType(in, builder);
					return;
				}
				if ("corporateManagerId".contentEquals(_attributeName)) {
					readInCorporateManagerId(in, builder);
					return;
				}
				if ("connectInformation".contentEquals(_attributeName)) {
					readInConnectInformation(in, builder);
					return;
				}
				break;
			case 'd':
				if ("direct".contentEquals(_attributeName)) {
					readInHasDirectTravel(in, builder);
					return;
				}
				break;
			case 'f':
				if ("firstname".contentEquals(_attributeName)) {
					readInFirstName(in, builder);
					return;
				}
				if ("fidelityProgram".contentEquals(_attributeName)) {
					readInFidelityProgram(in, builder);
					return;
				}
				if ("fidelityNumber".contentEquals(_attributeName)) {
					readInFidelityNumber(in, builder);
					return;
				}
				if ("favoriteTravels".contentEquals(_attributeName)) {
					readInFavoriteTravels(in, builder);
					return;
				}
				if ("flexibleRate".contentEquals(_attributeName)) {
					readInHasFlexibleRate(in, builder);
					return;
				}
				if ("favoriteSeatPosition".contentEquals(_attributeName)) {
					readInFavoriteSeatPosition(in, builder);
					return;
				}
				if ("fceCode".contentEquals(_attributeName)) {
					readInFceCode(in, builder);
					return;
				}
				break;
			case 'k':
				if ("kisProfile".contentEquals(_attributeName)) {
					readInKisProfile(in, builder);
					return;
				}
				break;
			case 'l':
				if ("lastname".contentEquals(_attributeName)) {
					readInLastName(in, builder);
					return;
				}
				if ("login".contentEquals(_attributeName)) {
					readInLogin(in, builder);
					return;
				}
				break;
			case 'm':
				if ("mail".contentEquals(_attributeName)) {
					readInEmail(in, builder);
					return;
				}
				break;
			case 'n':
				if ("newsletter".contentEquals(_attributeName)) {
					readInHasNewsletter(in, builder);
					return;
				}
				break;
			case 'o':
				if ("orders".contentEquals(_attributeName)) {
					readInOrders(in, builder);
					return;
				}
				break;
			case 'p':
				if ("personalPhoneNumber".contentEquals(_attributeName)) {
					readInPhoneNumber(in, builder);
					return;
				}
				if ("pictureURL".contentEquals(_attributeName)) {
					readInPictureUrl(in, builder);
					return;
				}
				if ("placement".contentEquals(_attributeName)) {
					readInHasPlacement(in, builder);
					return;
				}
				if ("preferedDeliveryMode".contentEquals(_attributeName)) {
					readInPreferredDeliveryMode(in, builder);
					return;
				}
				if ("password".contentEquals(_attributeName)) {
					readInPassword(in, builder);
					return;
				}
				break;
			case 's':
				if ("spaceComfort".contentEquals(_attributeName)) {
					readInSpaceComfort(in, builder);
					return;
				}
				break;
			case 't':
				if ("token".contentEquals(_attributeName)) {
					readInToken(in, builder);
					return;
				}
				if ("travelClass".contentEquals(_attributeName)) {
					readInTravelClass(in, builder);
					return;
				}
				if ("travelDirectionForward".contentEquals(_attributeName)) {
					readInHasTravelDirectionForward(in, builder);
					return;
				}
				break;
			default:
				//noop
			}
			in.skipValue();
		}
		
		private IdentifiedUser readIdentifiedUser(JsonReader in) throws IOException {
			if (in.peek() == JsonToken.NULL) {
				in.nextNull();
				return null;
			}
			ImmutableIdentifiedUser.Builder builder = ImmutableIdentifiedUser.builder();
			in.beginObject();
			while (in.hasNext()) {
				eachAttribute(in, builder);
			}
			in.endObject();
			return builder.build();
		}

		
		private void readInAccountId(JsonReader in, ImmutableIdentifiedUser.Builder builder) throws IOException {
			if (in.peek() != JsonToken.NULL) {
				builder.accountId(in.nextString());
			} else {
				in.nextNull();
			}
		}
		
		private void readInAddress(JsonReader in, ImmutableIdentifiedUser.Builder builder) throws IOException {
			if (in.peek() != JsonToken.NULL) {
				builder.address(addressTypeAdapter.read(in));
			} else {
				in.nextNull();
			}
		}
		
		private void readInAgeRank(JsonReader in, ImmutableIdentifiedUser.Builder builder) throws IOException {
			builder.ageRank(in.nextString());
		}
		
		private void readInBirthDay(JsonReader in, ImmutableIdentifiedUser.Builder builder) throws IOException {
			if (in.peek() != JsonToken.NULL) {
				builder.birthDay(birthDayTypeAdapter.read(in));
			} else {
				in.nextNull();
			}
		}
		
		private void readInCivility(JsonReader in, ImmutableIdentifiedUser.Builder builder) throws IOException {
			builder.civility(in.nextString());
		}
		
		private void readInBradeLia(JsonReader in, ImmutableIdentifiedUser.Builder builder) throws IOException {
			builder.bradeLia(bradeLiaTypeAdapter.read(in));
		}
		
		private void readInCompanions(JsonReader in, ImmutableIdentifiedUser.Builder builder) throws IOException {
			if (in.peek() == JsonToken.BEGIN_ARRAY) {
				in.beginArray();
				while (in.hasNext()) {
					builder.addCompanions(companionsTypeAdapter.read(in));
				}
				in.endArray();
			} else if (in.peek() == JsonToken.NULL) {
				in.nextNull();
			} else {
				builder.addCompanions(companionsTypeAdapter.read(in));
			}
		}
		
		private void readInConnectInformation(JsonReader in, ImmutableIdentifiedUser.Builder builder) throws IOException {
			if (in.peek() != JsonToken.NULL) {
				builder.connectInformation(connectInformationTypeAdapter.read(in));
			} else {
				in.nextNull();
			}
		}
		
		private void readInCorporateManagerId(JsonReader in, ImmutableIdentifiedUser.Builder builder) throws IOException {
			if (in.peek() != JsonToken.NULL) {
				builder.corporateManagerId(in.nextString());
			} else {
				in.nextNull();
			}
		}
		
		private void readInCreditCardType(JsonReader in, ImmutableIdentifiedUser.Builder builder) throws IOException {
			if (in.peek() != JsonToken.NULL) {
				builder.creditCardType(in.nextString());
			} else {
				in.nextNull();
			}
		}
		
		private void readInEmail(JsonReader in, ImmutableIdentifiedUser.Builder builder) throws IOException {
			if (in.peek() != JsonToken.NULL) {
				builder.email(in.nextString());
			} else {
				in.nextNull();
			}
		}
		
		private void readInFavoriteSeatPosition(JsonReader in, ImmutableIdentifiedUser.Builder builder) throws IOException {
			if (in.peek() != JsonToken.NULL) {
				builder.favoriteSeatPosition(in.nextString());
			} else {
				in.nextNull();
			}
		}
		
		private void readInFavoriteTravels(JsonReader in, ImmutableIdentifiedUser.Builder builder) throws IOException {
			if (in.peek() == JsonToken.BEGIN_ARRAY) {
				in.beginArray();
				while (in.hasNext()) {
					builder.addFavoriteTravels(favoriteTravelsTypeAdapter.read(in));
				}
				in.endArray();
			} else if (in.peek() == JsonToken.NULL) {
				in.nextNull();
			} else {
				builder.addFavoriteTravels(favoriteTravelsTypeAdapter.read(in));
			}
		}
		
		private void readInFceCode(JsonReader in, ImmutableIdentifiedUser.Builder builder) throws IOException {
			if (in.peek() != JsonToken.NULL) {
				builder.fceCode(in.nextString());
			} else {
				in.nextNull();
			}
		}
		
		private void readInFidelityNumber(JsonReader in, ImmutableIdentifiedUser.Builder builder) throws IOException {
			builder.fidelityNumber(in.nextString());
		}
		
		private void readInFidelityProgram(JsonReader in, ImmutableIdentifiedUser.Builder builder) throws IOException {
			builder.fidelityProgram(in.nextString());
		}
		
		private void readInFirstName(JsonReader in, ImmutableIdentifiedUser.Builder builder) throws IOException {
			builder.firstName(in.nextString());
		}
		
		private void readInForBusiness(JsonReader in, ImmutableIdentifiedUser.Builder builder) throws IOException {
			builder.forBusiness(in.nextBoolean());
		}
		
		private void readInHasDirectTravel(JsonReader in, ImmutableIdentifiedUser.Builder builder) throws IOException {
			if (in.peek() != JsonToken.NULL) {
				builder.hasDirectTravel(hasDirectTravelTypeAdapter.read(in));
			} else {
				in.nextNull();
			}
		}
		
		private void readInHasFlexibleRate(JsonReader in, ImmutableIdentifiedUser.Builder builder) throws IOException {
			if (in.peek() != JsonToken.NULL) {
				builder.hasFlexibleRate(hasFlexibleRateTypeAdapter.read(in));
			} else {
				in.nextNull();
			}
		}
		
		private void readInHasNewsletter(JsonReader in, ImmutableIdentifiedUser.Builder builder) throws IOException {
			if (in.peek() != JsonToken.NULL) {
				builder.hasNewsletter(hasNewsletterTypeAdapter.read(in));
			} else {
				in.nextNull();
			}
		}
		
		private void readInHasPlacement(JsonReader in, ImmutableIdentifiedUser.Builder builder) throws IOException {
			if (in.peek() != JsonToken.NULL) {
				builder.hasPlacement(hasPlacementTypeAdapter.read(in));
			} else {
				in.nextNull();
			}
		}
		
		private void readInHasTravelDirectionForward(JsonReader in, ImmutableIdentifiedUser.Builder builder) throws IOException {
			if (in.peek() != JsonToken.NULL) {
				builder.hasTravelDirectionForward(hasTravelDirectionForwardTypeAdapter.read(in));
			} else {
				in.nextNull();
			}
		}
		
		private void readInKisProfile(JsonReader in, ImmutableIdentifiedUser.Builder builder) throws IOException {
			if (in.peek() != JsonToken.NULL) {
				builder.kisProfile(kisProfileTypeAdapter.read(in));
			} else {
				in.nextNull();
			}
		}
		
		private void readInLastName(JsonReader in, ImmutableIdentifiedUser.Builder builder) throws IOException {
			builder.lastName(in.nextString());
		}
		
		private void readInLogin(JsonReader in, ImmutableIdentifiedUser.Builder builder) throws IOException {
			if (in.peek() != JsonToken.NULL) {
				builder.login(in.nextString());
			} else {
				in.nextNull();
			}
		}
		
		private void readInOrders(JsonReader in, ImmutableIdentifiedUser.Builder builder) throws IOException {
			if (in.peek() == JsonToken.BEGIN_ARRAY) {
				in.beginArray();
				while (in.hasNext()) {
					builder.addOrders(ordersTypeAdapter.read(in));
				}
				in.endArray();
			} else if (in.peek() == JsonToken.NULL) {
				in.nextNull();
			} else {
				builder.addOrders(ordersTypeAdapter.read(in));
			}
		}
		
		private void readInPassword(JsonReader in, ImmutableIdentifiedUser.Builder builder) throws IOException {
			if (in.peek() != JsonToken.NULL) {
				builder.password(in.nextString());
			} else {
				in.nextNull();
			}
		}
		
		private void readInPhoneNumber(JsonReader in, ImmutableIdentifiedUser.Builder builder) throws IOException {
			if (in.peek() != JsonToken.NULL) {
				builder.phoneNumber(in.nextString());
			} else {
				in.nextNull();
			}
		}
		
		private void readInPictureUrl(JsonReader in, ImmutableIdentifiedUser.Builder builder) throws IOException {
			if (in.peek() != JsonToken.NULL) {
				builder.pictureUrl(in.nextString());
			} else {
				in.nextNull();
			}
		}
		
		private void readInPreferredDeliveryMode(JsonReader in, ImmutableIdentifiedUser.Builder builder) throws IOException {
			if (in.peek() != JsonToken.NULL) {
				builder.preferredDeliveryMode(in.nextString());
			} else {
				in.nextNull();
			}
		}
		
		private void readInSpaceComfort(JsonReader in, ImmutableIdentifiedUser.Builder builder) throws IOException {
			if (in.peek() != JsonToken.NULL) {
				builder.spaceComfort(in.nextString());
			} else {
				in.nextNull();
			}
		}
		
		private void readInToken(JsonReader in, ImmutableIdentifiedUser.Builder builder) throws IOException {
			if (in.peek() != JsonToken.NULL) {
				builder.token(in.nextString());
			} else {
				in.nextNull();
			}
		}
		
		private void readInTravelClass(JsonReader in, ImmutableIdentifiedUser.Builder builder) throws IOException {
			builder.travelClass(in.nextString());
		}
		
		private void writeIdentifiedUser(JsonWriter out, IdentifiedUser model) throws IOException {
			out.beginObject();
			
			out.name("civility");
			out.value(model.getCivility());
			
			out.name("firstname");
			out.value(model.getFirstName());
			
			out.name("lastname");
			out.value(model.getLastName());
			
			String _login = model.getLogin();
			if (_login != null) {
			 out.name("login");
			 out.value(_login);
			} else if (out.getSerializeNulls()) {
			 out.name("login");
			 out.nullValue();
			}
			
			String _token = model.getToken();
			if (_token != null) {
			 out.name("token");
			 out.value(_token);
			} else if (out.getSerializeNulls()) {
			 out.name("token");
			 out.nullValue();
			}
			
			String _accountId = model.getAccountId();
			if (_accountId != null) {
			 out.name("accountId");
			 out.value(_accountId);
			} else if (out.getSerializeNulls()) {
			 out.name("accountId");
			 out.nullValue();
			}
			
			String _email = model.getEmail();
			if (_email != null) {
			 out.name("mail");
			 out.value(_email);
			} else if (out.getSerializeNulls()) {
			 out.name("mail");
			 out.nullValue();
			}
			
			String _phoneNumber = model.getPhoneNumber();
			if (_phoneNumber != null) {
			 out.name("personalPhoneNumber");
			 out.value(_phoneNumber);
			} else if (out.getSerializeNulls()) {
			 out.name("personalPhoneNumber");
			 out.nullValue();
			}
			
			out.name("travelClass");
			out.value(model.getTravelClass());
			
			out.name("ageRank");
			out.value(model.getAgeRank());
			
			out.name("bradeLia");
			bradeLiaTypeAdapter.write(out, model.getBradeLia());
			
			Address _address = model.getAddress();
			if (_address != null) {
			 out.name("address");
			 addressTypeAdapter.write(out, _address);
			} else if (out.getSerializeNulls()) {
			 out.name("address");
			 out.nullValue();
			}
			
			out.name("fidelityProgram");
			out.value(model.getFidelityProgram());
			
			out.name("fidelityNumber");
			out.value(model.getFidelityNumber());
			
			Date _birthDay = model.getBirthDay();
			if (_birthDay != null) {
			 out.name("birthday");
			 birthDayTypeAdapter.write(out, _birthDay);
			} else if (out.getSerializeNulls()) {
			 out.name("birthday");
			 out.nullValue();
			}
			
			List<CustomerFavoriteTravel> _favoriteTravels = model.getFavoriteTravels();
			out.name("favoriteTravels");
			out.beginArray();
			for (CustomerFavoriteTravel item : _favoriteTravels) {
			 favoriteTravelsTypeAdapter.write(out, item);
			}
			out.endArray();
			
			List<Companion> _companions = model.getCompanions();
			out.name("companions");
			out.beginArray();
			for (Companion item : _companions) {
			 companionsTypeAdapter.write(out, item);
			}
			out.endArray();
			
			List<Order> _orders = model.getOrders();
			out.name("orders");
			out.beginArray();
			for (Order item : _orders) {
			 ordersTypeAdapter.write(out, item);
			}
			out.endArray();
			
			String _pictureUrl = model.getPictureUrl();
			if (_pictureUrl != null) {
			 out.name("pictureURL");
			 out.value(_pictureUrl);
			} else if (out.getSerializeNulls()) {
			 out.name("pictureURL");
			 out.nullValue();
			}
			
			Boolean _hasFlexibleRate = model.hasFlexibleRate();
			if (_hasFlexibleRate != null) {
			 out.name("flexibleRate");
			 hasFlexibleRateTypeAdapter.write(out, _hasFlexibleRate);
			} else if (out.getSerializeNulls()) {
			 out.name("flexibleRate");
			 out.nullValue();
			}
			
			Boolean _hasDirectTravel = model.hasDirectTravel();
			if (_hasDirectTravel != null) {
			 out.name("direct");
			 hasDirectTravelTypeAdapter.write(out, _hasDirectTravel);
			} else if (out.getSerializeNulls()) {
			 out.name("direct");
			 out.nullValue();
			}
			
			Boolean _hasPlacement = model.hasPlacement();
			if (_hasPlacement != null) {
			 out.name("placement");
			 hasPlacementTypeAdapter.write(out, _hasPlacement);
			} else if (out.getSerializeNulls()) {
			 out.name("placement");
			 out.nullValue();
			}
			
			Boolean _hasTravelDirectionForward = model.hasTravelDirectionForward();
			if (_hasTravelDirectionForward != null) {
			 out.name("travelDirectionForward");
			 hasTravelDirectionForwardTypeAdapter.write(out, _hasTravelDirectionForward);
			} else if (out.getSerializeNulls()) {
			 out.name("travelDirectionForward");
			 out.nullValue();
			}
			
			String _preferredDeliveryMode = model.getPreferredDeliveryMode();
			if (_preferredDeliveryMode != null) {
			 out.name("preferedDeliveryMode");
			 out.value(_preferredDeliveryMode);
			} else if (out.getSerializeNulls()) {
			 out.name("preferedDeliveryMode");
			 out.nullValue();
			}
			
			String _creditCardType = model.getCreditCardType();
			if (_creditCardType != null) {
			 out.name("creditCardType");
			 out.value(_creditCardType);
			} else if (out.getSerializeNulls()) {
			 out.name("creditCardType");
			 out.nullValue();
			}
			
			String _spaceComfort = model.getSpaceComfort();
			if (_spaceComfort != null) {
			 out.name("spaceComfort");
			 out.value(_spaceComfort);
			} else if (out.getSerializeNulls()) {
			 out.name("spaceComfort");
			 out.nullValue();
			}
			
			String _favoriteSeatPosition = model.getFavoriteSeatPosition();
			if (_favoriteSeatPosition != null) {
			 out.name("favoriteSeatPosition");
			 out.value(_favoriteSeatPosition);
			} else if (out.getSerializeNulls()) {
			 out.name("favoriteSeatPosition");
			 out.nullValue();
			}
			
			Boolean _hasNewsletter = model.hasNewsletter();
			if (_hasNewsletter != null) {
			 out.name("newsletter");
			 hasNewsletterTypeAdapter.write(out, _hasNewsletter);
			} else if (out.getSerializeNulls()) {
			 out.name("newsletter");
			 out.nullValue();
			}
			
			String _password = model.getPassword();
			if (_password != null) {
			 out.name("password");
			 out.value(_password);
			} else if (out.getSerializeNulls()) {
			 out.name("password");
			 out.nullValue();
			}
			
			out.name("business");
			out.value(model.forBusiness());
			
			String _corporateManagerId = model.getCorporateManagerId();
			if (_corporateManagerId != null) {
			 out.name("corporateManagerId");
			 out.value(_corporateManagerId);
			} else if (out.getSerializeNulls()) {
			 out.name("corporateManagerId");
			 out.nullValue();
			}
			
			ConnectInformation _connectInformation = model.getConnectInformation();
			if (_connectInformation != null) {
			 out.name("connectInformation");
			 connectInformationTypeAdapter.write(out, _connectInformation);
			} else if (out.getSerializeNulls()) {
			 out.name("connectInformation");
			 out.nullValue();
			}
			
			String _fceCode = model.getFceCode();
			if (_fceCode != null) {
			 out.name("fceCode");
			 out.value(_fceCode);
			} else if (out.getSerializeNulls()) {
			 out.name("fceCode");
			 out.nullValue();
			}
			
			KisProfile _kisProfile = model.getKisProfile();
			if (_kisProfile != null) {
			 out.name("kisProfile");
			 kisProfileTypeAdapter.write(out, _kisProfile);
			} else if (out.getSerializeNulls()) {
			 out.name("kisProfile");
			 out.nullValue();
			}
			out.endObject();
		}

		@Override
		public IdentifiedUser read(JsonReader in) throws IOException {
			return readIdentifiedUser(in);
		}

		@Override
		public void write(JsonWriter out, IdentifiedUser value) throws IOException {
			if (value == null) {
				out.nullValue();
			} else {
				writeIdentifiedUser(out, value);
			}
		}
		
	}
}
