package com.jallenia.base.extension

import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Parses "yyyy-MM-dd HH:mm:ss", or a bare "yyyy-MM-dd" as the start of that day.
 */
fun String.toDate(): Date =
    SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(this, ParsePosition(0))
        ?: SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(this)!!

/** 2024-01-31 */
fun Date.toFormatStringYearMonthDay(): String = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(this)

/** 2024年01月31日 */
fun Date.toFormatStringYearMonthDay2(): String = SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA).format(this)

/** 2024.01.31 */
fun Date.toFormatStringYearMonthDay3(): String = SimpleDateFormat("yyyy.MM.dd", Locale.CHINA).format(this)

/** 01月31日 */
fun Date.toFormatStringMonthDay2(): String = SimpleDateFormat("MM月dd日", Locale.CHINA).format(this)
