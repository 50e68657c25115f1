/*
 * Fills five dependency fields of a SkillPreviewFragment from Dagger providers. The providers are
 * captured at construction, directly or through create. Each injectMembers call resolves them in a
 * fixed order and passes every value to a static setter that assigns the fragment's field.
 */
package com.talteto.ixlmath.navigation.fragment;

import com.talteto.ixlmath.obveLin.ObveLinController;
import com.talteto.ixlmath.obveLin.SkillRepository;
import com.talteto.ixlmath.settings.UserSettings;
import com.talteto.ixlmath.util.PicassoHelper;
import com.talteto.ixlmath.util.ViewUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Despite the class name, the type parameter makes the target SkillPreviewFragment.
 */
public final class ObveLinFragmentMembersInjector implements MembersInjector<SkillPreviewFragment> {
    private final Provider<PicassoHelper> picassoHelperProvider;

    /**
     * Supplies a ViewUtils, which is stored in the fragment's displayUtil field.
     */
    private final Provider<ViewUtils> displayUtilProvider;

    private final Provider<ObveLinController> obveLinControllerProvider;

    private final Provider<UserSettings> sharedPreferencesHelperProvider;

    private final Provider<SkillRepository> skillProvider;

    /**
     * Argument order must match the field assignments; the types are all distinct, so the compiler
     * catches a swap.
     */
    public ObveLinFragmentMembersInjector(Provider<PicassoHelper> picassoHelperProvider,
                                            Provider<ViewUtils> displayUtilProvider,
                                            Provider<ObveLinController> obveLinControllerProvider,
                                            Provider<UserSettings> sharedPreferencesHelperProvider,
                                            Provider<SkillRepository> skillProvider) {
        this.picassoHelperProvider = picassoHelperProvider;
        this.displayUtilProvider = displayUtilProvider;
        this.obveLinControllerProvider = obveLinControllerProvider;
        this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
        this.skillProvider = skillProvider;
    }

    public static MembersInjector<SkillPreviewFragment> create(Provider<PicassoHelper> picassoHelperProvider,
                                                               Provider<ViewUtils> displayUtilProvider,
                                                               Provider<ObveLinController> obveLinControllerProvider,
                                                               Provider<UserSettings> sharedPreferencesHelperProvider,
                                                               Provider<SkillRepository> skillProvider) {
        return new ObveLinFragmentMembersInjector(picassoHelperProvider,
                displayUtilProvider,
                obveLinControllerProvider,
                sharedPreferencesHelperProvider,
                skillProvider);
    }

    /**
     * Resolves each provider once per call, in declaration order. If a get() throws, only the
     * fields assigned before it are set.
     */
    @Override
    public void injectMembers(SkillPreviewFragment instance) {
        injectPicassoHelper(instance, picassoHelperProvider.get());
        injectDisplayUtil(instance, displayUtilProvider.get());
        injectObveLinController(instance, obveLinControllerProvider.get());
        injectSharedPreferencesHelper(instance, sharedPreferencesHelperProvider.get());
        injectSkillProvider(instance, skillProvider.get());
    }

    public static void injectPicassoHelper(SkillPreviewFragment instance, PicassoHelper picassoHelper) {
        instance.picassoHelper = picassoHelper;
    }

    public static void injectDisplayUtil(SkillPreviewFragment instance, ViewUtils displayUtil) {
        instance.displayUtil = displayUtil;
    }

    public static void injectObveLinController(
            SkillPreviewFragment instance, ObveLinController obveLinController) {
        instance.obveLinController = obveLinController;
    }

    /**
     * The field named for shared preferences is typed UserSettings.
     */
    public static void injectSharedPreferencesHelper(
            SkillPreviewFragment instance, UserSettings sharedPreferencesHelper) {
        instance.sharedPreferencesHelper = sharedPreferencesHelper;
    }

    /**
     * The fragment field receives the repository itself, not a provider.
     */
    public static void injectSkillProvider(
            SkillPreviewFragment instance, SkillRepository skillProvider) {
        instance.skillProvider = skillProvider;
    }
}
