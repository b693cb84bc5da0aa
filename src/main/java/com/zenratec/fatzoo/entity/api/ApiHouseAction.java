package com.zenratec.fatzoo.entity.api;

import b.l.a.k_2;
import b.l.a.m_2;

import h.r.c.h_2;

@m_2(generateAdapter = true)
public final class ApiHouseAction {
    private final ApiHouseActionPost post;

    /**
     * The JSON key is upper-case "POST", unlike the property name post.
     */
    public ApiHouseAction(@k_2(name = "POST") ApiHouseActionPost post) {
        h_2.e(post, "post");
        this.post = post;
    }

    public final ApiHouseActionPost getPost() {
        return this.post;
    }
}
