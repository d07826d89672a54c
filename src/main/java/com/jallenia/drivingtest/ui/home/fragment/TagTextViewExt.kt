package com.jallenia.drivingtest.ui.home.fragment

import android.widget.TextView
import unnamed.TagConfig

/**
 * The tag library's TextView.addTag, as the answer fragments of this package call it: lays the
 * tag in front of the text (see TagConfig).
 */
internal fun TextView.addTag(tag: TagConfig) = TagConfig.addTag(this, tag)
