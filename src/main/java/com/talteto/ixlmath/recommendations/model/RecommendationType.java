/*
 * Maps each of five recommendation kinds to an older string identifier and five Android resource
 * ids: a small icon, a large placeholder icon, and background, bar and type-text colors. The
 * values are fixed per constant and only read through getters. getEntries returns a list built
 * once from values(). In every constant, the bar color and the type-text color point to the same
 * resource.
 */
package com.talteto.ixlmath.recommendations.model;

import com.talteto.ixlmath.R;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum RecommendationType {
    NEXT_UP("MOVE_ON", R.drawable.icon_next_up, R.drawable.icon_next_up_large, R.color.dark_blue_5, R.color.dark_blue_2, R.color.dark_blue_2),
    WORK_IT_OUT("GET_HELP", R.drawable.icon_work_it_out, R.drawable.icon_work_it_out_large, R.color.pink_5, R.color.pink_2, R.color.pink_2),
    KEEP_AT_IT("KEEP_PRACTICING", R.drawable.icon_keep_at_it, R.drawable.icon_keep_at_it_large, R.color.purple_5, R.color.purple_2, R.color.purple_2),
    GO_FOR_GOLD("GO_FOR_100", R.drawable.icon_go_for_the_gold, R.drawable.icon_go_for_the_gold_large, R.color.light_orange_5, R.color.light_orange_1, R.color.light_orange_1),
    TRY_SOMETHING_NEW("TRY_SOMETHING_NEW", R.drawable.icon_try_something_new, R.drawable.icon_try_something_new_large, R.color.dark_green_5, R.color.dark_green_2, R.color.dark_green_2);

    private static final EnumEntries<RecommendationType> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int backgroundColorRes;
    private final int barColorRes;
    private final int iconRes;
    @NotNull
    private final String oldName;
    private final int placeholderIconRes;
    private final int typeTextColorRes;

    /**
     * The order is: old name, icon, placeholder icon, background, bar, type-text color. Swapping
     * two int ids still compiles but shows the wrong resource.
     */
    private RecommendationType(String oldName, int iconRes, int placeholderIconRes, int backgroundColorRes, int barColorRes, int typeTextColorRes) {
        this.oldName = oldName;
        this.iconRes = iconRes;
        this.placeholderIconRes = placeholderIconRes;
        this.backgroundColorRes = backgroundColorRes;
        this.barColorRes = barColorRes;
        this.typeTextColorRes = typeTextColorRes;
    }

    @NotNull
    public static EnumEntries<RecommendationType> getEntries() {
        return $ENTRIES;
    }

    public final int getBackgroundColorRes() {
        return this.backgroundColorRes;
    }

    public final int getBarColorRes() {
        return this.barColorRes;
    }

    public final int getIconRes() {
        return this.iconRes;
    }

    @NotNull
    public final String getOldName() {
        return this.oldName;
    }

    public final int getPlaceholderIconRes() {
        return this.placeholderIconRes;
    }

    public final int getTypeTextColorRes() {
        return this.typeTextColorRes;
    }
}
