/*
 * Converts AgencyCache._AgencyCacheItem to and from a JSON object with the keys "agency" and
 * "time", handing each field to an adapter obtained from Moshi. Reading fails on a missing or null
 * field rather than building a partial item, and writing rejects a null item.
 */
package com.zenratec.fatzoo.model.data.cache;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import com.zenratec.fatzoo.entity.Agency;

class AgencyCache__AgencyCacheItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AgencyCache._AgencyCacheItem>() {
  /**
   * The order of these names matters because selectName returns 0 for "agency" and 1 for "time",
   * and the when branches in fromJson depend on those indices.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("agency", "time")

  private val agencyAdapter: JsonAdapter<Agency> = moshi.adapter(Agency::class.java, emptySet(),
      "agency")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "lastTimeUpdate")

  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("AgencyCache._AgencyCacheItem").append(')') }

  override fun fromJson(reader: JsonReader): AgencyCache._AgencyCacheItem {
    var agency: Agency? = null
    var lastTimeUpdate: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> agency = agencyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("agency", "agency",
            reader)
        1 -> lastTimeUpdate = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastTimeUpdate",
            "time", reader)
        -1 -> {
          // Unknown keys return -1 and are skipped together with their values, so extra fields in
          // stored JSON are ignored. A repeated key overwrites the earlier value.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing-field checks run only after the whole object is read, so {"time":5} throws
    // missingProperty for agency.
    return AgencyCache._AgencyCacheItem(
        agency = agency ?: throw Util.missingProperty("agency", "agency", reader),
        lastTimeUpdate = lastTimeUpdate ?: throw Util.missingProperty("lastTimeUpdate", "time",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: AgencyCache._AgencyCacheItem?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("agency")
    agencyAdapter.toJson(writer, value.agency)
    writer.name("time")
    longAdapter.toJson(writer, value.lastTimeUpdate)
    writer.endObject()
  }
}
