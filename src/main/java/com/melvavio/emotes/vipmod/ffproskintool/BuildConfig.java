package com.melvavio.emotes.vipmod.ffproskintool;

/** Build constants. */
public final class BuildConfig {
    public static final String APPLICATION_ID = "com.melvavio.emotes.vipmod.ffproskintool";

    private BuildConfig() {
    }
}
