// Stand-in for the makers' ExtraInfoLayout (module not in the tree): a vertical list of extra-info text rows, each opening its link through the click callback; hidden while empty.
package com.ralterix.android.extrainfo;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class ExtraInfoLayout extends LinearLayout {

    public static class ExtraInfo {
        private final String text;
        private final String link;

        public ExtraInfo(String text, String link) {
            this.text = text;
            this.link = link;
        }

        public String getText() {
            return text;
        }

        public String getLink() {
            return link;
        }
    }

    public ExtraInfoLayout(Context context) {
        this(context, null);
    }

    public ExtraInfoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setVisibility(GONE);
    }

    public void setExtraInfo(List<ExtraInfo> infos, Function1<? super ExtraInfo, Unit> onClick) {
        removeAllViews();
        for (ExtraInfo info : infos) {
            TextView row = new TextView(getContext());
            row.setText(info.getText());
            row.setOnClickListener(v -> onClick.invoke(info));
            addView(row);
        }
        setVisibility(infos.isEmpty() ? GONE : VISIBLE);
    }
}
