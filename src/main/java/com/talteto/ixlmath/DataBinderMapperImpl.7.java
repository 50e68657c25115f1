package com.talteto.ixlmath;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.talteto.ixlmath.databinding.ViewProblemsBindingSw755dpImpl;
import com.talteto.ixlmath.databinding.ViewSearchIconBindingImpl;
import com.talteto.ixlmath.databinding.ViewTimerBindingImpl;
import com.talteto.ixlmath.databinding.ViewQuizActionBarBindingImpl;
import com.talteto.ixlmath.databinding.ViewSearchSubjectHeaderBindingImpl;
import com.talteto.ixlmath.databinding.ViewTimerBindingSw755dpImpl;
import com.talteto.ixlmath.databinding.ViewRecommendationBindingImpl;
import com.talteto.ixlmath.databinding.ViewSecretWordErrorFieldsBindingImpl;
import com.talteto.ixlmath.databinding.ViewTimerProblemSpinnerBindingImpl;
import com.talteto.ixlmath.databinding.ViewMyscriptBindingImpl;
import com.talteto.ixlmath.databinding.ViewSecretWordErrorFieldsBindingSw600dpImpl;
import com.talteto.ixlmath.databinding.ViewRecommendationCardSnapshotBindingImpl;
import com.talteto.ixlmath.databinding.ViewTimerProblemsDropdownBindingImpl;
import com.talteto.ixlmath.databinding.ViewParentPracticeBannerBindingImpl;
import com.talteto.ixlmath.databinding.ViewSecretWordFieldsBindingImpl;
import com.talteto.ixlmath.databinding.ViewParentPracticeBannerBindingSw600dpImpl;
import com.talteto.ixlmath.databinding.ViewRecommendationCardTitleBindingImpl;
import com.talteto.ixlmath.databinding.ViewTimerProblemsPracticeBindingImpl;
import com.talteto.ixlmath.databinding.ViewSkillBindingImpl;
import com.talteto.ixlmath.databinding.ViewPracticeAccoladeBindingImpl;
import com.talteto.ixlmath.databinding.ViewRecommendationGuestHeaderBindingImpl;
import com.talteto.ixlmath.databinding.ViewToolbarTabsFixedSizeBindingImpl;
import com.talteto.ixlmath.databinding.ViewSkillSummaryStatBindingImpl;
import com.talteto.ixlmath.databinding.ViewPracticeActionbarBindingImpl;
import com.talteto.ixlmath.databinding.ViewRecommendationProgressSpinnerBindingImpl;
import com.talteto.ixlmath.databinding.ViewToolbarTabsVariableSizeBindingImpl;
import com.talteto.ixlmath.databinding.ViewSkillSummaryStatsBindingImpl;
import com.talteto.ixlmath.databinding.ViewPracticeSmartScoreBindingImpl;
import com.talteto.ixlmath.databinding.ViewRecommendationSignedInGradeEntryHeaderBindingImpl;
import com.talteto.ixlmath.databinding.ViewUnitBindingImpl;
import com.talteto.ixlmath.databinding.ViewSkillSummaryTestToolBindingImpl;
import com.talteto.ixlmath.databinding.ViewPracticeStageInformationBindingImpl;
import com.talteto.ixlmath.databinding.ViewRecommendationsBottomSheetBindingImpl;
import com.talteto.ixlmath.databinding.ViewUserAndSettingsActionViewBindingImpl;
import com.talteto.ixlmath.databinding.ViewSkillSummaryTitleBindingImpl;
import com.talteto.ixlmath.databinding.ViewPracticeStreakScoreBindingImpl;
import com.talteto.ixlmath.databinding.ViewRequestPasswordInputFieldsBindingImpl;
import com.talteto.ixlmath.databinding.WarningRetryButtonBindingImpl;
import com.talteto.ixlmath.databinding.ViewStageArrowIndicatorBindingImpl;
import com.talteto.ixlmath.databinding.ViewPracticeTokenBindingImpl;
import com.talteto.ixlmath.databinding.ViewRequestUsernameInputFieldsBindingImpl;
import com.talteto.ixlmath.databinding.WrapperFragmentBottomNavigationBindingImpl;
import com.talteto.ixlmath.databinding.ViewStatsEnterDiagnosticPopoverBindingImpl;
import com.talteto.ixlmath.databinding.ViewPracticeTopBarBindingImpl;
import com.talteto.ixlmath.databinding.ViewScratchpadButtonsBindingImpl;
import com.talteto.ixlmath.databinding.ViewPracticeTopBarBindingSw600dpImpl;
import com.talteto.ixlmath.databinding.ViewSubjectNavigationBindingImpl;
import com.talteto.ixlmath.databinding.ViewScratchpadButtonsOldBindingImpl;
import com.talteto.ixlmath.databinding.ViewProblemsBindingImpl;
import com.talteto.ixlmath.databinding.ViewSupercategoryHeaderBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The initial capacity equals the highest localized id, 245. That fills five groups of 50, the
   * last one partly (201..245). Adding layouts beyond 250 needs another group method and another
   * switch case.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(245);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single dependency added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The base adapters mapper is listed as a dependency, so layouts and variable ids it owns can
    // be resolved alongside this module's own.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // A localId absent from VariableNames.sKeys yields null, not an exception.
    String tmpSDKInt = VariableNames.sKeys.get(localId);
    return tmpSDKInt;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // SparseIntArray.get returns 0 for a key it does not hold, so 0 means "not one of this
    // module's layouts". Valid localized ids are therefore 1..245, and an unknown layoutId skips
    // straight to the null return.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag picks which resource variant was inflated, so a bound view without one cannot be
      // resolved. This throws instead of returning null, because the layout id was already
      // recognized.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // layouts are split into groups of 50 per lookup method
      switch((localizedLayoutId - 1) / 50) {
        case 0: {
          return internalGetViewDataBinding0(bindingComponent, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(bindingComponent, view, localizedLayoutId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(bindingComponent, view, localizedLayoutId, tag);
        }
        case 3: {
          return internalGetViewDataBinding3(bindingComponent, view, localizedLayoutId, tag);
        }
        // Group 4 holds only ids 201 through 245, so internalGetViewDataBinding4 switches on
        // exactly that range.
        case 4: {
          return internalGetViewDataBinding4(bindingComponent, view, localizedLayoutId, tag);
        }
      }
    }
    // Null is returned only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP, or the group index
    // falls outside 0..4. It tells the caller that this mapper does not handle the layout.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag is reported as 0, the same value used for an unknown tag. Callers get one "not
    // found" result for both cases.
    if (tag == null) {
      return 0;
    }
    // The lookup yields a boxed Integer that is null for an unknown tag. It is checked before
    // unboxing, because unboxing null would throw a NullPointerException.
    Integer tmpVal = DataBinderKeys.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent bindingComponent, View view,
      int internalLayoutId, Object tag) {
    // The id here is the localized id from INTERNAL_LAYOUT_ID_LOOKUP, not the Android resource id.
    // Each case must match the group arithmetic in getDataBinder, or the layout falls through to
    // null.
    switch(internalLayoutId) {
      case 201: {
        // equals is called on the literal, so a non-String tag simply fails the match and reaches
        // the exception instead of throwing a ClassCastException.
        if ("layout/view_myscript_0".equals(tag)) {
          // Some bindings are built from a one-element View array and others from the bare view.
          // Keep the form each binding class's constructor takes when a case is edited.
          return new ViewMyscriptBindingImpl(bindingComponent, new View[]{view});
        }
        // A tag that does not match any known variant of this layout is treated as an error, not
        // as "unknown layout". A layout edited without updating this case fails here at bind time.
        throw new IllegalArgumentException("The tag for view_myscript is invalid. Received: " + tag);
      }
      case 202: {
        // A layout with configuration variants gets one tag per qualifier directory, each bound by
        // its own class. The tags are distinct exact strings, so the order of these checks does
        // not change the result.
        if ("layout-sw600dp/view_parent_practice_banner_0".equals(tag)) {
          return new ViewParentPracticeBannerBindingSw600dpImpl(bindingComponent, new View[]{view});
        }
        if ("layout/view_parent_practice_banner_0".equals(tag)) {
          return new ViewParentPracticeBannerBindingImpl(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_parent_practice_banner is invalid. Received: " + tag);
      }
      case 203: {
        if ("layout/view_practice_accolade_0".equals(tag)) {
          return new ViewPracticeAccoladeBindingImpl(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_practice_accolade is invalid. Received: " + tag);
      }
      case 204: {
        if ("layout/view_practice_actionbar_0".equals(tag)) {
          return new ViewPracticeActionbarBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_practice_actionbar is invalid. Received: " + tag);
      }
      case 205: {
        if ("layout/view_practice_smart_score_0".equals(tag)) {
          return new ViewPracticeSmartScoreBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_practice_smart_score is invalid. Received: " + tag);
      }
      case 206: {
        if ("layout/view_practice_stage_information_0".equals(tag)) {
          return new ViewPracticeStageInformationBindingImpl(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_practice_stage_information is invalid. Received: " + tag);
      }
      case 207: {
        if ("layout/view_practice_streak_score_0".equals(tag)) {
          return new ViewPracticeStreakScoreBindingImpl(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_practice_streak_score is invalid. Received: " + tag);
      }
      case 208: {
        if ("layout/view_practice_token_0".equals(tag)) {
          return new ViewPracticeTokenBindingImpl(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_practice_token is invalid. Received: " + tag);
      }
      case 209: {
        if ("layout/view_practice_top_bar_0".equals(tag)) {
          return new ViewPracticeTopBarBindingImpl(bindingComponent, view);
        }
        if ("layout-sw600dp/view_practice_top_bar_0".equals(tag)) {
          return new ViewPracticeTopBarBindingSw600dpImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_practice_top_bar is invalid. Received: " + tag);
      }
      case 210: {
        if ("layout/view_problems_0".equals(tag)) {
          return new ViewProblemsBindingImpl(bindingComponent, view);
        }
        if ("layout-sw755dp/view_problems_0".equals(tag)) {
          return new ViewProblemsBindingSw755dpImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_problems is invalid. Received: " + tag);
      }
      case 211: {
        if ("layout/view_quiz_action_bar_0".equals(tag)) {
          return new ViewQuizActionBarBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_quiz_action_bar is invalid. Received: " + tag);
      }
      case 212: {
        if ("layout/view_recommendation_0".equals(tag)) {
          return new ViewRecommendationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_recommendation is invalid. Received: " + tag);
      }
      case 213: {
        if ("layout/view_recommendation_card_snapshot_0".equals(tag)) {
          return new ViewRecommendationCardSnapshotBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_recommendation_card_snapshot is invalid. Received: " + tag);
      }
      case 214: {
        // Here the default variant is checked first and the sw600dp one second, the reverse of
        // case 202. Either order works because the tags never overlap.
        if ("layout/view_recommendation_card_title_0".equals(tag)) {
          // The sw755dp tag is checked only after the default tag fails to match. A view inflated
          // from the layout-sw755dp resource gets the Sw755dp binding class.
          return new ViewRecommendationCardTitleBindingImpl(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_recommendation_card_title is invalid. Received: " + tag);
      }
      case 215: {
        if ("layout/view_recommendation_guest_header_0".equals(tag)) {
          return new ViewRecommendationGuestHeaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_recommendation_guest_header is invalid. Received: " + tag);
      }
      case 216: {
        if ("layout/view_recommendation_progress_spinner_0".equals(tag)) {
          return new ViewRecommendationProgressSpinnerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_recommendation_progress_spinner is invalid. Received: " + tag);
      }
      case 217: {
        if ("layout/view_recommendation_signed_in_grade_entry_header_0".equals(tag)) {
          return new ViewRecommendationSignedInGradeEntryHeaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_recommendation_signed_in_grade_entry_header is invalid. Received: " + tag);
      }
      case 218: {
        if ("layout/view_recommendations_bottom_sheet_0".equals(tag)) {
          return new ViewRecommendationsBottomSheetBindingImpl(bindingComponent, view);
        }
        // As with view_problems, the timer has a default layout and a layout-sw755dp variant. Each
        // must keep its own tag string for this dispatch to find the right class.
        throw new IllegalArgumentException("The tag for view_recommendations_bottom_sheet is invalid. Received: " + tag);
      }
      case 219: {
        if ("layout/view_request_password_input_fields_0".equals(tag)) {
          return new ViewRequestPasswordInputFieldsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_request_password_input_fields is invalid. Received: " + tag);
      }
      case 220: {
        if ("layout/view_request_username_input_fields_0".equals(tag)) {
          return new ViewRequestUsernameInputFieldsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_request_username_input_fields is invalid. Received: " + tag);
      }
      case 221: {
        if ("layout/view_scratchpad_buttons_0".equals(tag)) {
          return new ViewScratchpadButtonsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_scratchpad_buttons is invalid. Received: " + tag);
      }
      case 222: {
        if ("layout/view_scratchpad_buttons_old_0".equals(tag)) {
          return new ViewScratchpadButtonsOldBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_scratchpad_buttons_old is invalid. Received: " + tag);
      }
      case 223: {
        if ("layout/view_search_icon_0".equals(tag)) {
          return new ViewSearchIconBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_search_icon is invalid. Received: " + tag);
      }
      case 224: {
        if ("layout/view_search_subject_header_0".equals(tag)) {
          return new ViewSearchSubjectHeaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_search_subject_header is invalid. Received: " + tag);
      }
      case 225: {
        if ("layout/view_secret_word_error_fields_0".equals(tag)) {
          return new ViewSecretWordErrorFieldsBindingImpl(bindingComponent, view);
        }
        if ("layout-sw600dp/view_secret_word_error_fields_0".equals(tag)) {
          return new ViewSecretWordErrorFieldsBindingSw600dpImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_secret_word_error_fields is invalid. Received: " + tag);
      }
      case 226: {
        if ("layout/view_secret_word_fields_0".equals(tag)) {
          return new ViewSecretWordFieldsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_secret_word_fields is invalid. Received: " + tag);
      }
      case 227: {
        if ("layout/view_skill_0".equals(tag)) {
          return new ViewSkillBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_skill is invalid. Received: " + tag);
      }
      case 228: {
        if ("layout/view_skill_summary_stat_0".equals(tag)) {
          return new ViewSkillSummaryStatBindingImpl(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_skill_summary_stat is invalid. Received: " + tag);
      }
      case 229: {
        if ("layout/view_skill_summary_stats_0".equals(tag)) {
          return new ViewSkillSummaryStatsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_skill_summary_stats is invalid. Received: " + tag);
      }
      case 230: {
        if ("layout/view_skill_summary_test_tool_0".equals(tag)) {
          return new ViewSkillSummaryTestToolBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_skill_summary_test_tool is invalid. Received: " + tag);
      }
      case 231: {
        if ("layout/view_skill_summary_title_0".equals(tag)) {
          return new ViewSkillSummaryTitleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_skill_summary_title is invalid. Received: " + tag);
      }
      case 232: {
        if ("layout/view_stage_arrow_indicator_0".equals(tag)) {
          return new ViewStageArrowIndicatorBindingImpl(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_stage_arrow_indicator is invalid. Received: " + tag);
      }
      case 233: {
        if ("layout/view_stats_enter_diagnostic_popover_0".equals(tag)) {
          return new ViewStatsEnterDiagnosticPopoverBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_stats_enter_diagnostic_popover is invalid. Received: " + tag);
      }
      case 234: {
        if ("layout/view_subject_navigation_0".equals(tag)) {
          return new ViewSubjectNavigationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_subject_navigation is invalid. Received: " + tag);
      }
      case 235: {
        if ("layout/view_supercategory_header_0".equals(tag)) {
          return new ViewSupercategoryHeaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_supercategory_header is invalid. Received: " + tag);
      }
      case 236: {
        if ("layout/view_timer_0".equals(tag)) {
          return new ViewTimerBindingImpl(bindingComponent, view);
        }
        if ("layout-sw755dp/view_timer_0".equals(tag)) {
          return new ViewTimerBindingSw755dpImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_timer is invalid. Received: " + tag);
      }
      case 237: {
        if ("layout/view_timer_problem_spinner_0".equals(tag)) {
          return new ViewTimerProblemSpinnerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_timer_problem_spinner is invalid. Received: " + tag);
      }
      case 238: {
        if ("layout/view_timer_problems_dropdown_0".equals(tag)) {
          return new ViewTimerProblemsDropdownBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_timer_problems_dropdown is invalid. Received: " + tag);
      }
      case 239: {
        if ("layout/view_timer_problems_practice_0".equals(tag)) {
          return new ViewTimerProblemsPracticeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_timer_problems_practice is invalid. Received: " + tag);
      }
      case 240: {
        if ("layout/view_toolbar_tabs_fixed_size_0".equals(tag)) {
          return new ViewToolbarTabsFixedSizeBindingImpl(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_toolbar_tabs_fixed_size is invalid. Received: " + tag);
      }
      case 241: {
        if ("layout/view_toolbar_tabs_variable_size_0".equals(tag)) {
          return new ViewToolbarTabsVariableSizeBindingImpl(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_toolbar_tabs_variable_size is invalid. Received: " + tag);
      }
      case 242: {
        if ("layout/view_unit_0".equals(tag)) {
          return new ViewUnitBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_unit is invalid. Received: " + tag);
      }
      case 243: {
        if ("layout/view_user_and_settings_action_view_0".equals(tag)) {
          return new ViewUserAndSettingsActionViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_user_and_settings_action_view is invalid. Received: " + tag);
      }
      case 244: {
        if ("layout/warning_retry_button_0".equals(tag)) {
          return new WarningRetryButtonBindingImpl(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for warning_retry_button is invalid. Received: " + tag);
      }
      case 245: {
        if ("layout/wrapper_fragment_bottom_navigation_0".equals(tag)) {
          return new WrapperFragmentBottomNavigationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for wrapper_fragment_bottom_navigation is invalid. Received: " + tag);
      }
    }
    // Only ids 201..245 are routed here, so this is reached only if a case is removed while its id
    // stays in the lookup table.
    return null;
  }
}
