package com.zenratec.fatzoo.entity;

import b.l.a.k_2;
import b.l.a.m_2;

import h.r.c.h_2;

@m_2(generateAdapter = true)
public final class ChatToken {

  private final String token;

  /**
   * Read and written under "chat_token", not under the property name token.
   */
  public ChatToken(@k_2(name = "chat_token") String token) {
    h_2.e(token, "token");
    this.token = token;
  }

  public final String getToken() {
    return token;
  }
}
