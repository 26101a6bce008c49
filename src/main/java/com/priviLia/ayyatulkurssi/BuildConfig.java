package com.priviLia.ayyatulkurssi;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
