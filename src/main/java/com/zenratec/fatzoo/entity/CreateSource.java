package com.zenratec.fatzoo.entity;

import b.l.a.k_2;

public enum CreateSource {
    /**
     * Keep these names when renaming constants: XML pairs with "xml_file" and APP with "app".
     */
    @k_2(name = "xml_file")
    XML,
    @k_2(name = "app")
    APP
}
