/*
 * Distinguishes three wallpaper targets: desktop only, lock screen only, or both.
 */
package com.ralterix.android.tools.widget.wallpaper;

public enum WallpaperType {
    DesktopWallpaper,
    LockWallpaper,
    DesktopAndLockWallpaper
}
