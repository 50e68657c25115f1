package com.talteto.ixlmath.award;

import com.talteto.ixlmath.util.PicassoHelper;

/**
 * Sets the injected fields of AwardDialogFragment; the activity component calls these in its inject(AwardDialogFragment).
 */
public final class AwardDialogFragmentMembersInjector {
  private AwardDialogFragmentMembersInjector() {
  }

  public static void injectPicassoHelper(AwardDialogFragment instance, PicassoHelper picassoHelper) {
    instance.picassoHelper = picassoHelper;
  }
}
