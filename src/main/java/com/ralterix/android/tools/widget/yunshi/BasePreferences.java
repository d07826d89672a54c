/*
 * Wraps one MMKV store, picked by its ID, behind the IPreferences interface, mapping each typed
 * set/get pair onto MMKV encode and decode calls. MMKV must be initialized once through
 * Companion.init with the Application before any instance is built, because the constructor opens
 * its store at once. Getters take a nullable default. When the default is given it is passed to
 * MMKV; otherwise MMKV's own no-default overload supplies the result.
 */
package com.ralterix.android.tools.widget.yunshi;

import android.app.Application;
import android.os.Parcelable;

import com.tencent.mmkv.MMKV;

import java.util.Set;

public class BasePreferences implements IPreferences {

    /**
     * Shared holder for the one-time MMKV setup, reached as
     * BasePreferences.Companion.init(application).
     */
    public static final Companion Companion = new Companion();

    /**
     * Opened once in the constructor, and every read, write and removal on this object goes to
     * this store.
     */
    private final MMKV mmkv;

    public BasePreferences(String preferenceId) {
        mmkv = MMKV.mmkvWithID(preferenceId);
    }

    @Override
    public void setString(String key, String value) {
        mmkv.encode(key, value);
    }

    @Override
    public String getString(String key, String defValue) {
        // A non-null default is tried first. If that lookup still gives null, or no default was
        // given, the plain decode runs, and it returns null for a missing key.
        if (defValue != null) {
            String value = mmkv.decodeString(key, defValue);
            if (value != null) {
                return value;
            }
        }
        return mmkv.decodeString(key);
    }

    @Override
    public void setInt(String key, int value) {
        mmkv.encode(key, value);
    }

    @Override
    public Integer getInt(String key, Integer defValue) {
        // A null default selects MMKV's no-default overload, which gives 0 for a missing key. The
        // same pattern holds for long, float and double below.
        if (defValue != null) {
            return mmkv.decodeInt(key, defValue.intValue());
        }
        return mmkv.decodeInt(key);
    }

    @Override
    public void setLong(String key, long value) {
        mmkv.encode(key, value);
    }

    @Override
    public Long getLong(String key, Long defValue) {
        if (defValue != null) {
            return mmkv.decodeLong(key, defValue.longValue());
        }
        return mmkv.decodeLong(key);
    }

    @Override
    public void setFloat(String key, float value) {
        mmkv.encode(key, value);
    }

    @Override
    public Float getFloat(String key, Float defValue) {
        if (defValue != null) {
            return mmkv.decodeFloat(key, defValue.floatValue());
        }
        return mmkv.decodeFloat(key);
    }

    @Override
    public void setDouble(String key, double value) {
        mmkv.encode(key, value);
    }

    @Override
    public Double getDouble(String key, Double defValue) {
        if (defValue != null) {
            return mmkv.decodeDouble(key, defValue.doubleValue());
        }
        return mmkv.decodeDouble(key);
    }

    @Override
    public void setBoolean(String key, boolean value) {
        mmkv.encode(key, value);
    }

    @Override
    public Boolean getBoolean(String key, Boolean defValue) {
        // With no default given, a missing key reads as false.
        if (defValue != null) {
            return mmkv.decodeBool(key, defValue.booleanValue());
        }
        return mmkv.decodeBool(key);
    }

    @Override
    public void setStringSet(String key, Set<String> value) {
        mmkv.encode(key, value);
    }

    @Override
    public Set<String> getStringSet(String key, Set<String> defValue) {
        // Same fallback as getString: a null result from the defaulted lookup is retried without a
        // default.
        if (defValue != null) {
            Set<String> value = mmkv.decodeStringSet(key, defValue);
            if (value != null) {
                return value;
            }
        }
        return mmkv.decodeStringSet(key);
    }

    @Override
    public void setByteArray(String key, byte[] value) {
        mmkv.encode(key, value);
    }

    @Override
    public byte[] getByteArray(String key, byte[] defValue) {
        if (defValue != null) {
            // Same fallback as getString, so a missing key with a null default returns null.
            byte[] value = mmkv.decodeBytes(key, defValue);
            if (value != null) {
                return value;
            }
        }
        return mmkv.decodeBytes(key);
    }

    @Override
    public void setParcelable(String key, Parcelable value) {
        mmkv.encode(key, value);
    }

    @Override
    public <T extends Parcelable> T getParcelable(String key, Class<T> clazz) {
        // There is no default here, so callers must handle null for a key that was never written.
        return mmkv.decodeParcelable(key, clazz);
    }

    @Override
    public void removeValueForKey(String key) {
        mmkv.removeValueForKey(key);
    }

    @Override
    public boolean containsKey(String key) {
        return mmkv.containsKey(key);
    }

    /**
     * Call init once, at Application startup, before the first BasePreferences is created.
     */
    public static final class Companion {

        private Companion() {
        }

        public final void init(Application application) {
            MMKV.initialize(application);
        }
    }
}
