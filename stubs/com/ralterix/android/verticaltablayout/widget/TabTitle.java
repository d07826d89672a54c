// Stand-in for VerticalTabLayout's TabTitle (q.rorbin:VerticalTabLayout is not served): a tab's text and its selected and normal colours.
package com.ralterix.android.verticaltablayout.widget;

public class TabTitle {
    private final int colorSelected;
    private final int colorNormal;
    private final String content;

    private TabTitle(Builder builder) {
        colorSelected = builder.colorSelected;
        colorNormal = builder.colorNormal;
        content = builder.content;
    }

    public int getColorSelected() {
        return colorSelected;
    }

    public int getColorNormal() {
        return colorNormal;
    }

    public String getContent() {
        return content;
    }

    public static class Builder {
        private int colorSelected = 0xFFFF4081;
        private int colorNormal = 0xFF757575;
        private String content = "";

        public Builder setTextColor(int colorSelected, int colorNormal) {
            this.colorSelected = colorSelected;
            this.colorNormal = colorNormal;
            return this;
        }

        public Builder setContent(String content) {
            this.content = content;
            return this;
        }

        public TabTitle build() {
            return new TabTitle(this);
        }
    }
}
