/*
 * Stateless RxJava Func2 that joins an AwardsData and an AwardsDataItem into one
 * android.util.Pair, with the data first and the item second.
 */
package com.talteto.ixlmath.award

import android.util.Pair
import com.talteto.ixlmath.award.model.AwardsData
import com.talteto.ixlmath.award.model.AwardsDataItem
import rx.functions.Func2

internal object PairCreator : Func2<AwardsData, AwardsDataItem, Pair<AwardsData, AwardsDataItem>> {
    override fun call(awardsData: AwardsData, awardsDataItem: AwardsDataItem) = Pair(awardsData, awardsDataItem)
}
