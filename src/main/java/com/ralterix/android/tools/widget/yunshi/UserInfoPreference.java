/*
 * Keeps the user's gender, nickname and several constellation fields as strings in one MMKV store
 * with ID "editUserInfo". That store is reached through a single lazily created shared instance.
 * Each setter writes one key, and each getter reads it back through BasePreferences.getString with
 * a fallback. Because the store opens on first access, MMKV must already be initialized by then.
 */
package com.ralterix.android.tools.widget.yunshi;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class UserInfoPreference extends BasePreferences {

    /**
     * These key strings are what is persisted, so renaming one leaves values saved under the old
     * key unread.
     */
    private static final String KEY_GENDER = "gender";
    private static final String KEY_NICK_NAME = "nick_name";
    private static final String KEY_CONSTELLATION_ATTR = "constellation_attr";
    private static final String KEY_CONSTELLATION_NAME = "constellation_name";
    private static final String KEY_CONSTELLATION_DATE = "constellation_date";
    private static final String KEY_CONSTELLATION_MANAGER = "constellation_manager";
    private static final String KEY_CONSTELLATION_LIST = "constellation__list";

    public static final Companion Companion = new Companion();

    /**
     * NONE mode does no locking on first access, so building the instance on first access from
     * several threads at once is not coordinated.
     */
    private static final Lazy<UserInfoPreference> instance =
            LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> new UserInfoPreference("editUserInfo"));

    public static UserInfoPreference getInstance() {
        return instance.getValue();
    }

    private UserInfoPreference(String preferenceId) {
        super(preferenceId);
    }

    /**
     * The JSON text is stored as is, with no parsing or validation.
     */
    public final void setConstellationList(String json) {
        setString(KEY_CONSTELLATION_LIST, json);
    }

    public final void setGender(String gender) {
        setString(KEY_GENDER, gender);
    }

    public final void setNick(String name) {
        setString(KEY_NICK_NAME, name);
    }

    public final void setAttr(String manage) {
        setString(KEY_CONSTELLATION_ATTR, manage);
    }

    public final void setConstellation(String name) {
        setString(KEY_CONSTELLATION_NAME, name);
    }

    public final void setDate(String date) {
        setString(KEY_CONSTELLATION_DATE, date);
    }

    public final void setManage(String manage) {
        setString(KEY_CONSTELLATION_MANAGER, manage);
    }

    /**
     * Returns "" when nothing has been saved.
     */
    public final String getConstellationList() {
        String value = getString(KEY_CONSTELLATION_LIST, "");
        return value != null ? value : "";
    }

    public final String getGender() {
        String value = getString(KEY_GENDER, "");
        // A missing key already yields the "" default from getString, so 男 is returned only when
        // both lookups inside getString give null.
        return value != null ? value : "男";
    }

    public final String getNick() {
        // A missing nickname returns the fixed default name passed here, not an empty string.
        String value = getString(KEY_NICK_NAME, "星座传说");
        return value != null ? value : "星座传说";
    }

    public final String getAttr() {
        String value = getString(KEY_CONSTELLATION_ATTR, "");
        return value != null ? value : "";
    }

    public final String getConstellation() {
        String value = getString(KEY_CONSTELLATION_NAME, "");
        return value != null ? value : "";
    }

    public final String getDate() {
        String value = getString(KEY_CONSTELLATION_DATE, "");
        return value != null ? value : "";
    }

    public final String getManage() {
        String value = getString(KEY_CONSTELLATION_MANAGER, "");
        return value != null ? value : "";
    }

    public static final class Companion {

        private Companion() {
        }

        /**
         * Returns the same lazy instance as the static getInstance.
         */
        public final UserInfoPreference getInstance() {
            return instance.getValue();
        }
    }
}
