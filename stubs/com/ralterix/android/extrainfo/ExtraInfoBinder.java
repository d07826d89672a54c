// Stand-in for the makers' ExtraInfoBinder (module not in the tree): the extra info comes from the makers' own service, which the stand-in does not reach, so the layout gets no rows.
package com.ralterix.android.extrainfo;

import java.util.Collections;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

public class ExtraInfoBinder {
    private final ExtraInfoLayout layout;

    public ExtraInfoBinder(ExtraInfoLayout layout) {
        this.layout = layout;
    }

    public void bind(CoroutineScope scope, String url, String key, Function1<? super ExtraInfoLayout.ExtraInfo, Unit> onClick) {
        layout.setExtraInfo(Collections.emptyList(), onClick);
    }
}
