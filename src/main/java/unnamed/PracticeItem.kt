package unnamed

/**
 * One row of the practice tab (PracticeFragmentViewModel builds them, PracticeAdapter shows them,
 * where it is also named PracticeItemBean): type tells the click target, the two colours make the
 * row's gradient, and progress/total fill the progress bar when showProgress is set.
 */
data class PracticeItem(
    val type: Int,
    val iconRes: Int,
    val title: String,
    val colorStart: Int,
    val colorEnd: Int,
    val subtitle: String = "",
    val progress: Int = 0,
    val total: Int = 0,
    val showProgress: Boolean = false,
) {
    /**
     * These getters are other names for fields: maxProgress is total, solidColor and strokeColor
     * are the two gradient colours, and visible is showProgress.
     */
    val maxProgress: Int get() = total
    val solidColor: Int get() = colorStart
    val strokeColor: Int get() = colorEnd
    val visible: Boolean get() = showProgress
}
