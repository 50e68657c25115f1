/*
 * Loads the native libraries when the class initialises, unless a system property disables it.
 * Also converts between Java enum sets and int masks in which bit n stands for the constant with
 * ordinal n.
 */
package com.evtatec.iink;

import com.evtatec.iink.graphics.IPath;

import java.util.AbstractCollection;
import java.util.EnumSet;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;

public class NativeLibrary
{
  static
  {
    // Only the exact string true skips loading; a missing property, or TRUE, still loads.
    if (!"true".equals(System.getProperty("IINK_PREVENT_NATIVE_LIBS_LOADING")))
    {
      // On a Dalvik VM, matched case-insensitively with an empty default, c++_shared is loaded
      // before the other two.
      if (System.getProperty("java.vm.name", "").toLowerCase(Locale.US).equals("dalvik"))
        System.loadLibrary("c++_shared");
      System.loadLibrary("MyScriptEngine");
      System.loadLibrary("iink");
    }
  }

  /**
   * The empty body is enough, because the first call forces the static block above to run once.
   */
  public static void init()
  {
    // Make sure static initializer is executed;
  }
  
  /**
   * Accepts only a mask with exactly one bit set: 2 gives MODEL (ordinal 1), while 3 or 0 gives
   * null.
   */
  final static IRenderTarget.LayerType getLayer(int bitFlags)
  {
    IRenderTarget.LayerType type = IRenderTarget.LayerType.BACKGROUND;
    if (bitFlags == (1 << type.ordinal()))
      return type;
    type = IRenderTarget.LayerType.MODEL;
    if (bitFlags == (1 << type.ordinal()))
      return type;
    type = IRenderTarget.LayerType.TEMPORARY;
    if (bitFlags == (1 << type.ordinal()))
      return type;
      
    type = IRenderTarget.LayerType.CAPTURE;
    if (bitFlags == (1 << type.ordinal()))
      return type;
    
    return null;
  }
  
  /**
   * Each bit is tested on its own, so 5 yields BACKGROUND and TEMPORARY, 0 gives an empty set, and
   * bits above ordinal 3 are ignored.
   */
  final static @NotNull EnumSet<IRenderTarget.LayerType> getLayerSet(int bitFlags) 
  {
    EnumSet<IRenderTarget.LayerType> layers = EnumSet.noneOf(IRenderTarget.LayerType.class);
    if ((bitFlags & (1 << IRenderTarget.LayerType.BACKGROUND.ordinal())) != 0)
      layers.add(IRenderTarget.LayerType.BACKGROUND);
    if ((bitFlags & (1 << IRenderTarget.LayerType.MODEL.ordinal())) != 0)
      layers.add(IRenderTarget.LayerType.MODEL);
    if ((bitFlags & (1 << IRenderTarget.LayerType.TEMPORARY.ordinal())) != 0)
      layers.add(IRenderTarget.LayerType.TEMPORARY);
    if ((bitFlags & (1 << IRenderTarget.LayerType.CAPTURE.ordinal())) != 0)
      layers.add(IRenderTarget.LayerType.CAPTURE);
    
    return layers;
  }

  /**
   * Each of the three checked operation types found in the collection sets the bit at its ordinal.
   */
  final static int getPathUnsupportedOperations(@NotNull IPath path)
  {
    int flags = 0;
    AbstractCollection<IPath.OperationType> unsupportedOperations = path.unsupportedOperations();
    if (unsupportedOperations.contains(IPath.OperationType.CURVE_OPS))
      flags |= (1 << IPath.OperationType.CURVE_OPS.ordinal());
    if (unsupportedOperations.contains(IPath.OperationType.QUAD_OPS))
      flags |= 1 << IPath.OperationType.QUAD_OPS.ordinal();
    if (unsupportedOperations.contains(IPath.OperationType.ARC_OPS))
      flags |= (1 << IPath.OperationType.ARC_OPS.ordinal());
    return flags;
  }
}
