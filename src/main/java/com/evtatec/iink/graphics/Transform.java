/*
 * Holds a 2D affine matrix that maps (x, y) to (xx*x + yx*y + tx, xy*x + yy*y + ty) and edits it
 * in place. translate, scale, rotate and multiply put the given matrix on the right, so the new
 * step acts on points before the existing ones. invert throws when the determinant is near zero.
 */
package com.evtatec.iink.graphics;

import com.evtatec.util.Numbers;

import org.jetbrains.annotations.NotNull;

public class Transform
{
  public double xx;
  public double yx;
  public double tx;
  public double xy;
  public double yy;
  public double ty;

  public Transform(double xx, double yx, double tx,
                   double xy, double yy, double ty)
  {
    this.xx = xx;
    this.yx = yx;
    this.tx = tx;
    this.xy = xy;
    this.yy = yy;
    this.ty = ty;
  }

  public Transform(@NotNull Transform src)
  {
    this(src.xx, src.yx, src.tx,
         src.xy, src.yy, src.ty);
  }

  public Transform()
  {
    this(1.0, 0.0, 0.0,
         0.0, 1.0, 0.0);
  }

  final public void apply(@NotNull Point point)
  {
    // Both results are computed from the original point before either field is written; storing x
    // first would feed the new x into y.
    float x = (float)(point.x * xx + point.y * yx + tx);
    float y = (float)(point.x * xy + point.y * yy + ty);
    point.x = x;
    point.y = y;
  }

  final public void apply(@NotNull Point[] points)
  {
    apply(points, 0, points.length);
  }

  final public void apply(@NotNull Point[] points, int off, int len)
  {
    for (int i = 0; i < len; ++i)
    {
      apply(points[off + i]);
    }
  }

  final public @NotNull Point apply(float x, float y)
  {
    return new Point((float)(xx * x + yx * y + tx),
                     (float)(xy * x + yy * y + ty));
  }

  final public void translate(double x, double y)
  {
    multiply_T(x, y);
  }

  final public void scale(double scale)
  {
    multiply_XY(scale, 0.0,
                0.0, scale);
  }

  final public void scale(double scaleX, double scaleY)
  {
    multiply_XY(scaleX, 0.0,
                0.0, scaleY);
  }

  final public void rotate(double angle)
  {
    rotate(Math.cos(angle), Math.sin(angle));
  }

  final public void rotate(double angle, double centerX, double centerY)
  {
    rotate(Math.cos(angle), Math.sin(angle), centerX, centerY);
  }

  final public void multiply(@NotNull Transform matrix)
  {
    multiply(matrix.xx, matrix.yx, matrix.tx,
             matrix.xy, matrix.yy, matrix.ty);
  }

  final public void multiply(double xx, double yx, double tx,
                             double xy, double yy, double ty)
  {
    // Old entries are saved first because every new entry reads old values. tx and ty take the new
    // translation through the current linear part and add the old offset.
    double _xx = this.xx;
    double _yx = this.yx;
    double _tx = _xx * tx + _yx * ty + this.tx;
    double _xy = this.xy;
    double _yy = this.yy;
    double _ty = _xy * tx + _yy * ty + this.ty;

    this.xx = _xx * xx + _yx * xy;
    this.yx = _xx * yx + _yx * yy;
    this.tx = _tx;

    this.xy = _xy * xx + _yy * xy;
    this.yy = _xy * yx + _yy * yy;
    this.ty = _ty;
  }

  final public boolean isNear(@NotNull Transform rhs)
  {
    return (Numbers.isNear(xx, rhs.xx) &&
            Numbers.isNear(yx, rhs.yx) &&
            Numbers.isNear(tx, rhs.tx) &&
            Numbers.isNear(xy, rhs.xy) &&
            Numbers.isNear(yy, rhs.yy) &&
            Numbers.isNear(ty, rhs.ty));
  }

  @Override
  public boolean equals(Object arg)
  {
    if (arg == this)
    {
      return true;
    }
    if (null != arg && arg instanceof Transform)
    {
      Transform lhs = (Transform)arg;
      return ((xx == lhs.xx) && (yx == lhs.yx) && (tx == lhs.tx) &&
              (xy == lhs.xy) && (yy == lhs.yy) && (ty == lhs.ty));
    }
    return false;
  }

  @Override
  public int hashCode()
  {
    return Numbers.hashCode(xx) ^
           Numbers.hashCode(yx) ^
           Numbers.hashCode(tx) ^
           Numbers.hashCode(xy) ^
           Numbers.hashCode(yy) ^
           Numbers.hashCode(ty);
  }

  final public void invert()
  {
    double xx = this.xx;
    double yx = this.yx;
    double tx = this.tx;
    double xy = this.xy;
    double yy = this.yy;
    double ty = this.ty;
    double det = (xx * yy - yx * xy);
    // The check comes before any write, so a failed inversion leaves the matrix unchanged.
    // Example: scale 2 with tx = 3 gives det 4, xx = 0.5 and tx = -1.5.
    if (Math.abs(det) < 0.0000000001)
    {
      throw new IllegalStateException("non invertible matrix");
    }
    this.xx = yy / det;
    this.yx = -yx / det;
    this.tx = (yx * ty - yy * tx) / det;
    this.xy = -xy / det;
    this.yy = xx / det;
    this.ty = -(xx * ty - tx * xy) / det;
  }

  @Override
  @NotNull
  final public String toString()
  {
    // Prints in the order xx, xy, yx, yy, tx, ty, which differs from the constructor's argument
    // order.
    return String.format("Transform(%g, %g, %g, %g, %g, %g)", xx, xy, yx, yy, tx, ty);
  }

  private final void multiply_T(double mtx, double mty)
  {
    // Only the offset changes, and the step passes through the current linear part: after
    // scale(2), translate(1, 0) raises tx by 2.
    tx = xx * mtx + yx * mty + tx;
    ty = xy * mtx + yy * mty + ty;
  }

  private final void multiply_XY(double mxx, double mxy,
                                 double myx, double myy)
  {
    double _xx = this.xx;
    double _yx = this.yx;
    double _xy = this.xy;
    double _yy = this.yy;

    // mxy lands in the yx entry and myx in xy, matching multiply's layout with the translation
    // column left out.
    xx = _xx * mxx + _yx * myx;
    yx = _xx * mxy + _yx * myy;

    xy = _xy * mxx + _yy * myx;
    yy = _xy * mxy + _yy * myy;
  }

  /**
   * Right-multiplies a rotation with M.yx = -sin and M.xy = sin; with cos 0 and sin 1, the point
   * (1, 0) maps to (0, 1).
   */
  final public void rotate(double cos, double sin)
  {
    multiply_XY(cos, -sin,
                sin, cos);
  }

  final public void rotate(double cos, double sin, double centerX, double centerY)
  {
    // The translation terms keep the center fixed; rotating π/2 about (1, 1) maps (2, 1) to (1,
    // 2).
    multiply(cos, -sin, -cos * centerX + sin * centerY + centerX,
             sin, cos, -sin * centerX - cos * centerY + centerY);
  }
}
