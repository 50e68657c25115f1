package com.talteto.ixlmath;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.talteto.ixlmath.databinding.AwardsGridBinding;
import com.talteto.ixlmath.databinding.ContactUsSpinnerBinding;
import com.talteto.ixlmath.databinding.DebugButtonBinding;
import com.talteto.ixlmath.databinding.DebugSwitchBinding;
import com.talteto.ixlmath.databinding.ImageOnlyBinding;
import com.talteto.ixlmath.databinding.LinearLayoutBinding;
import com.talteto.ixlmath.databinding.LinearLayoutBindingImpl;
import com.talteto.ixlmath.databinding.LiveMessageBinding;
import com.talteto.ixlmath.databinding.LiveMessageButtonBinding;
import com.talteto.ixlmath.databinding.MyscriptLayoutBinding;
import com.talteto.ixlmath.databinding.RecommendationBinding;
import com.talteto.ixlmath.databinding.RelativeLayoutPairBindingImpl;
import com.talteto.ixlmath.databinding.SingleLayoutBinding;
import com.talteto.ixlmath.databinding.SingleLinearLayoutBinding;
import com.talteto.ixlmath.databinding.SkillPlansLevelDividerBinding;
import com.talteto.ixlmath.databinding.SkillSummaryStatBinding;
import com.talteto.ixlmath.databinding.SoftKeyboardBinding;
import com.talteto.ixlmath.databinding.SoftKeyboardFocusBinding;
import com.talteto.ixlmath.databinding.StageInfoBinding;
import com.talteto.ixlmath.databinding.StageStatusBinding;
import com.talteto.ixlmath.databinding.StageViewBinding;
import com.talteto.ixlmath.databinding.StreakProgressBarBinding;
import com.talteto.ixlmath.databinding.SwitchUserBinding;
import com.talteto.ixlmath.databinding.SwitchUserBindingSw0dp;
import com.talteto.ixlmath.databinding.TokenNameProgressBindingImpl;
import com.talteto.ixlmath.databinding.ToolbarTabsBinding;
import com.talteto.ixlmath.databinding.ToolbarTabsFixedSizeBinding;
import com.talteto.ixlmath.databinding.ViewArrayBinding;
import com.talteto.ixlmath.databinding.WarningRetryBinding;
import com.talteto.ixlmath.databinding.AccoladeBinding;
import java.util.HashMap;

// Maps a layout id and a set of views to the matching generated binding class,
// checking the root view's tag along the way.
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are layout resource ids and values are the local ids switched on below. The 245 is only
   * an initial capacity, since SparseIntArray grows as needed.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(245);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // An empty array is rejected here because views[0] is read below. The caller gets null for
    // null or empty input, not an exception.
    if(views == null || views.length == 0) {
        return null;
    }
    // SparseIntArray.get returns 0 for a key it doesn't hold, so any layout id not in the table
    // falls through to the final return null. Local ids used by the switch must therefore be
    // positive.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view is checked, because its tag names the layout file and qualifier that
      // was inflated. The other views in the array are never read here.
      final Object tag = views[0].getTag();
      // A layout id that is in the table but whose root has no tag throws, rather than returning
      // null. A null result is kept for layouts this mapper does not handle.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the whole tag string, in the form "layout[-qualifier]/name_0". Since
      // equals is called on the literal, a tag that is not a String never matches and ends in the
      // case's IllegalArgumentException.
      switch(localizedLayoutId) {
        case  57: {
          if ("layout/dialog_stage_info_popover_0".equals(tag)) {
            return new StageStatusBinding(bindingComponent, views);
          }
          // The message includes the received tag, so a layout inflated from an unexpected folder
          // can be identified from the exception alone.
          throw new IllegalArgumentException("The tag for dialog_stage_info_popover is invalid. Received: " + tag);
        }
        case  108: {
          if ("layout/item_classlink_sso_button_0".equals(tag)) {
            return new SingleLayoutBinding(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for item_classlink_sso_button is invalid. Received: " + tag);
        }
        case  109: {
          if ("layout/item_clever_sso_button_0".equals(tag)) {
            return new RelativeLayoutPairBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for item_clever_sso_button is invalid. Received: " + tag);
        }
        case  110: {
          if ("layout/item_debug_button_0".equals(tag)) {
            return new DebugButtonBinding(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for item_debug_button is invalid. Received: " + tag);
        }
        case  111: {
          if ("layout/item_debug_switch_0".equals(tag)) {
            return new DebugSwitchBinding(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for item_debug_switch is invalid. Received: " + tag);
        }
        case  122: {
          if ("layout/item_live_message_button_0".equals(tag)) {
            return new LiveMessageButtonBinding(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for item_live_message_button is invalid. Received: " + tag);
        }
        // This layout has a default and an sw755dp variant, and each is bound by a different
        // class. The tag picks the class, so the order of the two checks does not change the
        // result.
        case  124: {
          if ("layout/item_lwae_score_bar_button_0".equals(tag)) {
            return new LinearLayoutBindingImpl(bindingComponent, views);
          }
          if ("layout-sw755dp/item_lwae_score_bar_button_0".equals(tag)) {
            return new ViewArrayBinding(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for item_lwae_score_bar_button is invalid. Received: " + tag);
        }
        case  126: {
          if ("layout/item_qr_code_button_0".equals(tag)) {
            return new ImageOnlyBinding(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for item_qr_code_button is invalid. Received: " + tag);
        }
        // The sw755dp variant gets LinearLayoutBinding and the default gets
        // SingleLinearLayoutBinding. A new qualifier folder for this layout needs its own tag
        // check, or it throws below.
        case  135: {
          if ("layout-sw755dp/item_video_score_bar_button_0".equals(tag)) {
            return new LinearLayoutBinding(bindingComponent, views);
          }
          if ("layout/item_video_score_bar_button_0".equals(tag)) {
            return new SingleLinearLayoutBinding(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for item_video_score_bar_button is invalid. Received: " + tag);
        }
        case  164: {
          if ("layout/skill_plans_level_divider_0".equals(tag)) {
            return new SkillPlansLevelDividerBinding(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for skill_plans_level_divider is invalid. Received: " + tag);
        }
        case  176: {
          if ("layout/view_acknowledgement_menu_0".equals(tag)) {
            return new LiveMessageBinding(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for view_acknowledgement_menu is invalid. Received: " + tag);
        }
        case  180: {
          if ("layout/view_awards_squares_0".equals(tag)) {
            return new AwardsGridBinding(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for view_awards_squares is invalid. Received: " + tag);
        }
        case  183: {
          if ("layout/view_contact_us_dropdown_0".equals(tag)) {
            return new ContactUsSpinnerBinding(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for view_contact_us_dropdown is invalid. Received: " + tag);
        }
        // The sw600dp and default variants of the keyboard layout produce different binding
        // classes, chosen only by the root tag.
        case  186: {
          if ("layout-sw600dp/view_dynamic_keyboard_0".equals(tag)) {
            return new SoftKeyboardBinding(bindingComponent, views);
          }
          if ("layout/view_dynamic_keyboard_0".equals(tag)) {
            return new SoftKeyboardFocusBinding(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for view_dynamic_keyboard is invalid. Received: " + tag);
        }
        case  201: {
          if ("layout/view_myscript_0".equals(tag)) {
            return new MyscriptLayoutBinding(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for view_myscript is invalid. Received: " + tag);
        }
        // The sw600dp variant maps to SwitchUserBinding and the default folder to
        // SwitchUserBindingSw0dp. The choice follows the tag, not the class names.
        case  202: {
          if ("layout-sw600dp/view_parent_practice_banner_0".equals(tag)) {
            return new SwitchUserBinding(bindingComponent, views);
          }
          if ("layout/view_parent_practice_banner_0".equals(tag)) {
            return new SwitchUserBindingSw0dp(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for view_parent_practice_banner is invalid. Received: " + tag);
        }
        case  203: {
          if ("layout/view_practice_accolade_0".equals(tag)) {
            return new AccoladeBinding(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for view_practice_accolade is invalid. Received: " + tag);
        }
        case  206: {
          if ("layout/view_practice_stage_information_0".equals(tag)) {
            return new StageViewBinding(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for view_practice_stage_information is invalid. Received: " + tag);
        }
        case  207: {
          if ("layout/view_practice_streak_score_0".equals(tag)) {
            return new StreakProgressBarBinding(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for view_practice_streak_score is invalid. Received: " + tag);
        }
        case  208: {
          if ("layout/view_practice_token_0".equals(tag)) {
            return new TokenNameProgressBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for view_practice_token is invalid. Received: " + tag);
        }
        case  214: {
          if ("layout/view_recommendation_card_title_0".equals(tag)) {
            return new RecommendationBinding(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for view_recommendation_card_title is invalid. Received: " + tag);
        }
        case  228: {
          if ("layout/view_skill_summary_stat_0".equals(tag)) {
            return new SkillSummaryStatBinding(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for view_skill_summary_stat is invalid. Received: " + tag);
        }
        case  232: {
          if ("layout/view_stage_arrow_indicator_0".equals(tag)) {
            return new StageInfoBinding(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for view_stage_arrow_indicator is invalid. Received: " + tag);
        }
        case  240: {
          if ("layout/view_toolbar_tabs_fixed_size_0".equals(tag)) {
            return new ToolbarTabsFixedSizeBinding(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for view_toolbar_tabs_fixed_size is invalid. Received: " + tag);
        }
        case  241: {
          if ("layout/view_toolbar_tabs_variable_size_0".equals(tag)) {
            return new ToolbarTabsBinding(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for view_toolbar_tabs_variable_size is invalid. Received: " + tag);
        }
        case  244: {
          if ("layout/warning_retry_button_0".equals(tag)) {
            return new WarningRetryBinding(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for warning_retry_button is invalid. Received: " + tag);
        }
      }
    }
    // This is reached when the layout id is unknown, or when its local id is positive but has no
    // case in the switch. A matched case always returns or throws before getting here.
    return null;
  }

  private static class DataBinderKeys {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(270);

  }
}
