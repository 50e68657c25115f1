/*
 * Carries four resource URLs for an award category and parcels them as four strings, which the
 * creator reads back in the same order into the matching constructor parameters.
 */
package com.talteto.ixlmath.award.model

import android.os.Parcel
import android.os.Parcelable

data class ElaAwardsCategoryResources(
    val headerURL: String,
    val unlockedURL: String,
    val unlockedPopoverURL: String,
    val wonURL: String) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(headerURL)
        dest.writeString(unlockedURL)
        dest.writeString(unlockedPopoverURL)
        dest.writeString(wonURL)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ElaAwardsCategoryResources> = ElaAwardsCategoryResourcesCreator()
    }

    class ElaAwardsCategoryResourcesCreator : Parcelable.Creator<ElaAwardsCategoryResources> {
        /**
         * Every field is non-null, so each read is asserted with !!. All four fields are strings,
         * so changing the write order in writeToParcel would swap URLs without any error.
         */
        override fun createFromParcel(parcel: Parcel) = ElaAwardsCategoryResources(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!)
        override fun newArray(size: Int) = arrayOfNulls<ElaAwardsCategoryResources>(size)
    }
}
