/*
 * Adds nothing to BaseLazyFragment; subclasses get its lazy loading and ad helpers unchanged.
 */
package com.jallenia.base.base

import androidx.databinding.ViewDataBinding

abstract class AdBaseLazyFragment<VM : BaseViewModel<*>, DB : ViewDataBinding> : BaseLazyFragment<VM, DB>()
