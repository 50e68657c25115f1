package com.talteto.ixlmath;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.talteto.ixlmath.databinding.AccoladeLayoutBinding;
import com.talteto.ixlmath.databinding.AllSkillsBinding;
import com.talteto.ixlmath.databinding.AwardsBinding;
import com.talteto.ixlmath.databinding.StatsHighlightBinding;
import com.talteto.ixlmath.databinding.AwardsLayoutBinding;
import com.talteto.ixlmath.databinding.StageInfoBindingImpl;
import com.talteto.ixlmath.databinding.AwardsBindingImpl;
import com.talteto.ixlmath.databinding.StatsHighlightBindingImpl;
import com.talteto.ixlmath.databinding.OnboardingBinding;
import com.talteto.ixlmath.databinding.PreferenceAvatarGridBindingImpl;
import com.talteto.ixlmath.databinding.BenchmarkProgressBindingImpl;
import com.talteto.ixlmath.databinding.OnboardingBindingImpl;
import com.talteto.ixlmath.databinding.StrandDetailBindingImpl;
import com.talteto.ixlmath.databinding.ChangePasswordBindingImpl;
import com.talteto.ixlmath.databinding.BenchmarkRecsHighlightBindingImpl;
import com.talteto.ixlmath.databinding.PracticeBindingImpl2;
import com.talteto.ixlmath.databinding.DialogViewPagerBindingImpl;
import com.talteto.ixlmath.databinding.PreferenceDialogBindingImpl;
import com.talteto.ixlmath.databinding.CameraScanBinding;
import com.talteto.ixlmath.databinding.LimitReachedBinding;
import com.talteto.ixlmath.databinding.WarningBinding;
import com.talteto.ixlmath.databinding.SpinnerDialogBackgroundBinding;
import com.talteto.ixlmath.databinding.ChooseEditionGridBinding;
import com.talteto.ixlmath.databinding.QrConfirmationBinding;
import com.talteto.ixlmath.databinding.GroupJamBannerBinding;
import com.talteto.ixlmath.databinding.StageStatusBinding;
import com.talteto.ixlmath.databinding.CrunchDataScreenBinding;
import com.talteto.ixlmath.databinding.QuestionChoiceBinding;
import com.talteto.ixlmath.databinding.JamInviteBannerBinding;
import com.talteto.ixlmath.databinding.DialogTwoFingerScrollBinding2;
import com.talteto.ixlmath.databinding.DiagnosticEnterArenaBindingImpl;
import com.talteto.ixlmath.databinding.QuizzesFragmentBindingImpl;
import com.talteto.ixlmath.databinding.RecommendationCardBindingImpl2;
import com.talteto.ixlmath.databinding.AwardDialogBinding2;
import com.talteto.ixlmath.databinding.ElaAwardsBinding;
import com.talteto.ixlmath.databinding.RecommendationsBinding;
import com.talteto.ixlmath.databinding.ActionbarAwardsDropdownBinding;
import com.talteto.ixlmath.databinding.PromotionBannerBinding;
import com.talteto.ixlmath.databinding.FromYourTeacherBinding;
import com.talteto.ixlmath.databinding.ContentRecyclerBinding;
import com.talteto.ixlmath.databinding.UserViewBinding;
import com.talteto.ixlmath.databinding.EnterDiagnosticPopoverBinding2;
import com.talteto.ixlmath.databinding.GuestAwardsBinding;
import com.talteto.ixlmath.databinding.SkillPlansHomeBinding;
import com.talteto.ixlmath.databinding.ActionBarSpinnerBinding;
import com.talteto.ixlmath.databinding.EnterDiagnosticPopoverBinding3;
import com.talteto.ixlmath.databinding.LiveMessageWindowBinding;
import com.talteto.ixlmath.databinding.ActionbarSpinnerUsernameBinding;
import com.talteto.ixlmath.databinding.SubjectFilterBarBindingImpl;
import com.talteto.ixlmath.databinding.SubloginBindingImpl;
import com.talteto.ixlmath.databinding.StatsHighlightFragmentBindingImpl;
import com.talteto.ixlmath.databinding.SkillPreviewBinding2;

/**
 * Chooses the binding class for an inflated view from its layout id, then checks that the root
 * view's tag names that same layout. A tag must match exactly, including its folder prefix and the
 * "_0" suffix. Anything else for a known id is rejected.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Creates the binding for internal layout ids 51 to 100; other ids yield null.
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view, int layoutId, Object tag) {
    // Every case either returns or throws, so none falls through to the next. Java rejects
    // duplicate case labels, so a new layout needs an unused id plus its exact tag string.
    switch(layoutId) {
      // For example, id 51 with tag "layout/dialog_practice_accolades_0" yields an
      // AccoladeLayoutBinding. The same id with "layout-land/dialog_practice_accolades_0" throws,
      // since this id accepts only the default-folder tag.
      case 51: {
        if ("layout/dialog_practice_accolades_0".equals(tag)) {
          return new AccoladeLayoutBinding(component, view);
        }
        // A known id with a wrong tag throws instead of returning null. A null tag also lands
        // here, because the literal's equals(null) is false, and the message then reads "Received:
        // null".
        throw new IllegalArgumentException("The tag for dialog_practice_accolades is invalid. Received: " + tag);
      }
      case 52: {
        if ("layout/dialog_practice_stage_intro_0".equals(tag)) {
          return new StageInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_practice_stage_intro is invalid. Received: " + tag);
      }
      case 53: {
        if ("layout/dialog_preference_avatar_0".equals(tag)) {
          return new PreferenceAvatarGridBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_preference_avatar is invalid. Received: " + tag);
      }
      case 54: {
        if ("layout/dialog_preference_password_0".equals(tag)) {
          return new ChangePasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_preference_password is invalid. Received: " + tag);
      }
      case 55: {
        if ("layout/dialog_preference_title_0".equals(tag)) {
          return new PreferenceDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_preference_title is invalid. Received: " + tag);
      }
      case 56: {
        if ("layout/dialog_spinner_0".equals(tag)) {
          return new SpinnerDialogBackgroundBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_spinner is invalid. Received: " + tag);
      }
      case 57: {
        if ("layout/dialog_stage_info_popover_0".equals(tag)) {
          // The constructor used here takes an array of root views, unlike every other case, so
          // the single inflated view is passed as a one-element array.
          return new StageStatusBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for dialog_stage_info_popover is invalid. Received: " + tag);
      }
      case 58: {
        if ("layout/dialog_two_finger_scroll_0".equals(tag)) {
          return new DialogTwoFingerScrollBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_two_finger_scroll is invalid. Received: " + tag);
      }
      case 59: {
        if ("layout/ela_dialog_award_0".equals(tag)) {
          return new AwardDialogBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for ela_dialog_award is invalid. Received: " + tag);
      }
      case 60: {
        if ("layout/end_of_video_tutorial_preview_0".equals(tag)) {
          // The binding class name does not follow the layout name here. This case alone fixes the
          // pairing, so renaming the class or the layout means editing both the tag and the
          // constructor.
          return new PromotionBannerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for end_of_video_tutorial_preview is invalid. Received: " + tag);
      }
      case 61: {
        if ("layout/enter_diagnostic_popover_star_item_0".equals(tag)) {
          return new EnterDiagnosticPopoverBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for enter_diagnostic_popover_star_item is invalid. Received: " + tag);
      }
      case 62: {
        if ("layout/enter_diagnostic_popover_strand_view_0".equals(tag)) {
          return new EnterDiagnosticPopoverBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for enter_diagnostic_popover_strand_view is invalid. Received: " + tag);
      }
      case 63: {
        if ("layout/filters_bar_0".equals(tag)) {
          return new SubjectFilterBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for filters_bar is invalid. Received: " + tag);
      }
      case 64: {
        if ("layout/fragment_all_skills_0".equals(tag)) {
          return new AllSkillsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_all_skills is invalid. Received: " + tag);
      }
      case 65: {
        if ("layout/fragment_awards_0".equals(tag)) {
          return new AwardsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_awards is invalid. Received: " + tag);
      }
      case 66: {
        if ("layout/fragment_benchmark_progress_highlight_0".equals(tag)) {
          return new BenchmarkProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_benchmark_progress_highlight is invalid. Received: " + tag);
      }
      case 67: {
        if ("layout/fragment_benchmark_recommendations_highlight_0".equals(tag)) {
          return new BenchmarkRecsHighlightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_benchmark_recommendations_highlight is invalid. Received: " + tag);
      }
      case 68: {
        if ("layout/fragment_camera_0".equals(tag)) {
          return new CameraScanBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_camera is invalid. Received: " + tag);
      }
      case 69: {
        if ("layout/fragment_choose_edition_0".equals(tag)) {
          return new ChooseEditionGridBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_choose_edition is invalid. Received: " + tag);
      }
      case 70: {
        if ("layout/fragment_crunching_data_0".equals(tag)) {
          return new CrunchDataScreenBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_crunching_data is invalid. Received: " + tag);
      }
      case 71: {
        if ("layout/fragment_diagnostic_0".equals(tag)) {
          return new DiagnosticEnterArenaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_diagnostic is invalid. Received: " + tag);
      }
      case 72: {
        if ("layout/fragment_ela_awards_0".equals(tag)) {
          return new ElaAwardsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ela_awards is invalid. Received: " + tag);
      }
      case 73: {
        if ("layout/fragment_from_your_teacher_0".equals(tag)) {
          return new FromYourTeacherBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_from_your_teacher is invalid. Received: " + tag);
      }
      case 74: {
        if ("layout/fragment_guest_awards_0".equals(tag)) {
          return new GuestAwardsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_guest_awards is invalid. Received: " + tag);
      }
      case 75: {
        if ("layout/fragment_live_message_0".equals(tag)) {
          return new LiveMessageWindowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_message is invalid. Received: " + tag);
      }
      case 76: {
        if ("layout/fragment_login_subuser_0".equals(tag)) {
          return new SubloginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login_subuser is invalid. Received: " + tag);
      }
      case 77: {
        if ("layout/fragment_math_awards_0".equals(tag)) {
          return new AwardsBinding(component, view);
        }
        // Id 77 accepts two tags, one per resource folder. A root tagged from the landscape folder
        // gets AwardsLayoutBinding, the default folder gets AwardsBinding. Removing either check
        // makes inflation in that configuration throw. The order of the two checks does not matter
        // because the strings are distinct exact matches.
        if ("layout-land/fragment_math_awards_0".equals(tag)) {
          return new AwardsLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_math_awards is invalid. Received: " + tag);
      }
      case 78: {
        if ("layout/fragment_onboarding_0".equals(tag)) {
          return new OnboardingBinding(component, view);
        }
        // Same two-folder pattern as id 77. The sw600dp folder variant maps to
        // OnboardingBindingImpl and the default folder to OnboardingBinding, so both branches must
        // stay.
        if ("layout-sw600dp/fragment_onboarding_0".equals(tag)) {
          return new OnboardingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_onboarding is invalid. Received: " + tag);
      }
      case 79: {
        if ("layout/fragment_practice_0".equals(tag)) {
          return new PracticeBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_practice is invalid. Received: " + tag);
      }
      case 80: {
        if ("layout/fragment_practice_limit_0".equals(tag)) {
          return new LimitReachedBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_practice_limit is invalid. Received: " + tag);
      }
      case 81: {
        if ("layout/fragment_qr_confirmation_0".equals(tag)) {
          return new QrConfirmationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_qr_confirmation is invalid. Received: " + tag);
      }
      case 82: {
        if ("layout/fragment_question_choice_0".equals(tag)) {
          return new QuestionChoiceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_question_choice is invalid. Received: " + tag);
      }
      case 83: {
        if ("layout/fragment_quiz_home_0".equals(tag)) {
          return new QuizzesFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_quiz_home is invalid. Received: " + tag);
      }
      case 84: {
        if ("layout/fragment_recommendations_0".equals(tag)) {
          return new RecommendationsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recommendations is invalid. Received: " + tag);
      }
      case 85: {
        if ("layout/fragment_skill_plan_outline_0".equals(tag)) {
          // Another pairing where the layout name and the binding class name differ. Only this
          // case links fragment_skill_plan_outline to ContentRecyclerBinding.
          return new ContentRecyclerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_skill_plan_outline is invalid. Received: " + tag);
      }
      case 86: {
        if ("layout/fragment_skill_plans_home_0".equals(tag)) {
          return new SkillPlansHomeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_skill_plans_home is invalid. Received: " + tag);
      }
      case 87: {
        if ("layout/fragment_skill_preview_0".equals(tag)) {
          return new SkillPreviewBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_skill_preview is invalid. Received: " + tag);
      }
      case 88: {
        // Ids 88, 89 and 90 are three separate layouts with similar names, each mapped to its own
        // binding class. Swapping their tag strings would construct the wrong binding without any
        // exception.
        if ("layout/fragment_stats_highlight_0".equals(tag)) {
          return new StatsHighlightFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_stats_highlight is invalid. Received: " + tag);
      }
      case 89: {
        if ("layout/fragment_stats_highlight_card_0".equals(tag)) {
          return new StatsHighlightBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_stats_highlight_card is invalid. Received: " + tag);
      }
      case 90: {
        if ("layout/fragment_stats_highlight_fully_updated_0".equals(tag)) {
          return new StatsHighlightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_stats_highlight_fully_updated is invalid. Received: " + tag);
      }
      case 91: {
        if ("layout/fragment_strand_detail_0".equals(tag)) {
          return new StrandDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_strand_detail is invalid. Received: " + tag);
      }
      case 92: {
        if ("layout/fragment_swipeable_dialog_0".equals(tag)) {
          return new DialogViewPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_swipeable_dialog is invalid. Received: " + tag);
      }
      case 93: {
        if ("layout/fragment_warning_0".equals(tag)) {
          return new WarningBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_warning is invalid. Received: " + tag);
      }
      case 94: {
        if ("layout/group_jam_banner_layout_0".equals(tag)) {
          return new GroupJamBannerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for group_jam_banner_layout is invalid. Received: " + tag);
      }
      case 95: {
        if ("layout/group_jam_banner_listitem_0".equals(tag)) {
          return new JamInviteBannerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for group_jam_banner_listitem is invalid. Received: " + tag);
      }
      case 96: {
        if ("layout/isr_item_0".equals(tag)) {
          return new RecommendationCardBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for isr_item is invalid. Received: " + tag);
      }
      case 97: {
        if ("layout/item_actionbar_awards_dropdown_0".equals(tag)) {
          return new ActionbarAwardsDropdownBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_actionbar_awards_dropdown is invalid. Received: " + tag);
      }
      case 98: {
        if ("layout/item_actionbar_subuser_dropdown_0".equals(tag)) {
          return new UserViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_actionbar_subuser_dropdown is invalid. Received: " + tag);
      }
      case 99: {
        if ("layout/item_actionbar_subuser_view_avatar_0".equals(tag)) {
          return new ActionBarSpinnerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_actionbar_subuser_view_avatar is invalid. Received: " + tag);
      }
      case 100: {
        if ("layout/item_actionbar_subuser_view_name_0".equals(tag)) {
          return new ActionbarSpinnerUsernameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_actionbar_subuser_view_name is invalid. Received: " + tag);
      }
      // Null here means only that the id lies outside 51 to 100. It is kept separate from a tag
      // mismatch inside the range, which always throws.
      default:
        return null;
    }
  }
}
