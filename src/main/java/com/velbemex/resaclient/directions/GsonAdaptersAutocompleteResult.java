package com.velbemex.resaclient.directions;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.velbemex.resaclient.Alert;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import org.immutables.value.Generated;

@Generated(from = "com.velbemex.resaclient.directions", generator = "Gsons")
@SuppressWarnings({"unchecked", "CheckReturnValue"})
public final class GsonAdaptersAutocompleteResult implements TypeAdapterFactory {
  @SuppressWarnings({"rawtypes", "unchecked"})
  @Override
  public <T> TypeAdapter<T> create(final Gson gson, final TypeToken<T> type) {
    if (AutocompleteResultTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new AutocompleteResultTypeAdapter(gson);
    }
    return null;
  }

  @Override
  public String toString() {
    return "GsonAdaptersAutocompleteResult(AutocompleteResult)";
  }

  @Generated(from = "AutocompleteResult", generator = "Gsons")
  private static class AutocompleteResultTypeAdapter extends TypeAdapter<AutocompleteResult> {
    private final TypeAdapter<AutocompleteLocation> locationsTypeAdapter;
    private final TypeAdapter<Alert> alertsTypeAdapter;
    public final Alert alertsTypeSample = null;
    public final AutocompleteLocation locationsTypeSample = null;

    AutocompleteResultTypeAdapter(final Gson gson){
      
      this.locationsTypeAdapter = gson.getAdapter(AutocompleteLocation.class);
      this.alertsTypeAdapter = gson.getAdapter(Alert.class);
    }

    static boolean adapts(final TypeToken<?> type) {
      return AutocompleteResult.class == type.getRawType()
          || ImmutableAutocompleteResult.class == type.getRawType();
    }

    private AutocompleteResult readAutocompleteResult(final JsonReader reader) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      final ImmutableAutocompleteResult.Builder builder = ImmutableAutocompleteResult.builder();
      reader.beginObject();
      while (reader.hasNext()) {
        eachAttribute(reader, builder);
      }
      reader.endObject();
      return builder.build();
    }

    private void eachAttribute(final JsonReader reader, final ImmutableAutocompleteResult.Builder builder) throws IOException {
        final String _name = reader.nextName();
        switch (_name.charAt(0)) {
        case 'l':
          if ("locations".equals(_name)) {
            readInLocations(reader, builder);
            return;
          }
          break;
        case 'a':
          if ("alerts".equals(_name)) {
            readInAlerts(reader, builder);
            return;
          }
          break;
        default:
          break;
        }
        reader.skipValue();
    }

    private void readInLocations(final JsonReader reader, final ImmutableAutocompleteResult.Builder builder) throws IOException {
      boolean isEmptyCollection = true;
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return;
      }
      if (reader.peek() == JsonToken.BEGIN_ARRAY) {
        reader.beginArray();
        while (reader.hasNext()) {
          isEmptyCollection = false;
          builder.addLocations(locationsTypeAdapter.read(reader));
        }
        reader.endArray();
      }      else if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      }      else {
        isEmptyCollection = false;
        builder.addLocations(locationsTypeAdapter.read(reader));
      }
      if (isEmptyCollection) {
        builder.addAllLocations(Collections.<AutocompleteLocation>emptyList());
      }
    }

    private void readInAlerts(final JsonReader reader, final ImmutableAutocompleteResult.Builder builder) throws IOException {
      
      if (reader.peek() == JsonToken.BEGIN_ARRAY) {
        reader.beginArray();
        while (reader.hasNext()) {
          builder.addAlerts(alertsTypeAdapter.read(reader));
        }
        reader.endArray();
      }      else if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      }      else {
        builder.addAlerts(alertsTypeAdapter.read(reader));
      }
    }

    private void writeAutocompleteResult(final JsonWriter writer, final AutocompleteResult instance) throws IOException {
      writer.beginObject();
      List<Alert> alerts = instance.getAlerts();      writer.name("alerts");
      writer.beginArray();
      for (Alert item : alerts) {
        alertsTypeAdapter.write(writer, item);
      }
      writer.endArray();
      List<AutocompleteLocation> locations = instance.getLocations();      if (locations != null) {
        writer.name("locations");
        writer.beginArray();
        for (AutocompleteLocation item : locations) {
          locationsTypeAdapter.write(writer, item);
        }
        writer.endArray();
      }      else if (writer.getSerializeNulls()) {
        writer.name("locations");
        writer.nullValue();
      }
      writer.endObject();
    }

    @Override
    public void write(final JsonWriter writer, final AutocompleteResult value) throws IOException {
      if (value == null) {
        writer.nullValue();
      }      else {
        writeAutocompleteResult(writer, value);
      }
    }

    @Override
    public AutocompleteResult read(final JsonReader reader) throws IOException {
      return readAutocompleteResult(reader);
    }
  }
}
