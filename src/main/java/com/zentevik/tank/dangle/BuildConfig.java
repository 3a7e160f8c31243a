package com.zentevik.tank.dangle;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
