/*
 * Reply of matchZodiac; its one string sits at response.data.data.
 */
package com.ralterix.android.tools.network.model

data class ZodiacMatch(val data: String)
