/*
 * Most beans are data classes whose fields are nullable or defaulted, so a value not supplied
 * leaves a null, zero or empty value. The two Parcelables are written by hand: writeToParcel and
 * CREATOR must keep the same field order.
 */
package com.jallenia.drivingtest.repository.bean

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

/** Replies of the video, traffic-sign, licence and driving-school endpoints; names are the server's JSON keys. */
data class SkillVideoBean(val id: Int? = null, val intro: String? = null, val url: String? = null, val surface: String? = null)

data class VipBean(
    val id: Int? = null,
    val surface: String? = null,
    val title: String? = null,
    val info: String? = null,
    val video_url: String? = null,
)

/** One video page: url is the cover, content the detail image, data the video. */
class SbjOneVideoBean(val id: String, val url: String?, val title: String, val content: String, val data: String) : Parcelable {
    override fun describeContents() = 0

    /**
     * The order id, url, title, content, data must match the reads in createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        listOf(id, url, title, content, data).forEach { dest.writeString(it) }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SbjOneVideoBean> {
            // Only url may be null; the others are non-null by type, so the !! reads hold for
            // parcels this class wrote.
            override fun createFromParcel(source: Parcel) = SbjOneVideoBean(
                source.readString()!!, source.readString(), source.readString()!!, source.readString()!!, source.readString()!!
            )

            override fun newArray(size: Int) = arrayOfNulls<SbjOneVideoBean>(size)
        }
    }
}

/**
 * title, author, avatar and description are bare constructor parameters, not properties, so the
 * object keeps only id, cover and videoUrl, and only these are serialized.
 */
@Suppress("UNUSED_PARAMETER")
class VideoBean(val id: String, title: String, val cover: String?, val videoUrl: String, author: String, avatar: String, description: String) :
    Serializable

data class TrafficSignBean(val id: Int? = null, val name: String? = null, val sign: List<Sign>? = null, val sign_count: Int? = null)

data class Sign(val banner: String? = null)

data class TrafficSignResult(val title: String? = null, val banner: String? = null, val content: String? = null) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        listOf(title, banner, content).forEach { dest.writeString(it) }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TrafficSignResult> {
            // All three fields are nullable, so each read is passed on as is.
            override fun createFromParcel(source: Parcel) = TrafficSignResult(source.readString(), source.readString(), source.readString())
            override fun newArray(size: Int) = arrayOfNulls<TrafficSignResult>(size)
        }
    }
}

data class DrivingLicenseBean(val title: String? = null, val url: String? = null)

data class DriverSchoolBean(
    val id: Int = 0,
    val name: String? = null,
    val address: String? = null,
    val price: String? = null,
    val score: Double = 0.0,
)

data class DriversBean(
    val car: DriversInfo? = null,
    val motorcycle: DriversInfo? = null,
    val van: DriversInfo? = null,
    val bus: DriversInfo? = null,
)

/**
 * array defaults to an empty list rather than null.
 */
data class DriversInfo(val name: String? = null, val array: List<DriversTypeBean> = emptyList())

/**
 * selector is the only mutable field, so it can change after the bean is built; code defaults to
 * an empty string.
 */
data class DriversTypeBean(val id: Int = 0, val title: String? = null, val code: String = "", var selector: Boolean = false)
