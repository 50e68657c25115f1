package com.evtatec.atk.math.widget.views;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.MotionEventCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.evtatec.atk.core.CaptureInfo;
import com.evtatec.atk.core.Tool;
import com.evtatec.atk.math.widget.controller.MathWidgetController;
import com.evtatec.atk.math.widget.debug.Debug;

/**
 * Captures user's ink input
 */
public class InkCaptureView extends View
{
  /**
   * Tag used in debug log output.
   */
  private static final String TAG = "InkCaptureView";

  private static final boolean DBG = Debug.DBG_ENABLED;

  /**
   * whether historical points of move events are forwarded
   */
  private static final boolean HANDLE_POINTER_HISTORY = true;


  /**
   * touch event prototype
   */
  private final CaptureInfo mInfos = new CaptureInfo();


  /**
   * whether palm rejection is enabled, disabled by default
   */
  private boolean mPalmRejection = false;


  /**
   * allows left-handed users to rest their hand on the left side of the screen
   */
  private boolean mPalmRejectionLeftHanded = false;


  /**
   * used in palm rejection
   */
  private float mPalmRejectionLimit;


  /**
   * view width, used in palm rejection
   */
  private float mWidth;


  /**
   * x of the last handled event
   */
  private float mLastX;


  /**
   * id of the pointer currently tracked by palm rejection
   */
  private int mCurrentEventPointerId = MotionEvent.INVALID_POINTER_ID;


  /**
   * reference to the tool to be notified about user's input
   */
  @Nullable
  private Tool mTool;


  /**
   * listener notified about pen events
   */
  @Nullable
  private MathWidgetController.OnPrivatePenListener mOnPrivatePenListener;


  public InkCaptureView(@NonNull final Context context)
  {
    super(context);
  }


  public InkCaptureView(@NonNull final Context context, @Nullable final AttributeSet attrs)
  {
    super(context, attrs);
  }


  public InkCaptureView(@NonNull final Context context, @Nullable final AttributeSet attrs, final int defStyle)
  {
    super(context, attrs, defStyle);
  }


  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  public InkCaptureView(@NonNull final Context context, @Nullable final AttributeSet attrs, final int defStyleAttr,
      final int defStyleRes)
  {
    super(context, attrs, defStyleAttr, defStyleRes);
  }


  /**
   * @param event the touch event
   * @return whether the acting pointer is a stylus
   */
  @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
  private boolean isStylus(final @NonNull MotionEvent event)
  {
    // Tool type is read for the pointer that caused this action. Below API 14 it is not available,
    // so every pointer counts as non-stylus.
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH ?
      event.getToolType(event.getActionIndex()) == MotionEvent.TOOL_TYPE_STYLUS :
      false;
  }


  /**
   * @param event the touch event
   * @return whether the secondary or tertiary button is pressed
   */
  @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
  private boolean isStylusButtonPressed(final @NonNull MotionEvent event)
  {
    // Either of the two buttons counts as pressed. Below API 14 this is always false.
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH ?
      (event.getButtonState() & (MotionEvent.BUTTON_SECONDARY
                             |   MotionEvent.BUTTON_TERTIARY)) != 0 :
      false;
  }


  /* (non-Javadoc)
   * @see android.view.View#onSizeChanged(int, int, int, int)
   */
  @Override
  protected void onSizeChanged(final int w, final int h, final int oldw, final int oldh)
  {
    super.onSizeChanged(w, h, oldw, oldh);
    // The right-handed limit is the view width, so it has to be recomputed on every resize. Before
    // the first layout the width is 0, so the right-handed limit is 0 too.
    mWidth = w;
    _updatePalmRejectionLimit();
  }


  /**
   * Sets whether palm rejection is enabled
   *
   * @param enabled <code>true</code> to enable, <code>false</code> to disable
   */
  public void setPalmRejectionEnabled(final boolean enabled)
  {
    mPalmRejection = enabled;
  }


  /**
   * Sets whether palm rejection is applied for left-handed use
   *
   * @param leftHanded <code>true</code> for left-handed usage palm rejection, <code>false</code> otherwise
   */
  public void setPalmRejectionLeftHanded(final boolean leftHanded)
  {
    mPalmRejectionLeftHanded = leftHanded;
    // Recomputed right away because the limit depends on handedness.
    _updatePalmRejectionLimit();
  }


  /**
   * update the limit used by palm rejection
   */
  private void _updatePalmRejectionLimit()
  {
    // Left-handed: a pointer must lie right of x=0. Right-handed: it must lie left of the view
    // width. A pointer exactly on the limit is never picked.
    if(mPalmRejectionLeftHanded)
    {
      mPalmRejectionLimit = 0.0F;
    }
    else
    {
      mPalmRejectionLimit = mWidth;
    }
  }


  /**
   * Gets whether palm rejection is enabled
   *
   * @return whether palm rejection is enabled
   */
  public boolean isPalmRejectionEnabled()
  {
    return mPalmRejection;
  }


  /**
   * Gets whether palm rejection is enabled for left-handed usage
   *
   * @return whether palm rejection is enabled for left-handed usage
   */
  public boolean isPalmRejectionLeftHanded()
  {
    return mPalmRejectionLeftHanded;
  }


  /* (non-Javadoc)
   * @see android.view.View#onTouchEvent(android.view.MotionEvent)
   */
  @Override
  public boolean onTouchEvent(final @NonNull MotionEvent event)
  {
    // With no tool the gesture is not consumed, so later events of that gesture are not delivered
    // here. This guard is the only thing keeping mTool non-null on the touch path.
    if(mTool == null)
    {
      return false;
    }

    if(mPalmRejection)
    {
      return _onTouchEventPalmRejection(event);
    }

    return _onTouchEventNoPalmRejection(event);
  }


  /**
   * stores last touch down attributes
   *
   * @param x x component of the event position reported by touch input in pixels
   * @param y y component of the event position reported by touch input in pixels
   * @param w w component of the event position reported by touch input in [0,1]
   * @param t t component of the event position reported by touch input in milliseconds
   */
  private void _storeLastEventAttributes(final float x, final float y, final float w, final long t)
  {
    // Only x is kept; y, w and t are accepted but not stored.
    mLastX = x;
  }


  /**
   * handles a touch event, tracking a single pointer selected by palm rejection
   *
   * @param event the touch event
   * @return always <code>true</code>
   */
  public boolean _onTouchEventPalmRejection(final @NonNull MotionEvent event)
  {
    final int action = MotionEventCompat.getActionMasked(event);

    switch(action)
    {
      // simple down, lift, and move are treated the same way as pointer 0 down, lift, and move respectively
      // note that as there no previous touch down event in these cases, there is no need to abort

      case MotionEvent.ACTION_DOWN:
      {
        // A first touch is always tracked, wherever it lands; the palm limit only applies to
        // pointers added later.
        mCurrentEventPointerId = MotionEventCompat.getPointerId(event, 0);
        _handleEvent(MotionEvent.ACTION_DOWN, MotionEventCompat.getX(event, 0), MotionEventCompat.getY(event, 0),
            event.getPressure(0), event.getEventTime(), false);
        break;
      }

      case MotionEvent.ACTION_UP:
      {
        // If the tracked pointer was already lifted by ACTION_POINTER_UP, nothing is tracked and
        // this up is ignored.
        if(mCurrentEventPointerId != MotionEvent.INVALID_POINTER_ID)
        {
          // -1 means the tracked pointer is not in this event, so no up is sent and tracking is
          // kept.
          final int pointerActionIndex = MotionEventCompat.findPointerIndex(event, mCurrentEventPointerId);
          if(pointerActionIndex != -1)
          {
            if(HANDLE_POINTER_HISTORY)
            {
              // Samples batched by the system are replayed as moves before the final up, so the
              // stroke keeps its intermediate points.
              for(int i = 0, lm1 = event.getHistorySize(); i < lm1; i++)
              {
                _handleEvent(MotionEvent.ACTION_MOVE, event.getHistoricalX(pointerActionIndex, i),
                    event.getHistoricalY(pointerActionIndex, i), event.getHistoricalPressure(pointerActionIndex, i),
                    event.getHistoricalEventTime(i), false);
              }
            }
            _handleEvent(MotionEvent.ACTION_UP, MotionEventCompat.getX(event, pointerActionIndex),
                MotionEventCompat.getY(event, pointerActionIndex), event.getPressure(pointerActionIndex),
                event.getEventTime(), false);
            mCurrentEventPointerId = MotionEvent.INVALID_POINTER_ID;
          }
        }
        break;
      }

      case MotionEvent.ACTION_MOVE:
      {
        if(mCurrentEventPointerId != MotionEvent.INVALID_POINTER_ID)
        {
          final int pointerActionIndex = MotionEventCompat.findPointerIndex(event, mCurrentEventPointerId);
          if(pointerActionIndex != -1)
          {
            if(HANDLE_POINTER_HISTORY)
            {
              for(int i = 0, lm1 = event.getHistorySize(); i < lm1; i++)
              {
                _handleEvent(MotionEvent.ACTION_MOVE, event.getHistoricalX(pointerActionIndex, i),
                    event.getHistoricalY(pointerActionIndex, i), event.getHistoricalPressure(pointerActionIndex, i),
                    event.getHistoricalEventTime(i), false);
              }
            }
            _handleEvent(MotionEvent.ACTION_MOVE, MotionEventCompat.getX(event, pointerActionIndex),
                MotionEventCompat.getY(event, pointerActionIndex), event.getPressure(pointerActionIndex),
                event.getEventTime(), false);
          }
        }
        break;
      }

      // The tool is aborted directly here, so the pen listener gets no onPenAbort on this path.
      case MotionEvent.ACTION_CANCEL:
      {
        _abortPreviousEvent();
        mCurrentEventPointerId = MotionEvent.INVALID_POINTER_ID;
        break;
      }

      // always treat pointer down and untracked pointer up with palm limit

      case MotionEvent.ACTION_POINTER_DOWN:
      {
        // try to select a new pointer
        final int pointerCount = MotionEventCompat.getPointerCount(event);
        // Selection starts from the palm limit, not from the tracked pointer's x, so every pointer
        // in the event, the tracked one included, competes. Example, right-handed, width 1000,
        // pointers at x=300 and x=700: the one at 300 wins. If the tracked pointer wins, nothing
        // changes.
        int pointerId = mCurrentEventPointerId;
        float limit = mPalmRejectionLimit;
        if(mPalmRejectionLeftHanded)
        {
          for(int pointerIndex = 0; pointerIndex < pointerCount; pointerIndex++)
          {
            final int id = MotionEventCompat.getPointerId(event, pointerIndex);
            final float candidateX = MotionEventCompat.getX(event, pointerIndex);
            if(candidateX > limit)
            {
              pointerId = id;
              limit = candidateX;
            }
          }
        }
        else
        {
          for(int pointerIndex = 0; pointerIndex < pointerCount; pointerIndex++)
          {
            final int id = MotionEventCompat.getPointerId(event, pointerIndex);
            final float candidateX = MotionEventCompat.getX(event, pointerIndex);
            if(candidateX < limit)
            {
              pointerId = id;
              limit = candidateX;
            }
          }
        }

        // if we have a new pointer, switch to it
        if(pointerId != mCurrentEventPointerId)
        {
          // if we were tracking a previous pointer, abort it
          if(mCurrentEventPointerId != MotionEvent.INVALID_POINTER_ID)
          {
            _abortPreviousEvent();
          }

          // pointerId was read from this same event, so its index is valid.
          final int actionIndex = MotionEventCompat.findPointerIndex(event, pointerId);
          _handleEvent(MotionEvent.ACTION_DOWN, MotionEventCompat.getX(event, actionIndex),
              MotionEventCompat.getY(event, actionIndex), event.getPressure(actionIndex), event.getEventTime(), false);

          // start tracking the new pointer
          mCurrentEventPointerId = pointerId;
        }
        break;
      }

      case MotionEvent.ACTION_POINTER_UP:
      {
        final int actionIndex = MotionEventCompat.getActionIndex(event);
        final int pointerId = MotionEventCompat.getPointerId(event, actionIndex);
        // Lifts of untracked pointers are ignored. After the tracked one lifts, nothing is tracked
        // until the next down, even if other pointers remain.
        if(pointerId == mCurrentEventPointerId)
        {
          if(HANDLE_POINTER_HISTORY)
          {
            for(int i = 0, lm1 = event.getHistorySize(); i < lm1; i++)
            {
              _handleEvent(MotionEvent.ACTION_MOVE, event.getHistoricalX(actionIndex, i),
                  event.getHistoricalY(actionIndex, i), event.getHistoricalPressure(actionIndex, i),
                  event.getHistoricalEventTime(i), false);
            }
          }
          _handleEvent(MotionEvent.ACTION_UP, MotionEventCompat.getX(event, actionIndex),
              MotionEventCompat.getY(event, actionIndex), event.getPressure(actionIndex), event.getEventTime(), false);
          mCurrentEventPointerId = MotionEvent.INVALID_POINTER_ID;
        }
        break;
      }
    }

    // Consuming every event keeps the rest of the gesture coming to this view.
    return true;
  }


  /**
   * handles a touch event without palm rejection
   *
   * @param event the touch event
   * @return always <code>true</code>
   */
  public boolean _onTouchEventNoPalmRejection(final @NonNull MotionEvent event)
  {
    final int action = MotionEventCompat.getActionMasked(event);
    // Without palm rejection only the primary pointer is followed. Pointer down and up actions
    // reach _handleEvent and fall through its switch unhandled.
    if(action == MotionEvent.ACTION_MOVE)
    {
      if(HANDLE_POINTER_HISTORY)
      {
        for(int i = 0, lm1 = event.getHistorySize(); i < lm1; i++)
        {
          _handleEvent(MotionEvent.ACTION_MOVE, event.getHistoricalX(i), event.getHistoricalY(i),
              event.getHistoricalPressure(i), event.getHistoricalEventTime(i), false);
        }
      }
    }

    _handleEvent(action, event.getX(), event.getY(), event.getPressure(), event.getEventTime(), false);

    return true;
  }



  /**
   * forwards a simulated event to the tool and the listener
   *
   * @param action the event action
   * @param event the simulated capture point
   */
  public void simulateTouchEvent(final int action, final @NonNull CaptureInfo event)
  {
    // W is forwarded as pressure and T as time. There is no tool null check here, so a tool must
    // be set before simulating.
    _handleEvent(action, event.getX(), event.getY(), event.getW(), event.getT(), true);
  }


  /**
   * forwards an event to the tool and notifies the listener
   *
   * @param action the event action
   * @param x x position in pixels
   * @param y y position in pixels
   * @param w pressure
   * @param t time in milliseconds
   * @param simulated whether the event was simulated
   */
  private void _handleEvent(final int action, final float x, final float y, final float w,
                            final long t, final boolean simulated)
  {
    _storeLastEventAttributes(x, y, w, t);

    // The same CaptureInfo instance is reused for every event. The tool and listener see values
    // that the next event will overwrite.
    mInfos.setX(x);
    mInfos.setY(y);
    mInfos.setW(w);
    mInfos.setT(t);

    switch(action)
    {
      case MotionEvent.ACTION_DOWN:
      {
        mTool.penDown(mInfos);
        if(mOnPrivatePenListener != null)
        {
          mOnPrivatePenListener.onPenDown(mInfos, simulated);
        }
        break;
      }
      case MotionEvent.ACTION_MOVE:
      {
        mTool.penMove(mInfos);
        if(mOnPrivatePenListener != null)
        {
          mOnPrivatePenListener.onPenMove(mInfos, simulated);
        }
        break;
      }
      case MotionEvent.ACTION_UP:
      {
        mTool.penUp(mInfos);
        if(mOnPrivatePenListener != null)
        {
          mOnPrivatePenListener.onPenUp(mInfos, simulated);
        }
        break;
      }

      case MotionEvent.ACTION_CANCEL:
      {
        // Unlike the cancel branch of palm rejection, this path also notifies the listener.
        _abortPreviousEvent();
        if(mOnPrivatePenListener != null)
        {
          mOnPrivatePenListener.onPenAbort(simulated);
        }
        break;
      }
    }
  }


  /**
   * tool is notified about that current event should be aborted
   */
  private void _abortPreviousEvent()
  {
    mTool.penAbort();
  }


  /**
   * set the listener to be notified about ink input
   *
   * @param listener the listener
   */
  public void setOnPrivatePenListener(@Nullable final MathWidgetController.OnPrivatePenListener listener)
  {
    mOnPrivatePenListener = listener;
  }


  /**
   * set the tool to be notified about user input
   * @param tool the tool
   */
  public void setTool(@Nullable final Tool tool)
  {
    mTool = tool;
  }


  /**
   * get the tool to be notified about user input
   * @return the tool
   */
  @Nullable
  public Tool getTool()
  {
    return mTool;
  }
}
