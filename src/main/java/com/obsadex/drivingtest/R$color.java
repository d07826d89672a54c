package com.obsadex.drivingtest;

/**
 * Each field holds an Android resource ID for a color, passed to resource lookups rather than used
 * as a color value.
 */
public final class R$color {
    public static int a = 2131099757;
    public static int b = 2131099759;
    public static int c = 2131099794;
    public static int d = 2131099958;
    public static int e = 2131099995;
    public static int f = 2131100722;
    public static int g = 2131100732;
    public static int h = 2131100756;
    public static int i = 2131100766;
}
