package com.ralterix.android.tools.network.model;

import com.google.gson.annotations.SerializedName;

/**
 * One province's fuel prices; the JSON keys are "0h", "92h", "95h" and "98h".
 */
public class GasBean {
    private String city;
    /**
     * A Java field name cannot start with a digit, so the JSON key lives only in the annotation.
     * The field can be renamed freely, but the string must match the server key.
     */
    @SerializedName("0h")
    private String h0;
    @SerializedName("92h")
    private String h92;
    @SerializedName("95h")
    private String h95;
    @SerializedName("98h")
    private String h98;

    public String getCity() {
        return city;
    }

    public String get0h() {
        return h0;
    }

    public String get92h() {
        return h92;
    }

    public String get95h() {
        return h95;
    }

    public String get98h() {
        return h98;
    }
}
