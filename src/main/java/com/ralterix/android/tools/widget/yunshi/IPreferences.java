/*
 * Typed key-value storage contract. Every kind of value, from primitives to string sets, byte
 * arrays and Parcelables, has a setter and a getter under a string key, and there are also removal
 * and a presence check. Getters take a default, which is boxed for numbers and booleans so null
 * can be passed; getParcelable takes the target class instead.
 */
package com.ralterix.android.tools.widget.yunshi;

import android.os.Parcelable;

import java.util.Set;

public interface IPreferences {
    void setString(String key, String value);

    String getString(String key, String defValue);

    void setInt(String key, int value);

    Integer getInt(String key, Integer defValue);

    void setLong(String key, long value);

    Long getLong(String key, Long defValue);

    void setFloat(String key, float value);

    Float getFloat(String key, Float defValue);

    void setDouble(String key, double value);

    Double getDouble(String key, Double defValue);

    void setBoolean(String key, boolean value);

    Boolean getBoolean(String key, Boolean defValue);

    void setStringSet(String key, Set<String> value);

    Set<String> getStringSet(String key, Set<String> defValue);

    void setByteArray(String key, byte[] value);

    byte[] getByteArray(String key, byte[] defValue);

    void setParcelable(String key, Parcelable value);

    <T extends Parcelable> T getParcelable(String key, Class<T> clazz);

    void removeValueForKey(String key);

    boolean containsKey(String key);
}
