package com.zenratec.fatzoo;

public final class BuildConfig {
    public static final String APPLICATION_ID = "com.agencyapp.northhaven";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "northhaven";
    public static final boolean DEBUG = false;
    public static final int VERSION_CODE = 104;
    public static final String VERSION_NAME = "1.1.78";
    public static final String SLUG = "northhaven";

}
