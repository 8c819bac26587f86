/*
 * Points the native library directory at the data directory before MyApplication.onCreate runs,
 * because the parent's startup needs a non-null directory and would fail if the assignment came
 * after super.onCreate().
 */
package com.quarerel.shuabaoauto;

/**
 * MyApplication under Robolectric, which leaves nativeLibraryDir null: Fresco's SoLoader needs one.
 */
public class TestApplication extends MyApplication {

    @Override
    public void onCreate() {
        getApplicationInfo().nativeLibraryDir = getApplicationInfo().dataDir;
        super.onCreate();
    }
}
