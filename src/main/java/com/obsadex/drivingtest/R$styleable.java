package com.obsadex.drivingtest;

/**
 * Arrays list attribute IDs for obtainStyledAttributes; the int fields are positions into those
 * arrays, so array order must not change.
 */
public final class R$styleable {
    public static int[] a = new int[]{2130968576, 2130968577, 2130968578, 2130968579, 2130968580, 2130968581, 2130968582, 2130968583};
    /**
     * Index 0 into an attribute array; reading past an array's length throws.
     */
    public static int c = 0;
    public static int[] b = new int[]{2130968678, 2130969943, 2130969945, 2130970591};
    /**
     * Indices 1 to 3 fit array b, which has four entries.
     */
    public static int d = 1;
    public static int e = 2;
    public static int f = 3;
    public static int[] g = new int[]{2130969422, 2130970377};
    public static int[] h = new int[]{2130969433, 2130970394, 2130970395, 2130970396, 2130970397};
    public static int[] i = new int[]{2130969673, 2130969929};
    public static int[] j = new int[]{2130968736, 2130969424, 2130969430, 2130969675, 2130970717, 2130970718, 2130970719, 2130970720};
}
