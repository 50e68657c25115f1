package com.talteto.ixlmath.diagnostic.fragment;

import com.google.gson.Gson;
import com.squareup.otto.Bus;
import com.talteto.ixlmath.obveLin.ObveLinController;

/**
 * Sets the injected fields of StrandDetailDialogFragment; the activity component calls these in its inject(StrandDetailDialogFragment).
 */
public final class StrandDetailDialogFragmentMembersInjector {
  private StrandDetailDialogFragmentMembersInjector() {
  }

  public static void injectGson(StrandDetailDialogFragment instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectObveLinController(StrandDetailDialogFragment instance, ObveLinController obveLinController) {
    instance.obveLinController = obveLinController;
  }

  public static void injectBus(StrandDetailDialogFragment instance, Bus bus) {
    instance.bus = bus;
  }
}
