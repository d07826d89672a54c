package com.jallenia.drivingtest.ui.home.fragment

import android.widget.TextView
import unnamed.TagConfig

/**
 * The tag library's TextView.addTag under the short name the answer fragments of this package
 * call: lays the tag in front of the text (see TagConfig).
 */
internal fun TextView.c(tag: TagConfig) = TagConfig.addTag(this, tag)
