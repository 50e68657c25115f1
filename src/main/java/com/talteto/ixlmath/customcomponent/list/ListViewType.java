/*
 * Maps each kind of list row to a fixed int that adapters hand to RecyclerView as the view type,
 * and turns that int back into the enum. Adapters return getIntConstant() from getItemViewType and
 * decode the viewType argument of onCreateViewHolder with fromInt, then switch on the result.
 */
package com.talteto.ixlmath.customcomponent.list;

public enum ListViewType {
    TEXT_VIEW(0),
    USER_VIEW(1),
    ABOUT_US_VIEW(2),
    CONTACT_US_VIEW(3),
    SETTINGS_VIEW(4),
    SIGN_OUT_VIEW(5),
    SKILL_VIEW(6),
    SKILL_SEARCH_RESULT_VIEW(7),
    SECTION_HEADER(8),
    SECTION_FOOTER(9),
    CATEGORY_CARD(10),
    UNIT_CARD(11),
    SUPERCATEGORY_HEADER(12),
    SUBJECT_STICKY_HEADER(13),
    SUGGESTED_SKILL_VIEW(14),
    SIGN_IN_VIEW(15),
    MEMBERSHIP_VIEW(16),
    RECOMMENDATION_CARD(17),
    RECOMMENDATION_SPINNER(18),
    LIVE_MESSAGE_MESSAGE(19),
    LIVE_MESSAGE_INSTRUCTIONS(20),
    RECOMMENDATION_GRADE_ENTRY_HEADER(21),
    SNAPSHOT_POPOVER_STRAND_STAR(22),
    SNAPSHOT_POPOVER_OVERALL_STAR(23),

    SKILL_PLAN_LEVEL_ONE_VIEW_HOLDER(24),
    SKILL_PLAN_LEVEL_TWO_VIEW_HOLDER(25),
    SKILL_PLAN_LEVEL_THREE_AND_PLUS_VIEW_HOLDER(26),
    SKILL_PLAN_TITLE_VIEW_HOLDER(27),
    SKILL_PLAN_SKILL_VIEW_HOLDER(28),
    SKILL_PLAN_SINGLE_PLAN_HEADER(29),

    SKILL_PLAN_SECTION(30),
    SKILL_PLAN_DISCLAIMER(31),

    /**
     * -1 lies outside the 0 to 31 range used above, so UNKNOWN stands for any number that no other
     * constant claims.
     */
    UNKNOWN(-1);

    private final int intConstant;

    ListViewType(int intConstant) {
        this.intConstant = intConstant;
    }

    /**
     * Linear scan over values() in declaration order, e.g. fromInt(6) gives SKILL_VIEW and
     * fromInt(99) gives UNKNOWN.
     */
    public static ListViewType fromInt(int type) {
        for (ListViewType item : ListViewType.values()) {
            if (type == item.intConstant) {
                return item;
            }
        }
        return ListViewType.UNKNOWN;
    }

    public int getIntConstant() {
        return this.intConstant;
    }
}
