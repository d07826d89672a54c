package com.obsadex.drivingtest;

/**
 * Fields hold style resource IDs for themes and text appearances.
 */
public final class R$style {
    public static int a = 2131951964;
    public static int b = 2131952018;
    public static int c = 2131952039;
    public static int d = 2131952042;
    public static int e = 2131952043;
    public static int f = 2131952936;
}
