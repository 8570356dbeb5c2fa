package com.velbemex.resaclient.proposals;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Date;

import org.immutables.value.Generated;

@Generated(from = "com.velbemex.resaclient.proposals", generator = "Gsons")
public final class GsonAdaptersDailyProposal implements TypeAdapterFactory {
  @Override
  @SuppressWarnings("unchecked")
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    if (DailyProposalTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new DailyProposalTypeAdapter(gson);
    }
    return null;
  }

  @Override
  public String toString() {
    return "GsonAdaptersDailyProposal(DailyProposal)";
  }

  @Generated(from = "DailyProposal", generator = "Gsons")
  private static class DailyProposalTypeAdapter extends TypeAdapter<DailyProposal> {
    private final TypeAdapter<Date> dateTypeAdapter;
    private final TypeAdapter<TransporterBestPriceInfo> trainBestPriceInfoTypeAdapter;
    private final TypeAdapter<TransporterBestPriceInfo> busBestPriceInfoTypeAdapter;

    DailyProposalTypeAdapter(Gson gson) {
      this.dateTypeAdapter = gson.getAdapter(Date.class);
      this.trainBestPriceInfoTypeAdapter = gson.getAdapter(TransporterBestPriceInfo.class);
      this.busBestPriceInfoTypeAdapter = gson.getAdapter(TransporterBestPriceInfo.class);
    }

    static boolean adapts(TypeToken<?> type) {
      return DailyProposal.class == type.getRawType()
          || ImmutableDailyProposal.class == type.getRawType();
    }

    @Override
    public void write(JsonWriter out, DailyProposal value) throws IOException {
      if (value == null) {
        out.nullValue();
      } else {
        writeDailyProposal(out, value);
      }
    }

    private void writeDailyProposal(JsonWriter out, DailyProposal instance)
        throws IOException {
      out.beginObject();
      Date dateValue = instance.getDate();
      if (dateValue != null) {
        out.name("date");
        dateTypeAdapter.write(out, dateValue);
      } else if (out.getSerializeNulls()) {
        out.name("date");
        out.nullValue();
      }
      TransporterBestPriceInfo trainBestPriceInfoValue = instance.getTrainBestPriceInfo();
      if (trainBestPriceInfoValue != null) {
        out.name("trainBestPriceInfo");
        trainBestPriceInfoTypeAdapter.write(out, trainBestPriceInfoValue);
      } else if (out.getSerializeNulls()) {
        out.name("trainBestPriceInfo");
        out.nullValue();
      }
      TransporterBestPriceInfo busBestPriceInfoValue = instance.getBusBestPriceInfo();
      if (busBestPriceInfoValue != null) {
        out.name("busBestPriceInfo");
        busBestPriceInfoTypeAdapter.write(out, busBestPriceInfoValue);
      } else if (out.getSerializeNulls()) {
        out.name("busBestPriceInfo");
        out.nullValue();
      }
      out.endObject();
    }

    @Override
    public DailyProposal read(JsonReader in) throws IOException {
      return readDailyProposal(in);
    }

    private DailyProposal readDailyProposal(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      ImmutableDailyProposal.Builder builder = ImmutableDailyProposal.builder();
      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }

    private void eachAttribute(JsonReader in,
        ImmutableDailyProposal.Builder builder) throws IOException {
      String attributeName = in.nextName();
      switch (attributeName.charAt(0)) {
      case 'd':
        if ("date".equals(attributeName)) {
          readInDate(in, builder);
          return;
        }
        break;
      case 't':
        if ("trainBestPriceInfo".equals(attributeName)) {
          readInTrainBestPriceInfo(in, builder);
          return;
        }
        break;
      case 'b':
        if ("busBestPriceInfo".equals(attributeName)) {
          readInBusBestPriceInfo(in, builder);
          return;
        }
        break;
      default:
        break;
      }

      in.skipValue();
    }

    public final Date dateTypeSample = null;

    private void readInDate(JsonReader in, ImmutableDailyProposal.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.date(dateTypeAdapter.read(in));
      }
    }
    public final TransporterBestPriceInfo trainBestPriceInfoTypeSample = null;

    private void readInTrainBestPriceInfo(JsonReader in,
        ImmutableDailyProposal.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.trainBestPriceInfo(trainBestPriceInfoTypeAdapter.read(in));
      }
    }
    public final TransporterBestPriceInfo busBestPriceInfoTypeSample = null;

    private void readInBusBestPriceInfo(JsonReader in,
        ImmutableDailyProposal.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.busBestPriceInfo(busBestPriceInfoTypeAdapter.read(in));
      }
    }
  }
}
