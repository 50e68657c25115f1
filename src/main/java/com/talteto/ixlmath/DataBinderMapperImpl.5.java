package com.talteto.ixlmath;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.talteto.ixlmath.databinding.ImageBinding;
import com.talteto.ixlmath.databinding.SubjectFilterItemBinding;
import com.talteto.ixlmath.databinding.QuizHomeItemBinding;
import com.talteto.ixlmath.databinding.SuggestedSkillsFilterHeaderBinding;
import com.talteto.ixlmath.databinding.RecommendationsHeaderBindingImpl;
import com.talteto.ixlmath.databinding.DiagnosticBannerBindingImpl;
import com.talteto.ixlmath.databinding.CompletedQuizItemBindingImpl;
import com.talteto.ixlmath.databinding.TextViewListItemBinding;
import com.talteto.ixlmath.databinding.DiagnosticBannerBinding;
import com.talteto.ixlmath.databinding.ChallengeSkillBindingImpl;
import com.talteto.ixlmath.databinding.QuizQuestionItemBindingImpl;
import com.talteto.ixlmath.databinding.UserViewItemBinding2;
import com.talteto.ixlmath.databinding.SuggestedAssessmentsBannerBindingImpl;
import com.talteto.ixlmath.databinding.ChallengeSkillBindingImpl2;
import com.talteto.ixlmath.databinding.SearchSkillBindingImpl;
import com.talteto.ixlmath.databinding.TranslationBannerBinding;
import com.talteto.ixlmath.databinding.FromYourTeacherQuizCardBindingImpl;
import com.talteto.ixlmath.databinding.SearchSkillBindingImpl2;
import com.talteto.ixlmath.databinding.ChallengeSkillBinding;
import com.talteto.ixlmath.databinding.TranslationBannerBinding2;
import com.talteto.ixlmath.databinding.FromYourTeacherSkillCardBindingImpl;
import com.talteto.ixlmath.databinding.TextViewListItemBindingImpl;
import com.talteto.ixlmath.databinding.ChooseEditionCountryBinding;
import com.talteto.ixlmath.databinding.JamButtonBinding;
import com.talteto.ixlmath.databinding.ItemMidaRoPopupBindingImpl;
import com.talteto.ixlmath.databinding.TextViewListItemBindingImpl2;
import com.talteto.ixlmath.databinding.SingleLayoutBinding;
import com.talteto.ixlmath.databinding.ScoreDividerItemBinding;
import com.talteto.ixlmath.databinding.KeyboardButtonBinding;
import com.talteto.ixlmath.databinding.PreviewSkillBinding;
import com.talteto.ixlmath.databinding.RelativeLayoutPairBindingImpl;
import com.talteto.ixlmath.databinding.PhonePopoverBinding;
import com.talteto.ixlmath.databinding.LiveMessageButtonBinding;
import com.talteto.ixlmath.databinding.ItemUserDropdownViewBinding;
import com.talteto.ixlmath.databinding.DebugButtonBinding2;
import com.talteto.ixlmath.databinding.FtupContainerBinding;
import com.talteto.ixlmath.databinding.SubuserItemBinding;
import com.talteto.ixlmath.databinding.SingleLinearLayoutBinding;
import com.talteto.ixlmath.databinding.DebugSwitchBinding;
import com.talteto.ixlmath.databinding.LinearLayoutBinding;
import com.talteto.ixlmath.databinding.PreferenceItemBinding;
import com.talteto.ixlmath.databinding.LinearLayoutBindingImpl;
import com.talteto.ixlmath.databinding.ElaAwardCategoryHeaderBinding;
import com.talteto.ixlmath.databinding.ViewArrayBinding;
import com.talteto.ixlmath.databinding.LinearContainerBinding;
import com.talteto.ixlmath.databinding.SettingsProfileBindingImpl;
import com.talteto.ixlmath.databinding.ElaAwardsGridBinding;
import com.talteto.ixlmath.databinding.ProgressBarBindingImpl;
import com.talteto.ixlmath.databinding.SectionHeaderBindingImpl;
import com.talteto.ixlmath.databinding.PreferenceBindingImpl;
import com.talteto.ixlmath.databinding.FlipItemBinding;
import com.talteto.ixlmath.databinding.FilterButtonBinding;
import com.talteto.ixlmath.databinding.ImageOnlyBinding;
import com.talteto.ixlmath.databinding.ViewOnlyBinding;

/**
 * Maps data binding layout ids to the binding classes that wrap inflated views. Each id accepts
 * only the exact tag strings listed for it, and each tag creates exactly one binding class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Creates the binding for layout ids 101 to 150 after checking the view's layout tag.
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Only ids 101 to 150 are matched. Any other id, negative or zero included, skips every case
    // and reaches the null return at the end, so this method never throws for an unknown id.
    switch(internalId) {
      case 101: {
        // The literal is the receiver of equals, so a null tag gives false instead of a
        // NullPointerException. That null then reaches the throw below and shows as "Received:
        // null". The tag must match exactly, including the resource directory prefix and the
        // trailing "_0".
        if ("layout/item_award_0".equals(tag)) {
          // The binding class name does not follow the layout name: item_award yields
          // FlipItemBinding. Any change must keep the id, the tag and the class together as a
          // triple; matching by name alone would pick the wrong class.
          return new FlipItemBinding(component, view);
        }
        // A known id with an unmatched tag always fails loudly and never returns null. This keeps
        // a view from being bound with the wrong generated class. The message carries the layout
        // name and the received tag for diagnosis.
        throw new IllegalArgumentException("The tag for item_award is invalid. Received: " + tag);
      }
      case 102: {
        if ("layout/item_awards_icon_0".equals(tag)) {
          return new ImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_awards_icon is invalid. Received: " + tag);
      }
      case 103: {
        if ("layout/item_bottomsheet_recommendation_header_0".equals(tag)) {
          return new RecommendationsHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bottomsheet_recommendation_header is invalid. Received: " + tag);
      }
      case 104: {
        if ("layout/item_challenge_skill_0".equals(tag)) {
          return new ChallengeSkillBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_challenge_skill is invalid. Received: " + tag);
      }
      case 105: {
        if ("layout/item_challenge_skill_completed_0".equals(tag)) {
          return new ChallengeSkillBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_challenge_skill_completed is invalid. Received: " + tag);
      }
      case 106: {
        if ("layout/item_challenge_skill_won_0".equals(tag)) {
          return new ChallengeSkillBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_challenge_skill_won is invalid. Received: " + tag);
      }
      case 107: {
        if ("layout/item_choose_edition_country_0".equals(tag)) {
          return new ChooseEditionCountryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_choose_edition_country is invalid. Received: " + tag);
      }
      case 108: {
        if ("layout/item_classlink_sso_button_0".equals(tag)) {
          // This constructor takes an array of root views rather than a single view. Here the
          // array always holds exactly the one view passed in, never more and never empty.
          return new SingleLayoutBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for item_classlink_sso_button is invalid. Received: " + tag);
      }
      case 109: {
        if ("layout/item_clever_sso_button_0".equals(tag)) {
          return new RelativeLayoutPairBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for item_clever_sso_button is invalid. Received: " + tag);
      }
      case 110: {
        if ("layout/item_debug_button_0".equals(tag)) {
          return new DebugButtonBinding2(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for item_debug_button is invalid. Received: " + tag);
      }
      case 111: {
        if ("layout/item_debug_switch_0".equals(tag)) {
          return new DebugSwitchBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for item_debug_switch is invalid. Received: " + tag);
      }
      case 112: {
        if ("layout/item_ela_awards_category_header_0".equals(tag)) {
          return new ElaAwardCategoryHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ela_awards_category_header is invalid. Received: " + tag);
      }
      case 113: {
        if ("layout/item_ela_awards_grid_entry_0".equals(tag)) {
          return new ElaAwardsGridBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ela_awards_grid_entry is invalid. Received: " + tag);
      }
      case 114: {
        if ("layout/item_filter_0".equals(tag)) {
          return new FilterButtonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_filter is invalid. Received: " + tag);
      }
      case 115: {
        if ("layout/item_filter_dropdown_0".equals(tag)) {
          return new SubjectFilterItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_filter_dropdown is invalid. Received: " + tag);
      }
      case 116: {
        // This layout has two variants with different binding classes. The sw600dp tag yields
        // DiagnosticBannerBinding and the default tag yields DiagnosticBannerBindingImpl. The tags
        // are compared by exact equality, so the order of these two checks does not change the
        // result.
        if ("layout-sw600dp/item_from_your_teacher_diagnostic_banner_0".equals(tag)) {
          return new DiagnosticBannerBinding(component, view);
        }
        // The default-directory variant for id 116. It is reached when the view was inflated from
        // the unqualified layout folder.
        if ("layout/item_from_your_teacher_diagnostic_banner_0".equals(tag)) {
          return new DiagnosticBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_from_your_teacher_diagnostic_banner is invalid. Received: " + tag);
      }
      case 117: {
        if ("layout/item_from_your_teacher_priority_assessments_banner_0".equals(tag)) {
          return new SuggestedAssessmentsBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_from_your_teacher_priority_assessments_banner is invalid. Received: " + tag);
      }
      case 118: {
        if ("layout/item_from_your_teacher_quiz_card_0".equals(tag)) {
          return new FromYourTeacherQuizCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_from_your_teacher_quiz_card is invalid. Received: " + tag);
      }
      case 119: {
        if ("layout/item_from_your_teacher_suggested_skill_0".equals(tag)) {
          return new FromYourTeacherSkillCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_from_your_teacher_suggested_skill is invalid. Received: " + tag);
      }
      case 120: {
        if ("layout/item_group_jam_popup_0".equals(tag)) {
          return new ItemMidaRoPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_group_jam_popup is invalid. Received: " + tag);
      }
      case 121: {
        if ("layout/item_keyboard_button_0".equals(tag)) {
          return new KeyboardButtonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_keyboard_button is invalid. Received: " + tag);
      }
      case 122: {
        if ("layout/item_live_message_button_0".equals(tag)) {
          return new LiveMessageButtonBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for item_live_message_button is invalid. Received: " + tag);
      }
      case 123: {
        if ("layout/item_login_subaccount_0".equals(tag)) {
          return new SubuserItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_login_subaccount is invalid. Received: " + tag);
      }
      case 124: {
        // Id 124 has two variants, both built from a one-element view array. The default tag gives
        // LinearLayoutBindingImpl and the sw755dp tag gives ViewArrayBinding. Here the default
        // variant is tested first, unlike ids 116 and 130. Exact matching makes that order
        // harmless.
        if ("layout/item_lwae_score_bar_button_0".equals(tag)) {
          return new LinearLayoutBindingImpl(component, new View[]{view});
        }
        // This is the sw755dp variant of item_lwae_score_bar_button. A tag from any other
        // qualifier, such as sw600dp, is not accepted and falls to the throw.
        if ("layout-sw755dp/item_lwae_score_bar_button_0".equals(tag)) {
          return new ViewArrayBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for item_lwae_score_bar_button is invalid. Received: " + tag);
      }
      case 125: {
        if ("layout/item_progress_bar_0".equals(tag)) {
          return new ProgressBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_progress_bar is invalid. Received: " + tag);
      }
      case 126: {
        if ("layout/item_qr_code_button_0".equals(tag)) {
          return new ImageOnlyBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for item_qr_code_button is invalid. Received: " + tag);
      }
      case 127: {
        if ("layout/item_quiz_home_info_assigned_0".equals(tag)) {
          return new QuizHomeItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_quiz_home_info_assigned is invalid. Received: " + tag);
      }
      case 128: {
        if ("layout/item_quiz_home_info_completed_0".equals(tag)) {
          return new CompletedQuizItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_quiz_home_info_completed is invalid. Received: " + tag);
      }
      case 129: {
        if ("layout/item_quiz_question_status_0".equals(tag)) {
          return new QuizQuestionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_quiz_question_status is invalid. Received: " + tag);
      }
      case 130: {
        // Id 130 has two variants. The sw600dp tag yields SearchSkillBindingImpl2 and the default
        // tag yields SearchSkillBindingImpl. Callers holding the result should not assume one
        // concrete class.
        if ("layout-sw600dp/item_search_list_0".equals(tag)) {
          return new SearchSkillBindingImpl2(component, view);
        }
        if ("layout/item_search_list_0".equals(tag)) {
          return new SearchSkillBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_list is invalid. Received: " + tag);
      }
      case 131: {
        if ("layout/item_select_grade_dropdown_0".equals(tag)) {
          return new TextViewListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_grade_dropdown is invalid. Received: " + tag);
      }
      case 132: {
        if ("layout/item_select_roster_dropdown_0".equals(tag)) {
          return new TextViewListItemBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_roster_dropdown is invalid. Received: " + tag);
      }
      case 133: {
        if ("layout/item_skill_preview_list_0".equals(tag)) {
          return new PreviewSkillBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_skill_preview_list is invalid. Received: " + tag);
      }
      case 134: {
        if ("layout/item_user_dropdown_view_0".equals(tag)) {
          return new ItemUserDropdownViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_dropdown_view is invalid. Received: " + tag);
      }
      case 135: {
        // Id 135 splits by qualifier as well. The sw755dp tag yields LinearLayoutBinding and the
        // default tag yields SingleLinearLayoutBinding, each built from a one-element view array.
        if ("layout-sw755dp/item_video_score_bar_button_0".equals(tag)) {
          return new LinearLayoutBinding(component, new View[]{view});
        }
        if ("layout/item_video_score_bar_button_0".equals(tag)) {
          return new SingleLinearLayoutBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for item_video_score_bar_button is invalid. Received: " + tag);
      }
      case 136: {
        if ("layout/list_item_footer_view_0".equals(tag)) {
          return new LinearContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_footer_view is invalid. Received: " + tag);
      }
      case 137: {
        if ("layout/list_item_header_view_0".equals(tag)) {
          return new SectionHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_header_view is invalid. Received: " + tag);
      }
      case 138: {
        if ("layout/list_item_suggested_skills_filter_footer_view_0".equals(tag)) {
          return new ViewOnlyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_suggested_skills_filter_footer_view is invalid. Received: " + tag);
      }
      case 139: {
        if ("layout/list_item_suggested_skills_filter_header_view_0".equals(tag)) {
          return new SuggestedSkillsFilterHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_suggested_skills_filter_header_view is invalid. Received: " + tag);
      }
      case 140: {
        if ("layout/list_item_text_view_0".equals(tag)) {
          return new TextViewListItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_text_view is invalid. Received: " + tag);
      }
      case 141: {
        if ("layout/list_item_user_view_0".equals(tag)) {
          return new UserViewItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_user_view is invalid. Received: " + tag);
      }
      case 142: {
        if ("layout/machine_translation_banner_0".equals(tag)) {
          return new TranslationBannerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for machine_translation_banner is invalid. Received: " + tag);
      }
      case 143: {
        if ("layout/machine_translation_bottom_bar_phone_0".equals(tag)) {
          return new TranslationBannerBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for machine_translation_bottom_bar_phone is invalid. Received: " + tag);
      }
      case 144: {
        if ("layout/material_dialog_button_0".equals(tag)) {
          return new JamButtonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for material_dialog_button is invalid. Received: " + tag);
      }
      case 145: {
        if ("layout/overall_title_item_0".equals(tag)) {
          return new ScoreDividerItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for overall_title_item is invalid. Received: " + tag);
      }
      case 146: {
        if ("layout/phone_bottom_sheet_0".equals(tag)) {
          return new PhonePopoverBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for phone_bottom_sheet is invalid. Received: " + tag);
      }
      case 147: {
        if ("layout/phone_first_user_popover_0".equals(tag)) {
          return new FtupContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for phone_first_user_popover is invalid. Received: " + tag);
      }
      case 148: {
        if ("layout/preference_checkbox_no_left_margin_0".equals(tag)) {
          return new PreferenceItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for preference_checkbox_no_left_margin is invalid. Received: " + tag);
      }
      case 149: {
        if ("layout/preference_family_user_info_0".equals(tag)) {
          return new SettingsProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for preference_family_user_info is invalid. Received: " + tag);
      }
      case 150: {
        if ("layout/preference_list_dialog_button_0".equals(tag)) {
          return new PreferenceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for preference_list_dialog_button is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId lies outside 101 to 150, since every listed case either returns
    // or throws. Null therefore means "id not handled here", never "tag rejected".
    return null;
  }
}
