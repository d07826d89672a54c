/*
 * Has no fields, so Gson drops getRateList's data, leaving code and msg.
 */
package com.ralterix.android.tools.network.model

class RateListBean
