/*
 * Supplies app identity values: the app name from string resources, a fixed version string, and a
 * client id and project id read once, at construction, from the key-value store this object owns.
 * The store is fetched through KeyValueStoreOwner's companion, which is passed this instance, on
 * every getKeyValueStore call.
 */
package com.jallenia.drivingtest.ad;

import android.content.Context;

import com.obsadex.drivingtest.R;

import unnamed.AppInfoProvider;
import kotlin.jvm.internal.Intrinsics;
import unnamed.KeyValueStore;
import unnamed.KeyValueStoreOwner;

public final class AppInfoProviderImpl implements AppInfoProvider, KeyValueStoreOwner {
    private final Context appContext;
    private final String appClient;
    private final String projectId;

    public AppInfoProviderImpl(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.appContext = context;
        // Both ids are read only here, with empty-string defaults, so later changes to the store
        // are not seen. A stored value that is not a String fails this cast with
        // ClassCastException.
        this.appClient = (String) getKeyValueStore().get("appClient", "");
        this.projectId = (String) getKeyValueStore().get("projectId", "");
    }

    @Override
    public String getProjectId() {
        return this.projectId;
    }

    @Override
    public String getAppClient() {
        return this.appClient;
    }

    @Override
    public KeyValueStore getKeyValueStore() {
        return KeyValueStoreOwner.Companion.getKeyValueStore(this);
    }

    @Override
    public String getAppName() {
        String string = this.appContext.getString(R.string.app_name);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    @Override
    public String getVersion() {
        return "1.0.0";
    }
}
