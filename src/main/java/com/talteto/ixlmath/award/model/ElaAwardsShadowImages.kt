/*
 * Holds three shadow image strings and writes them to a Parcel in declaration order.
 * ElaAwardsResources writes and reads this data inline, after a presence flag.
 */
package com.talteto.ixlmath.award.model

import android.os.Parcel
import android.os.Parcelable

data class ElaAwardsShadowImages(
        val challengeShadow : String,

        val wonShadow : String,

        val revealedShadow : String,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    class ParcelCreator : Parcelable.Creator<ElaAwardsShadowImages> {
        override fun createFromParcel(source: Parcel): ElaAwardsShadowImages {
            // The reads follow writeToParcel's order of challenge, won, then revealed; the !!
            // throws if a null was read.
            return ElaAwardsShadowImages(
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<ElaAwardsShadowImages?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(challengeShadow)
        dest.writeString(wonShadow)
        dest.writeString(revealedShadow)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ElaAwardsShadowImages> = ParcelCreator()
    }
}
