// Stand-in for the ad SDK's AdConfigCache (SDK not in the tree): the cached ad business id, empty as no ad account is configured.
package com.ralterix.android.ad.repository.localcache;

public final class AdConfigCache {
    /** Read as a property from Kotlin (DialogManager.kt) as well as through getBusinessId() (SplashViewImpl). */
    public static final String businessId = "";

    private AdConfigCache() {
    }

    public static String getBusinessId() {
        return businessId;
    }
}
