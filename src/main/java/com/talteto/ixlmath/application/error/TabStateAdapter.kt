/*
 * A ViewPager2 FragmentStateAdapter whose pages come from a mutable list of enum tabs. Each tab's
 * ordinal is its stable item id. The adapter uses these ids to keep fragments when the list
 * changes, and the same id finds an existing fragment by its tag.
 */
package com.talteto.ixlmath.application.error

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.viewpager2.adapter.FragmentStateAdapter

abstract class TabStateAdapter<E : Enum<*>> : FragmentStateAdapter {

   var tabs: MutableList<E> = ArrayList()

   constructor(fragmentActivity: FragmentActivity, initialTabs: MutableList<E>) : super(fragmentActivity) {
      tabs = initialTabs
   }

   constructor(fragment: Fragment, initialTabs: MutableList<E>) : super(fragment) {
      tabs = initialTabs
   }

   override fun containsItem(itemId: Long): Boolean {
      // Enum ordinals are unique, so two different tabs never share an id.
      return tabs.any { it.ordinal.toLong() == itemId }
   }

   /**
    * A position outside the list gives -1.
    */
   override fun getItemId(position: Int): Long = tabs.getOrNull(position)?.ordinal?.toLong() ?: -1L

   override fun getItemCount(): Int = tabs.size

   // FragmentStateAdapter tags its fragments with "f" followed by the item id
   protected fun getFragment(position: Int, fragmentManager: FragmentManager): Fragment? {
      return fragmentManager.findFragmentByTag("f${getItemId(position)}")
   }

   fun getFragmentPosition(tab: E): Int = tabs.indexOf(tab)
}
