/*
 * A 3D rotation animation. Each frame interpolates an angle between the start and end degrees,
 * rotates a Camera about the Y axis (or the X axis when the flag is false), and copies that
 * rotation into the transformation matrix around the given centre point. initialize must run
 * before any frame, since it creates the Camera.
 */
package com.chartboost.sdk.View;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public final class k extends Animation
{
  private final float a;
  private final float b;
  private final float c;
  private final float d;
  private Camera f;
  private boolean e = true;

  public k(float fromDegrees, float toDegrees, float centerX, float centerY)
  {
    this(fromDegrees, toDegrees, centerX, centerY, true);
  }

  public k(float fromDegrees, float toDegrees, float centerX, float centerY, boolean aroundYAxis)
  {
    this.a = fromDegrees;
    this.b = toDegrees;
    this.c = centerX;
    this.d = centerY;
    this.e = aroundYAxis;
  }

  protected final void applyTransformation(float interpolatedTime, Transformation transformation)
  {
    // A linear blend: going from 0 to 90 degrees at interpolatedTime 0.5 gives 45.
    float degrees = this.a + interpolatedTime * (this.b - this.a);
    Camera camera = this.f;
    Matrix matrix = transformation.getMatrix();
    // save and restore keep the rotation from piling up across frames.
    camera.save();
    if (this.e)
      camera.rotateY(degrees);
    else
      camera.rotateX(degrees);
    camera.getMatrix(matrix);
    camera.restore();
    // Shifts points so (c, d) sits at the origin, applies the rotation, and then shifts them back,
    // making (c, d) the pivot.
    matrix.preTranslate(-this.c, -this.d);
    matrix.postTranslate(this.c, this.d);
  }

  public final void initialize(int width, int height, int parentWidth, int parentHeight)
  {
    super.initialize(width, height, parentWidth, parentHeight);
    this.f = new Camera();
  }
}
