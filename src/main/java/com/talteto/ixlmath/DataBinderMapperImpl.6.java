package com.talteto.ixlmath;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talteto.ixlmath.databinding.ActionBarAwardsBinding;
import com.talteto.ixlmath.databinding.ActionBarMidaRoBinding;
import com.talteto.ixlmath.databinding.ActionBarLwaeBinding;
import com.talteto.ixlmath.databinding.ArenaActionBarBinding2;
import com.talteto.ixlmath.databinding.AwardsGridBinding;
import com.talteto.ixlmath.databinding.AwardsMetadataBinding;
import com.talteto.ixlmath.databinding.AwardsMetadataBinding2;
import com.talteto.ixlmath.databinding.ContactUsSpinnerBinding;
import com.talteto.ixlmath.databinding.DebugMenuBindingImpl;
import com.talteto.ixlmath.databinding.DropDownListItemBinding;
import com.talteto.ixlmath.databinding.EditTextWithBackEventBinding;
import com.talteto.ixlmath.databinding.EsButtonBinding;
import com.talteto.ixlmath.databinding.ListItemActionBinding3;
import com.talteto.ixlmath.databinding.ListItemActionIconBinding;
import com.talteto.ixlmath.databinding.ListItemDefaultBinding;
import com.talteto.ixlmath.databinding.LiveMessageBinding;
import com.talteto.ixlmath.databinding.LiveMessageBinding2;
import com.talteto.ixlmath.databinding.LiveMessageButtonBinding2;
import com.talteto.ixlmath.databinding.PracticeFooterBinding;
import com.talteto.ixlmath.databinding.PracticeTopBarBinding;
import com.talteto.ixlmath.databinding.PreferenceLayoutBinding;
import com.talteto.ixlmath.databinding.PriorityAssessmentBinding;
import com.talteto.ixlmath.databinding.PriorityAssessmentBinding2;
import com.talteto.ixlmath.databinding.PriorityAssessmentSubjectBinding;
import com.talteto.ixlmath.databinding.PriorityAssessmentViewBinding;
import com.talteto.ixlmath.databinding.QuizFooterBinding;
import com.talteto.ixlmath.databinding.QuizKeyboardBinding;
import com.talteto.ixlmath.databinding.RecommendationCardBinding;
import com.talteto.ixlmath.databinding.RecommendationInfoBinding;
import com.talteto.ixlmath.databinding.RelativeLayoutBinding;
import com.talteto.ixlmath.databinding.SearchViewBinding;
import com.talteto.ixlmath.databinding.SettingsAvatarNameBinding;
import com.talteto.ixlmath.databinding.SingleTextViewBinding;
import com.talteto.ixlmath.databinding.SkillCategoryCardBinding;
import com.talteto.ixlmath.databinding.SkillPlanDisclaimerBinding;
import com.talteto.ixlmath.databinding.SkillPlanSinglePlanViewHolderBinding;
import com.talteto.ixlmath.databinding.SkillPlanTitleBinding;
import com.talteto.ixlmath.databinding.SkillPlansBindingImpl;
import com.talteto.ixlmath.databinding.SkillPlansItemBindingImpl;
import com.talteto.ixlmath.databinding.SkillPlansLevelBinding;
import com.talteto.ixlmath.databinding.SkillPlansLevelDividerBinding2;
import com.talteto.ixlmath.databinding.SnapshotHeaderBinding;
import com.talteto.ixlmath.databinding.SnapshotStarBinding;
import com.talteto.ixlmath.databinding.SnapshotStrandBinding2;
import com.talteto.ixlmath.databinding.SnapshotStrandViewBinding;
import com.talteto.ixlmath.databinding.SnapshotSubjectsBinding;
import com.talteto.ixlmath.databinding.SnapshotSubjectsBinding2;
import com.talteto.ixlmath.databinding.SoftKeyboardBinding;
import com.talteto.ixlmath.databinding.SoftKeyboardFocusBinding;
import com.talteto.ixlmath.databinding.SpinnerBinding;
import com.talteto.ixlmath.databinding.StarCardBinding;
import com.talteto.ixlmath.databinding.StarViewHolderBinding;
import com.talteto.ixlmath.databinding.SuggestedSkillsActionBarBindingImpl;
import com.talteto.ixlmath.databinding.SuggestedSkillsFilterItemBinding2;
import com.talteto.ixlmath.databinding.TitleAndSkillsBindingImpl;
import com.talteto.ixlmath.databinding.TitleTextBinding;
import com.talteto.ixlmath.databinding.TokenInspectorBinding;
import com.talteto.ixlmath.databinding.UnitFooterListItemBinding;
import com.talteto.ixlmath.databinding.UnitHeaderListItemBinding;
import com.talteto.ixlmath.databinding.VideoTutorialPreviewBindingImpl;

/**
 * Picks the binding class for an inflated layout from two inputs: the layout's internal id and the
 * tag string on the view's root. This part covers ids 151 to 200. The tag, not the id alone,
 * decides which class is built, because one layout name can have several resource variants.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Creates the binding for layout ids 151 to 200, checking the view's layout tag first.
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Every check is written as literal.equals(tag), so a null tag never throws
    // NullPointerException here. A null or non-String tag just fails every match and ends in that
    // case's IllegalArgumentException, with "Received: null" or the object's string form. The tag
    // must match exactly, including the folder prefix and the trailing "_0".
    switch(internalId) {
        case  151: {
          if ("layout/preference_manage_child_account_button_0".equals(tag)) {
            return new TitleTextBinding(component, view);
          }
          // A recognised id with the wrong tag throws instead of returning null. This keeps "the
          // view came from a different layout than this id claims" apart from "this id is not
          // handled here", which returns null at the end of the method.
          throw new IllegalArgumentException("The tag for preference_manage_child_account_button is invalid. Received: " + tag);
        }
        case  152: {
          if ("layout/preference_no_left_margin_0".equals(tag)) {
            return new PreferenceLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for preference_no_left_margin is invalid. Received: " + tag);
        }
        case  153: {
          if ("layout/preference_spinner_0".equals(tag)) {
            return new SpinnerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for preference_spinner is invalid. Received: " + tag);
        }
        case  154: {
          if ("layout/preference_user_info_0".equals(tag)) {
            return new SettingsAvatarNameBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for preference_user_info is invalid. Received: " + tag);
        }
        case  155: {
          // When a layout also exists under the sw600dp qualifier, each variant has its own tag
          // and its own binding class. The two strings can never both match, so the order of these
          // checks does not change the result. Callers only get a ViewDataBinding and should not
          // assume one concrete class for this id, since the class depends on which variant was
          // inflated.
          if ("layout-sw600dp/priority_assessment_popover_0".equals(tag)) {
            return new PriorityAssessmentBinding2(component, view);
          }
          if ("layout/priority_assessment_popover_0".equals(tag)) {
            return new PriorityAssessmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for priority_assessment_popover is invalid. Received: " + tag);
        }
        case  156: {
          if ("layout/priority_assessment_subject_view_0".equals(tag)) {
            return new PriorityAssessmentSubjectBinding(component, view);
          }
          // For this id the unqualified layout gives PriorityAssessmentSubjectBinding and the
          // sw600dp layout gives PriorityAssessmentViewBinding. Renaming either class or layout
          // means updating the tag and class together in this case.
          if ("layout-sw600dp/priority_assessment_subject_view_0".equals(tag)) {
            return new PriorityAssessmentViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for priority_assessment_subject_view is invalid. Received: " + tag);
        }
        case  157: {
          // Here the sw600dp variant gives RecommendationInfoBinding and the unqualified one gives
          // RecommendationCardBinding. The pairing goes by tag, not by how similar the class names
          // are.
          if ("layout-sw600dp/recommendation_info_container_0".equals(tag)) {
            return new RecommendationInfoBinding(component, view);
          }
          if ("layout/recommendation_info_container_0".equals(tag)) {
            return new RecommendationCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for recommendation_info_container is invalid. Received: " + tag);
        }
        case  158: {
          if ("layout/skill_plan_disclaimer_view_holder_0".equals(tag)) {
            return new SkillPlanDisclaimerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for skill_plan_disclaimer_view_holder is invalid. Received: " + tag);
        }
        case  159: {
          if ("layout/skill_plan_level_one_view_holder_0".equals(tag)) {
            return new SkillPlansLevelBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for skill_plan_level_one_view_holder is invalid. Received: " + tag);
        }
        case  160: {
          if ("layout/skill_plan_level_three_and_plus_view_holder_0".equals(tag)) {
            // The unqualified layout maps to TitleAndSkillsBindingImpl and the sw600dp one to
            // SkillPlansItemBindingImpl. Both are valid results for id 160.
            return new TitleAndSkillsBindingImpl(component, view);
          }
          if ("layout-sw600dp/skill_plan_level_three_and_plus_view_holder_0".equals(tag)) {
            return new SkillPlansItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for skill_plan_level_three_and_plus_view_holder is invalid. Received: " + tag);
        }
        case  161: {
          if ("layout/skill_plan_level_two_view_holder_0".equals(tag)) {
            return new SkillPlansBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for skill_plan_level_two_view_holder is invalid. Received: " + tag);
        }
        case  162: {
          if ("layout/skill_plan_single_plan_view_holder_0".equals(tag)) {
            return new SkillPlanSinglePlanViewHolderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for skill_plan_single_plan_view_holder is invalid. Received: " + tag);
        }
        case  163: {
          if ("layout/skill_plan_title_item_0".equals(tag)) {
            return new SkillPlanTitleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for skill_plan_title_item is invalid. Received: " + tag);
        }
        case  164: {
          if ("layout/skill_plans_level_divider_0".equals(tag)) {
            // This binding's constructor takes an array of root views, so the single root is
            // passed as a one-element array. Passing the bare view would not match that
            // constructor.
            return new SkillPlansLevelDividerBinding2(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for skill_plans_level_divider is invalid. Received: " + tag);
        }
        case  165: {
          if ("layout/snapshot_overall_level_item_0".equals(tag)) {
            return new SnapshotHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for snapshot_overall_level_item is invalid. Received: " + tag);
        }
        case  166: {
          if ("layout/snapshot_strand_level_item_0".equals(tag)) {
            return new SnapshotStarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for snapshot_strand_level_item is invalid. Received: " + tag);
        }
        case  167: {
          // sw600dp gives ListItemActionBinding3 and the unqualified layout gives
          // ListItemActionIconBinding. An unknown qualifier throws rather than falling back to
          // either class.
          if ("layout-sw600dp/snapshot_strand_view_0".equals(tag)) {
            // Both variants of this layout take a view array, so each branch wraps the root. A new
            // variant added here needs the same wrapping if its binding uses that constructor.
            return new SnapshotStrandBinding2(component, view);
          }
          if ("layout/snapshot_strand_view_0".equals(tag)) {
            return new SnapshotStrandViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for snapshot_strand_view is invalid. Received: " + tag);
        }
        case  168: {
          if ("layout/spanish_button_0".equals(tag)) {
            return new EsButtonBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for spanish_button is invalid. Received: " + tag);
        }
        case  169: {
          // Id 200 is the top of this method's range. A layout given a higher id is not found here
          // and gets null from the end of the switch.
          if ("layout-sw600dp/star_item_0".equals(tag)) {
            return new StarViewHolderBinding(component, view);
          }
          if ("layout/star_item_0".equals(tag)) {
            return new StarCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for star_item is invalid. Received: " + tag);
        }
        case  170: {
          if ("layout/strand_view_0".equals(tag)) {
            return new SnapshotSubjectsBinding(component, view);
          }
          if ("layout-sw600dp/strand_view_0".equals(tag)) {
            return new SnapshotSubjectsBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for strand_view is invalid. Received: " + tag);
        }
        case  171: {
          if ("layout/suggested_skills_action_bar_custom_view_0".equals(tag)) {
            return new SuggestedSkillsActionBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for suggested_skills_action_bar_custom_view is invalid. Received: " + tag);
        }
        case  172: {
          if ("layout/suggested_skills_filter_item_0".equals(tag)) {
            return new SuggestedSkillsFilterItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for suggested_skills_filter_item is invalid. Received: " + tag);
        }
        case  173: {
          if ("layout/unit_footer_view_0".equals(tag)) {
            return new UnitFooterListItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for unit_footer_view is invalid. Received: " + tag);
        }
        case  174: {
          if ("layout/unit_header_view_0".equals(tag)) {
            return new UnitHeaderListItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for unit_header_view is invalid. Received: " + tag);
        }
        case  175: {
          if ("layout/video_player_popover_0".equals(tag)) {
            return new VideoTutorialPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_player_popover is invalid. Received: " + tag);
        }
        case  176: {
          if ("layout/view_acknowledgement_menu_0".equals(tag)) {
            // Like 164, 180, 183 and 186, this binding is built from a one-element View array
            // rather than a single view.
            return new LiveMessageBinding(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for view_acknowledgement_menu is invalid. Received: " + tag);
        }
        case  177: {
          if ("layout/view_arena_action_bar_0".equals(tag)) {
            return new ArenaActionBarBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for view_arena_action_bar is invalid. Received: " + tag);
        }
        case  178: {
          if ("layout/view_awards_actionbar_0".equals(tag)) {
            return new ActionBarAwardsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_awards_actionbar is invalid. Received: " + tag);
        }
        case  179: {
          if ("layout/view_awards_metadata_text_0".equals(tag)) {
            return new AwardsMetadataBinding(component, view);
          }
          // This variant is selected by the "layout-land" prefix rather than sw600dp. A tag from
          // any other folder for this layout is rejected.
          if ("layout-land/view_awards_metadata_text_0".equals(tag)) {
            return new AwardsMetadataBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for view_awards_metadata_text is invalid. Received: " + tag);
        }
        case  180: {
          if ("layout/view_awards_squares_0".equals(tag)) {
            return new AwardsGridBinding(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for view_awards_squares is invalid. Received: " + tag);
        }
        case  181: {
          if ("layout/view_benchmark_top_bar_0".equals(tag)) {
            return new PracticeTopBarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_benchmark_top_bar is invalid. Received: " + tag);
        }
        case  182: {
          if ("layout/view_category_0".equals(tag)) {
            return new SkillCategoryCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_category is invalid. Received: " + tag);
        }
        case  183: {
          if ("layout/view_contact_us_dropdown_0".equals(tag)) {
            return new ContactUsSpinnerBinding(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for view_contact_us_dropdown is invalid. Received: " + tag);
        }
        case  184: {
          if ("layout/view_debug_menu_0".equals(tag)) {
            return new DebugMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_debug_menu is invalid. Received: " + tag);
        }
        case  185: {
          if ("layout-sw600dp/view_drop_down_button_diagnostic_0".equals(tag)) {
            return new ListItemActionBinding3(component, view);
          }
          if ("layout/view_drop_down_button_diagnostic_0".equals(tag)) {
            return new ListItemActionIconBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_drop_down_button_diagnostic is invalid. Received: " + tag);
        }
        case  186: {
          if ("layout-sw600dp/view_dynamic_keyboard_0".equals(tag)) {
            return new SoftKeyboardBinding(component, new View[]{view});
          }
          if ("layout/view_dynamic_keyboard_0".equals(tag)) {
            return new SoftKeyboardFocusBinding(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for view_dynamic_keyboard is invalid. Received: " + tag);
        }
        case  187: {
          if ("layout/view_footer_benchmark_0".equals(tag)) {
            return new QuizKeyboardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_footer_benchmark is invalid. Received: " + tag);
        }
        case  188: {
          if ("layout/view_footer_practice_legacy_0".equals(tag)) {
            return new PracticeFooterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_footer_practice_legacy is invalid. Received: " + tag);
        }
        case  189: {
          if ("layout/view_footer_quiz_0".equals(tag)) {
            return new QuizFooterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_footer_quiz is invalid. Received: " + tag);
        }
        case  190: {
          if ("layout/view_group_jams_action_bar_0".equals(tag)) {
            return new ActionBarMidaRoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_group_jams_action_bar is invalid. Received: " + tag);
        }
        case  191: {
          if ("layout/view_inspector_elem_0".equals(tag)) {
            return new TokenInspectorBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_inspector_elem is invalid. Received: " + tag);
        }
        case  192: {
          if ("layout/view_item_live_message_0".equals(tag)) {
            return new LiveMessageBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_live_message is invalid. Received: " + tag);
        }
        case  193: {
          if ("layout/view_item_live_message_instructional_text_0".equals(tag)) {
            return new SingleTextViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_live_message_instructional_text is invalid. Received: " + tag);
        }
        case  194: {
          if ("layout/view_ixl_search_0".equals(tag)) {
            return new SearchViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_ixl_search is invalid. Received: " + tag);
        }
        case  195: {
          if ("layout/view_list_item_default_0".equals(tag)) {
            return new ListItemDefaultBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_list_item_default is invalid. Received: " + tag);
        }
        case  196: {
          if ("layout/view_list_item_drop_down_default_0".equals(tag)) {
            return new DropDownListItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_list_item_drop_down_default is invalid. Received: " + tag);
        }
        case  197: {
          if ("layout/view_live_message_button_0".equals(tag)) {
            return new LiveMessageButtonBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for view_live_message_button is invalid. Received: " + tag);
        }
        case  198: {
          if ("layout/view_live_message_window_0".equals(tag)) {
            return new RelativeLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_live_message_window is invalid. Received: " + tag);
        }
        case  199: {
          if ("layout/view_lwae_action_bar_0".equals(tag)) {
            return new ActionBarLwaeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_lwae_action_bar is invalid. Received: " + tag);
        }
        case  200: {
          if ("layout/view_material_text_field_0".equals(tag)) {
            return new EditTextWithBackEventBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_material_text_field is invalid. Received: " + tag);
        }
    }
    // Reached only when internalId is outside 151 to 200, since every case above either returns or
    // throws. The null result means "no binding for this id here". It is not an error about the
    // tag.
    return null;
  }
}
