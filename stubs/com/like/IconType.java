// Stand-in for LikeButton's IconType (library not served): the built-in icon kinds.
package com.like;

public enum IconType {
    Heart, Thumb, Star
}
