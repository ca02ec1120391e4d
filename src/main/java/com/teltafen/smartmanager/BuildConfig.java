package com.teltafen.smartmanager;

public final class BuildConfig {
    public static final boolean DEBUG = true;
}
