package unnamed

import com.jallenia.base.util.ToastUtil

/** Checks of what the user typed before it is sent. */
object InputValidator {
    /** A mainland mobile number: 11 digits starting with 1. */
    @JvmStatic fun isValidPhone(phone: String) = Regex("1\\d{10}").matches(phone)

    /** An SMS code: 4 to 6 digits. */
    @JvmStatic fun isValidCode(code: String) = Regex("\\d{4,6}").matches(code)

    /** False, with the hint shown, when nothing was typed. */
    @JvmStatic fun isValid(input: String, hint: String): Boolean {
        // isBlank treats spaces alone as nothing typed: "  " fails, while " 1" passes.
        if (input.isBlank()) {
            ToastUtil.showShort(hint)
            // The hint toast is the only feedback; callers just stop on false.
            return false
        }
        return true
    }
}
