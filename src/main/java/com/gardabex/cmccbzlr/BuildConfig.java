package com.gardabex.cmccbzlr;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
