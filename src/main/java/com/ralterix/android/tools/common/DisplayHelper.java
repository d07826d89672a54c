/*
 * Collects screen helpers: dp/px conversion, status bar and navigation bar heights, screen size,
 * the window fullscreen flags, and reads of vendor system settings for gesture navigation and
 * notch display. Most methods read the given context's resources. dpToPx and pxToDp instead use a
 * density taken once from the system resources. getScreenHeight combines DeviceHelper.isXiaomi,
 * the Xiaomi gesture setting and the navigation bar height resource.
 */
package com.ralterix.android.tools.common;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;

import kotlin.jvm.internal.Intrinsics;

/**
 * 屏幕信息助手类
 */
public final class DisplayHelper {

	public static final DisplayHelper INSTANCE = new DisplayHelper();

	/**
	 * Read once at class load from the system resources and used only by dpToPx and pxToDp. dp2px
	 * reads the context's density on each call instead.
	 */
	private static final float DENSITY = Resources.getSystem().getDisplayMetrics().density;
	private static final String VIVO_NAVIGATION_GESTURE = "navigation_gesture_on";
	private static final String XIAOMI_FULLSCREEN_GESTURE = "force_fsg_nav_bar";
	private static final String XIAOMI_DISPLAY_NOTCH_STATUS = "force_black";
	private static final String HUAWAI_DISPLAY_NOTCH_STATUS = "display_notch_status";

	public static final int dp2px(Context context, int dp) {
		Intrinsics.checkNotNullParameter(context, "context");
		// Adding 0.5 before the cast rounds positive results to the nearest pixel. With density
		// 2.75 and 5 dp, 13.75 + 0.5 = 14.25, which truncates to 14.
		return (int) (INSTANCE.getDensity(context) * dp + 0.5);
	}

	public static final int getStatusBarHeight(Context context) {
		Intrinsics.checkNotNullParameter(context, "context");
		int height;
		int identifier;
		// On Xiaomi the public android dimen is looked up by name, and a missing resource gives 0.
		// Other devices go through reflection and keep 0 if anything throws.
		if (DeviceHelper.isXiaomi()) {
			identifier = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
			height = identifier > 0 ? context.getResources().getDimensionPixelSize(identifier) : 0;
		} else {
			height = 0;
			try {
				// 通过反射读取系统内部资源中的状态栏高度
				Class<?> forName = Class.forName("com.android.internal.R$dimen");
				Object newInstance = forName.getDeclaredConstructor().newInstance();
				Field field = forName.getField("status_bar_height");
				Object obj = field != null ? field.get(newInstance) : null;
				// The field holds a resource id. A null value becomes the text "null", which fails
				// to parse and is caught below, so the height stays 0.
				identifier = Integer.parseInt(String.valueOf(obj));
				if (identifier > 0) {
					height = context.getResources().getDimensionPixelSize(identifier);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return height;
	}

	public static final boolean huaweiIsNotchSetToShowInSetting(Context context) {
		Intrinsics.checkNotNullParameter(context, "context");
		// A missing setting reads as the default 0, so this returns true unless the setting holds
		// a nonzero value.
		return Settings.Secure.getInt(context.getContentResolver(), DisplayHelper.HUAWAI_DISPLAY_NOTCH_STATUS, 0) == 0;
	}

	private final int getResourceNavHeight(Context context) {
		int height;
		int identifier = context.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
		if (identifier > 0) {
			height = context.getResources().getDimensionPixelSize(identifier);
		} else {
			// -1 means the platform has no navigation_bar_height dimension. getScreenHeight adds
			// this value as it is.
			height = -1;
		}
		return height;
	}

	/**
	 * 关闭全屏显示
	 */
	public final void cancelFullScreen(Activity activity) {
		Intrinsics.checkNotNullParameter(activity, "activity");
		Window window = activity.getWindow();
		window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
	}

	/**
	 * dp转px
	 */
	public final int dpToPx(int dp) {
		return (int) (dp * DENSITY + 0.5f);
	}

	public final float getDensity(Context context) {
		Intrinsics.checkNotNullParameter(context, "context");
		return context.getResources().getDisplayMetrics().density;
	}

	public final DisplayMetrics getDisplayMetrics(Context context) {
		Intrinsics.checkNotNullParameter(context, "context");
		DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
		Intrinsics.checkNotNullExpressionValue(displayMetrics, "getDisplayMetrics(...)");
		return displayMetrics;
	}

	public final int getScreenHeight(Context context) {
		Intrinsics.checkNotNullParameter(context, "context");
		int i = getDisplayMetrics(context).heightPixels;
		// Only when both checks pass is the navigation bar height resource added to heightPixels.
		// Every other device returns heightPixels unchanged.
		if (DeviceHelper.isXiaomi() && xiaomiNavigationGestureEnabled(context)) {
			i += getResourceNavHeight(context);
		}
		return i;
	}

	public final int getScreenWidth(Context context) {
		Intrinsics.checkNotNullParameter(context, "context");
		return getDisplayMetrics(context).widthPixels;
	}

	public final boolean isFullScreen(Activity activity) {
		Intrinsics.checkNotNullParameter(activity, "activity");
		// 1024 equals FLAG_FULLSCREEN, so the masked flags match it exactly when that flag is set.
		return (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) == 1024;
	}

	/**
	 * px转dp
	 */
	public final int pxToDp(int px) {
		// Uses the same rounding as dpToPx. With DENSITY 3, 100 px gives 33.33 + 0.5, which
		// truncates to 33.
		return (int) ((px / DENSITY) + 0.5f);
	}

	/**
	 * 从父容器中移除自身
	 */
	public final void removeFromParent(View view) {
		Intrinsics.checkNotNullParameter(view, "view");
		ViewParent parent = view.getParent();
		// A view with no parent, or whose parent is not a ViewGroup, is left where it is.
		if (parent instanceof ViewGroup) {
			((ViewGroup) parent).removeView(view);
		}
	}

	/**
	 * 全屏显示
	 */
	public final void setFullScreen(Activity activity) {
		Intrinsics.checkNotNullParameter(activity, "activity");
		Window window = activity.getWindow();
		window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
		window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
	}

	public final boolean vivoNavigationGestureEnabled(Context context) {
		Intrinsics.checkNotNullParameter(context, "context");
		// vivo's flag is read from the Secure table and Xiaomi's from the Global table. In both, a
		// setting that is absent counts as off.
		return Settings.Secure.getInt(context.getContentResolver(), DisplayHelper.VIVO_NAVIGATION_GESTURE, 0) != 0;
	}

	public final boolean xiaomiIsNotchSetToShowInSetting(Context context) {
		Intrinsics.checkNotNullParameter(context, "context");
		return Settings.Global.getInt(context.getContentResolver(), DisplayHelper.XIAOMI_DISPLAY_NOTCH_STATUS, 0) == 0;
	}

	public final boolean xiaomiNavigationGestureEnabled(Context context) {
		Intrinsics.checkNotNullParameter(context, "context");
		return Settings.Global.getInt(context.getContentResolver(), DisplayHelper.XIAOMI_FULLSCREEN_GESTURE, 0) != 0;
	}

	private DisplayHelper() {
	}
}
