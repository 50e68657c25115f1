package com.talteto.ixlmath;

import android.util.SparseArray;
import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

/**
 * Holds two static lookup tables: binding variable ids to variable names, and layout tags to
 * layout resource ids. Both tables are filled once in static blocks and only read afterwards.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps binding variable IDs to their variable names.
  private static class InnerBrLookup {
    /**
     * The table lives in a nested holder class, so its static block runs only when this holder is
     * first touched, not when the outer mapper loads. The JVM runs a class initializer exactly
     * once and makes its writes visible to every thread that later uses the class, so concurrent
     * readers see the full table. Neither SparseArray nor HashMap is synchronized, so the puts in
     * the static block must stay the only writes. The capacity of 36 equals the entry count, ids 0
     * through 35. It is only a starting size, and SparseArray grows if more are put.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(36);

    static {
      // Ids here are dense and ascending from 0 to 35, with the names after "_all" in alphabetical
      // order. SparseArray keeps its keys sorted and binary-searches on put, so ascending inserts
      // always append at the end instead of shifting the backing arrays. A lookup for any id
      // outside 0..35 finds no entry, and SparseArray.get then returns null.
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
      sKeys.put(2, "basePracticeViewModel");
      sKeys.put(3, "calculatorViewModel");
      sKeys.put(4, "dialog");
      sKeys.put(5, "entry");
      sKeys.put(6, "filter");
      sKeys.put(7, "formattedDate");
      sKeys.put(8, "fragment");
      sKeys.put(9, "holder");
      sKeys.put(10, "invite");
      sKeys.put(11, "isGuest");
      sKeys.put(12, "isLastItem");
      sKeys.put(13, "isReturnToOriginalSkillBannerVisible");
      sKeys.put(14, "isSelected");
      sKeys.put(15, "isShareButtonVisible");
      sKeys.put(16, "isStudentGuest");
      sKeys.put(17, "isrViewModel");
      sKeys.put(18, "itemViewModel");
      sKeys.put(19, "keyboardViewModel");
      sKeys.put(20, "listener");
      sKeys.put(21, "loginActivityViewModel");
      sKeys.put(22, "onTouchViewModel");
      sKeys.put(23, "participant");
      sKeys.put(24, "practiceViewModel");
      sKeys.put(25, "presenter");
      sKeys.put(26, "quiz");
      sKeys.put(27, "quizViewModel");
      sKeys.put(28, "recommendation");
      sKeys.put(29, "root");
      sKeys.put(30, "scratchpadViewModel");
      sKeys.put(31, "showTranslationIcon");
      sKeys.put(32, "skill");
      sKeys.put(33, "spanishSupported");
      sKeys.put(34, "statsViewModel");
      sKeys.put(35, "viewModel");
    }
  }

  // Maps layout tags to their layout resource IDs.
  private static class InnerLayoutIdLookup {
    /**
     * Sized at 270 because the block below puts exactly 270 entries. HashMap rounds the requested
     * capacity up to the next power of two, 512. With the default load factor of 0.75, it resizes
     * only after 384 entries, so all 270 fit without a rehash. Adding more than 114 further keys
     * would cause a resize. That costs time once but changes no lookup result.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(270);

    static {
      // Each key is the resource folder, a slash, the layout file name and a "_0" suffix, for
      // example "layout/activity_login_0". A lookup must match the whole string exactly, folder
      // qualifier and suffix included. Any other string gets null from HashMap.get. The R.layout
      // ints are boxed to Integer on put, so a caller that unboxes the result of a missed lookup
      // gets a NullPointerException.
      sKeys.put("layout/activity_about_us_0", R.layout.activity_about_us);
      sKeys.put("layout/activity_arena_0", R.layout.activity_arena);
      sKeys.put("layout/activity_arena_choice_0", R.layout.activity_arena_choice);
      sKeys.put("layout/activity_benchmark_arena_0", R.layout.activity_benchmark_arena);
      sKeys.put("layout/activity_contact_us_0", R.layout.activity_contact_us);
      sKeys.put("layout/activity_group_jam_header_item_0", R.layout.activity_group_jam_header_item);
      sKeys.put("layout/activity_group_jam_practice_0", R.layout.activity_group_jam_practice);
      sKeys.put("layout/activity_group_jam_practice_header_0", R.layout.activity_group_jam_practice_header);
      sKeys.put("layout/activity_inspector_0", R.layout.activity_inspector);
      sKeys.put("layout/activity_launch_card_0", R.layout.activity_launch_card);
      sKeys.put("layout/activity_learn_with_example_0", R.layout.activity_learn_with_example);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_onboarding_0", R.layout.activity_onboarding);
      sKeys.put("layout/activity_playground_0", R.layout.activity_playground);
      sKeys.put("layout/activity_practice_0", R.layout.activity_practice);
      sKeys.put("layout/activity_preferences_0", R.layout.activity_preferences);
      sKeys.put("layout/activity_quiz_end_popup_0", R.layout.activity_quiz_end_popup);
      sKeys.put("layout/activity_quiz_practice_0", R.layout.activity_quiz_practice);
      sKeys.put("layout/activity_search_0", R.layout.activity_search);
      sKeys.put("layout/activity_settings_webview_0", R.layout.activity_settings_webview);
      sKeys.put("layout/activity_skill_preview_0", R.layout.activity_skill_preview);
      sKeys.put("layout/activity_skill_summary_0", R.layout.activity_skill_summary);
      sKeys.put("layout/activity_suggested_skills_0", R.layout.activity_suggested_skills);
      sKeys.put("layout/activity_tab_navigation_0", R.layout.activity_tab_navigation);
      sKeys.put("layout/activity_test_0", R.layout.activity_test);
      sKeys.put("layout/activity_video_test_0", R.layout.activity_video_test);
      sKeys.put("layout/activity_web_login_0", R.layout.activity_web_login);
      sKeys.put("layout/assessment_completed_banner_0", R.layout.assessment_completed_banner);
      // A layout that exists in more than one resource folder gets one key per folder, here
      // "layout" and "layout-sw600dp". Both map to the same R.layout value, because Android gives
      // every configuration variant of one file name a single resource id. The table is therefore
      // many-to-one: from the returned id alone you cannot tell which folder's variant the tag
      // came from.
      sKeys.put("layout-sw600dp/assessment_completed_banner_0", R.layout.assessment_completed_banner);
      sKeys.put("layout/audio_test_fragment_0", R.layout.audio_test_fragment);
      sKeys.put("layout/audio_test_popover_raise_hand_0", R.layout.audio_test_popover_raise_hand);
      sKeys.put("layout/benchmark_completed_dialog_0", R.layout.benchmark_completed_dialog);
      sKeys.put("layout/benchmark_timedout_dialog_0", R.layout.benchmark_timedout_dialog);
      sKeys.put("layout/benchmark_welcome_dialog_0", R.layout.benchmark_welcome_dialog);
      sKeys.put("layout/button_forgot_secret_word_0", R.layout.button_forgot_secret_word);
      sKeys.put("layout/button_try_again_0", R.layout.button_try_again);
      sKeys.put("layout/calculator_webview_layout_0", R.layout.calculator_webview_layout);
      sKeys.put("layout/custom_toolbar_0", R.layout.custom_toolbar);
      sKeys.put("layout/diagnostic_first_user_popover_0", R.layout.diagnostic_first_user_popover);
      sKeys.put("layout-sw600dp/diagnostic_first_user_popover_0", R.layout.diagnostic_first_user_popover);
      sKeys.put("layout/dialog_avatar_picker_0", R.layout.dialog_avatar_picker);
      sKeys.put("layout/dialog_award_0", R.layout.dialog_award);
      sKeys.put("layout/dialog_award_context_menu_0", R.layout.dialog_award_context_menu);
      sKeys.put("layout/dialog_contact_us_0", R.layout.dialog_contact_us);
      sKeys.put("layout/dialog_countdown_0", R.layout.dialog_countdown);
      sKeys.put("layout/dialog_debug_0", R.layout.dialog_debug);
      // Insertion order does not affect a HashMap. Here the sw600dp key is put before the plain
      // one, and the resulting map is the same either way. Every key in this block is distinct, so
      // no put overwrites another. A repeated key would replace the earlier value without any
      // error.
      sKeys.put("layout-sw600dp/dialog_dev_settings_0", R.layout.dialog_dev_settings);
      sKeys.put("layout/dialog_dev_settings_0", R.layout.dialog_dev_settings);
      sKeys.put("layout/dialog_group_jam_ended_0", R.layout.dialog_group_jam_ended);
      sKeys.put("layout/dialog_info_popover_0", R.layout.dialog_info_popover);
      sKeys.put("layout/dialog_inskill_recommendations_0", R.layout.dialog_inskill_recommendations);
      sKeys.put("layout/dialog_matrix_size_0", R.layout.dialog_matrix_size);
      sKeys.put("layout/dialog_parental_consent_0", R.layout.dialog_parental_consent);
      sKeys.put("layout-sw600dp/dialog_parental_consent_0", R.layout.dialog_parental_consent);
      sKeys.put("layout/dialog_practice_accolades_0", R.layout.dialog_practice_accolades);
      sKeys.put("layout/dialog_practice_stage_intro_0", R.layout.dialog_practice_stage_intro);
      sKeys.put("layout/dialog_preference_avatar_0", R.layout.dialog_preference_avatar);
      sKeys.put("layout/dialog_preference_password_0", R.layout.dialog_preference_password);
      sKeys.put("layout/dialog_preference_title_0", R.layout.dialog_preference_title);
      sKeys.put("layout/dialog_spinner_0", R.layout.dialog_spinner);
      sKeys.put("layout/dialog_stage_info_popover_0", R.layout.dialog_stage_info_popover);
      sKeys.put("layout/dialog_two_finger_scroll_0", R.layout.dialog_two_finger_scroll);
      sKeys.put("layout/ela_dialog_award_0", R.layout.ela_dialog_award);
      sKeys.put("layout/end_of_video_tutorial_preview_0", R.layout.end_of_video_tutorial_preview);
      sKeys.put("layout/enter_diagnostic_popover_star_item_0", R.layout.enter_diagnostic_popover_star_item);
      sKeys.put("layout/enter_diagnostic_popover_strand_view_0", R.layout.enter_diagnostic_popover_strand_view);
      sKeys.put("layout/filters_bar_0", R.layout.filters_bar);
      sKeys.put("layout/fragment_all_skills_0", R.layout.fragment_all_skills);
      sKeys.put("layout/fragment_awards_0", R.layout.fragment_awards);
      sKeys.put("layout/fragment_benchmark_progress_highlight_0", R.layout.fragment_benchmark_progress_highlight);
      sKeys.put("layout/fragment_benchmark_recommendations_highlight_0", R.layout.fragment_benchmark_recommendations_highlight);
      sKeys.put("layout/fragment_camera_0", R.layout.fragment_camera);
      sKeys.put("layout/fragment_choose_edition_0", R.layout.fragment_choose_edition);
      sKeys.put("layout/fragment_crunching_data_0", R.layout.fragment_crunching_data);
      sKeys.put("layout/fragment_diagnostic_0", R.layout.fragment_diagnostic);
      sKeys.put("layout/fragment_ela_awards_0", R.layout.fragment_ela_awards);
      sKeys.put("layout/fragment_from_your_teacher_0", R.layout.fragment_from_your_teacher);
      sKeys.put("layout/fragment_guest_awards_0", R.layout.fragment_guest_awards);
      sKeys.put("layout/fragment_live_message_0", R.layout.fragment_live_message);
      sKeys.put("layout/fragment_login_subuser_0", R.layout.fragment_login_subuser);
      sKeys.put("layout/fragment_math_awards_0", R.layout.fragment_math_awards);
      // The "layout-land" folder follows the same rule. The landscape and default variants share
      // R.layout.fragment_math_awards, so both tags resolve to that one id.
      sKeys.put("layout-land/fragment_math_awards_0", R.layout.fragment_math_awards);
      sKeys.put("layout/fragment_onboarding_0", R.layout.fragment_onboarding);
      sKeys.put("layout-sw600dp/fragment_onboarding_0", R.layout.fragment_onboarding);
      sKeys.put("layout/fragment_practice_0", R.layout.fragment_practice);
      sKeys.put("layout/fragment_practice_limit_0", R.layout.fragment_practice_limit);
      sKeys.put("layout/fragment_qr_confirmation_0", R.layout.fragment_qr_confirmation);
      sKeys.put("layout/fragment_question_choice_0", R.layout.fragment_question_choice);
      sKeys.put("layout/fragment_quiz_home_0", R.layout.fragment_quiz_home);
      sKeys.put("layout/fragment_recommendations_0", R.layout.fragment_recommendations);
      sKeys.put("layout/fragment_skill_plan_outline_0", R.layout.fragment_skill_plan_outline);
      sKeys.put("layout/fragment_skill_plans_home_0", R.layout.fragment_skill_plans_home);
      sKeys.put("layout/fragment_skill_preview_0", R.layout.fragment_skill_preview);
      sKeys.put("layout/fragment_stats_highlight_0", R.layout.fragment_stats_highlight);
      sKeys.put("layout/fragment_stats_highlight_card_0", R.layout.fragment_stats_highlight_card);
      sKeys.put("layout/fragment_stats_highlight_fully_updated_0", R.layout.fragment_stats_highlight_fully_updated);
      sKeys.put("layout/fragment_strand_detail_0", R.layout.fragment_strand_detail);
      sKeys.put("layout/fragment_swipeable_dialog_0", R.layout.fragment_swipeable_dialog);
      sKeys.put("layout/fragment_warning_0", R.layout.fragment_warning);
      sKeys.put("layout/group_jam_banner_layout_0", R.layout.group_jam_banner_layout);
      sKeys.put("layout/group_jam_banner_listitem_0", R.layout.group_jam_banner_listitem);
      sKeys.put("layout/isr_item_0", R.layout.isr_item);
      sKeys.put("layout/item_actionbar_awards_dropdown_0", R.layout.item_actionbar_awards_dropdown);
      sKeys.put("layout/item_actionbar_subuser_dropdown_0", R.layout.item_actionbar_subuser_dropdown);
      sKeys.put("layout/item_actionbar_subuser_view_avatar_0", R.layout.item_actionbar_subuser_view_avatar);
      sKeys.put("layout/item_actionbar_subuser_view_name_0", R.layout.item_actionbar_subuser_view_name);
      sKeys.put("layout/item_award_0", R.layout.item_award);
      sKeys.put("layout/item_awards_icon_0", R.layout.item_awards_icon);
      sKeys.put("layout/item_bottomsheet_recommendation_header_0", R.layout.item_bottomsheet_recommendation_header);
      sKeys.put("layout/item_challenge_skill_0", R.layout.item_challenge_skill);
      sKeys.put("layout/item_challenge_skill_completed_0", R.layout.item_challenge_skill_completed);
      sKeys.put("layout/item_challenge_skill_won_0", R.layout.item_challenge_skill_won);
      sKeys.put("layout/item_choose_edition_country_0", R.layout.item_choose_edition_country);
      sKeys.put("layout/item_classlink_sso_button_0", R.layout.item_classlink_sso_button);
      sKeys.put("layout/item_clever_sso_button_0", R.layout.item_clever_sso_button);
      sKeys.put("layout/item_debug_button_0", R.layout.item_debug_button);
      sKeys.put("layout/item_debug_switch_0", R.layout.item_debug_switch);
      sKeys.put("layout/item_ela_awards_category_header_0", R.layout.item_ela_awards_category_header);
      sKeys.put("layout/item_ela_awards_grid_entry_0", R.layout.item_ela_awards_grid_entry);
      sKeys.put("layout/item_filter_0", R.layout.item_filter);
      sKeys.put("layout/item_filter_dropdown_0", R.layout.item_filter_dropdown);
      sKeys.put("layout-sw600dp/item_from_your_teacher_diagnostic_banner_0", R.layout.item_from_your_teacher_diagnostic_banner);
      sKeys.put("layout/item_from_your_teacher_diagnostic_banner_0", R.layout.item_from_your_teacher_diagnostic_banner);
      sKeys.put("layout/item_from_your_teacher_priority_assessments_banner_0", R.layout.item_from_your_teacher_priority_assessments_banner);
      sKeys.put("layout/item_from_your_teacher_quiz_card_0", R.layout.item_from_your_teacher_quiz_card);
      sKeys.put("layout/item_from_your_teacher_suggested_skill_0", R.layout.item_from_your_teacher_suggested_skill);
      sKeys.put("layout/item_group_jam_popup_0", R.layout.item_group_jam_popup);
      sKeys.put("layout/item_keyboard_button_0", R.layout.item_keyboard_button);
      sKeys.put("layout/item_live_message_button_0", R.layout.item_live_message_button);
      sKeys.put("layout/item_login_subaccount_0", R.layout.item_login_subaccount);
      sKeys.put("layout/item_lwae_score_bar_button_0", R.layout.item_lwae_score_bar_button);
      // "layout-sw755dp" is a further width-qualified folder. Like sw600dp, it needs its own key:
      // without it, tags from that folder would miss even though the plain "layout" key for the
      // same file is present.
      sKeys.put("layout-sw755dp/item_lwae_score_bar_button_0", R.layout.item_lwae_score_bar_button);
      sKeys.put("layout/item_progress_bar_0", R.layout.item_progress_bar);
      sKeys.put("layout/item_qr_code_button_0", R.layout.item_qr_code_button);
      sKeys.put("layout/item_quiz_home_info_assigned_0", R.layout.item_quiz_home_info_assigned);
      sKeys.put("layout/item_quiz_home_info_completed_0", R.layout.item_quiz_home_info_completed);
      sKeys.put("layout/item_quiz_question_status_0", R.layout.item_quiz_question_status);
      sKeys.put("layout-sw600dp/item_search_list_0", R.layout.item_search_list);
      sKeys.put("layout/item_search_list_0", R.layout.item_search_list);
      sKeys.put("layout/item_select_grade_dropdown_0", R.layout.item_select_grade_dropdown);
      sKeys.put("layout/item_select_roster_dropdown_0", R.layout.item_select_roster_dropdown);
      sKeys.put("layout/item_skill_preview_list_0", R.layout.item_skill_preview_list);
      sKeys.put("layout/item_user_dropdown_view_0", R.layout.item_user_dropdown_view);
      sKeys.put("layout-sw755dp/item_video_score_bar_button_0", R.layout.item_video_score_bar_button);
      sKeys.put("layout/item_video_score_bar_button_0", R.layout.item_video_score_bar_button);
      sKeys.put("layout/list_item_footer_view_0", R.layout.list_item_footer_view);
      sKeys.put("layout/list_item_header_view_0", R.layout.list_item_header_view);
      sKeys.put("layout/list_item_suggested_skills_filter_footer_view_0", R.layout.list_item_suggested_skills_filter_footer_view);
      sKeys.put("layout/list_item_suggested_skills_filter_header_view_0", R.layout.list_item_suggested_skills_filter_header_view);
      sKeys.put("layout/list_item_text_view_0", R.layout.list_item_text_view);
      sKeys.put("layout/list_item_user_view_0", R.layout.list_item_user_view);
      sKeys.put("layout/machine_translation_banner_0", R.layout.machine_translation_banner);
      sKeys.put("layout/machine_translation_bottom_bar_phone_0", R.layout.machine_translation_bottom_bar_phone);
      sKeys.put("layout/material_dialog_button_0", R.layout.material_dialog_button);
      sKeys.put("layout/overall_title_item_0", R.layout.overall_title_item);
      sKeys.put("layout/phone_bottom_sheet_0", R.layout.phone_bottom_sheet);
      sKeys.put("layout/phone_first_user_popover_0", R.layout.phone_first_user_popover);
      sKeys.put("layout/preference_checkbox_no_left_margin_0", R.layout.preference_checkbox_no_left_margin);
      sKeys.put("layout/preference_family_user_info_0", R.layout.preference_family_user_info);
      sKeys.put("layout/preference_list_dialog_button_0", R.layout.preference_list_dialog_button);
      sKeys.put("layout/preference_manage_child_account_button_0", R.layout.preference_manage_child_account_button);
      sKeys.put("layout/preference_no_left_margin_0", R.layout.preference_no_left_margin);
      sKeys.put("layout/preference_spinner_0", R.layout.preference_spinner);
      sKeys.put("layout/preference_user_info_0", R.layout.preference_user_info);
      sKeys.put("layout-sw600dp/priority_assessment_popover_0", R.layout.priority_assessment_popover);
      sKeys.put("layout/priority_assessment_popover_0", R.layout.priority_assessment_popover);
      sKeys.put("layout/priority_assessment_subject_view_0", R.layout.priority_assessment_subject_view);
      sKeys.put("layout-sw600dp/priority_assessment_subject_view_0", R.layout.priority_assessment_subject_view);
      sKeys.put("layout-sw600dp/recommendation_info_container_0", R.layout.recommendation_info_container);
      sKeys.put("layout/recommendation_info_container_0", R.layout.recommendation_info_container);
      sKeys.put("layout/skill_plan_disclaimer_view_holder_0", R.layout.skill_plan_disclaimer_view_holder);
      sKeys.put("layout/skill_plan_level_one_view_holder_0", R.layout.skill_plan_level_one_view_holder);
      sKeys.put("layout/skill_plan_level_three_and_plus_view_holder_0", R.layout.skill_plan_level_three_and_plus_view_holder);
      sKeys.put("layout-sw600dp/skill_plan_level_three_and_plus_view_holder_0", R.layout.skill_plan_level_three_and_plus_view_holder);
      sKeys.put("layout/skill_plan_level_two_view_holder_0", R.layout.skill_plan_level_two_view_holder);
      sKeys.put("layout/skill_plan_single_plan_view_holder_0", R.layout.skill_plan_single_plan_view_holder);
      sKeys.put("layout/skill_plan_title_item_0", R.layout.skill_plan_title_item);
      sKeys.put("layout/skill_plans_level_divider_0", R.layout.skill_plans_level_divider);
      sKeys.put("layout/snapshot_overall_level_item_0", R.layout.snapshot_overall_level_item);
      sKeys.put("layout/snapshot_strand_level_item_0", R.layout.snapshot_strand_level_item);
      sKeys.put("layout-sw600dp/snapshot_strand_view_0", R.layout.snapshot_strand_view);
      sKeys.put("layout/snapshot_strand_view_0", R.layout.snapshot_strand_view);
      sKeys.put("layout/spanish_button_0", R.layout.spanish_button);
      sKeys.put("layout-sw600dp/star_item_0", R.layout.star_item);
      sKeys.put("layout/star_item_0", R.layout.star_item);
      sKeys.put("layout/strand_view_0", R.layout.strand_view);
      sKeys.put("layout-sw600dp/strand_view_0", R.layout.strand_view);
      sKeys.put("layout/suggested_skills_action_bar_custom_view_0", R.layout.suggested_skills_action_bar_custom_view);
      sKeys.put("layout/suggested_skills_filter_item_0", R.layout.suggested_skills_filter_item);
      sKeys.put("layout/unit_footer_view_0", R.layout.unit_footer_view);
      sKeys.put("layout/unit_header_view_0", R.layout.unit_header_view);
      sKeys.put("layout/video_player_popover_0", R.layout.video_player_popover);
      sKeys.put("layout/view_acknowledgement_menu_0", R.layout.view_acknowledgement_menu);
      sKeys.put("layout/view_arena_action_bar_0", R.layout.view_arena_action_bar);
      sKeys.put("layout/view_awards_actionbar_0", R.layout.view_awards_actionbar);
      sKeys.put("layout/view_awards_metadata_text_0", R.layout.view_awards_metadata_text);
      sKeys.put("layout-land/view_awards_metadata_text_0", R.layout.view_awards_metadata_text);
      sKeys.put("layout/view_awards_squares_0", R.layout.view_awards_squares);
      sKeys.put("layout/view_benchmark_top_bar_0", R.layout.view_benchmark_top_bar);
      sKeys.put("layout/view_category_0", R.layout.view_category);
      sKeys.put("layout/view_contact_us_dropdown_0", R.layout.view_contact_us_dropdown);
      sKeys.put("layout/view_debug_menu_0", R.layout.view_debug_menu);
      sKeys.put("layout-sw600dp/view_drop_down_button_diagnostic_0", R.layout.view_drop_down_button_diagnostic);
      sKeys.put("layout/view_drop_down_button_diagnostic_0", R.layout.view_drop_down_button_diagnostic);
      sKeys.put("layout-sw600dp/view_dynamic_keyboard_0", R.layout.view_dynamic_keyboard);
      sKeys.put("layout/view_dynamic_keyboard_0", R.layout.view_dynamic_keyboard);
      sKeys.put("layout/view_footer_benchmark_0", R.layout.view_footer_benchmark);
      sKeys.put("layout/view_footer_practice_legacy_0", R.layout.view_footer_practice_legacy);
      sKeys.put("layout/view_footer_quiz_0", R.layout.view_footer_quiz);
      sKeys.put("layout/view_group_jams_action_bar_0", R.layout.view_group_jams_action_bar);
      sKeys.put("layout/view_inspector_elem_0", R.layout.view_inspector_elem);
      sKeys.put("layout/view_item_live_message_0", R.layout.view_item_live_message);
      sKeys.put("layout/view_item_live_message_instructional_text_0", R.layout.view_item_live_message_instructional_text);
      sKeys.put("layout/view_ixl_search_0", R.layout.view_ixl_search);
      sKeys.put("layout/view_list_item_default_0", R.layout.view_list_item_default);
      sKeys.put("layout/view_list_item_drop_down_default_0", R.layout.view_list_item_drop_down_default);
      sKeys.put("layout/view_live_message_button_0", R.layout.view_live_message_button);
      sKeys.put("layout/view_live_message_window_0", R.layout.view_live_message_window);
      sKeys.put("layout/view_lwae_action_bar_0", R.layout.view_lwae_action_bar);
      sKeys.put("layout/view_material_text_field_0", R.layout.view_material_text_field);
      sKeys.put("layout/view_myscript_0", R.layout.view_myscript);
      sKeys.put("layout-sw600dp/view_parent_practice_banner_0", R.layout.view_parent_practice_banner);
      sKeys.put("layout/view_parent_practice_banner_0", R.layout.view_parent_practice_banner);
      sKeys.put("layout/view_practice_accolade_0", R.layout.view_practice_accolade);
      sKeys.put("layout/view_practice_actionbar_0", R.layout.view_practice_actionbar);
      sKeys.put("layout/view_practice_smart_score_0", R.layout.view_practice_smart_score);
      sKeys.put("layout/view_practice_stage_information_0", R.layout.view_practice_stage_information);
      sKeys.put("layout/view_practice_streak_score_0", R.layout.view_practice_streak_score);
      sKeys.put("layout/view_practice_token_0", R.layout.view_practice_token);
      sKeys.put("layout/view_practice_top_bar_0", R.layout.view_practice_top_bar);
      sKeys.put("layout-sw600dp/view_practice_top_bar_0", R.layout.view_practice_top_bar);
      sKeys.put("layout/view_problems_0", R.layout.view_problems);
      sKeys.put("layout-sw755dp/view_problems_0", R.layout.view_problems);
      sKeys.put("layout/view_quiz_action_bar_0", R.layout.view_quiz_action_bar);
      sKeys.put("layout/view_recommendation_0", R.layout.view_recommendation);
      sKeys.put("layout/view_recommendation_card_snapshot_0", R.layout.view_recommendation_card_snapshot);
      sKeys.put("layout/view_recommendation_card_title_0", R.layout.view_recommendation_card_title);
      sKeys.put("layout/view_recommendation_guest_header_0", R.layout.view_recommendation_guest_header);
      sKeys.put("layout/view_recommendation_progress_spinner_0", R.layout.view_recommendation_progress_spinner);
      sKeys.put("layout/view_recommendation_signed_in_grade_entry_header_0", R.layout.view_recommendation_signed_in_grade_entry_header);
      sKeys.put("layout/view_recommendations_bottom_sheet_0", R.layout.view_recommendations_bottom_sheet);
      sKeys.put("layout/view_request_password_input_fields_0", R.layout.view_request_password_input_fields);
      sKeys.put("layout/view_request_username_input_fields_0", R.layout.view_request_username_input_fields);
      sKeys.put("layout/view_scratchpad_buttons_0", R.layout.view_scratchpad_buttons);
      sKeys.put("layout/view_scratchpad_buttons_old_0", R.layout.view_scratchpad_buttons_old);
      sKeys.put("layout/view_search_icon_0", R.layout.view_search_icon);
      sKeys.put("layout/view_search_subject_header_0", R.layout.view_search_subject_header);
      sKeys.put("layout/view_secret_word_error_fields_0", R.layout.view_secret_word_error_fields);
      sKeys.put("layout-sw600dp/view_secret_word_error_fields_0", R.layout.view_secret_word_error_fields);
      sKeys.put("layout/view_secret_word_fields_0", R.layout.view_secret_word_fields);
      sKeys.put("layout/view_skill_0", R.layout.view_skill);
      sKeys.put("layout/view_skill_summary_stat_0", R.layout.view_skill_summary_stat);
      sKeys.put("layout/view_skill_summary_stats_0", R.layout.view_skill_summary_stats);
      sKeys.put("layout/view_skill_summary_test_tool_0", R.layout.view_skill_summary_test_tool);
      sKeys.put("layout/view_skill_summary_title_0", R.layout.view_skill_summary_title);
      sKeys.put("layout/view_stage_arrow_indicator_0", R.layout.view_stage_arrow_indicator);
      sKeys.put("layout/view_stats_enter_diagnostic_popover_0", R.layout.view_stats_enter_diagnostic_popover);
      sKeys.put("layout/view_subject_navigation_0", R.layout.view_subject_navigation);
      sKeys.put("layout/view_supercategory_header_0", R.layout.view_supercategory_header);
      sKeys.put("layout/view_timer_0", R.layout.view_timer);
      sKeys.put("layout-sw755dp/view_timer_0", R.layout.view_timer);
      sKeys.put("layout/view_timer_problem_spinner_0", R.layout.view_timer_problem_spinner);
      sKeys.put("layout/view_timer_problems_dropdown_0", R.layout.view_timer_problems_dropdown);
      sKeys.put("layout/view_timer_problems_practice_0", R.layout.view_timer_problems_practice);
      sKeys.put("layout/view_toolbar_tabs_fixed_size_0", R.layout.view_toolbar_tabs_fixed_size);
      sKeys.put("layout/view_toolbar_tabs_variable_size_0", R.layout.view_toolbar_tabs_variable_size);
      sKeys.put("layout/view_unit_0", R.layout.view_unit);
      sKeys.put("layout/view_user_and_settings_action_view_0", R.layout.view_user_and_settings_action_view);
      sKeys.put("layout/warning_retry_button_0", R.layout.warning_retry_button);
      // When a layout gains a variant in another qualified folder, that folder's tag needs its own
      // key here next to the plain one. The R.layout value stays the same for both.
      sKeys.put("layout/wrapper_fragment_bottom_navigation_0", R.layout.wrapper_fragment_bottom_navigation);
    }
  }
}
