/*
 * Image entry with id, type and url that can travel in an intent as a Parcelable, written as two
 * ints then a string.
 */
package com.ralterix.android.tools.widget.wallpaper

import android.os.Parcel
import android.os.Parcelable

data class PreviewImageModel(val id: Int, val type: Int, val url: String) : Parcelable {
    /**
     * Fields must be read in the order writeToParcel writes them; a null url string throws here.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(type)
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PreviewImageModel> {
        override fun createFromParcel(parcel: Parcel): PreviewImageModel {
            return PreviewImageModel(parcel)
        }

        override fun newArray(size: Int): Array<PreviewImageModel?> {
            return arrayOfNulls(size)
        }
    }
}
