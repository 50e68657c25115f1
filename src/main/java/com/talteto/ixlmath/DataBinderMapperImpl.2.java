package com.talteto.ixlmath;

import android.util.SparseIntArray;
import androidx.databinding.DataBinderMapper;

/**
 * A DataBinderMapper for this package's data-bound layouts. Everything it holds is a single lookup
 * table, built once when the class is initialised. The JVM runs the static block exactly once,
 * before any static member of the class can be used. As a result, every reader sees all 245
 * entries, never a partly filled table. The class declares no instance state of its own, so
 * separate instances share this one table.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps an Android layout resource id (R.layout.*) to a small fixed number from 1 to 245.
   * Resource ids are generated when resources are compiled, and they can change when layouts are
   * added or removed. These numbers stay fixed unless this table is edited. The constructor
   * argument 245 is only the initial capacity, and it equals the number of put calls in the static
   * block. SparseIntArray keeps its keys sorted and finds them by binary search, so each lookup
   * takes about log2(245), roughly 8, comparisons. It uses no boxing and creates no entry objects,
   * which a HashMap<Integer, Integer> would. The field is final, but the array itself can still be
   * changed. The shown code writes to it only in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(245);

  static {
    // Values start at 1 rather than 0 because SparseIntArray.get(key) returns 0 for a key that is
    // absent. With this numbering, a result of 0 always means "this resource id is not one of the
    // layouts listed here" and can never name a real entry. The numbers run without gaps in the
    // same order as the lines: alphabetical by layout name, 1 through 245. Inserting a new layout
    // in the middle would shift every number after it by one, so anything that relies on a
    // particular number has to be renumbered at the same time. Each key must appear only once. A
    // second put with the same R.layout id would silently replace the earlier number and leave a
    // gap in the sequence.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_us, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_arena, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_arena_choice, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_benchmark_arena, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contact_us, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_jam_header_item, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_jam_practice, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_jam_practice_header, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_inspector, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_launch_card, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_learn_with_example, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, 12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_onboarding, 13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_playground, 14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_practice, 15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_preferences, 16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_quiz_end_popup, 17);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_quiz_practice, 18);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, 19);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings_webview, 20);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_skill_preview, 21);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_skill_summary, 22);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_suggested_skills, 23);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tab_navigation, 24);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_test, 25);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_test, 26);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_login, 27);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.assessment_completed_banner, 28);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.audio_test_fragment, 29);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.audio_test_popover_raise_hand, 30);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.benchmark_completed_dialog, 31);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.benchmark_timedout_dialog, 32);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.benchmark_welcome_dialog, 33);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.button_forgot_secret_word, 34);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.button_try_again, 35);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calculator_webview_layout, 36);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_toolbar, 37);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.diagnostic_first_user_popover, 38);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_avatar_picker, 39);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_award, 40);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_award_context_menu, 41);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_contact_us, 42);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_countdown, 43);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_debug, 44);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_dev_settings, 45);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_group_jam_ended, 46);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_info_popover, 47);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_inskill_recommendations, 48);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_matrix_size, 49);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_parental_consent, 50);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_practice_accolades, 51);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_practice_stage_intro, 52);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_preference_avatar, 53);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_preference_password, 54);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_preference_title, 55);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_spinner, 56);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_stage_info_popover, 57);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_two_finger_scroll, 58);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ela_dialog_award, 59);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.end_of_video_tutorial_preview, 60);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.enter_diagnostic_popover_star_item, 61);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.enter_diagnostic_popover_strand_view, 62);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.filters_bar, 63);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_all_skills, 64);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_awards, 65);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_benchmark_progress_highlight, 66);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_benchmark_recommendations_highlight, 67);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_camera, 68);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_choose_edition, 69);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_crunching_data, 70);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_diagnostic, 71);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ela_awards, 72);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_from_your_teacher, 73);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_guest_awards, 74);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_message, 75);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_subuser, 76);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_math_awards, 77);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding, 78);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_practice, 79);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_practice_limit, 80);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_qr_confirmation, 81);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_question_choice, 82);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_quiz_home, 83);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recommendations, 84);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_skill_plan_outline, 85);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_skill_plans_home, 86);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_skill_preview, 87);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_stats_highlight, 88);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_stats_highlight_card, 89);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_stats_highlight_fully_updated, 90);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_strand_detail, 91);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_swipeable_dialog, 92);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_warning, 93);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.group_jam_banner_layout, 94);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.group_jam_banner_listitem, 95);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.isr_item, 96);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_actionbar_awards_dropdown, 97);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_actionbar_subuser_dropdown, 98);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_actionbar_subuser_view_avatar, 99);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_actionbar_subuser_view_name, 100);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_award, 101);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_awards_icon, 102);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bottomsheet_recommendation_header, 103);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_challenge_skill, 104);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_challenge_skill_completed, 105);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_challenge_skill_won, 106);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_choose_edition_country, 107);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_classlink_sso_button, 108);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_clever_sso_button, 109);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_debug_button, 110);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_debug_switch, 111);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ela_awards_category_header, 112);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ela_awards_grid_entry, 113);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_filter, 114);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_filter_dropdown, 115);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_from_your_teacher_diagnostic_banner, 116);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_from_your_teacher_priority_assessments_banner, 117);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_from_your_teacher_quiz_card, 118);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_from_your_teacher_suggested_skill, 119);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_jam_popup, 120);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_keyboard_button, 121);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_message_button, 122);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_login_subaccount, 123);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lwae_score_bar_button, 124);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_progress_bar, 125);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_qr_code_button, 126);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_quiz_home_info_assigned, 127);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_quiz_home_info_completed, 128);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_quiz_question_status, 129);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_list, 130);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_grade_dropdown, 131);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_roster_dropdown, 132);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_skill_preview_list, 133);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_dropdown_view, 134);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_score_bar_button, 135);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_footer_view, 136);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_header_view, 137);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_suggested_skills_filter_footer_view, 138);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_suggested_skills_filter_header_view, 139);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_text_view, 140);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_user_view, 141);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.machine_translation_banner, 142);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.machine_translation_bottom_bar_phone, 143);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.material_dialog_button, 144);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.overall_title_item, 145);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.phone_bottom_sheet, 146);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.phone_first_user_popover, 147);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.preference_checkbox_no_left_margin, 148);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.preference_family_user_info, 149);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.preference_list_dialog_button, 150);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.preference_manage_child_account_button, 151);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.preference_no_left_margin, 152);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.preference_spinner, 153);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.preference_user_info, 154);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.priority_assessment_popover, 155);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.priority_assessment_subject_view, 156);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recommendation_info_container, 157);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.skill_plan_disclaimer_view_holder, 158);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.skill_plan_level_one_view_holder, 159);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.skill_plan_level_three_and_plus_view_holder, 160);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.skill_plan_level_two_view_holder, 161);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.skill_plan_single_plan_view_holder, 162);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.skill_plan_title_item, 163);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.skill_plans_level_divider, 164);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.snapshot_overall_level_item, 165);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.snapshot_strand_level_item, 166);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.snapshot_strand_view, 167);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.spanish_button, 168);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.star_item, 169);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.strand_view, 170);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.suggested_skills_action_bar_custom_view, 171);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.suggested_skills_filter_item, 172);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.unit_footer_view, 173);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.unit_header_view, 174);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_player_popover, 175);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_acknowledgement_menu, 176);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_arena_action_bar, 177);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_awards_actionbar, 178);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_awards_metadata_text, 179);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_awards_squares, 180);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_benchmark_top_bar, 181);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_category, 182);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_contact_us_dropdown, 183);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_debug_menu, 184);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_drop_down_button_diagnostic, 185);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_dynamic_keyboard, 186);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_footer_benchmark, 187);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_footer_practice_legacy, 188);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_footer_quiz, 189);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_group_jams_action_bar, 190);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_inspector_elem, 191);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_live_message, 192);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_live_message_instructional_text, 193);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_ixl_search, 194);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_list_item_default, 195);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_list_item_drop_down_default, 196);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_live_message_button, 197);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_live_message_window, 198);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_lwae_action_bar, 199);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_material_text_field, 200);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_myscript, 201);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_parent_practice_banner, 202);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_practice_accolade, 203);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_practice_actionbar, 204);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_practice_smart_score, 205);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_practice_stage_information, 206);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_practice_streak_score, 207);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_practice_token, 208);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_practice_top_bar, 209);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_problems, 210);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_quiz_action_bar, 211);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_recommendation, 212);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_recommendation_card_snapshot, 213);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_recommendation_card_title, 214);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_recommendation_guest_header, 215);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_recommendation_progress_spinner, 216);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_recommendation_signed_in_grade_entry_header, 217);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_recommendations_bottom_sheet, 218);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_request_password_input_fields, 219);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_request_username_input_fields, 220);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_scratchpad_buttons, 221);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_scratchpad_buttons_old, 222);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_search_icon, 223);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_search_subject_header, 224);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_secret_word_error_fields, 225);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_secret_word_fields, 226);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_skill, 227);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_skill_summary_stat, 228);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_skill_summary_stats, 229);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_skill_summary_test_tool, 230);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_skill_summary_title, 231);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_stage_arrow_indicator, 232);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_stats_enter_diagnostic_popover, 233);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_subject_navigation, 234);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_supercategory_header, 235);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_timer, 236);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_timer_problem_spinner, 237);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_timer_problems_dropdown, 238);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_timer_problems_practice, 239);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_toolbar_tabs_fixed_size, 240);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_toolbar_tabs_variable_size, 241);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_unit, 242);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_user_and_settings_action_view, 243);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.warning_retry_button, 244);
    // This is the last entry, and its number matches the capacity passed to the constructor above.
    // Adding a layout after it means using 246 here and raising the capacity to 246 as well. If
    // the capacity is left unchanged, the array still grows on that put, but the starting size is
    // no longer exact.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wrapper_fragment_bottom_navigation, 245);
  }
}
