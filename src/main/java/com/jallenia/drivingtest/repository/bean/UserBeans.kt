/*
 * Plain data holders for account and payment replies. Every field has a default, so the data
 * classes also get a no-argument constructor. OssTokenBean and ReportIpBean declare no fields at
 * all.
 */
package com.jallenia.drivingtest.repository.bean

/** Replies of the login, profile and membership endpoints; names are the server's JSON keys. */
data class LoginInfoModel(
    val token: String? = null,
    val nickname: String? = null,
    val head_img_url: String? = null,
    val mobile: String? = null,
    val user_name: String? = null,
)

data class RegisterBean(val isRegister: String? = null)

data class CenterInfoBean(val userInfo: UserInfoBean? = null)

data class UserInfoBean(
    val head_img_url: String? = null,
    val nickname: String? = null,
    val gender: String? = null,
    val mobile: String? = null,
)

class OssTokenBean

class ReportIpBean

/**
 * subject and is_forever are non-null Ints that default to 0, so an absent key reads as 0, not
 * null.
 */
data class MemberInfo(val subject: Int = 0, val is_forever: Int = 0, val expire_time: String? = null)

/**
 * price, fake_price, months_number and is_forever are strings here, while MemberInfo's is_forever
 * is an Int, so comparing the two needs a conversion.
 */
data class VipComboModel(
    val id: Int? = null,
    val title: String? = null,
    val price: String? = null,
    val fake_price: String? = null,
    val months_number: String? = null,
    val is_forever: String? = null,
    val refund_rights: String? = null,
    var intro: MutableList<IntroBean>? = null,
    /** 1 when the plan covers subject one / subject four. */
    val subject_one: Int = 0,
    val subject_four: Int = 0,
)

data class IntroBean(val text: String? = null)

data class VipPayZfbBean(val applyPayStr: String? = null)

/**
 * Each field maps onto one field of PayReq in VipActivity. package is in backticks because it is a
 * Kotlin keyword.
 */
data class VipPayWechatBean(
    val appid: String? = null,
    val noncestr: String? = null,
    val `package`: String? = null,
    val partnerid: String? = null,
    val prepayid: String? = null,
    val sign: String? = null,
    val timestamp: String? = null,
)
