package com.velbemex.resaclient.telrono;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.immutables.value.Generated;

@Generated(from = "com.velbemex.resaclient.telrono", generator = "Gsons")
public final class GsonAdaptersTelroNoProposalsResult implements TypeAdapterFactory {
  @Override
  @SuppressWarnings("unchecked")
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    if (TelroNoProposalsResultTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new TelroNoProposalsResultTypeAdapter(gson);
    }
    return null;
  }
  @Override
  public String toString() {
    return "GsonAdaptersTelroNoProposalsResult(TelroNoProposalsResult)";
  }
  @Generated(from = "TelroNoProposalsResult", generator = "Gsons")
  private static class TelroNoProposalsResultTypeAdapter extends TypeAdapter<com.velbemex.resaclient.telrono.TelroNoProposalsResult> {
    public final com.velbemex.resaclient.telrono.Alert alertTypeSample = null;
    public final com.velbemex.resaclient.telrono.MailMatch mailMatchTypeSample = null;
    public final com.velbemex.resaclient.telrono.MatchingProposal outwardProposalsTypeSample = null;
    public final com.velbemex.resaclient.telrono.MatchingProposal inwardProposalsTypeSample = null;
    private final TypeAdapter<com.velbemex.resaclient.telrono.Alert> alertTypeAdapter;
    private final TypeAdapter<com.velbemex.resaclient.telrono.MailMatch> mailMatchTypeAdapter;
    private final TypeAdapter<com.velbemex.resaclient.telrono.MatchingProposal> outwardProposalsTypeAdapter;
    private final TypeAdapter<com.velbemex.resaclient.telrono.MatchingProposal> inwardProposalsTypeAdapter;
    TelroNoProposalsResultTypeAdapter(Gson gson) {
      this.alertTypeAdapter = gson.getAdapter(com.velbemex.resaclient.telrono.Alert.class);
      this.mailMatchTypeAdapter = gson.getAdapter(com.velbemex.resaclient.telrono.MailMatch.class);
      this.outwardProposalsTypeAdapter = gson.getAdapter(com.velbemex.resaclient.telrono.MatchingProposal.class);
      this.inwardProposalsTypeAdapter = gson.getAdapter(com.velbemex.resaclient.telrono.MatchingProposal.class);
    }
    static boolean adapts(TypeToken<?> type) {
      return com.velbemex.resaclient.telrono.TelroNoProposalsResult.class == type.getRawType()
          || com.velbemex.resaclient.telrono.ImmutableTelroNoProposalsResult.class == type.getRawType();
    }
    private void eachAttribute(JsonReader reader, com.velbemex.resaclient.telrono.ImmutableTelroNoProposalsResult.Builder builder) throws IOException {
      String attributeName = reader.nextName();
      switch (attributeName.charAt(0)) {
        case 'a': {
          if ("alert".equals(attributeName)) {
            readInAlert(reader, builder);
            return;
          }
          break;
        }
        case 'i': {
          if ("inwardProposals".equals(attributeName)) {
            readInInwardProposals(reader, builder);
            return;
          }
          break;
        }
        case 'o': {
          if ("outwardProposals".equals(attributeName)) {
            readInOutwardProposals(reader, builder);
            return;
          }
          break;
        }
        case 's': {
          if ("status".equals(attributeName)) {
            readInStatus(reader, builder);
            return;
          }
          break;
        }
        case 'l': {
          if ("labels".equals(attributeName)) {
            readInLabels(reader, builder);
            return;
          }
          break;
        }
        case 'm': {
          if ("mailMatch".equals(attributeName)) {
            readInMailMatch(reader, builder);
            return;
          }
          break;
        }
      }
      reader.skipValue();
    }
    private com.velbemex.resaclient.telrono.TelroNoProposalsResult readTelroNoProposalsResult(JsonReader reader) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      com.velbemex.resaclient.telrono.ImmutableTelroNoProposalsResult.Builder builder =
          com.velbemex.resaclient.telrono.ImmutableTelroNoProposalsResult.builder();
      reader.beginObject();
      while (reader.hasNext()) {
        eachAttribute(reader, builder);
      }
      reader.endObject();
      return builder.build();
    }
    private void readInAlert(JsonReader reader, com.velbemex.resaclient.telrono.ImmutableTelroNoProposalsResult.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.alert(alertTypeAdapter.read(reader));
      }
    }
    private void readInInwardProposals(JsonReader reader, com.velbemex.resaclient.telrono.ImmutableTelroNoProposalsResult.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return;
      }
      boolean newElementAdded = false;
      if (reader.peek() == JsonToken.BEGIN_ARRAY) {
        reader.beginArray();
        while (reader.hasNext()) {
          builder.addInwardProposals(inwardProposalsTypeAdapter.read(reader));
          newElementAdded = true;
        }
        reader.endArray();
      } else if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.addInwardProposals(inwardProposalsTypeAdapter.read(reader));
        newElementAdded = true;
      }
      if (!newElementAdded) {
        builder.addAllInwardProposals(Collections.<com.velbemex.resaclient.telrono.MatchingProposal>emptyList());
      }
    }
    private void readInLabels(JsonReader reader, com.velbemex.resaclient.telrono.ImmutableTelroNoProposalsResult.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        boolean newElementAdded = false;
        reader.beginObject();
        while (reader.hasNext()) {
          String k = reader.nextName();
          String v = reader.nextString();
          builder.putLabels(k, v);
          newElementAdded = true;
        }
        if (!newElementAdded) {
          builder.putAllLabels(Collections.<String, String>emptyMap());
        }
        reader.endObject();
      }
    }
    private void readInMailMatch(JsonReader reader, com.velbemex.resaclient.telrono.ImmutableTelroNoProposalsResult.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.mailMatch(mailMatchTypeAdapter.read(reader));
      }
    }
    private void readInOutwardProposals(JsonReader reader, com.velbemex.resaclient.telrono.ImmutableTelroNoProposalsResult.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return;
      }
      boolean newElementAdded = false;
      if (reader.peek() == JsonToken.BEGIN_ARRAY) {
        reader.beginArray();
        while (reader.hasNext()) {
          builder.addOutwardProposals(outwardProposalsTypeAdapter.read(reader));
          newElementAdded = true;
        }
        reader.endArray();
      } else if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.addOutwardProposals(outwardProposalsTypeAdapter.read(reader));
        newElementAdded = true;
      }
      if (!newElementAdded) {
        builder.addAllOutwardProposals(Collections.<com.velbemex.resaclient.telrono.MatchingProposal>emptyList());
      }
    }
    private void readInStatus(JsonReader reader, com.velbemex.resaclient.telrono.ImmutableTelroNoProposalsResult.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.status(reader.nextString());
      }
    }
    private void writeTelroNoProposalsResult(JsonWriter writer, com.velbemex.resaclient.telrono.TelroNoProposalsResult instance) throws IOException {
      writer.beginObject();
      {
        com.velbemex.resaclient.telrono.Alert value = instance.getAlert();
        if (value != null) {
          writer.name("alert");
          alertTypeAdapter.write(writer, value);
        } else if (writer.getSerializeNulls()) {
          writer.name("alert");
          writer.nullValue();
        }
      }
      {
        com.velbemex.resaclient.telrono.MailMatch value = instance.getMailMatch();
        if (value != null) {
          writer.name("mailMatch");
          mailMatchTypeAdapter.write(writer, value);
        } else if (writer.getSerializeNulls()) {
          writer.name("mailMatch");
          writer.nullValue();
        }
      }
      {
        Map<String, String> map = instance.getLabels();
        if (map != null) {
          writer.name("labels");
          writer.beginObject();
          for (Map.Entry<String, String> mapEntry : map.entrySet()) {
            writer.name(mapEntry.getKey());
            writer.value(mapEntry.getValue());
          }
          writer.endObject();
        } else if (writer.getSerializeNulls()) {
          writer.name("labels");
          writer.nullValue();
        }
      }
      {
        String value = instance.getStatus();
        if (value != null) {
          writer.name("status");
          writer.value(value);
        } else if (writer.getSerializeNulls()) {
          writer.name("status");
          writer.nullValue();
        }
      }
      {
        List<com.velbemex.resaclient.telrono.MatchingProposal> value = instance.getOutwardProposals();
        if (value != null) {
          writer.name("outwardProposals");
          writer.beginArray();
          for (com.velbemex.resaclient.telrono.MatchingProposal _item : value) {
            outwardProposalsTypeAdapter.write(writer, _item);
          }
          writer.endArray();
        } else if (writer.getSerializeNulls()) {
          writer.name("outwardProposals");
          writer.nullValue();
        }
      }
      {
        List<com.velbemex.resaclient.telrono.MatchingProposal> value = instance.getInwardProposals();
        if (value != null) {
          writer.name("inwardProposals");
          writer.beginArray();
          for (com.velbemex.resaclient.telrono.MatchingProposal _item : value) {
            inwardProposalsTypeAdapter.write(writer, _item);
          }
          writer.endArray();
        } else if (writer.getSerializeNulls()) {
          writer.name("inwardProposals");
          writer.nullValue();
        }
      }
      writer.endObject();
    }
    @Override
    public com.velbemex.resaclient.telrono.TelroNoProposalsResult read(JsonReader reader) throws IOException {
      return readTelroNoProposalsResult(reader);
    }
    @Override
    public void write(JsonWriter writer, com.velbemex.resaclient.telrono.TelroNoProposalsResult instance) throws IOException {
      if (instance == null) {
        writer.nullValue();
      } else {
        writeTelroNoProposalsResult(writer, instance);
      }
    }
  }
}
