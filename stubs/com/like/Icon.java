// Stand-in for LikeButton's Icon (library not served): an on/off drawable pair of one icon type.
package com.like;

public class Icon {
    private final int onIconResourceId;
    private final int offIconResourceId;
    private final IconType iconType;

    public Icon(int onIconResourceId, int offIconResourceId, IconType iconType) {
        this.onIconResourceId = onIconResourceId;
        this.offIconResourceId = offIconResourceId;
        this.iconType = iconType;
    }

    public int getOnIconResourceId() {
        return onIconResourceId;
    }

    public int getOffIconResourceId() {
        return offIconResourceId;
    }

    public IconType getIconType() {
        return iconType;
    }
}
