package net.duohuo.start;

import java.io.File;

import net.duohuo.magappx.MagApplication;

/**
 * The host's part of the start under Robolectric: Robolectric leaves ApplicationInfo.nativeLibraryDir
 * null, and Fresco's SoLoader needs a folder there. Everything else is the app's own Application.
 */
public class HostApplication extends MagApplication {

    @Override
    public void onCreate() {
        File dir = new File(System.getProperty("java.io.tmpdir"), "magapp-native");
        dir.mkdirs();
        getApplicationInfo().nativeLibraryDir = dir.getAbsolutePath();
        super.onCreate();
    }
}
