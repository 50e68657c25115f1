/*
 * Holds named int constants in a final class that cannot be instantiated. Every constant is
 * assigned a literal where it is declared, except default_gap, which is set in the static
 * initializer.
 */
package dimens;

public final class Dimens {
  public static final int compat_button_inset_horizontal_material = 2131165442;
  public static final int compat_button_inset_vertical_material = 2131165443;
  public static final int compat_button_padding_horizontal_material = 2131165444;
  public static final int compat_button_padding_vertical_material = 2131165445;
  public static final int compat_control_corner_material = 2131165446;
  public static final int compat_notification_large_icon_max_height = 2131165447;
  public static final int compat_notification_large_icon_max_width = 2131165448;
  /**
   * As a blank final set in a static block rather than by a constant expression, this is not a
   * compile-time constant: callers read it at runtime instead of inlining it, and it cannot serve
   * as a switch case label.
   */
  public static final int default_gap;
  public static final int notification_action_icon_size = 2131166810;
  public static final int notification_action_text_size = 2131166811;
  public static final int notification_big_circle_margin = 2131166812;
  public static final int notification_content_margin_start = 2131166813;
  public static final int notification_large_icon_height = 2131166814;
  public static final int notification_large_icon_width = 2131166815;
  public static final int notification_main_column_padding_top = 2131166816;
  public static final int notification_media_narrow_margin = 2131166817;
  public static final int notification_right_icon_size = 2131166818;
  public static final int notification_right_side_padding_top = 2131166819;
  public static final int notification_small_icon_background_padding = 2131166820;
  public static final int notification_small_icon_size_as_large = 2131166821;
  public static final int notification_subtext_size = 2131166822;
  public static final int notification_top_pad = 2131166823;
  public static final int notification_top_pad_large_text = 2131166824;

  static {
    default_gap = 2131165488;
  }

  /**
   * Private so the class only carries constants.
   */
  private Dimens() {
  }
}
