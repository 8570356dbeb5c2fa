package com.velbemex.resaclient.directions;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import org.immutables.value.Generated;

@Generated(from="com.velbemex.resaclient.directions", generator="Gsons")
public final class GsonAdaptersProvider
  implements TypeAdapterFactory
{
  @Override
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken)
  {
    if (GsonAdaptersProvider.ProviderTypeAdapter.adapts(typeToken)) {
      return (TypeAdapter<T>) new GsonAdaptersProvider.ProviderTypeAdapter(gson);
    }
    return null;
  }

  @Override
  public String toString()
  {
    return "GsonAdaptersProvider(Provider)";
  }

  @Generated(from="Provider", generator="Gsons")
  private static class ProviderTypeAdapter
    extends TypeAdapter<Provider>
  {
    ProviderTypeAdapter(Gson gson)
    {
    }

      static boolean adapts(TypeToken<?> typeToken) {
        return ((Provider.class == typeToken.getRawType()) || (ImmutableProvider.class == typeToken.getRawType()));
    }

    private void writeProvider(JsonWriter jsonWriter, Provider instance)
      throws IOException
    {
      jsonWriter.beginObject();

      jsonWriter.name("id");
      jsonWriter.value(instance.getId());

      String label = instance.getLabel();
      if(label != null){
        jsonWriter.name("label");
        jsonWriter.value(label);
      }else if (jsonWriter.getSerializeNulls()) {
        jsonWriter.name("label");
        jsonWriter.nullValue();
      }

      String url = instance.getUrl();
      if(url != null){
        jsonWriter.name("url");
        jsonWriter.value(url);
      }else if (jsonWriter.getSerializeNulls()) {
        jsonWriter.name("url");
        jsonWriter.nullValue();
      }

      jsonWriter.endObject();
    }

    @Override
    public void write(JsonWriter jsonWriter, Provider provider)
      throws IOException
    {
      if (provider == null)
      {
        jsonWriter.nullValue();
        return;
      }
      writeProvider(jsonWriter, provider);
    }

    @Override
    public Provider read(JsonReader jsonReader)
      throws IOException
    {
      return readProvider(jsonReader);
    }

    private Provider readProvider(JsonReader jsonReader)
      throws IOException
    {
      if (jsonReader.peek() == JsonToken.NULL)
      {
        jsonReader.nextNull();
        return null;
      }
      ImmutableProvider.Builder builder = ImmutableProvider.builder();
      jsonReader.beginObject();
      while (jsonReader.hasNext()) {
        eachAttribute(jsonReader, builder);
      }
      jsonReader.endObject();
      return builder.build();
    }

    private void eachAttribute(JsonReader jsonReader, ImmutableProvider.Builder builder)
      throws IOException
    {
      String attributeName = jsonReader.nextName();switch (attributeName.charAt(0))
      {
      case 'i':
        if ("id".equals(attributeName)) {
          readInId(jsonReader, builder);
          return;
        }
        break;
      case 'l':
        if ("label".equals(attributeName)) {
          readInLabel(jsonReader, builder);
          return;
        }
        break;
      case 'u':
        if ("url".equals(attributeName)) {
          readInUrl(jsonReader, builder);
          return;
        }
        break;
      }

      jsonReader.skipValue();
    }

    private void readInId(JsonReader jsonReader, ImmutableProvider.Builder builder)
      throws IOException
    {
      builder.id(jsonReader.nextString());
    }

    private void readInLabel(JsonReader jsonReader, ImmutableProvider.Builder builder)
      throws IOException
    {
      if (jsonReader.peek() == JsonToken.NULL)
      {
        jsonReader.nextNull();
      }
      else
      {
        String label = jsonReader.nextString();
        builder.label(label);
      }
    }

    private void readInUrl(JsonReader jsonReader, ImmutableProvider.Builder builder)
      throws IOException
    {
      if (jsonReader.peek() == JsonToken.NULL)
      {
        jsonReader.nextNull();
      }
      else
      {
        String url = jsonReader.nextString();
        builder.url(url);
      }
    }
  }
}
