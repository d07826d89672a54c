package com.ralterix.android.tools.widget;

import java.util.HashMap;

import unnamed.HashMaps;
import unnamed.KeyValuePairs;

public final class Constants {

    public final static Constants INSTANCE = new Constants();

    /**
     * Keys are the twelve constellation names; a name outside this set looks up to null, so
     * callers must handle a missing icon.
     */
    private final static HashMap<String, Integer> dialogConstellationIcon = HashMaps.of(
            KeyValuePairs.of("白羊座", R.mipmap.icon_dialog_baiyang), KeyValuePairs.of("处女座", R.mipmap.icon_dialog_chunv),
            KeyValuePairs.of("金牛座", R.mipmap.icon_dialog_jinniu), KeyValuePairs.of("巨蟹座", R.mipmap.icon_dialog_juxie),
            KeyValuePairs.of("摩羯座", R.mipmap.icon_dialog_mojie), KeyValuePairs.of("射手座", R.mipmap.icon_dialog_sheshou),
            KeyValuePairs.of("狮子座", R.mipmap.icon_dialog_shizi), KeyValuePairs.of("双鱼座", R.mipmap.icon_dialog_shuangyu),
            KeyValuePairs.of("双子座", R.mipmap.icon_dialog_shuangzi), KeyValuePairs.of("水瓶座", R.mipmap.icon_dialog_shuiping),
            KeyValuePairs.of("天秤座", R.mipmap.icon_dialog_tiancheng), KeyValuePairs.of("天蝎座", R.mipmap.icon_dialog_tianxie)
    );

    /**
     * Same keys as dialogConstellationIcon but pointing to the non-dialog icons; adding a
     * constellation means updating both maps together.
     */
    private final static HashMap<String, Integer> constellationIcon = HashMaps.of(
            KeyValuePairs.of("白羊座", R.mipmap.icon_baiyang), KeyValuePairs.of("处女座", R.mipmap.icon_chunv),
            KeyValuePairs.of("金牛座", R.mipmap.icon_jinniu), KeyValuePairs.of("巨蟹座", R.mipmap.icon_juxie),
            KeyValuePairs.of("摩羯座", R.mipmap.icon_mojie), KeyValuePairs.of("射手座", R.mipmap.icon_sheshou),
            KeyValuePairs.of("狮子座", R.mipmap.icon_shizi), KeyValuePairs.of("双鱼座", R.mipmap.icon_shuangyu),
            KeyValuePairs.of("双子座", R.mipmap.icon_shuangzi), KeyValuePairs.of("水瓶座", R.mipmap.icon_shuiping),
            KeyValuePairs.of("天秤座", R.mipmap.icon_tiancheng), KeyValuePairs.of("天蝎座", R.mipmap.icon_tianxie)
    );


    /**
     * Returns the shared map itself, so a caller that modifies it changes it for every other user.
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
