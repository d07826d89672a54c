// Stand-in for the makers' ExtraInfoLoader (module not in the tree): the extra info comes from the makers' own service, which the stand-in does not reach, so the layout gets no rows.
package com.ralterix.android.extrainfo;

import java.util.Collections;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

public class ExtraInfoLoader {
    private final ExtraInfoLayout layout;

    public ExtraInfoLoader(ExtraInfoLayout layout) {
        this.layout = layout;
    }

    public void load(CoroutineScope scope, String productId, String channelId, Function1<? super ExtraInfoLayout.ExtraInfo, Unit> onClick) {
        layout.setExtraInfo(Collections.emptyList(), onClick);
    }
}
