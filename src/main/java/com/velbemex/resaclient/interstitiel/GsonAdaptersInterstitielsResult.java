package com.velbemex.resaclient.interstitiel;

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

@Generated(from = "com.velbemex.resaclient.interstitiel", generator = "Gsons")
public final class GsonAdaptersInterstitielsResult implements TypeAdapterFactory {
  @SuppressWarnings({"unchecked", "hiding"})
  @Override
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    if (InterstitielsResultTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new InterstitielsResultTypeAdapter(gson);
    }
    return null;
  }

  @Override
  public String toString() {
    return "GsonAdaptersInterstitielsResult(InterstitielsResult)";
  }

  @Generated(from = "InterstitielsResult", generator = "Gsons")
  private static class InterstitielsResultTypeAdapter extends TypeAdapter<InterstitielsResult> {
    public final List<String> mappingSecondaryTypeSample = null;

    private final TypeAdapter<java.util.List<String>> mappingSecondaryTypeAdapter;

    @SuppressWarnings("unchecked")
    InterstitielsResultTypeAdapter(Gson gson) {
      this.mappingSecondaryTypeAdapter = (TypeAdapter<java.util.List<String>>) gson.getAdapter(
           TypeToken.getParameterized(List.class, String.class));
    }

    static boolean adapts(TypeToken<?> type) {
      return InterstitielsResult.class == type.getRawType() || ImmutableInterstitielsResult.class == type.getRawType();
    }

    @Override
    public void write(JsonWriter out, InterstitielsResult value) throws IOException {
      if (value == null) {
        out.nullValue();
      } else {
        writeInterstitielsResult(out, value);
      }
    }

    @Override
    public InterstitielsResult read(JsonReader in) throws IOException {
      return readInterstitielsResult(in);
    }

    private void writeInterstitielsResult(JsonWriter out, InterstitielsResult instance) throws IOException {
      out.beginObject();
      String $urlPattern = instance.getUrlPattern();
      if ($urlPattern != null) {
        out.name("androidUrlPattern");
        out.value($urlPattern);
      } else if (out.getSerializeNulls()) {
        out.name("androidUrlPattern");
        out.nullValue();
      }
      Map<String, List<String>> $mapping = instance.getMapping();
      if ($mapping != null) {
        out.name("mapping");
        out.beginObject();
        for (Map.Entry<String, List<String>> mapping$ : $mapping.entrySet()) {
          out.name(mapping$.getKey());
          List<String> mapping$value = mapping$.getValue();
          mappingSecondaryTypeAdapter.write(out, mapping$value);
        }
        out.endObject();
      } else if (out.getSerializeNulls()) {
        out.name("mapping");
        out.nullValue();
      }
      out.endObject();
    }

    private InterstitielsResult readInterstitielsResult(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      ImmutableInterstitielsResult.Builder builder = ImmutableInterstitielsResult.builder();
      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }

    private void eachAttribute(JsonReader in, ImmutableInterstitielsResult.Builder builder) throws IOException {
      String attributeName = in.nextName();
      switch (attributeName.charAt(0)) {
      case 'a': {
        if ("androidUrlPattern".equals(attributeName)) {
          readInUrlPattern(in, builder);
          return;
        }
        break;
      }
      case 'm': {
        if ("mapping".equals(attributeName)) {
          readInMapping(in, builder);
          return;
        }
        break;
      }
      }
      in.skipValue();
    }

    private void readInMapping(JsonReader in, ImmutableInterstitielsResult.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return;
      }
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return;
      } else {
        in.beginObject();
        boolean empty$ = true;
        while (in.hasNext()) {
          empty$ = false;
          String key$ = in.nextName();
          builder.putMapping(key$, mappingSecondaryTypeAdapter.read(in));
        }
        if (empty$) {
          builder.putAllMapping(Collections.<String, List<String>>emptyMap());
        }
        in.endObject();
      }
    }

    private void readInUrlPattern(JsonReader in, ImmutableInterstitielsResult.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return;
      }
      builder.urlPattern(in.nextString());
    }
  }
}
