package com.zenratec.fatzoo.entity.api;

import b.l.a.b0.c_2;
import b.l.a.l_2;
import b.l.a.n_2;
import b.l.a.q;
import b.l.a.v;
import b.l.a.z;

import h.n.i_2;
import h.r.c.h_2;

import java.util.Objects;

/**
 * Reads and writes ApiHouseActionPost as a JSON object with five required keys. Each key holds a
 * variants object that is handled by its own adapter.
 */
public final class ApiHouseActionPostJsonAdapter extends l_2<ApiHouseActionPost> {

  private final q.a options;

  private final l_2<ApiHouseChoiceVariantsInt> apiHouseChoiceVariantsIntAdapter;

  private final l_2<ApiHouseTypeVariants> apiHouseTypeVariantsAdapter;

  private final l_2<ApiHouseLandSizeUnitVariants> apiHouseLandSizeUnitVariantsAdapter;

  public ApiHouseActionPostJsonAdapter(z moshi) {
    super();
    h_2.e(moshi, "moshi");
    // The position of each name here is the index that fromJson branches on. Reordering or
    // inserting names must be mirrored in the branches of fromJson.
    q.a jsonOptions = q.a.a("baths_count", "bedrooms_count", "carparks_count", "house_type", "land_size_units");
    h_2.d(jsonOptions, "JsonReader.Options.of(\"b\u2026type\", \"land_size_units\")");
    options = jsonOptions;

    Class<ApiHouseChoiceVariantsInt> choiceVariantsIntClass = ApiHouseChoiceVariantsInt.class;
    i_2 emptySet = i_2.c;
    // One adapter serves baths, bedrooms and carparks, because all three are
    // ApiHouseChoiceVariantsInt.
    l_2 bathsAdapter = moshi.d(choiceVariantsIntClass, emptySet, "bathsVariants");
    h_2.d(bathsAdapter, "moshi.adapter(ApiHouseCh\u2026tySet(), \"bathsVariants\")");
    apiHouseChoiceVariantsIntAdapter = bathsAdapter;
    l_2 houseTypeAdapter = moshi.d(ApiHouseTypeVariants.class, emptySet, "houseTypeVariants");
    h_2.d(houseTypeAdapter, "moshi.adapter(ApiHouseTy\u2026t(), \"houseTypeVariants\")");
    apiHouseTypeVariantsAdapter = houseTypeAdapter;
    l_2 landSizeAdapter = moshi.d(ApiHouseLandSizeUnitVariants.class, emptySet, "landSizeVariants");
    h_2.d(landSizeAdapter, "moshi.adapter(ApiHouseLa\u2026et(), \"landSizeVariants\")");
    apiHouseLandSizeUnitVariantsAdapter = landSizeAdapter;
  }

  @Override
  public ApiHouseActionPost fromJson(q reader) {
    h_2.e(reader, "reader");
    reader.c();
    ApiHouseChoiceVariantsInt baths = null;
    ApiHouseChoiceVariantsInt bedrooms = null;
    ApiHouseChoiceVariantsInt carparks = null;
    ApiHouseTypeVariants houseType = null;
    ApiHouseLandSizeUnitVariants landSize = null;
    // Keys may arrive in any order, and each one is matched against options on every pass.
    while (reader.R()) {
      int index = reader.e0(options);
      if (index != -1) {
        if (index != 0) {
          if (index != 1) {
            if (index != 2) {
              if (index != 3) {
                // Index 4 is land_size_units, and any higher index sets no field.
                if (index != 4) {
                  continue;
                }
                landSize = apiHouseLandSizeUnitVariantsAdapter.fromJson(reader);
                // A key that is present but holds JSON null fails here as an unexpected null, not
                // later as missing.
                if (landSize == null) {
                  n_2 exception = c_2.m("landSizeVariants", "land_size_units", reader);
                  h_2.d(exception, "Util.unexpectedNull(\"lan\u2026land_size_units\", reader)");
                  throw exception;
                }
              }
              else {
                houseType = apiHouseTypeVariantsAdapter.fromJson(reader);
                if (houseType == null) {
                  n_2 exception = c_2.m("houseTypeVariants", "house_type", reader);
                  h_2.d(exception, "Util.unexpectedNull(\"hou\u2026s\", \"house_type\", reader)");
                  throw exception;
                }
              }
            }
            else {
              carparks = apiHouseChoiceVariantsIntAdapter.fromJson(reader);
              if (carparks == null) {
                n_2 exception = c_2.m("carparksVariants", "carparks_count", reader);
                h_2.d(exception, "Util.unexpectedNull(\"car\u2026\"carparks_count\", reader)");
                throw exception;
              }
            }
          }
          else {
            bedrooms = apiHouseChoiceVariantsIntAdapter.fromJson(reader);
            if (bedrooms == null) {
              n_2 exception = c_2.m("bedroomsVariants", "bedrooms_count", reader);
              h_2.d(exception, "Util.unexpectedNull(\"bed\u2026\"bedrooms_count\", reader)");
              throw exception;
            }
          }
        }
        else {
          baths = apiHouseChoiceVariantsIntAdapter.fromJson(reader);
          if (baths == null) {
            n_2 exception = c_2.m("bathsVariants", "baths_count", reader);
            h_2.d(exception, "Util.unexpectedNull(\"bat\u2026\", \"baths_count\", reader)");
            throw exception;
          }
        }
      } else {
        // Keys not in options take this branch and set no field.
        reader.g0();
        reader.h0();
      }
    }
    // Absent keys are checked after the object closes, in fixed order: baths, bedrooms, carparks,
    // house type, land size. Only the first absent one is reported.
    reader.j();
    if (baths == null) {
      n_2 exception = c_2.g("bathsVariants", "baths_count", reader);
      h_2.d(exception, "Util.missingProperty(\"ba\u2026unt\",\n            reader)");
      throw exception;
    }
    else {
      if (bedrooms == null) {
        n_2 exception = c_2.g("bedroomsVariants", "bedrooms_count", reader);
        h_2.d(exception, "Util.missingProperty(\"be\u2026\"bedrooms_count\", reader)");
        throw exception;
      }
      else {
        if (carparks == null) {
          n_2 exception = c_2.g("carparksVariants", "carparks_count", reader);
          h_2.d(exception, "Util.missingProperty(\"ca\u2026\"carparks_count\", reader)");
          throw exception;
        }
        else {
          if (houseType == null) {
            n_2 exception = c_2.g("houseTypeVariants", "house_type", reader);
            h_2.d(exception, "Util.missingProperty(\"ho\u2026    \"house_type\", reader)");
            throw exception;
          }
          else {
            if (landSize == null) {
              n_2 exception = c_2.g("landSizeVariants", "land_size_units", reader);
              h_2.d(exception, "Util.missingProperty(\"la\u2026land_size_units\", reader)");
              throw exception;
            }
            else
              return new ApiHouseActionPost(baths, bedrooms, carparks, houseType, landSize);
          }
        }
      }
    }
  }

  @Override
  public void toJson(v writer, ApiHouseActionPost value) {
    h_2.e(writer, "writer");
    // A null value fails at once with NullPointerException. Callers with nullable values must wrap
    // the adapter, as the message says.
    Objects.requireNonNull(value, "value was null! Wrap in .nullSafe() to write nullable values.");
    writer.c();
    // Keys are always written in this fixed order, whatever order they were read in.
    writer.V("baths_count");
    l_2 bathsAdapter = this.apiHouseChoiceVariantsIntAdapter;
    bathsAdapter.toJson(writer, value.getBathsVariants());
    writer.V("bedrooms_count");
    l_2 bedroomsAdapter = this.apiHouseChoiceVariantsIntAdapter;
    bedroomsAdapter.toJson(writer, value.getBedroomsVariants());
    writer.V("carparks_count");
    l_2 carparksAdapter = this.apiHouseChoiceVariantsIntAdapter;
    carparksAdapter.toJson(writer, value.getCarparksVariants());
    writer.V("house_type");
    l_2 houseTypeAdapter = this.apiHouseTypeVariantsAdapter;
    houseTypeAdapter.toJson(writer, value.getHouseTypeVariants());
    writer.V("land_size_units");
    l_2 landSizeAdapter = this.apiHouseLandSizeUnitVariantsAdapter;
    landSizeAdapter.toJson(writer, value.getLandSizeVariants());
    writer.u();
  }

  @Override
  public String toString() {
    StringBuilder stringBuilder = new StringBuilder(39);
    stringBuilder.append("GeneratedJsonAdapter(");
    stringBuilder.append("ApiHouseActionPost");
    stringBuilder.append(')');
    String builderAction = stringBuilder.toString();
    h_2.d(builderAction, "StringBuilder(capacity).\u2026builderAction).toString()");
    return builderAction;
  }
}
