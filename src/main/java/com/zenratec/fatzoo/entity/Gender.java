package com.zenratec.fatzoo.entity;

import b.l.a.k_2;

/**
 * Each constant pairs with a lowercase annotated name; keep the two in step when adding constants.
 */
public enum Gender {
    @k_2(name = "male")
    MALE,
    @k_2(name = "female")
    FEMALE
}
