/*
 * Video list reply: records is a mutable list of VideoItemBean.
 */
package com.ralterix.android.tools.widget.net

data class VideoBean(val records: ArrayList<VideoItemBean>)
