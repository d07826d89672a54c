// Stand-in for the ad SDK's AdCoreInfo (SDK not in the tree): the SDK version tag, empty as the stand-in has no version.
package com.ralterix.android.ad.core;

public final class AdCoreInfo {
    private AdCoreInfo() {
    }

    public static String versionTag() {
        return "";
    }
}
