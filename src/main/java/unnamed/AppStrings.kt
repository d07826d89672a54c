package unnamed

/**
 * The app's string table, read by AppStringsKt to build the user agreement, privacy and member
 * agreement addresses. Its values are not in the code, so every part is empty.
 */
object AppStrings {
    /**
     * Only the first, second and sixth parts have a prefix function.
     */
    fun firstPart() = ""
    fun secondPart() = ""
    fun thirdPart() = ""
    fun fourthPart() = ""
    fun fifthPart() = ""
    fun sixthPart() = ""
    fun seventhPart() = ""
    fun firstPartPrefix() = ""
    fun secondPartPrefix() = ""
    fun sixthPartPrefix() = ""
}
