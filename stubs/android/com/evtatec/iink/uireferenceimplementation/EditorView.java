// Stand-in for the handwriting engine's UI reference module (uireferenceimplementation.EditorView, not
// served by any registry): the pad that holds the engine's editor and hands it the pen strokes drawn
// on it. This stand-in does not draw the engine's layers.
package com.evtatec.iink.uireferenceimplementation;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.evtatec.iink.Editor;
import com.evtatec.iink.Engine;
import com.evtatec.iink.IRenderTarget;
import com.evtatec.iink.PointerType;
import com.evtatec.iink.Renderer;

import java.util.EnumSet;
import java.util.Map;

public class EditorView extends FrameLayout implements IRenderTarget
{
  private Editor editor;
  private IInputControllerListener inputControllerListener;

  public EditorView(Context context)
  {
    super(context);
  }

  public EditorView(Context context, AttributeSet attrs)
  {
    super(context, attrs);
  }

  public EditorView(Context context, AttributeSet attrs, int defStyleAttr)
  {
    super(context, attrs, defStyleAttr);
  }

  /** Creates the editor, with a renderer at this screen's resolution. */
  public void setEngine(Engine engine)
  {
    DisplayMetrics metrics = getResources().getDisplayMetrics();
    Renderer renderer = engine.createRenderer(metrics.xdpi, metrics.ydpi, this);
    editor = engine.createEditor(renderer);
    if (getWidth() > 0 && getHeight() > 0)
      editor.setViewSize(getWidth(), getHeight());
  }

  public Editor getEditor()
  {
    return editor;
  }

  public void setInputControllerListener(IInputControllerListener listener)
  {
    inputControllerListener = listener;
  }

  /** Every pointer writes with the pen, the only mode the app sets. */
  public void setInputMode(int inputMode)
  {
  }

  /** This stand-in renders no text, so it keeps no typefaces. */
  public void setTypefaces(Map<String, Typeface> typefaces)
  {
  }

  @Override
  protected void onSizeChanged(int w, int h, int oldw, int oldh)
  {
    super.onSizeChanged(w, h, oldw, oldh);
    if (editor != null && w > 0 && h > 0)
      editor.setViewSize(w, h);
  }

  @Override
  public boolean onTouchEvent(MotionEvent event)
  {
    if (inputControllerListener != null)
      inputControllerListener.onMyscriptPadTouched(event);
    if (editor == null)
      return super.onTouchEvent(event);
    int index = event.getActionIndex();
    float x = event.getX(index);
    float y = event.getY(index);
    long t = event.getEventTime();
    float f = event.getPressure(index);
    int id = event.getPointerId(index);
    switch (event.getActionMasked())
    {
      case MotionEvent.ACTION_DOWN:
      case MotionEvent.ACTION_POINTER_DOWN:
        editor.pointerDown(x, y, t, f, PointerType.PEN, id);
        return true;
      case MotionEvent.ACTION_MOVE:
        for (int i = 0; i < event.getPointerCount(); i++)
          editor.pointerMove(event.getX(i), event.getY(i), t, event.getPressure(i), PointerType.PEN, event.getPointerId(i));
        return true;
      case MotionEvent.ACTION_UP:
      case MotionEvent.ACTION_POINTER_UP:
        editor.pointerUp(x, y, t, f, PointerType.PEN, id);
        return true;
      case MotionEvent.ACTION_CANCEL:
        editor.pointerCancel(id);
        return true;
      default:
        return super.onTouchEvent(event);
    }
  }

  @Override
  public void invalidate(Renderer renderer, int x, int y, int width, int height, EnumSet<IRenderTarget.LayerType> type)
  {
    postInvalidate();
  }

  @Override
  public void invalidate(Renderer renderer, EnumSet<IRenderTarget.LayerType> type)
  {
    postInvalidate();
  }
}
