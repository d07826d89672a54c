/*
 * Reply of postCodeQuery; list is nullable, so handle null besides an empty list.
 */
package com.ralterix.android.tools.network.model

data class ZipCodeModel(val list: List<ZipCode>?) {
    data class ZipCode(
        val postNumber: String,
        val province: String,
        val city: String,
        val district: String,
        val address: String,
    )
}
