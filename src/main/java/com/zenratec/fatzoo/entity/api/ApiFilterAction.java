package com.zenratec.fatzoo.entity.api;

import b.l.a.k_2;
import b.l.a.m_2;

import h.r.c.h_2;

@m_2(generateAdapter = true)
public final class ApiFilterAction {
    /**
     * Filled from the key POST. The adapter rejects a missing or null value.
     */
    private final ApiFilterActionPost post;

    public ApiFilterAction(@k_2(name = "POST") ApiFilterActionPost post) {
        h_2.e(post, "post");
        this.post = post;
    }

    public final ApiFilterActionPost getPost() {
        return post;
    }
}
