/*
 * Lets Gson read and write AuthenticationOrCreationModeResult as a JSON object with five optional
 * keys. Gson asks create for an adapter whenever it meets a type; only the interface or its
 * Immutable implementation gets the nested adapter, and every other type gets null so Gson moves
 * on to its next factory. Writing emits each non-null property, and emits a null property as an
 * explicit JSON null only when the writer is set to serialize nulls. Reading fills an
 * ImmutableAuthenticationOrCreationModeResult builder key by key, skipping unknown keys and JSON
 * nulls, and then builds the value.
 */
package com.velbemex.resaclient.account;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@SuppressWarnings({ "unchecked", "rawtypes" })
public final class GsonAdaptersAuthenticationOrCreationModeResult
        implements TypeAdapterFactory {
  private static class AuthenticationOrCreationModeResultTypeAdapter
      extends TypeAdapter<AuthenticationOrCreationModeResult> {
    public final Boolean isAuthenticationEligibleTypeSample = null;
    public final Authentication authenticationTypeSample = null;
    private final TypeAdapter<Boolean> isAuthenticationEligibleTypeAdapter;
    private final TypeAdapter<Authentication> authenticationTypeAdapter;

    /**
     * The Boolean and Authentication adapters are looked up once from the given Gson instance, so
     * any custom adapters registered for those types apply here.
     */
    AuthenticationOrCreationModeResultTypeAdapter(Gson gson) {
      this.isAuthenticationEligibleTypeAdapter = gson.getAdapter(Boolean.class);
      this.authenticationTypeAdapter = gson.getAdapter(Authentication.class);
    }

    @Override
    public void write(JsonWriter out, AuthenticationOrCreationModeResult value) throws IOException {
      // A null result is written as a JSON null rather than as an empty object.
      if (value == null) {
        out.nullValue();
        return;
      }
      writeAuthenticationOrCreationModeResult(out, value);
    }

    @Override
    public AuthenticationOrCreationModeResult read(JsonReader in) throws IOException {
      // A top-level JSON null gives a null result; any other token must open an object, or
      // beginObject throws.
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      return readAuthenticationOrCreationModeResult(in);
    }

    private void writeAuthenticationOrCreationModeResult(
        JsonWriter out, AuthenticationOrCreationModeResult instance) throws IOException {
      out.beginObject();
      String creationMode = instance.getCreationMode();
      if (creationMode != null) {
        out.name("creationMode");
        out.value(creationMode);
      } else {
        // With serializeNulls off, a missing creationMode drops the key entirely; each of the
        // properties below follows the same rule.
        if (out.getSerializeNulls()) {
          out.name("creationMode");
          out.nullValue();
        }
      }
      Boolean isAuthenticationEligible = instance.isAuthenticationEligible();
      if (isAuthenticationEligible != null) {
        out.name("authenticationEligible");
        isAuthenticationEligibleTypeAdapter.write(out, isAuthenticationEligible);
      } else {
        if (out.getSerializeNulls()) {
          out.name("authenticationEligible");
          out.nullValue();
        }
      }
      Authentication authentication = instance.getAuthentication();
      if (authentication != null) {
        out.name("authentication");
        authenticationTypeAdapter.write(out, authentication);
      } else {
        if (out.getSerializeNulls()) {
          out.name("authentication");
          out.nullValue();
        }
      }
      String creationURL = instance.getCreationURL();
      if (creationURL != null) {
        out.name("creationURL");
        out.value(creationURL);
      } else {
        if (out.getSerializeNulls()) {
          out.name("creationURL");
          out.nullValue();
        }
      }
      String authenticationURL = instance.getAuthenticationURL();
      if (authenticationURL != null) {
        out.name("authenticationURL");
        out.value(authenticationURL);
      } else {
        if (out.getSerializeNulls()) {
          out.name("authenticationURL");
          out.nullValue();
        }
      }
      out.endObject();
    }

    private AuthenticationOrCreationModeResult readAuthenticationOrCreationModeResult(JsonReader in) throws IOException {
      // Keys may arrive in any order, and a property whose key is absent is simply never set on
      // the builder.
      ImmutableAuthenticationOrCreationModeResult.Builder builder = ImmutableAuthenticationOrCreationModeResult.builder();
      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }

    private void eachAttribute(JsonReader in, ImmutableAuthenticationOrCreationModeResult.Builder builder) throws IOException {
      String attributeName = in.nextName();
      // Switching on the first character narrows each key to at most three string comparisons; for
      // example, "creationURL" reaches case 'c', fails to match creationMode, and then matches
      // creationURL.
      switch (attributeName.charAt(0)) {
      case 'c':
        if ("creationMode".equals(attributeName)) {
          readInCreationMode(in, builder);
          return;
        }
        if ("creationURL".equals(attributeName)) {
          readInCreationURL(in, builder);
          return;
        }
        // An unmatched key under a known letter breaks out to the same skipValue as a key under
        // any other letter.
        break;
      case 'a':
        if ("authenticationEligible".equals(attributeName)) {
          readInIsAuthenticationEligible(in, builder);
          return;
        }
        if ("authentication".equals(attributeName)) {
          readInAuthentication(in, builder);
          return;
        }
        if ("authenticationURL".equals(attributeName)) {
          readInAuthenticationURL(in, builder);
          return;
        }
        break;
      default:
      }
      // skipValue consumes the whole value, including any nested object or array, which leaves the
      // reader on the next key.
      in.skipValue();
    }

    private void readInCreationMode(JsonReader in, ImmutableAuthenticationOrCreationModeResult.Builder builder) throws IOException {
      // An explicit null still has to be consumed with nextNull; the builder field is left unset.
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        // nextString also accepts a JSON number and returns its text, but throws
        // IllegalStateException on an object, array or boolean.
        builder.creationMode(in.nextString());
      }
    }

    private void readInIsAuthenticationEligible(JsonReader in, ImmutableAuthenticationOrCreationModeResult.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        // Gson's default Boolean adapter accepts true or false, and also a quoted string, which it
        // parses with Boolean.parseBoolean.
        builder.isAuthenticationEligible(isAuthenticationEligibleTypeAdapter.read(in));
      }
    }

    private void readInAuthentication(JsonReader in, ImmutableAuthenticationOrCreationModeResult.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.authentication(authenticationTypeAdapter.read(in));
      }
    }

    private void readInCreationURL(JsonReader in, ImmutableAuthenticationOrCreationModeResult.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.creationURL(in.nextString());
      }
    }

    private void readInAuthenticationURL(JsonReader in, ImmutableAuthenticationOrCreationModeResult.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.authenticationURL(in.nextString());
      }
    }

    /**
     * The raw class is compared by identity, so other implementations or subclasses are not
     * handled by this adapter.
     */
    static boolean adapts(TypeToken<?> type) {
      return AuthenticationOrCreationModeResult.class == type.getRawType()
          || ImmutableAuthenticationOrCreationModeResult.class == type.getRawType();
    }
  }

  @Override
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    // A fresh adapter is built on each call, and it fetches its nested adapters from the Gson
    // instance passed in.
    if (AuthenticationOrCreationModeResultTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new AuthenticationOrCreationModeResultTypeAdapter(gson);
    }
    return null;
  }

  @Override
  public String toString() {
    return "GsonAdaptersAuthenticationOrCreationModeResult(AuthenticationOrCreationModeResult)";
  }
}
