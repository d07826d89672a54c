package com.obsadex.drivingtest;

/**
 * Fields hold string resource IDs; resolve them with getString rather than printing the number.
 */
public final class R$string {
    public static int a = 2131886114;
    public static int b = 2131886180;
    public static int c = 2131886181;
    public static int d = 2131886203;
    public static int e = 2131886792;
}
