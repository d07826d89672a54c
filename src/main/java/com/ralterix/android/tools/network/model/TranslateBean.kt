/*
 * Reply of charConvert: the converted text as one result string.
 */
package com.ralterix.android.tools.network.model

data class TranslateBean(val result: String)
