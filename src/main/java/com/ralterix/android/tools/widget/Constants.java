/*
 * Singleton holding two lookup tables from a zodiac-sign name in Chinese to a mipmap resource id,
 * one for dialog icons and one for regular icons. Both maps are built once during class
 * initialization and hold the same twelve keys, so a name found in one is found in the other.
 */
package com.ralterix.android.tools.widget;

import java.util.HashMap;

import kotlin.collections.MapsKt;
import kotlin.TuplesKt;

public final class Constants {

    public final static Constants INSTANCE = new Constants();

    /**
     * Looking up a name outside these twelve keys returns null from HashMap.get, so a caller
     * unboxing the result to int must check it first.
     */
    private final static HashMap<String, Integer> dialogConstellationIcon = MapsKt.hashMapOf(
            TuplesKt.to("白羊座", R.mipmap.icon_dialog_baiyang), TuplesKt.to("处女座", R.mipmap.icon_dialog_chunv),
            TuplesKt.to("金牛座", R.mipmap.icon_dialog_jinniu), TuplesKt.to("巨蟹座", R.mipmap.icon_dialog_juxie),
            TuplesKt.to("摩羯座", R.mipmap.icon_dialog_mojie), TuplesKt.to("射手座", R.mipmap.icon_dialog_sheshou),
            TuplesKt.to("狮子座", R.mipmap.icon_dialog_shizi), TuplesKt.to("双鱼座", R.mipmap.icon_dialog_shuangyu),
            TuplesKt.to("双子座", R.mipmap.icon_dialog_shuangzi), TuplesKt.to("水瓶座", R.mipmap.icon_dialog_shuiping),
            TuplesKt.to("天秤座", R.mipmap.icon_dialog_tiancheng), TuplesKt.to("天蝎座", R.mipmap.icon_dialog_tianxie)
    );

    private final static HashMap<String, Integer> constellationIcon = MapsKt.hashMapOf(
            TuplesKt.to("白羊座", R.mipmap.icon_baiyang), TuplesKt.to("处女座", R.mipmap.icon_chunv),
            TuplesKt.to("金牛座", R.mipmap.icon_jinniu), TuplesKt.to("巨蟹座", R.mipmap.icon_juxie),
            TuplesKt.to("摩羯座", R.mipmap.icon_mojie), TuplesKt.to("射手座", R.mipmap.icon_sheshou),
            TuplesKt.to("狮子座", R.mipmap.icon_shizi), TuplesKt.to("双鱼座", R.mipmap.icon_shuangyu),
            TuplesKt.to("双子座", R.mipmap.icon_shuangzi), TuplesKt.to("水瓶座", R.mipmap.icon_shuiping),
            TuplesKt.to("天秤座", R.mipmap.icon_tiancheng), TuplesKt.to("天蝎座", R.mipmap.icon_tianxie)
    );


    /**
     * Returns the shared map itself, not a copy, so any put or remove by a caller changes the
     * table for every other user.
     */
    public final HashMap<String, Integer> getConstellationIcon() {
        return constellationIcon;
    }

    public final HashMap<String, Integer> getDialogConstellationIcon() {
        return dialogConstellationIcon;
    }

    private Constants() {
    }
}
