package com.obsadex.drivingtest.databinding;

import android.view.View;

/**
 * One layout serves every skin, while the app's code wires or shows some views only in some skins
 * (a skin's own layout had them, the others had not). Such views start the way the code leaves
 * them in the other skins; the binding sets them for its skin when that skin's switch is on.
 */
final class SkinViews {
    private SkinViews() {
    }

    /**
     * Does nothing when the skin is off. Every id must exist under root, or setVisibility throws a
     * NullPointerException.
     */
    static void set(View root, boolean skin, int visibility, int... ids) {
        if (!skin) return;
        for (int id : ids) root.findViewById(id).setVisibility(visibility);
    }

    static void show(View root, boolean skin, int... ids) {
        set(root, skin, View.VISIBLE, ids);
    }
}
