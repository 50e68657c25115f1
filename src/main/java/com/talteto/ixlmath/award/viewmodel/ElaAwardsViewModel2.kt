/*
 * Holds the award screen state for one student as LiveData and keeps a plain list of popover
 * entries in step with it. refreshElaAwards asks the repository for all entries and backgrounds.
 * It rebuilds the popover list, then posts the entries, the backgrounds and the loading flag,
 * while a failure clears loading and posts to error. revealAward and updateAvatar each send one
 * repository request, whose result either changes the given entry or posts an avatar and category
 * pair, and the two reset methods post null back to those two streams. Every LiveData write uses
 * postValue, so observers receive it on the main thread.
 */
package com.talteto.ixlmath.award.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.talteto.ixlmath.award.model.ElaAward
import com.talteto.ixlmath.award.model.ElaAwardsBackgroundPaths
import com.talteto.ixlmath.award.model.ElaAwardsBackgrounds
import com.talteto.ixlmath.award.model.ElaAwardsCategory
import com.talteto.ixlmath.award.model.ElaAwardsEntry
import com.talteto.ixlmath.award.model.ElaAwardsPopoverEntry
import com.talteto.ixlmath.usermodel.AvatarInfo

class ElaAwardsViewModel2(private val elaAwardsRepository: ElaAwardsRepository) : ViewModel() {

    private val _elaAwardsEntries = MutableLiveData<List<ElaAwardsEntry>>()
    private val _loadingData = MutableLiveData<Boolean>()
    private val _backgrounds = MutableLiveData<ElaAwardsBackgrounds>()
    private val _error = MutableLiveData<Throwable>()
    private val _awardRevealed = MutableLiveData<ElaAwardsEntry?>()
    private val _avatarInfoAndCategory = MutableLiveData<Pair<AvatarInfo, ElaAwardsCategory>?>(null)

    val elaAwardsEntries: LiveData<List<ElaAwardsEntry>>
        get() = _elaAwardsEntries

    val loadingData: LiveData<Boolean>
        get() = _loadingData

    val backgrounds: LiveData<ElaAwardsBackgrounds>
        get() = _backgrounds

    val error: LiveData<Throwable>
        get() = _error

    val awardRevealed: LiveData<ElaAwardsEntry?>
        get() = _awardRevealed

    val avatarInfoAndCategory: MutableLiveData<Pair<AvatarInfo, ElaAwardsCategory>?>
        get() = _avatarInfoAndCategory

    /**
     * Filled only by convertEntriesToPopoverEntries and patched by replacePopoverEntry. It is not
     * LiveData, so readers see changes only when they query it, for example through
     * getElaPopoverEntryFromAwardEntry.
     */
    val elaAwardsPopoverEntries = ArrayList<ElaAwardsPopoverEntry>()

    private fun convertEntriesToPopoverEntries(allEntries: List<ElaAwardsEntry>) {
        // Cleared first so that a second refresh replaces the old list instead of adding
        // duplicates to it.
        elaAwardsPopoverEntries.clear()
        // only award states 1, 2 and 3 get a popover entry
        val revealedOrUnlockedEntries = allEntries.filter {
            it.award.awardState == 1 || it.award.awardState == 2 || it.award.awardState == 3
        }
        elaAwardsPopoverEntries.addAll(revealedOrUnlockedEntries.map { convertEntryToPopoverEntry(it) })
    }

    private fun convertEntryToPopoverEntry(entry: ElaAwardsEntry): ElaAwardsPopoverEntry {
        val id = entry.award.elaAwardLevelId
        val name = entry.award.displayName
        val prizeType = entry.prizeType
        val categoryId = entry.section.achievementTypeId
        val awardState = entry.award.awardState
        val amountNeeded = entry.award.amountNeeded
        val amountCurrent = entry.award.amountCompleted
        val elaAwardsCategory = ElaAwardsCategory.fromIntConstant(categoryId)
        // Image choice by state: state 1 takes the unlocked popover URL of the entry's category
        // from the resources map, or null if that category id has no resources. States 2 and 3 use
        // the award's own imageSrc, and any other state gives null.
        var popoverImageUrl = when(awardState){
            1 -> entry.resources.resourcesByCategoryId[categoryId]?.unlockedPopoverURL
            2, 3 -> entry.award.imageSrc
            else -> null
        }
        // Only state 1 also carries the question-mark image; every other state gets null here.
        val questionMarkImageURL = if (awardState == 1) entry.resources.unlockedQuestionMarkPopoverURL else null
        return ElaAwardsPopoverEntry(id,
            name,
            prizeType,
            categoryId,
            awardState,
            amountNeeded,
            amountCurrent,
            elaAwardsCategory,
            popoverImageUrl, questionMarkImageURL)
    }

    private fun replacePopoverEntry(entry: ElaAwardsEntry) {
        var elaAwardsPopoverEntry = convertEntryToPopoverEntry(entry)
        // Entries are matched by award level id. If no popover entry has that id, for instance
        // because the award's earlier state was filtered out, the list stays unchanged and nothing
        // is added.
        val popoverEntryIndex = elaAwardsPopoverEntries.indexOfFirst { it.id == elaAwardsPopoverEntry.id }
        if (popoverEntryIndex != -1) {
            elaAwardsPopoverEntries[popoverEntryIndex] = elaAwardsPopoverEntry
        }
    }

    fun getElaPopoverEntryFromAwardEntry(entry: ElaAwardsEntry): ElaAwardsPopoverEntry? {
        // Returns null when the award level id is absent, which includes any call made before the
        // first successful refresh.
        return elaAwardsPopoverEntries.find { it.id == entry.award.elaAwardLevelId }
    }

    fun refreshElaAwards(studentId: Long, subjectId: Long, backgroundPaths: ElaAwardsBackgroundPaths) {
        // Set before the request. Both callbacks set it back to false, so it drops on success and
        // on failure alike.
        _loadingData.postValue(true)
        elaAwardsRepository.refreshELAAwards(studentId,
            subjectId,
            backgroundPaths,
            { awards, backgrounds ->
                convertEntriesToPopoverEntries(awards)
                // The popover list has already been rebuilt at this point, so an observer reacting
                // to the new entries finds matching popover entries.
                _elaAwardsEntries.postValue(awards)
                _backgrounds.postValue(backgrounds)
                _loadingData.postValue(false)
            }, {
                _loadingData.postValue(false)
                _error.postValue(it)
            })
    }

    fun resetAvatarInfo() {
        _avatarInfoAndCategory.postValue(null)
    }

    fun resetAwardRevealed() {
        _awardRevealed.postValue(null)
    }

    /**
     * @param studentId student who is having their award revealed
     * @param entry entry containing the award that is being revealed
     */
    fun revealAward(studentId: Long, entry: ElaAwardsEntry) {
        elaAwardsRepository.revealAward(studentId, entry.award.elaAwardLevelId, { award: ElaAward ->
            entry.award = award
            // entry.award has just been replaced in place on the object the caller passed in, and
            // justRevealed marks that object before it is posted.
            entry.justRevealed = true
            // Rebuilds the popover entry from the updated award, so its state, counts and image
            // follow the reveal.
            replacePopoverEntry(entry)
            _awardRevealed.postValue( entry)
        }, {
            // A failure only posts to error and leaves the entry as it was.
            _error.postValue(it)
        })
    }

    /**
     * @param studentId student who is having their avatar updated
     * @param category category paired with the updated avatar info
     */
    fun updateAvatar(studentId: Long, category: ElaAwardsCategory) {
        elaAwardsRepository.updateAvatar(studentId, { avatarInfo: AvatarInfo? ->
            if (avatarInfo != null) {
                _avatarInfoAndCategory.postValue(Pair(avatarInfo, category))
            }
        } ) {
            _error.postValue(it)
        }
    }
}
