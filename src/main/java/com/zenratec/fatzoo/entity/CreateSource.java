/*
 * Two constants that Moshi reads and writes as the strings xml_file and app.
 */
package com.zenratec.fatzoo.entity;

import com.squareup.moshi.Json;

public enum CreateSource {
    @Json(name = "xml_file")
    XML,
    @Json(name = "app")
    APP
}
