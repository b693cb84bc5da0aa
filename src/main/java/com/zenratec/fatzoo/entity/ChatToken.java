/*
 * Holds a single token string, mapped by Moshi to the JSON key chat_token. The constructor rejects
 * null.
 */
package com.zenratec.fatzoo.entity;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class ChatToken {

  private final String token;

  public ChatToken(@Json(name = "chat_token") String token) {
    Intrinsics.checkNotNullParameter(token, "token");
    this.token = token;
  }

  public final String getToken() {
    return token;
  }
}
