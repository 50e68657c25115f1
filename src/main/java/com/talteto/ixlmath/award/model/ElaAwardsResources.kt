/*
 * Holds the awards resource data: a map of category resources keyed by int id, nine animation and
 * image URL strings, and two optional shadow image sets. It also flattens all of this to and from
 * an Android Parcel. writeToParcel writes the map size, then each key followed by that category's
 * own data, then the nine strings in declaration order, then for each shadow set a 0 or 1 flag
 * and, after a 1, its data. ParcelCreator reads the fields back in exactly that order, so any
 * field added or moved must change both sides together.
 */
package com.talteto.ixlmath.award.model

import android.os.Parcel
import android.os.Parcelable
import java.util.LinkedHashMap

/**
 * The content of ela awards resources
 */
data class ElaAwardsResources(
        val resourcesByCategoryId: Map<Int, ElaAwardsCategoryResources>,

        val particlesAnimURL : String,

        val poofAnimURL : String,

        val glitterAnimURL : String,

        val confettiAnimURL : String,

        val unlockedQuestionMarkURL : String,

        val unlockedQuestionMarkPopoverURL : String,

        val wonStarURL : String,

        val greenCheckmarkURL : String,

        val grayCheckmarkURL : String,

        val landingShadowImages : ElaAwardsShadowImages?,

        val popoverShadowImages : ElaAwardsShadowImages?,

) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    class ParcelCreator : Parcelable.Creator<ElaAwardsResources> {
        override fun createFromParcel(source: Parcel): ElaAwardsResources {
            val size = source.readInt()
            // A LinkedHashMap rebuilds the entries in the order they were written, which is the
            // source map's iteration order; size only sets the starting capacity.
            val resourcesMap = LinkedHashMap<Int, ElaAwardsCategoryResources>(size)
            for (i in 0.until(size)) {
                // The key must be read before the category data, mirroring writeToParcel; if a key
                // repeats, the later entry replaces the earlier one.
                resourcesMap[source.readInt()] = ElaAwardsCategoryResources.CREATOR.createFromParcel(source)
            }
            return ElaAwardsResources(
                    resourcesMap,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    when (source.readInt()) {
                        // A flag of 0 means the set was null; any other value, which writeToParcel
                        // writes as 1, means the set's data follows.
                        0 -> null
                        else -> ElaAwardsShadowImages.CREATOR.createFromParcel(source)
                    },
                    when (source.readInt()) {
                        0 -> null
                        else -> ElaAwardsShadowImages.CREATOR.createFromParcel(source)
                    },
            )
        }

        override fun newArray(size: Int): Array<ElaAwardsResources?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The count comes first so the reader knows how many key and value pairs follow; an empty
        // map writes only 0.
        dest.writeInt(resourcesByCategoryId.size)
        resourcesByCategoryId.forEach {
            dest.writeInt(it.key)
            it.value.writeToParcel(dest, flags)
        }
        dest.writeString(particlesAnimURL)
        dest.writeString(poofAnimURL)
        dest.writeString(glitterAnimURL)
        dest.writeString(confettiAnimURL)
        dest.writeString(unlockedQuestionMarkURL)
        dest.writeString(unlockedQuestionMarkPopoverURL)
        dest.writeString(wonStarURL)
        dest.writeString(greenCheckmarkURL)
        dest.writeString(grayCheckmarkURL)
        // The flag tells the reader whether shadow data follows, since a null object writes
        // nothing of its own.
        if (landingShadowImages == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            landingShadowImages.writeToParcel(dest, flags)
        }
        if (popoverShadowImages == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            popoverShadowImages.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ElaAwardsResources> = ParcelCreator()
    }
}
