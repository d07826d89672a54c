package com.obsadex.drivingtest;

/**
 * Fields hold dimension resource IDs, resolved through Resources to get actual sizes.
 */
public final class R$dimen {
    public static int a = 2131165280;
    public static int b = 2131165281;
    public static int c = 2131165282;
}
