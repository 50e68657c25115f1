package com.talteto.ixlmath;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.talteto.ixlmath.databinding.ArenaChoiceActivityBinding;
import com.talteto.ixlmath.databinding.AboutUsActivityBinding;
import com.talteto.ixlmath.databinding.ArenaPracticeBinding;
import com.talteto.ixlmath.databinding.AssessmentCompletedBannerBinding2;
import com.talteto.ixlmath.databinding.AssessmentCompletedBannerBindingImpl;
import com.talteto.ixlmath.databinding.AudioTestBinding;
import com.talteto.ixlmath.databinding.AvatarSelectionBindingImpl;
import com.talteto.ixlmath.databinding.AwardDialogBindingImpl;
import com.talteto.ixlmath.databinding.BenchmarkArenaBinding;
import com.talteto.ixlmath.databinding.BenchmarkCompletedBinding;
import com.talteto.ixlmath.databinding.BenchmarkTimedoutDialogBinding;
import com.talteto.ixlmath.databinding.BenchmarkWelcomeBinding;
import com.talteto.ixlmath.databinding.BottomNavigationBindingImpl;
import com.talteto.ixlmath.databinding.CalculatorWebviewBinding2;
import com.talteto.ixlmath.databinding.ClassContainerBinding;
import com.talteto.ixlmath.databinding.ContactUsBindingImpl;
import com.talteto.ixlmath.databinding.ContactUsDialogBinding2;
import com.talteto.ixlmath.databinding.DevSettingsDialogBinding;
import com.talteto.ixlmath.databinding.DialogDevSettingsBinding2;
import com.talteto.ixlmath.databinding.EncouragementBinding;
import com.talteto.ixlmath.databinding.FirstPopoverBinding;
import com.talteto.ixlmath.databinding.FirstPopoverBindingImpl;
import com.talteto.ixlmath.databinding.GridViewBinding;
import com.talteto.ixlmath.databinding.GroupJamPracticeBinding;
import com.talteto.ixlmath.databinding.MidaRoParticipantBinding;
import com.talteto.ixlmath.databinding.MidaRoQuestionBinding;
import com.talteto.ixlmath.databinding.LaunchCardBinding;
import com.talteto.ixlmath.databinding.LaunchCardBinding2;
import com.talteto.ixlmath.databinding.LearnWithExampleBindingImpl;
import com.talteto.ixlmath.databinding.LoginFragmentBindingImpl;
import com.talteto.ixlmath.databinding.MenuItemsDialogBinding;
import com.talteto.ixlmath.databinding.OnboardingBinding2;
import com.talteto.ixlmath.databinding.OpenVideoPlayerBindingImpl;
import com.talteto.ixlmath.databinding.PlaygroundBinding;
import com.talteto.ixlmath.databinding.PracticeBindingImpl;
import com.talteto.ixlmath.databinding.PracticeCountdownBindingImpl;
import com.talteto.ixlmath.databinding.PracticeInspectorBinding;
import com.talteto.ixlmath.databinding.PracticeNowPopoverBinding;
import com.talteto.ixlmath.databinding.PreferencesBindingImpl;
import com.talteto.ixlmath.databinding.QuizBindingImpl;
import com.talteto.ixlmath.databinding.QuizEndPopupBinding2;
import com.talteto.ixlmath.databinding.RaisedHandBinding;
import com.talteto.ixlmath.databinding.SearchBinding;
import com.talteto.ixlmath.databinding.SecretWordErrorForgotBinding;
import com.talteto.ixlmath.databinding.SecretWordErrorTryAgainBinding;
import com.talteto.ixlmath.databinding.SettingsWebviewBinding2;
import com.talteto.ixlmath.databinding.SkillPreviewBinding;
import com.talteto.ixlmath.databinding.SkillSummaryBinding;
import com.talteto.ixlmath.databinding.SuggestedSkillsBinding;
import com.talteto.ixlmath.databinding.TestActivityBinding;
import com.talteto.ixlmath.databinding.ToolbarTabsBinding3;
import com.talteto.ixlmath.databinding.UserTypeSelectionBinding;
import com.talteto.ixlmath.databinding.WebLoginBinding;
import com.talteto.ixlmath.databinding.ChooseRoleDialogBindingImpl;

/**
 * Maps a layout id and the tag on an inflated root view to the binding class for that layout. Each
 * id owns one case, and within a case the tag string alone decides which class is built. A layout
 * that has a second variant under a screen-width qualifier keeps the same id with two tag checks.
 * When a layout is added, removed or renamed, its id, its tag string(s) and its binding class have
 * to be changed together, or the case will throw for views it used to accept.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Creates the binding for layout ids 1 to 50 after checking the root view's tag.
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view, int internalId, Object tag) {
    // Ids from 1 to 50 are handled here. Any other id, including 0 and negatives, matches no case
    // and reaches the null return at the end, so that result means "not in this range" rather than
    // "bad tag".
    switch(internalId) {
        case 1: {
          // The literal sits on the left of equals, so a null tag gives false instead of a
          // NullPointerException. A null tag therefore ends in the IllegalArgumentException below,
          // with "null" in its message. The match is exact and case-sensitive, and it includes the
          // folder prefix and the "_0" suffix.
          if ("layout/activity_about_us_0".equals(tag)) {
            return new AboutUsActivityBinding(component, view);
          }
          // A known id with a tag that matches none of its strings throws rather than returning
          // null. The id and the view disagree about which layout was inflated, and binding the
          // view with the wrong class would look up views that are not there.
          throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
        }
        case 2: {
          if ("layout/activity_arena_0".equals(tag)) {
            return new ArenaPracticeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_arena is invalid. Received: " + tag);
        }
        case 3: {
          if ("layout/activity_arena_choice_0".equals(tag)) {
            return new ArenaChoiceActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_arena_choice is invalid. Received: " + tag);
        }
        case 4: {
          if ("layout/activity_benchmark_arena_0".equals(tag)) {
            return new BenchmarkArenaBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_benchmark_arena is invalid. Received: " + tag);
        }
        case 5: {
          if ("layout/activity_contact_us_0".equals(tag)) {
            return new ContactUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_contact_us is invalid. Received: " + tag);
        }
        case 6: {
          if ("layout/activity_group_jam_header_item_0".equals(tag)) {
            return new MidaRoParticipantBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_group_jam_header_item is invalid. Received: " + tag);
        }
        case 7: {
          if ("layout/activity_group_jam_practice_0".equals(tag)) {
            return new GroupJamPracticeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_group_jam_practice is invalid. Received: " + tag);
        }
        case 8: {
          if ("layout/activity_group_jam_practice_header_0".equals(tag)) {
            return new MidaRoQuestionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_group_jam_practice_header is invalid. Received: " + tag);
        }
        case 9: {
          if ("layout/activity_inspector_0".equals(tag)) {
            return new PracticeInspectorBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_inspector is invalid. Received: " + tag);
        }
        case 10: {
          if ("layout/activity_launch_card_0".equals(tag)) {
            return new LaunchCardBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_launch_card is invalid. Received: " + tag);
        }
        case 11: {
          if ("layout/activity_learn_with_example_0".equals(tag)) {
            return new LearnWithExampleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_learn_with_example is invalid. Received: " + tag);
        }
        case 12: {
          if ("layout/activity_login_0".equals(tag)) {
            return new LoginFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case 13: {
          if ("layout/activity_onboarding_0".equals(tag)) {
            return new OnboardingBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_onboarding is invalid. Received: " + tag);
        }
        case 14: {
          if ("layout/activity_playground_0".equals(tag)) {
            return new PlaygroundBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_playground is invalid. Received: " + tag);
        }
        case 15: {
          if ("layout/activity_practice_0".equals(tag)) {
            return new PracticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_practice is invalid. Received: " + tag);
        }
        case 16: {
          if ("layout/activity_preferences_0".equals(tag)) {
            return new PreferencesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_preferences is invalid. Received: " + tag);
        }
        case 17: {
          if ("layout/activity_quiz_end_popup_0".equals(tag)) {
            return new QuizEndPopupBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_quiz_end_popup is invalid. Received: " + tag);
        }
        case 18: {
          if ("layout/activity_quiz_practice_0".equals(tag)) {
            return new QuizBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_quiz_practice is invalid. Received: " + tag);
        }
        case 19: {
          if ("layout/activity_search_0".equals(tag)) {
            return new SearchBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case 20: {
          if ("layout/activity_settings_webview_0".equals(tag)) {
            return new SettingsWebviewBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings_webview is invalid. Received: " + tag);
        }
        case 21: {
          if ("layout/activity_skill_preview_0".equals(tag)) {
            return new SkillPreviewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_skill_preview is invalid. Received: " + tag);
        }
        case 22: {
          if ("layout/activity_skill_summary_0".equals(tag)) {
            return new SkillSummaryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_skill_summary is invalid. Received: " + tag);
        }
        case 23: {
          if ("layout/activity_suggested_skills_0".equals(tag)) {
            return new SuggestedSkillsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_suggested_skills is invalid. Received: " + tag);
        }
        case 24: {
          if ("layout/activity_tab_navigation_0".equals(tag)) {
            return new BottomNavigationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tab_navigation is invalid. Received: " + tag);
        }
        case 25: {
          if ("layout/activity_test_0".equals(tag)) {
            return new TestActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_test is invalid. Received: " + tag);
        }
        case 26: {
          if ("layout/activity_video_test_0".equals(tag)) {
            return new OpenVideoPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_test is invalid. Received: " + tag);
        }
        case 27: {
          if ("layout/activity_web_login_0".equals(tag)) {
            return new WebLoginBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_login is invalid. Received: " + tag);
        }
        // Example: id 28 with tag "layout/assessment_completed_banner_0" builds
        // AssessmentCompletedBannerBindingImpl. The same id with
        // "layout-sw600dp/assessment_completed_banner_0" builds AssessmentCompletedBannerBinding2.
        // Any other tag throws.
        case 28: {
          if ("layout/assessment_completed_banner_0".equals(tag)) {
            return new AssessmentCompletedBannerBindingImpl(component, view);
          }
          // This is the sw600dp variant of the same layout id. Callers receive a different
          // concrete class depending on which resource folder the view came from, so they should
          // not depend on one class for this id.
          if ("layout-sw600dp/assessment_completed_banner_0".equals(tag)) {
            return new AssessmentCompletedBannerBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for assessment_completed_banner is invalid. Received: " + tag);
        }
        case 29: {
          if ("layout/audio_test_fragment_0".equals(tag)) {
            return new AudioTestBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for audio_test_fragment is invalid. Received: " + tag);
        }
        case 30: {
          if ("layout/audio_test_popover_raise_hand_0".equals(tag)) {
            return new RaisedHandBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for audio_test_popover_raise_hand is invalid. Received: " + tag);
        }
        case 31: {
          if ("layout/benchmark_completed_dialog_0".equals(tag)) {
            return new BenchmarkCompletedBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for benchmark_completed_dialog is invalid. Received: " + tag);
        }
        case 32: {
          if ("layout/benchmark_timedout_dialog_0".equals(tag)) {
            return new BenchmarkTimedoutDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for benchmark_timedout_dialog is invalid. Received: " + tag);
        }
        case 33: {
          if ("layout/benchmark_welcome_dialog_0".equals(tag)) {
            return new BenchmarkWelcomeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for benchmark_welcome_dialog is invalid. Received: " + tag);
        }
        case 34: {
          if ("layout/button_forgot_secret_word_0".equals(tag)) {
            return new SecretWordErrorForgotBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for button_forgot_secret_word is invalid. Received: " + tag);
        }
        case 35: {
          if ("layout/button_try_again_0".equals(tag)) {
            return new SecretWordErrorTryAgainBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for button_try_again is invalid. Received: " + tag);
        }
        case 36: {
          if ("layout/calculator_webview_layout_0".equals(tag)) {
            return new CalculatorWebviewBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for calculator_webview_layout is invalid. Received: " + tag);
        }
        case 37: {
          if ("layout/custom_toolbar_0".equals(tag)) {
            return new ToolbarTabsBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_toolbar is invalid. Received: " + tag);
        }
        // Id 38 also has a default and an sw600dp variant. Here FirstPopoverBinding is built for
        // the default folder and FirstPopoverBindingImpl for the qualified one.
        case 38: {
          if ("layout/diagnostic_first_user_popover_0".equals(tag)) {
            return new FirstPopoverBinding(component, view);
          }
          if ("layout-sw600dp/diagnostic_first_user_popover_0".equals(tag)) {
            return new FirstPopoverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for diagnostic_first_user_popover is invalid. Received: " + tag);
        }
        case 39: {
          if ("layout/dialog_avatar_picker_0".equals(tag)) {
            return new GridViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_avatar_picker is invalid. Received: " + tag);
        }
        case 40: {
          if ("layout/dialog_award_0".equals(tag)) {
            return new AwardDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_award is invalid. Received: " + tag);
        }
        case 41: {
          if ("layout/dialog_award_context_menu_0".equals(tag)) {
            return new AvatarSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_award_context_menu is invalid. Received: " + tag);
        }
        case 42: {
          if ("layout/dialog_contact_us_0".equals(tag)) {
            return new ContactUsDialogBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_contact_us is invalid. Received: " + tag);
        }
        case 43: {
          if ("layout/dialog_countdown_0".equals(tag)) {
            return new PracticeCountdownBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_countdown is invalid. Received: " + tag);
        }
        case 44: {
          if ("layout/dialog_debug_0".equals(tag)) {
            return new MenuItemsDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_debug is invalid. Received: " + tag);
        }
        // In this case the sw600dp tag is tested before the default one, the reverse of cases 28,
        // 38 and 50. The two strings can never both equal one tag, so the order of the checks does
        // not change the result.
        case 45: {
          if ("layout-sw600dp/dialog_dev_settings_0".equals(tag)) {
            return new DialogDevSettingsBinding2(component, view);
          }
          if ("layout/dialog_dev_settings_0".equals(tag)) {
            return new DevSettingsDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_dev_settings is invalid. Received: " + tag);
        }
        case 46: {
          if ("layout/dialog_group_jam_ended_0".equals(tag)) {
            return new PracticeNowPopoverBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_group_jam_ended is invalid. Received: " + tag);
        }
        case 47: {
          if ("layout/dialog_info_popover_0".equals(tag)) {
            return new LaunchCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_info_popover is invalid. Received: " + tag);
        }
        case 48: {
          if ("layout/dialog_inskill_recommendations_0".equals(tag)) {
            return new EncouragementBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_inskill_recommendations is invalid. Received: " + tag);
        }
        case 49: {
          if ("layout/dialog_matrix_size_0".equals(tag)) {
            return new ClassContainerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_matrix_size is invalid. Received: " + tag);
        }
        // Id 50 returns UserTypeSelectionBinding for the default folder and
        // ChooseRoleDialogBindingImpl for the sw600dp folder.
        case 50: {
          if ("layout/dialog_parental_consent_0".equals(tag)) {
            return new UserTypeSelectionBinding(component, view);
          }
          if ("layout-sw600dp/dialog_parental_consent_0".equals(tag)) {
            return new ChooseRoleDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_parental_consent is invalid. Received: " + tag);
        }
    }
    // Returned only for ids with no case above. Every id that has a case either returns a binding
    // or throws, and never gets here.
    return null;
  }
}
