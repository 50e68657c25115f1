package com.talteto.ixlmath.navigation.customcomponent;

import com.talteto.ixlmath.util.ViewUtils;

/**
 * Sets the injected fields of SwitchGradeDropDown; the activity component calls these in its inject(SwitchGradeDropDown).
 */
public final class SwitchGradeDropDownInjector {
  private SwitchGradeDropDownInjector() {
  }

  public static void injectDisplayUtil(SwitchGradeDropDown instance, ViewUtils displayUtil) {
    instance.displayUtil = displayUtil;
  }
}
