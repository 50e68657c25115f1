package com.evtatec.atk.math.widget.views;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.FrameLayout;

import com.evtatec.atk.core.Layout;
import com.evtatec.atk.core.Point;
import com.evtatec.atk.core.ViewTransform;
import com.evtatec.atk.math.MathPen;
import com.evtatec.atk.math.Node;
import com.evtatec.atk.math.widget.controller.MathWidgetController;
import com.evtatec.atk.math.widget.debug.Debug;
import com.evtatec.atk.math.widget.listener.IMathAnimationListener;
import com.evtatec.atk.math.widget.listener.OnConfigurationChangedListener;

import java.util.List;

/**
 * View wrapper class for math components
 */
public class MathView extends FrameLayout implements IMathAnimationListener
{
  private static final String TAG = "MathView";

  /**
   * Debug logging is compiled in or out through this flag.
   */
  private static final boolean DBG = Debug.DBG_ENABLED;

  /**
   * wraps the view to display ink input in the math widget
   */
  private InkView mInkView;


  /**
   * wraps the view to capture ink input in the math widget
   */
  private InkCaptureView mInkCaptureView;


  /**
   * wraps the math animation view for the math widget
   */
  private AnimationView mAnimationView;


  /**
   * reference to the animation listener
   */
  private IMathAnimationListener mAnimationListener;


  /**
   * Constructor used in Java
   *
   * @param context
   */
  public MathView(final Context context)
  {
    this(context, null);
  }


  /**
   * Constructor used in XML
   * @param context
   * @param attrs
   */
  public MathView(final Context context, final AttributeSet attrs)
  {
    this(context, attrs, 0);
  }

  /**
   * Constructor used in XML
   *
   * @param context
   * @param attrs
   * @param defStyle
   */
  public MathView(final Context context, final AttributeSet attrs, final int defStyle)
  {
    // Children stack in add order: ink at the bottom, capture above it, animation on top.
    super(context, attrs, defStyle);
    mInkView = new InkView(context, attrs, this);
    addView(mInkView, LayoutParams.MATCH_PARENT);

    mInkCaptureView = new InkCaptureView(context, attrs);
    addView(mInkCaptureView, LayoutParams.MATCH_PARENT);

    mAnimationView = new AnimationView(context);
    mAnimationView.setAnimationListener(this);
    addView(mAnimationView, LayoutParams.MATCH_PARENT);
  }

  public void setViewTransform(ViewTransform viewTransform) {
    mAnimationView.setViewTransform(viewTransform);
    mInkView.setViewTransform(viewTransform);
  }

  // ---------------------------------------------------------------------------------------------
  // getters
  // ---------------------------------------------------------------------------------------------


  /**
   *
   * @return instance of MathInkCaptureView
   */
  public InkCaptureView getInkCaptureView()
  {
    return mInkCaptureView;
  }


  // ---------------------------------------------------------------------------------------------
  // mathematics
  // ---------------------------------------------------------------------------------------------


  /**
   * configure and enable the math view
   *
   * @param layout
   * @param pen
   */
  public void enable(final Layout layout, final MathPen pen)
  {
    // The pen gets its renderer before it is attached as the capture tool, so the first captured
    // stroke already has somewhere to draw.
    pen.setRenderer(mInkView.configure(layout));
    mInkCaptureView.setTool(pen);
    mInkView.setState(InkView.State.DRAWING);
    mInkView.invalidate();
  }


  /**
   * disable the math view
   */
  public void disable()
  {
    // These checks are needed because release() clears the fields; disable() also runs from inside
    // release().
    if(mInkCaptureView != null)
    {
      mInkCaptureView.setTool(null);
    }

    if(mInkView != null)
    {
      mInkView.setState(InkView.State.CLEARED);
      mInkView.releaseRenderer();
    }
  }


  /**
   * release all resources
   */
  public void release()
  {
    // stopAnimation() dereferences mAnimationView, so it must run before that field is cleared.
    stopAnimation();

    if(mAnimationView != null)
    {
      mAnimationView.setAnimationListener(null);
      mAnimationView.release();
      mAnimationView = null;
    }

    // The tool is detached while the capture view reference still exists; after this, touches are
    // no longer forwarded.
    disable();

    mInkCaptureView = null;

    if(mInkView != null)
    {
      mInkView.release();
      mInkView = null;
    }

    removeAllViews();
  }

  // ---------------------------------------------------------------------------------------------
  // palm rejection
  // ---------------------------------------------------------------------------------------------

  /**
   * Sets whether palm rejection is enabled
   *
   * @param enabled <code>true</code> to enable, <code>false</code> to disable
   */
  public void setPalmRejectionEnabled(final boolean enabled)
  {
    // The palm-rejection accessors dereference the capture view, so they may only be used before
    // release().
    mInkCaptureView.setPalmRejectionEnabled(enabled);
  }


  /**
   * Sets whether palm rejection is applied for left-handed use
   *
   * @param leftHanded <code>true</code> for left-handed usage palm rejection, <code>false</code> otherwise
   */
  public void setPalmRejectionLeftHanded(final boolean leftHanded)
  {
    mInkCaptureView.setPalmRejectionLeftHanded(leftHanded);
  }


  /**
   * Gets whether palm rejection is enabled
   *
   * @return whether palm rejection is enabled
   */
  public boolean isPalmRejectionEnabled()
  {
    return mInkCaptureView.isPalmRejectionEnabled();
  }


  /**
   * Gets whether palm rejection is enabled for left-handed usage
   *
   * @return whether palm rejection is enabled for left-handed usage
   */
  public boolean isPalmRejectionLeftHanded()
  {
    return mInkCaptureView.isPalmRejectionLeftHanded();
  }


  // ---------------------------------------------------------------------------------------------
  // animation
  // ---------------------------------------------------------------------------------------------


  /**
   * call mAnimationView to start animation relative to the current math doc
   * @param layout The layout used for the expression's node view
   * @param nodes The list of nodes
   */
  public void startAnimation(final Layout layout, final List<Node> nodes)
  {
    if(DBG)
    {
      Log.d(TAG, "animation start request");
    }
    // Any running animation is cancelled before the new one is initialized, so two animations
    // never overlap.
    mAnimationView.cancel();
    mAnimationView.setVisibility(VISIBLE);
    mAnimationView.initialize(layout, nodes);
  }

  /**
   * call mAnimationView to stop currently pending animation
   */
  public void stopAnimation()
  {
    if(DBG)
    {
      Log.d(TAG, "animations stop request");
    }
    mAnimationView.cancel();
  }


  // Util
  // ---------------------------------------------------------------------------------------------

  /**
   * @return the size of the view used to capture the ink in pixels
   */
  public Point getCaptureSize()
  {
    return mInkView.getCaptureSize();
  }



  /**
   * cancel the animation and redraw
   */
  public void clear()
  {
    mAnimationView.cancel();
    invalidate();
  }

  // ---------------------------------------------------------------------------------------------
  // Listeners
  // ---------------------------------------------------------------------------------------------


  /**
   * @param listener the listener notified about configuration changes
   */
  public void setOnConfigurationChangedListener(@Nullable OnConfigurationChangedListener listener)
  {
    mInkView.setOnConfigurationChangedListener(listener);
  }


  /**
   * @param listener the listener notified about animations, the previous one is reset
   */
  public void setAnimationListener(@Nullable IMathAnimationListener listener)
  {
    // The outgoing listener is reset even when the same listener is set again.
    if(mAnimationListener != null)
    {
      mAnimationListener.reset();
    }

    mAnimationListener = listener;
  }

  /**
   * @param listener the listener notified about pen events
   */
  public void setOnPrivatePenListener(@Nullable final MathWidgetController.OnPrivatePenListener listener)
  {
    mInkCaptureView.setOnPrivatePenListener(listener);
  }


  @Override
  public void reset()
  {
  }


  /* (non-Javadoc)
   * @see com.evtatec.atk.math.widget.listener.IMathAnimationListener#onMathAnimationStart()
   */
  @Override
  public void onMathAnimationStart()
  {
    // Callbacks can still arrive after release() has cleared the views, so they are ignored then.
    if(mInkView == null || mAnimationView == null)
    {
      return;
    }

    if(DBG)
    {
      Log.d(TAG, "animation on start");
    }
    // Ink is cleared while the animation plays the result.
    mInkView.setState(InkView.State.CLEARED);

    if(mAnimationListener != null)
    {
      mAnimationListener.onMathAnimationStart();
    }
  }


  /* (non-Javadoc)
   * @see com.evtatec.atk.math.widget.listener.IMathAnimationListener#onMathAnimationEnd()
   */
  @Override
  public void onMathAnimationEnd()
  {
    if(mInkView == null || mAnimationView == null)
    {
      return;
    }

    if(DBG)
    {
      Log.d(TAG, "animation on end");
    }
    // The external listener is not told here; its end callback waits until the animation view can
    // hide.
    mInkView.setState(InkView.State.DRAWING_NOTIFY);
  }


  /* (non-Javadoc)
   * @see com.evtatec.atk.math.widget.listener.IMathAnimationListener#onMathAnimationCanHide()
   */
  @Override
  public void onMathAnimationCanHide()
  {
    // Posted, so it runs later on the UI thread; the null check inside covers a release() that
    // happens in between.
    post(new Runnable()
    {
      @Override
      public void run()
      {
        if(mInkView == null || mAnimationView == null)
        {
          return;
        }

        if(DBG)
        {
          Log.d(TAG, "animation on can hide");
        }
        mInkView.setState(InkView.State.DRAWING);
        mAnimationView.setVisibility(INVISIBLE);
        if(mAnimationListener != null)
        {
          // The external end is reported only once the ink is shown again and the animation view
          // is hidden.
          mAnimationListener.onMathAnimationEnd();
        }
      }
    });
  }


  /**
   * @return the ink view
   */
  public InkView getInkView() {
    return mInkView;
  }

}
