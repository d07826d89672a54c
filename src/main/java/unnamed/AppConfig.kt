package unnamed

import unnamed.AppStringsKt.getPrivacyPolicyUrl
import unnamed.AppStringsKt.getUserAgreementUrl

/**
 * The app's own addresses and ids. The privacy and user agreement pages are the AppStrings
 * addresses; the other values are not in the code, so they are empty.
 */
class AppConfig {
    companion object {
        @JvmStatic fun privacyPolicyUrl(): String = getPrivacyPolicyUrl()
        /**
         * policyPageUrl and agreementPageUrl are aliases that return the same addresses.
         */
        @JvmStatic fun policyPageUrl() = privacyPolicyUrl()
        @JvmStatic fun userAgreementUrl(): String = getUserAgreementUrl()
        @JvmStatic fun agreementPageUrl() = userAgreementUrl()
        /**
         * The when is exhaustive over AgreementType. A new constant stops this from compiling
         * until the new constant is handled.
         */
        @JvmStatic fun getUrl(type: AgreementType) = when (type) {
            AgreementType.Policy -> privacyPolicyUrl()
        }
        @JvmStatic fun buildLabel() = ""
        @JvmStatic fun productId() = ""
        @JvmStatic fun channelId() = ""
        @JvmStatic fun extraInfoUrl() = ""
        @JvmStatic fun extraInfoKey() = ""
        @JvmStatic fun getServiceQq() = ""
    }
}

enum class AgreementType { Policy }

/** The WeChat SDK's app id; it is not in the code, so it is empty. */
object AppKeys {
    @JvmStatic fun getWechatAppId() = ""
}
