/*
 * Routes Android touch input to a Tool as pen down, move, up and abort calls, and can echo them to
 * an OnPenListener. onTouchEvent picks one of two paths. The plain path forwards the primary
 * pointer. The palm-rejection path follows one chosen pointer id across multi-touch gestures. Both
 * paths send batched historical samples through Tool.penMove(List) before the event's current
 * sample, which goes through handleEvent and the shared CaptureInfo. A tool must be set through
 * setTool or setPage before events are handled; release clears it, after which onTouchEvent
 * ignores input.
 */
package com.evtatec.atk.core.ui;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.support.v4.view.MotionEventCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.evtatec.atk.core.CaptureInfo;
import com.evtatec.atk.core.Page;
import com.evtatec.atk.core.Tool;

import java.util.ArrayList;
import java.util.List;

/** This class is responsible to forward touch events to the engine.
 * 
 * It allows to pass touch events to the engine.
 */
public class TouchCaptureView extends View {

	private static final String TAG = "InkCaptureView";
	
	/**
	 * Reused for every current sample passed to handleEvent, so the tool and listener receive the
	 * same instance each time, and the next event overwrites its values.
	 */
	private final CaptureInfo mInfos = new CaptureInfo();

	private Page mPage;
	
	private Tool mTool;
	
	private OnPenListener mOnPenListener;

	/**
	 * Pressure sent for non-stylus input in place of the reported value; simulated events carry
	 * their own pressure instead.
	 */
	private static float SIMULATED_PRESSURE;
	
	private boolean mPalmRejection = false;
	
	private boolean mPalmRejectionLeftHanded = false;
	
	/**
	 * Id of the pointer the palm-rejection path follows; INVALID_POINTER_ID while no stroke is
	 * tracked, which makes MOVE and UP events be ignored.
	 */
	private int mCurrentEventPointerId = MotionEvent.INVALID_POINTER_ID;
	
	private float mWidth;
	
	/**
	 * Starting x for the pointer search on POINTER_DOWN: 0 when left-handed, the view width
	 * otherwise, kept in step by onSizeChanged and setPalmRejectionLeftHanded.
	 */
	private float mPalmRejectionLimit;
	
	private float mLastX;
	
	/**
	 * Constant switch; while true, the palm-rejection path forwards historical samples before the
	 * current one.
	 */
	private static final boolean HANDLE_POINTER_HISTORY = true;
	
	/**
	 * Called by handleEvent after the tool has received a down, move, up or cancel;
	 * isSimulatedEvent is true only for calls from simulateTouchEvent, and batched historical
	 * moves are not reported.
	 */
	public interface OnPenListener {
		
		void onPenDown(CaptureInfo infos, boolean isSimulatedEvent);
		
		void onPenUp(CaptureInfo infos, boolean isSimulatedEvent);
		
		void onPenMove(CaptureInfo infos, boolean isSimulatedEvent);
		
		void onPenAbort(boolean isSimulatedEvent);
		
	}
	
	public TouchCaptureView(Context context) {
		super(context);
	}
	
	public TouchCaptureView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public TouchCaptureView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}
	
	@TargetApi(21)
	public TouchCaptureView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
	}
	
	@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
	private boolean isStylus(MotionEvent event) {
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
			// Compares the tool type of the pointer that triggered the action with 2; before API
			// 14 every event counts as non-stylus, so the substituted pressure is used.
			return event.getToolType(event.getActionIndex()) == 2;
		}
		return false;
	}

	@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
	private boolean isStylusButtonPressed(MotionEvent event) {
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
			// True when the secondary or tertiary button bit is set in the button state; always
			// false before API 14.
			return (event.getButtonState() & (MotionEvent.BUTTON_SECONDARY | MotionEvent.BUTTON_TERTIARY)) != 0;
		}
		return false;
	}
	
	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		mWidth = w;
		// The right-handed limit equals the width, so it must be recomputed whenever the size
		// changes.
		updatePalmRejectionLimit();
	}

	/** 
	 * Enable/disable Palm Rejection behavior.
	 * 
	 * @param enable	True to enable palm rejection (see {@link #setPalmRejectionLeftHanded(boolean)}).
	 */
	public void setPalmRejectionEnabled(boolean enable) {
		mPalmRejection = enable;
	}
	
	/** 
	 * Enable/disable palm rejection left handed option.
	 * @param leftHanded True for left handed palm rejection, false for right handed.
	 */
	public void setPalmRejectionLeftHanded(boolean leftHanded) {
		mPalmRejectionLeftHanded = leftHanded;
		updatePalmRejectionLimit();
	}
	
	private void updatePalmRejectionLimit() {
		// With width 1000, the right-handed limit 1000 lets any pointer left of x=1000 win the
		// search in onTouchEventPalmRejection; the left-handed limit 0 lets any pointer right of
		// x=0 win.
		if(mPalmRejectionLeftHanded) {
			mPalmRejectionLimit = 0;
		} else {
			mPalmRejectionLimit = mWidth;
		}
	}
	
	/** 
	 * Returns the Palm Rejection state.
	 * @return True if the palm rejection is activated, false otherwise.
	 */
	public boolean isPalmRejectionEnabled() {
		return mPalmRejection;
	}

	/** 
	 * Returns true if these view is palm rejection left handed.
	 * @return True if the palm rejection is left handed, false otherwise.
	 */
	public boolean isPalmRejectionLeftHanded() {
		return mPalmRejectionLeftHanded;
	}
	
	@Override public boolean onTouchEvent(MotionEvent event) {
		// Returning false for ACTION_DOWN tells the framework this view does not consume the
		// gesture, so its later events are not delivered here.
		if (null == mTool) {
			return false;
		}
		if (mPalmRejection) {
			return onTouchEventPalmRejection(event);
		}
		else {
			return onTouchEventNoPalmRejection(event);
		}
	}
	
	private void storeLastEventAttributes(float x, float y, float f, long t) {
		// Only x is kept; y, pressure and time are accepted but not stored.
		mLastX = x;
	}

	/**
	 * Follows one pointer so extra contacts do not draw. The first finger down starts a stroke.
	 * Each POINTER_DOWN re-picks the leftmost pointer (rightmost when left-handed) and aborts the
	 * current stroke when the choice changes. Always returns true so the view keeps receiving the
	 * gesture.
	 */
	public boolean onTouchEventPalmRejection(MotionEvent event) {
		int action = MotionEventCompat.getActionMasked(event);
		final boolean isStylus = isStylus(event);
		if (action == MotionEvent.ACTION_DOWN) {
			// The first contact is always tracked, whatever its position relative to the limit.
			mCurrentEventPointerId = MotionEventCompat.getPointerId(event, 0);
			handleEvent(MotionEvent.ACTION_DOWN, 
					MotionEventCompat.getX(event, 0), 
					MotionEventCompat.getY(event, 0), 
					isStylus ? event.getPressure(0) : SIMULATED_PRESSURE, 
					event.getEventTime(), 
					false);
		}
		else if (action == MotionEvent.ACTION_POINTER_DOWN) {
			final int count = MotionEventCompat.getPointerCount(event);
			final int oldId = mCurrentEventPointerId;
			int newId = mCurrentEventPointerId;
			// The search starts at the limit, not at the tracked pointer's x, and every pointer
			// competes. Example, right-handed, width 1000, tracked pointer at x=700, new one at
			// x=300: 700<1000, then 300<700, so the new pointer wins. If no pointer lies inside
			// the limit, the tracked id stays.
			float newX = mPalmRejectionLimit;
			if (mPalmRejectionLeftHanded) {
				for (int index = 0; index < count; ++index) {
					int id = MotionEventCompat.getPointerId(event, index);
					float x = MotionEventCompat.getX(event, index);
					if (x > newX) {
						newId = id;
						newX = x;
					}
				}
			}
			else {
				for (int index = 0; index < count; ++index) {
					int id = MotionEventCompat.getPointerId(event, index);
					float x = MotionEventCompat.getX(event, index);
					if (x < newX) {
						newId = id;
						newX = x;
					}
				}
			}
			mCurrentEventPointerId = newId;
			// A change of pointer ends the old stroke with penAbort, not penUp, then sends penDown
			// at the new pointer's position; when nothing was tracked, only the down is sent.
			if (oldId != mCurrentEventPointerId) {
				if (oldId != MotionEvent.INVALID_POINTER_ID) {
					abortPreviousEvent();
				}
				final int index = MotionEventCompat.findPointerIndex(event, newId);
				handleEvent(MotionEvent.ACTION_DOWN, 
						MotionEventCompat.getX(event, index), 
						MotionEventCompat.getY(event, index), 
						isStylus ? event.getPressure(index) : SIMULATED_PRESSURE, 
						event.getEventTime(), 
						false);
			}
		}
		else if (action == MotionEvent.ACTION_POINTER_UP) {
			// Only the release of the tracked pointer ends the stroke; lifting any other finger is
			// ignored.
			final int index = MotionEventCompat.getActionIndex(event);
			final int pointerId = MotionEventCompat.getPointerId(event, index);
			if (pointerId == mCurrentEventPointerId) {
				// Historical samples of the lifting pointer go to the tool as one list before the
				// final up, each with W set to 0.
				if (HANDLE_POINTER_HISTORY) {
					final int historySize = event.getHistorySize();
					final List<CaptureInfo> capturedEvents = new ArrayList<>();
					for (int i = 0; i < historySize; ++i) {
						float x = event.getHistoricalX(index, i);
						float y = event.getHistoricalY(index, i);
						float f = event.getHistoricalPressure(index, i);
						long t = event.getHistoricalEventTime(i);
						
						CaptureInfo infos = new CaptureInfo();
						
						infos.setX(x);
						infos.setY(y);
						infos.setF(isStylus ? f : SIMULATED_PRESSURE);
						infos.setT(t);
						infos.setW(0);
						
						capturedEvents.add(infos);
					}
					// send collected ink
					mTool.penMove(capturedEvents);
				}
				handleEvent(MotionEvent.ACTION_UP, 
						MotionEventCompat.getX(event, index), 
						MotionEventCompat.getY(event, index), 
						isStylus ? event.getPressure(index) : SIMULATED_PRESSURE, 
						event.getEventTime(), 
						false);
				// Cleared so later MOVE and UP events are ignored until a new DOWN or POINTER_DOWN
				// selects a pointer.
				mCurrentEventPointerId = MotionEvent.INVALID_POINTER_ID;
			}
		}
		else if (action == MotionEvent.ACTION_UP) {
			final int id = mCurrentEventPointerId;
			if (id != MotionEvent.INVALID_POINTER_ID) {
				// findPointerIndex returns -1 when the event no longer contains the tracked id,
				// and the event is then dropped.
				final int index = MotionEventCompat.findPointerIndex(event, id);
				if (index != -1) {
					if (HANDLE_POINTER_HISTORY) {
						final int historySize = event.getHistorySize();
						final List<CaptureInfo> capturedEvents = new ArrayList<>();
						for (int i = 0; i < historySize; ++i) {
							float x = event.getHistoricalX(i);
							float y = event.getHistoricalY(i);
							float f = event.getHistoricalPressure(i);
							long t = event.getHistoricalEventTime(i);
							
							CaptureInfo infos = new CaptureInfo();
							
							infos.setX(x);
							infos.setY(y);
							infos.setF(isStylus ? f : SIMULATED_PRESSURE);
							infos.setT(t);
							infos.setW(0);
							
							capturedEvents.add(infos);
						}
						// send collected ink
						mTool.penMove(capturedEvents);
					}
					handleEvent(MotionEvent.ACTION_UP, 
							MotionEventCompat.getX(event, index), 
							MotionEventCompat.getY(event, index), 
							isStylus ? event.getPressure(index) : SIMULATED_PRESSURE, 
							event.getEventTime(), 
							false);
					mCurrentEventPointerId = MotionEvent.INVALID_POINTER_ID;
				}
			}
		}
		else if (action == MotionEvent.ACTION_MOVE) {
			final int id = mCurrentEventPointerId;
			if (id != MotionEvent.INVALID_POINTER_ID) {
				final int index = MotionEventCompat.findPointerIndex(event, id);
				if (index != -1) {
					if (HANDLE_POINTER_HISTORY) {
						final int historySize = event.getHistorySize();
						final List<CaptureInfo> capturedEvents = new ArrayList<>();
						for (int i = 0; i < historySize; ++i) {
							float x = event.getHistoricalX(index, i);
							float y = event.getHistoricalY(index, i);
							float f = event.getHistoricalPressure(index, i);
							long t = event.getHistoricalEventTime(i);
							
							CaptureInfo infos = new CaptureInfo();
							
							infos.setX(x);
							infos.setY(y);
							infos.setF(isStylus ? f : SIMULATED_PRESSURE);
							infos.setT(t);
							infos.setW(0);
							
							capturedEvents.add(infos);
						}
						// send collected ink
						mTool.penMove(capturedEvents);
					}
					// The current sample follows its history, so the tool receives points in time
					// order.
					handleEvent(MotionEvent.ACTION_MOVE, 
							MotionEventCompat.getX(event, index), 
							MotionEventCompat.getY(event, index), 
							isStylus ? event.getPressure(index) : SIMULATED_PRESSURE, 
							event.getEventTime(), 
							false);
				}
			}
		}
		else if (action == MotionEvent.ACTION_CANCEL) {
			// Calls the tool directly rather than through handleEvent, so no OnPenListener
			// callback fires for this cancel.
			abortPreviousEvent();
			mCurrentEventPointerId = MotionEvent.INVALID_POINTER_ID;
		}
		return true;
	}
	
	/**
	 * Forwards the primary pointer only. POINTER_DOWN, POINTER_UP and other unhandled actions
	 * reach handleEvent but match no case there, so they are dropped. Coordinates always come from
	 * pointer index 0.
	 */
	public boolean onTouchEventNoPalmRejection(MotionEvent event) {
		int action = MotionEventCompat.getActionMasked(event);
		final boolean isStylus = isStylus(event);

		if (action == MotionEvent.ACTION_MOVE) {
			// Only MOVE events send history; their samples are batched into one penMove call ahead
			// of the current point.
			final int historySize = event.getHistorySize();
			final List<CaptureInfo> capturedEvents = new ArrayList<>();
			for (int i = 0; i < historySize; ++i) {
				float x = event.getHistoricalX(i);
				float y = event.getHistoricalY(i);
				float f = event.getHistoricalPressure(i);
				long t = event.getHistoricalEventTime(i);
				
				CaptureInfo infos = new CaptureInfo();
				
				infos.setX(x);
				infos.setY(y);
				infos.setF(isStylus ? f : SIMULATED_PRESSURE);
				infos.setT(t);
				infos.setW(0);
				
				capturedEvents.add(infos);
			}
			// send collected ink
			mTool.penMove(capturedEvents);
		}
		// handle last event
		handleEvent(
				action, 
				event.getX(), 
				event.getY(),
				isStylus ? event.getPressure() : SIMULATED_PRESSURE,
				event.getEventTime(), 
				false);

		return true;
	}
	
	/**
	 * Injects a point as if it came from touch, bypassing palm rejection and the stylus check; the
	 * given pressure and time are used as they are. A tool must be set, since handleEvent calls it
	 * without a null check.
	 */
	public void simulateTouchEvent(int action, CaptureInfo infos) {
		handleEvent(
				action, 
				infos.getX(), 
				infos.getY(),
				infos.getF(),
				infos.getT(), 
				true);
	}

	/**
	 * Common sink for current samples: copies them into mInfos, drives the tool, then notifies the
	 * listener. ACTION_CANCEL aborts the stroke; any other action value is ignored.
	 */
	private void handleEvent(int action, float x, float y, float f, long t, boolean isSimulatedEvent) {
		storeLastEventAttributes(x, y, f, t);
		// fill in the shared capture info
		mInfos.setX(x);
		mInfos.setY(y);
		mInfos.setF(f);
		mInfos.setT(t);
		// send data to the engine
		switch (action) {
		// down
		case MotionEvent.ACTION_DOWN:
			mTool.penDown(mInfos);
			if (mOnPenListener != null)
				mOnPenListener.onPenDown(mInfos, isSimulatedEvent);
			break;
			// move
		case MotionEvent.ACTION_MOVE:
			mTool.penMove(mInfos);
			if (mOnPenListener != null)
				mOnPenListener.onPenMove(mInfos, isSimulatedEvent);
			break;
			// up
		case MotionEvent.ACTION_UP:
			mTool.penUp(mInfos);
			if (mOnPenListener != null)
				mOnPenListener.onPenUp(mInfos, isSimulatedEvent);
			break;
			// cancel
		case MotionEvent.ACTION_CANCEL:
			abortPreviousEvent();
			if (mOnPenListener != null)
				mOnPenListener.onPenAbort(isSimulatedEvent);
			break;
		default:
			break;
		}
	}
	
	private void abortPreviousEvent() {
		mTool.penAbort();
	}

	/**
	 * Sets the Tool contained in the TouchCaptureView.
	 * @param tool The tool to use.
	 */
	public void setTool(Tool tool) {		
		mTool = tool;
	}
	
	/**
	 * Returns the Tool contained in the TouchCaptureView
	 */
	public Tool getTool() {
		return mTool;
	}
	
	/**
	 * Sets the tool and the page which contains the view.
	 * @param page The page containing the view
	 * @param tool The tool to use.
	 */
	public void setPage(Page page, Tool tool) {		
		// The page is only stored; nothing in this class reads it back.
		mPage = page;
		mTool = tool;
	}
	
	/**
	 * Sets an OnPenListener to the TouchCaptureView component.
	 * The OnPenListener is invoked for each new captured or simulated event.
	 * @param listener the pen listener to use.
	 */
	public void setOnPenListener(OnPenListener listener) {
		mOnPenListener = listener;
	}
	
	/**
	 * Drops both references; afterwards onTouchEvent returns false, and simulateTouchEvent needs a
	 * new tool first.
	 */
	public void release() {
		mTool = null;
		mPage = null;
	}
}
