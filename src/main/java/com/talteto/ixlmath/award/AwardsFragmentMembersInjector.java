package com.talteto.ixlmath.award;

import com.talteto.ixlmath.award.viewmodel.AwardsViewModelFactory;
import com.talteto.ixlmath.util.EventHolderViewModelFactory;

/**
 * Sets the injected fields of AwardsFragment; the activity component calls these in its inject(AwardsFragment).
 */
public final class AwardsFragmentMembersInjector {
  private AwardsFragmentMembersInjector() {
  }

  public static void injectViewModelFactory(AwardsFragment instance, AwardsViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectEventHolderViewModelFactory(AwardsFragment instance, EventHolderViewModelFactory eventHolderViewModelFactory) {
    instance.eventHolderViewModelFactory = eventHolderViewModelFactory;
  }
}
