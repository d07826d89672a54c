/*
 * Holds final references to the five views of a layout: three images, an included title bar
 * binding and a text button. It passes the root and the observed field count to ViewDataBinding. A
 * subclass finds the views and hands them to the constructor, and no field is reassigned after
 * that.
 */
package com.obsadex.drivingtest.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;

public abstract class ActivityMustDoBinding extends ViewDataBinding {
  public final ImageView ivFirst;
  public final ImageView ivSecond;
  public final ImageView ivThird;
  public final IncludeTitleBarBinding titleBar;
  public final ShapeTextView actionButton;

  protected ActivityMustDoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFirst, ImageView ivSecond, ImageView ivThird, IncludeTitleBarBinding TitleBar,
      ShapeTextView actionButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFirst = ivFirst;
    this.ivSecond = ivSecond;
    this.ivThird = ivThird;
    this.titleBar = TitleBar;
    this.actionButton = actionButton;
  }

}
