/*
 * Provides helpers for display measurement, device classification and view handling. An instance
 * reads the screen size, display metrics, density and an asset-size string once, in its
 * constructor, and its instance methods derive dp sizes and the phone, tablet or Kindle class from
 * those values. updateSize refreshes only the pixel size; the metrics and density keep their
 * values from construction. The static helpers need no instance: they cover fade animations, which
 * share each view's single ViewPropertyAnimator and clear its listener at the end; keyboard
 * control; ListView sizing; delayed runnable chains; and pixel-color erasing.
 */
package com.talteto.ixlmath.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.Transformation;
import android.view.inputmethod.InputMethodManager;
import android.widget.Adapter;
import android.widget.HorizontalScrollView;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.talteto.ixlmath.R;

import java.util.List;

import javax.annotation.Nullable;
import javax.inject.Inject;

import rx.functions.Action0;

public class ViewUtils {

  /**
   * Fade length in milliseconds used by the overloads that take no duration; because the field is
   * not final, assigning it changes all later default fades.
   */
  public static int FADE_ANIM_DURATION_DEFAULT = 200;

  public static int FAST_FADE_ANIM_DURATION_DEFAULT = 100;

  /**
   * Tag under which showSimpleDialog registers its dialog with the FragmentManager.
   */
  private static final String SIMPLE_DIALOG_TAG = "simpleDialog";

  private final Context context;

  // Screen size
  private final Point size;

  // Display Metrics
  private final DisplayMetrics displayMetrics;

  // Screen Density
  private final float density;

  // DensityString
  private final String densityString;

  @Inject
  public ViewUtils(Context context) {
    this.context = context;
    this.size = new Point();

    WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    @SuppressWarnings("deprecation")
    Display display = windowManager.getDefaultDisplay();

    display.getSize(size);

    displayMetrics = new DisplayMetrics();
    display.getMetrics(displayMetrics);

    // Density comes from the resources' metrics, not from displayMetrics above, and serves as the
    // divisor for every dp conversion here.
    density = context.getResources().getDisplayMetrics().density;

    densityString = context.getResources().getString(R.string.asset_size);
  }

  /**
   * Because getWidth() / 2 is integer division, a view at x 10 with width 101 gives 10 + 50 = 60;
   * a null view gives 0.
   */
  public static float calcCenterX(View view) {
    if (view != null) {
      return view.getX() + view.getWidth() / 2;
    }
    return 0;
  }

  public static float calcCenterY(View view) {
    if (view != null) {
      return view.getY() + view.getHeight() / 2;
    }
    return 0;
  }

  public static float calcEuclideanDistance(float x0, float y0, float x1, float y1) {
    // The distance is rounded to a whole number: from (0,0) to (1,1), sqrt(2) ≈ 1.414 becomes 1.0.
    return Math.round(Math.sqrt(Math.pow(x0 - x1, 2) + Math.pow(y0 - y1, 2)));
  }

  /**
   * Consumes both lists from the front, so they must be mutable: a delay is removed when its step
   * is scheduled, and a runnable is removed when it runs. With runnables [a, b] and delays [100,
   * 300], a runs about 100 ms later and b about 300 ms after a. The chain stops as soon as either
   * list is empty.
   */
  public static void chainUiRunnables(final Handler handler, final List<Runnable> runnables,
                                      final List<Integer> delayTimes) {
    if (!delayTimes.isEmpty() && !runnables.isEmpty()) {
      postAfterDelay(handler, new Runnable() {
        @Override
        public void run() {
          runnables.remove(0).run();
          chainUiRunnables(handler, runnables, delayTimes);
        }
      }, delayTimes.remove(0));
    }
  }

  public static void clearFocusAndKeyboard(FragmentActivity activity, View view) {
    if (view != null) {
      // The keyboard is hidden before focus is cleared, because hideKeyboard only acts while the
      // activity still has a focused view.
      hideKeyboard(activity, view);
      view.clearFocus();
    }
  }

  /**
   * For example, 16 dp at density 2.0 gives 32 px.
   */
  public static float dpToPixels(Context context, float dp) {
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources()
                                                                              .getDisplayMetrics());
  }

  public static Bitmap eraseBG(Bitmap bitmap, int bgColor) {
    int width = bitmap.getWidth();
    int height = bitmap.getHeight();
    // Pixels are read from the source bitmap and written into a mutable ARGB_8888 copy, so the
    // argument is left unchanged.
    Bitmap bitmapResult = bitmap.copy(Bitmap.Config.ARGB_8888, true);
    bitmapResult.setHasAlpha(true);
    int[] pixels = new int[width * height];
    bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
    for (int i = 0; i < pixels.length; ++i) {
      // Only exact ARGB matches are cleared: with opaque white as bgColor, a near-white pixel
      // stays.
      if (pixels[i] == bgColor) {
        pixels[i] = Color.TRANSPARENT;
      }
    }
    bitmapResult.setPixels(pixels, 0, width, 0, 0, width, height);
    return bitmapResult;
  }

  public static void fadeInIfNeeded(@NonNull View view) {
    // A view that is visible with partial alpha, such as 0.5, is not faded.
    if (view.getVisibility() != View.VISIBLE || view.getAlpha() == 0) {
      fadeInView(view);
    }
  }

  public static ViewPropertyAnimator fadeInView(View view) {
    return fadeInView(view, FADE_ANIM_DURATION_DEFAULT);
  }

  @Nullable
  public static ViewPropertyAnimator fadeInView(View view, int durationMillis) {
    return fadeInView(view, durationMillis, null);
  }

  /**
   * Alpha is set to 0 first, so the fade always starts fully transparent. The view becomes VISIBLE
   * when the animation starts, and endAction also runs then, not when the fade finishes.
   */
  public static ViewPropertyAnimator fadeInView(final View view, int durationMillis, final
  Action0 endAction) {
    if (view == null) return null;
    view.setAlpha(0);
    return view.animate()
               .alpha(1)
               .setListener(new AnimatorListenerAdapter() {
                 @Override
                 public void onAnimationStart(Animator animation) {
                   super.onAnimationStart(animation);
                   view.setVisibility(View.VISIBLE);
                   if (endAction != null) {
                     endAction.call();
                   }
                   // view.animate() returns the view's one shared animator, so the listener is
                   // removed here to keep it from firing on the view's later animations.
                   view.animate().setListener(null);
                 }
               })
               .setDuration(durationMillis);
  }

  /**
   * Same fade-in as fadeInView, except that endAction runs in onAnimationEnd, after the view
   * reaches full alpha.
   */
  public static ViewPropertyAnimator fadeInViewEndCallback(final View view, int durationMillis,
                                                           final Action0 endAction) {
    if (view == null) return null;
    view.setAlpha(0);
    return view.animate()
               .alpha(1)
               .setListener(new AnimatorListenerAdapter() {
                 @Override
                 public void onAnimationStart(Animator animation) {
                   super.onAnimationStart(animation);
                   view.setVisibility(View.VISIBLE);
                 }

                 @Override
                 public void onAnimationEnd(Animator animation) {
                   super.onAnimationEnd(animation);
                   if (endAction != null) {
                     endAction.call();
                   }
                   view.animate().setListener(null);
                 }
               })
               .setDuration(durationMillis);
  }

  /**
   * These overloads default to 200 ms and an end visibility of INVISIBLE where none is given.
   */
  public static ViewPropertyAnimator fadeOutView(View view, Action0 endAction) {
    return fadeOutView(view, FADE_ANIM_DURATION_DEFAULT, View.INVISIBLE, endAction);
  }

  public static ViewPropertyAnimator fadeOutView(View view) {
    return fadeOutView(view, FADE_ANIM_DURATION_DEFAULT, View.INVISIBLE);
  }

  public static ViewPropertyAnimator fadeOutView(View view, int endState) {
    return fadeOutView(view, FADE_ANIM_DURATION_DEFAULT, endState);
  }

  @Nullable
  public static ViewPropertyAnimator fadeOutView(View view, int durationMillis, int endState) {
    return fadeOutView(view, durationMillis, endState, null);
  }

  /**
   * Alpha is reset to 1, and the view fades to 0. At the end the view gets endState (for example
   * GONE or INVISIBLE), then endAction runs, then the listener is detached from the shared
   * animator.
   */
  @Nullable
  public static ViewPropertyAnimator fadeOutView(final View view, int durationMillis, final int endState,
                                                final Action0 endAction) {
    if (view == null) return null;
    view.setAlpha(1);
    return view.animate()
            .alpha(0)
            .setListener(new AnimatorListenerAdapter() {
              @Override
              public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                view.setVisibility(endState);
                if (endAction != null) {
                  endAction.call();
                }
                view.animate().setListener(null);
              }
            })
            .setDuration(durationMillis);
  }

  /**
   * Creates each item view afresh from the adapter, with no recycled view. measure(0, 0) passes
   * UNSPECIFIED specs, so each item reports its own height. Three 48 px items, 2 px dividers and 8
   * px padding at top and bottom give 144 + 4 + 16 = 164. The method returns -1 when the list has
   * no adapter.
   */
  public static int getListViewHeightBasedOnItems(ListView listView) {

    Adapter listAdapter = listView.getAdapter();
    if (listAdapter != null) {

      int numberOfItems = listAdapter.getCount();

      // Get total height of all items.
      int totalItemsHeight = 0;
      for (int itemPos = 0; itemPos < numberOfItems; itemPos++) {
        View item = listAdapter.getView(itemPos, null, listView);
        item.measure(0, 0);
        totalItemsHeight += item.getMeasuredHeight();
      }

      // Get total height of all item dividers.
      int totalDividersHeight = listView.getDividerHeight() *
          (numberOfItems - 1);

      // Get padding
      int totalPadding = listView.getPaddingTop() + listView.getPaddingBottom();

      // Set list height.
      return totalItemsHeight + totalDividersHeight + totalPadding;
    } else {
      return -1;
    }
  }

  public static String getOrientationName(int orientation) {
    switch (orientation) {
      case Configuration.ORIENTATION_LANDSCAPE:
        return "Landscape";
      case Configuration.ORIENTATION_PORTRAIT:
        return "Portrait";
      default:
        return "Unknown orientation";
    }
  }

  /**
   * The keyboard is hidden only when the input manager exists, the activity has a focused view,
   * and the view is attached to a window, which gives it a non-null token.
   */
  public static void hideKeyboard(final FragmentActivity activity, final View view) {
    final InputMethodManager inputMethodManager =
        (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
    if (view != null) {
      final IBinder iBinder = view.getWindowToken();
      if (inputMethodManager != null && activity.getCurrentFocus() != null && iBinder != null) {
        inputMethodManager.hideSoftInputFromWindow(iBinder, InputMethodManager.HIDE_NOT_ALWAYS);
      }
    }
  }

  public static boolean isAccessibilityServiceEnabled(Context context) {
    if (context == null) {
      return false;
    }
    // Reports whether the system accessibility manager is enabled; a null context gives false.
    AccessibilityManager am = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
    return am.isEnabled();
  }

  public static boolean isAmazonDevice() {
    return Build.MANUFACTURER.equalsIgnoreCase("Amazon");
  }

  public static boolean isKindleDevice() {
    if (isAmazonDevice()) {
      // Requires an Amazon manufacturer plus a model that is exactly "Kindle Fire" or starts with
      // "KF".
      if (Build.MODEL.equals("Kindle Fire") ||
          Build.MODEL.startsWith("KF")) {
        return true;
      }
    }
    return false;
  }

  public static void postAfterDelay(final Handler handler, final Runnable toRun, int delay) {
    // After the delay, toRun is posted again to the same handler, so it runs in its own later
    // message rather than inside the delayed callback.
    handler.postDelayed(new Runnable() {
      @Override
      public void run() {
        handler.post(toRun);
      }
    }, delay);
  }

  /**
   * Returns false without touching the layout when no height could be computed; otherwise the list
   * needs existing LayoutParams to receive the height.
   */
  public static boolean setListViewHeightBasedOnItems(ListView listView) {
    int listViewHeight = ViewUtils.getListViewHeightBasedOnItems(listView);
    if (listViewHeight >= 0) {
      ViewGroup.LayoutParams params = listView.getLayoutParams();
      params.height = listViewHeight;
      listView.setLayoutParams(params);
      listView.requestLayout();
      return true;
    } else {
      return false;
    }
  }

  /**
   * Recursively sets every descendant's enabled state but not viewGroup's own.
   */
  public static void setViewEnabled(ViewGroup viewGroup, final boolean enabled) {
    if (viewGroup == null) {
      return;
    }
    for (int i = 0; i < viewGroup.getChildCount(); i++) {
      View child = viewGroup.getChildAt(i);
      child.setEnabled(enabled);
      if (child instanceof ViewGroup) {
        if (child instanceof HorizontalScrollView) {
          // A HorizontalScrollView is given a touch listener that consumes touches while disabled,
          // which blocks scrolling. Each call installs a new listener, so enabling again lets
          // touches through.
          child.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
              return !enabled;
            }
          });
        }
        setViewEnabled((ViewGroup) child, enabled);
      }
    }
  }

  public static void showKeyboard(FragmentActivity activity, View view) {
    InputMethodManager mgr =
        (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);

    mgr.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
  }

  public static void showSimpleDialog(FragmentManager manager, String title, String message) {
    MessageDialogFragment fragment = new MessageDialogFragment();
    fragment.setTitle(title);
    fragment.setMessage(message);
    fragment.show(manager, SIMPLE_DIALOG_TAG);
  }

  public static void showView(View view) {
    // Shows the view at once, with no animation.
    view.setAlpha(1);
    view.setVisibility(View.VISIBLE);
  }

  public int getActionBarTitleLengthForSmallerSpinner() {
    // For example, a 600 dp width gives ceil(190 / 9.5) = 20; widths below 410 dp give zero or
    // negative values.
    return (int) Math.ceil((getWidthInDp() - 410) / 9.5);
  }

  /**
   * Used to get the height of the screen without the status bar.
   *
   * @return int screen height
   */
  public int getAvailableHeight() {
    // Subtracts the status-bar height from the pixel height recorded by the constructor or by
    // updateSize.
    return getScreenHeight() - getStatusBarHeight();
  }

  public Animation getChangeTopMarginAnimation(final View view, int finalMarginPx) {
    final Animation animation;

    ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
    if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
      final ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) layoutParams;
      // The starting margin is captured when the Animation is built, so it is the value at that
      // moment, not when the animation starts.
      final int originalMargin = marginParams.topMargin;
      final int marginDiff = finalMarginPx - originalMargin;

      animation = new Animation() {
        @Override
        protected void applyTransformation(float interpolatedTime, Transformation t) {
          // The margin moves linearly: from 10 px to 50 px, it is 30 px at time 0.5. Setting the
          // params again on each frame makes the view lay out with the new margin.
          marginParams.topMargin = (int) (originalMargin + marginDiff * interpolatedTime);
          view.setLayoutParams(marginParams);
        }
      };
      animation.setInterpolator(new LinearInterpolator());
      animation.setDuration(context.getResources().getInteger(android.R.integer.config_shortAnimTime));
    } else {
      // Views without margin params get an Animation that changes nothing, so callers always
      // receive a non-null object.
      animation = new Animation() {};
    }

    return animation;
  }

  public float getDensity() {
    return density;
  }

  public String getDensityString() {
    return densityString;
  }

  public String getDeviceType() {
    // isPhone already returns false for Kindle devices, so they reach the Fire Tablet branch.
    if (isPhone()) {
      return "Android Phone";
    } else if (isKindleDevice()) {
      return "Fire Tablet";
    } else {
      return "Android Tablet Non-Fire";
    }
  }

  public float getHeightInDp() {
    // Uses the metrics captured at construction: 1920 px at density 3.0 is 640 dp.
    return displayMetrics.heightPixels / density;
  }

  public float getLargestWidthInDp() {
    return Math.max(getHeightInDp(), getWidthInDp());
  }

  public int getScreenHeight() {
    return this.size.y;
  }

  public int getScreenWidth() {
    return this.size.x;
  }

  public float getSmallestWidthInDp() {
    return Math.min(getHeightInDp(), getWidthInDp());
  }

  public int getStatusBarHeight() {
    int statusBarHeight = 0;
    // Looks up the platform dimen named "status_bar_height"; if it is not found, the height is 0.
    int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
    if (resourceId > 0) {
      statusBarHeight = context.getResources().getDimensionPixelSize(resourceId);
    }
    return statusBarHeight;
  }

  public float getWidthInDp() {
    return displayMetrics.widthPixels / density;
  }

  public boolean isBiggerTenInchTablet() {
    boolean isBigger = false;

    // True only when the shorter screen side is at least 800 dp.
    if (getSmallestWidthInDp() >= 800) {
      isBigger = true;
    }

    return isBigger;
  }

  public boolean isHighDensity() {
    // True from density 2.0 upward, i.e. xhdpi and denser screens.
    return density >= 2.0f;
  }

  public boolean isInPortrait() {
    return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
  }

  public boolean isKindle() {
    // Matches any Amazon manufacturer, the same test as isAmazonDevice, with no model check.
    return Build.MANUFACTURER.equalsIgnoreCase("Amazon");
  }

  public boolean isPhone() {
    return isPhone(context);
  }

  public boolean isSevenInchTablet() {
    boolean isSeven = false;

    // True only strictly between 500 and 720 dp: 600 gives true, while 500 and 720 give false.
    if (getSmallestWidthInDp() < 720 && getSmallestWidthInDp() > 500) {
      isSeven = true;
    }

    return isSeven;
  }

  public boolean isTablet() {
    return !isPhone(context);
  }

  /**
   * Refreshes only size, which affects the screen width, screen height and available height; the
   * dp-based methods keep the metrics from construction.
   */
  public void updateSize() {
    WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    Display display = wm.getDefaultDisplay();

    // Update screen size
    display.getSize(size);
  }

  public static boolean isPhone(Context context) {
    // Requires the is_phone resource to be true, and excludes Kindle devices even when that
    // resource says phone.
    return context.getResources().getBoolean(R.bool.is_phone) && !ViewUtils.isKindleDevice();
  }

  public static boolean isTablet(Context context) {
    return !isPhone(context);
  }

}
