/*
 * Converts between a JSON object and ApiHouseActionPost using Moshi. The constructor builds a key
 * table and asks the given Moshi for one adapter per nested type. fromJson walks the object's keys
 * and hands each matched value to its adapter. It rejects an explicit null as soon as one is read,
 * and once the object closes it rejects any of the five keys that never appeared. toJson writes
 * the same five keys in table order through the same adapters.
 */
package com.zenratec.fatzoo.entity.api;

import java.io.IOException;

import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class ApiHouseActionPostJsonAdapter extends JsonAdapter<ApiHouseActionPost> {

  /**
   * Key table for selectName: index 0 is baths_count, 1 bedrooms_count, 2 carparks_count, 3
   * house_type and 4 land_size_units; the nested branches in fromJson depend on this exact order.
   */
  private final JsonReader.Options options;

  /**
   * One adapter serves all three count keys, because baths, bedrooms and carparks are all
   * ApiHouseChoiceVariantsInt.
   */
  private final JsonAdapter<ApiHouseChoiceVariantsInt> apiHouseChoiceVariantsIntAdapter;

  private final JsonAdapter<ApiHouseTypeVariants> apiHouseTypeVariantsAdapter;

  private final JsonAdapter<ApiHouseLandSizeUnitVariants> apiHouseLandSizeUnitVariantsAdapter;

  public ApiHouseActionPostJsonAdapter(Moshi moshi) {
    super();
    // Fails at once on a null Moshi, before any field is assigned.
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    JsonReader.Options jsonOptions = JsonReader.Options.of("baths_count", "bedrooms_count", "carparks_count", "house_type", "land_size_units");
    Intrinsics.checkNotNullExpressionValue(jsonOptions, "JsonReader.Options.of(\"b\u2026type\", \"land_size_units\")");
    options = jsonOptions;

    Class<ApiHouseChoiceVariantsInt> choiceVariantsIntClass = ApiHouseChoiceVariantsInt.class;
    EmptySet emptySet = EmptySet.INSTANCE;
    // The empty annotation set requests the plain adapter for the class; the last argument is a
    // field name Moshi can use when reporting errors.
    JsonAdapter bathsAdapter = moshi.adapter(choiceVariantsIntClass, emptySet, "bathsVariants");
    Intrinsics.checkNotNullExpressionValue(bathsAdapter, "moshi.adapter(ApiHouseCh\u2026tySet(), \"bathsVariants\")");
    apiHouseChoiceVariantsIntAdapter = bathsAdapter;
    JsonAdapter houseTypeAdapter = moshi.adapter(ApiHouseTypeVariants.class, emptySet, "houseTypeVariants");
    Intrinsics.checkNotNullExpressionValue(houseTypeAdapter, "moshi.adapter(ApiHouseTy\u2026t(), \"houseTypeVariants\")");
    apiHouseTypeVariantsAdapter = houseTypeAdapter;
    JsonAdapter landSizeAdapter = moshi.adapter(ApiHouseLandSizeUnitVariants.class, emptySet, "landSizeVariants");
    Intrinsics.checkNotNullExpressionValue(landSizeAdapter, "moshi.adapter(ApiHouseLa\u2026et(), \"landSizeVariants\")");
    apiHouseLandSizeUnitVariantsAdapter = landSizeAdapter;
  }

  @Override
  public ApiHouseActionPost fromJson(JsonReader reader) throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");
    reader.beginObject();
    // Each slot stays null until its key is read, which is how a missing key is detected after the
    // loop.
    ApiHouseChoiceVariantsInt baths = null;
    ApiHouseChoiceVariantsInt bedrooms = null;
    ApiHouseChoiceVariantsInt carparks = null;
    ApiHouseTypeVariants houseType = null;
    ApiHouseLandSizeUnitVariants landSize = null;
    while (reader.hasNext()) {
      // selectName gives the table index of the next key, or -1 for a key that is not in the
      // table; if a key repeats, the later value overwrites the earlier one.
      int index = reader.selectName(options);
      if (index != -1) {
        if (index != 0) {
          if (index != 1) {
            if (index != 2) {
              if (index != 3) {
                if (index != 4) {
                  continue;
                }
                // A JSON null for any of the five keys throws here rather than being treated as an
                // absent key, so the missing-key checks below only catch keys that never appeared.
                landSize = apiHouseLandSizeUnitVariantsAdapter.fromJson(reader);
                if (landSize == null) {
                  JsonDataException exception = Util.unexpectedNull("landSizeVariants", "land_size_units", reader);
                  Intrinsics.checkNotNullExpressionValue(exception, "Util.unexpectedNull(\"lan\u2026land_size_units\", reader)");
                  throw exception;
                }
              }
              else {
                houseType = apiHouseTypeVariantsAdapter.fromJson(reader);
                if (houseType == null) {
                  JsonDataException exception = Util.unexpectedNull("houseTypeVariants", "house_type", reader);
                  Intrinsics.checkNotNullExpressionValue(exception, "Util.unexpectedNull(\"hou\u2026s\", \"house_type\", reader)");
                  throw exception;
                }
              }
            }
            else {
              carparks = apiHouseChoiceVariantsIntAdapter.fromJson(reader);
              if (carparks == null) {
                JsonDataException exception = Util.unexpectedNull("carparksVariants", "carparks_count", reader);
                Intrinsics.checkNotNullExpressionValue(exception, "Util.unexpectedNull(\"car\u2026\"carparks_count\", reader)");
                throw exception;
              }
            }
          }
          else {
            bedrooms = apiHouseChoiceVariantsIntAdapter.fromJson(reader);
            if (bedrooms == null) {
              JsonDataException exception = Util.unexpectedNull("bedroomsVariants", "bedrooms_count", reader);
              Intrinsics.checkNotNullExpressionValue(exception, "Util.unexpectedNull(\"bed\u2026\"bedrooms_count\", reader)");
              throw exception;
            }
          }
        }
        else {
          baths = apiHouseChoiceVariantsIntAdapter.fromJson(reader);
          if (baths == null) {
            JsonDataException exception = Util.unexpectedNull("bathsVariants", "baths_count", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "Util.unexpectedNull(\"bat\u2026\", \"baths_count\", reader)");
            throw exception;
          }
        }
      } else {
        // An unknown key is skipped together with its whole value, nested objects included, so
        // extra fields in the payload do not stop parsing.
        reader.skipName();
        reader.skipValue();
      }
    }
    // The closing brace must be consumed before returning so the reader is positioned correctly
    // for whatever reads next.
    reader.endObject();
    // Checks run in table order, so an object missing both baths_count and house_type reports only
    // baths_count.
    if (baths == null) {
      JsonDataException exception = Util.missingProperty("bathsVariants", "baths_count", reader);
      Intrinsics.checkNotNullExpressionValue(exception, "Util.missingProperty(\"ba\u2026unt\",\n            reader)");
      throw exception;
    }
    else {
      if (bedrooms == null) {
        JsonDataException exception = Util.missingProperty("bedroomsVariants", "bedrooms_count", reader);
        Intrinsics.checkNotNullExpressionValue(exception, "Util.missingProperty(\"be\u2026\"bedrooms_count\", reader)");
        throw exception;
      }
      else {
        if (carparks == null) {
          JsonDataException exception = Util.missingProperty("carparksVariants", "carparks_count", reader);
          Intrinsics.checkNotNullExpressionValue(exception, "Util.missingProperty(\"ca\u2026\"carparks_count\", reader)");
          throw exception;
        }
        else {
          if (houseType == null) {
            JsonDataException exception = Util.missingProperty("houseTypeVariants", "house_type", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "Util.missingProperty(\"ho\u2026    \"house_type\", reader)");
            throw exception;
          }
          else {
            if (landSize == null) {
              JsonDataException exception = Util.missingProperty("landSizeVariants", "land_size_units", reader);
              Intrinsics.checkNotNullExpressionValue(exception, "Util.missingProperty(\"la\u2026land_size_units\", reader)");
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
  public void toJson(JsonWriter writer, ApiHouseActionPost value) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    // Writing null throws; a caller that may hold null needs the nullSafe wrapper named in the
    // message.
    Objects.requireNonNull(value, "value was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    // Keys are always written in this fixed order, whatever order they had in the JSON that was
    // read.
    writer.name("baths_count");
    this.apiHouseChoiceVariantsIntAdapter.toJson(writer, value.getBathsVariants());
    writer.name("bedrooms_count");
    this.apiHouseChoiceVariantsIntAdapter.toJson(writer, value.getBedroomsVariants());
    writer.name("carparks_count");
    this.apiHouseChoiceVariantsIntAdapter.toJson(writer, value.getCarparksVariants());
    writer.name("house_type");
    this.apiHouseTypeVariantsAdapter.toJson(writer, value.getHouseTypeVariants());
    writer.name("land_size_units");
    this.apiHouseLandSizeUnitVariantsAdapter.toJson(writer, value.getLandSizeVariants());
    writer.endObject();
  }

  @Override
  public String toString() {
    // Returns "GeneratedJsonAdapter(ApiHouseActionPost)"; 39 is only a starting capacity, and the
    // builder grows as needed.
    StringBuilder stringBuilder = new StringBuilder(39);
    stringBuilder.append("GeneratedJsonAdapter(");
    stringBuilder.append("ApiHouseActionPost");
    stringBuilder.append(')');
    String builderAction = stringBuilder.toString();
    Intrinsics.checkNotNullExpressionValue(builderAction, "StringBuilder(capacity).\u2026builderAction).toString()");
    return builderAction;
  }
}
