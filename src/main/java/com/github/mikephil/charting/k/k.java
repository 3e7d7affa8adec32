package com.github.mikephil.charting.k;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.View;

/**
 * Holds a content rectangle b inset inside a chart area of width c and height d_2, plus a touch
 * matrix a whose scale and translation are clamped: X scale between j_2 and k, Y scale between h
 * and i, drag offsets p and q.
 */
public class k {
   protected final Matrix a = new Matrix();
   protected RectF b = new RectF();
   protected float c = 0.0F;
   protected float d_2 = 0.0F;
   private float h = 1.0F;
   private float i = Float.MAX_VALUE;
   private float j_2 = 1.0F;
   private float k = Float.MAX_VALUE;
   private float l = 1.0F;
   private float m = 1.0F;
   private float n = 0.0F;
   private float o = 0.0F;
   private float p = 0.0F;
   private float q = 0.0F;
   protected float[] e;
   protected Matrix f;
   protected final float[] g;

   public k() {
      this.e = new float[9];
      this.f = new Matrix();
      this.g = new float[9];
   }

   /**
    * Clamps a copy of the matrix against the content rectangle and writes the clamped values back
    * into the argument, so the caller's matrix and a always agree afterwards.
    */
   public Matrix a(Matrix matrix, View view, boolean invalidate) {
      this.a.set(matrix);
      this.a(this.a, this.b);
      if(invalidate) {
         view.invalidate();
      }

      matrix.set(this.a);
      return matrix;
   }

   /**
    * Minimum X scale; values below 1 are raised to 1, and the current matrix is clamped again at
    * once.
    */
   public void a(float scale) {
      if(scale < 1.0F) {
         scale = 1.0F;
      }

      this.j_2 = scale;
      this.a(this.a, this.b);
   }

   /**
    * Reads the edge offsets before changing the size so they survive it: width 100 with right
    * offset 10 gives b.right 90, and after resizing to 200 b.right becomes 190.
    */
   public void a(float width, float height) {
      float left = this.b();
      float top = this.d();
      float right = this.c();
      float bottom = this.e();
      this.d_2 = height;
      this.c = width;
      this.a(left, top, right, bottom);
   }

   /**
    * Offsets are distances from each edge, so right and bottom are turned into coordinates by
    * subtracting them from width and height.
    */
   public void a(float left, float top, float right, float bottom) {
      this.b.set(left, top, this.c - right, this.d_2 - bottom);
   }

   /**
    * Only out is changed; a stays as it was.
    */
   public void a(float scaleX, float scaleY, float x, float y, Matrix out) {
      out.reset();
      out.set(this.a);
      out.postScale(scaleX, scaleY, x, y);
   }

   /**
    * Entries 0, 2, 4 and 5 are scale X, translate X, scale Y and translate Y. With content width
    * 100, X scale 2 and p 0, X translation is kept between -100 and 0. Y is mirrored, between -q
    * and height*(scale-1)+q. With null content both sizes are 0, so translation stays within the
    * offsets.
    */
   public void a(Matrix matrix, RectF content) {
      float height = 0.0F;
      matrix.getValues(this.g);
      float curTransX = this.g[2];
      float curScaleX = this.g[0];
      float curTransY = this.g[5];
      float curScaleY = this.g[4];
      this.l = Math.min(Math.max(this.j_2, curScaleX), this.k);
      this.m = Math.min(Math.max(this.h, curScaleY), this.i);
      float width;
      if(content != null) {
         width = content.width();
         height = content.height();
      } else {
         width = 0.0F;
      }

      this.n = Math.min(Math.max(curTransX, -width * (this.l - 1.0F) - this.p), this.p);
      this.o = Math.max(Math.min(curTransY, height * (this.m - 1.0F) + this.q), -this.q);
      this.g[2] = this.n;
      this.g[0] = this.l;
      this.g[5] = this.o;
      this.g[4] = this.m;
      matrix.setValues(this.g);
   }

   /**
    * Moves the matrix so the point lands on the content's top-left corner, then clamps it and
    * redraws.
    */
   public void a(float[] point, View view) {
      Matrix matrix = this.f;
      matrix.reset();
      matrix.set(this.a);
      matrix.postTranslate(-(point[0] - this.b()), -(point[1] - this.d()));
      this.a(matrix, view, true);
   }

   /**
    * False until both width and height are positive.
    */
   public boolean a() {
      boolean result;
      if(this.d_2 > 0.0F && this.c > 0.0F) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public float b() {
      return this.b.left;
   }

   /**
    * 0 means no maximum X scale.
    */
   public void b(float scale) {
      float value = scale;
      if(scale == 0.0F) {
         value = Float.MAX_VALUE;
      }

      this.k = value;
      this.a(this.a, this.b);
   }

   public boolean b(float x, float y) {
      return this.e(x) && this.f(y);
   }

   public float c() {
      return this.c - this.b.right;
   }

   public void c(float scale) {
      if(scale < 1.0F) {
         scale = 1.0F;
      }

      this.h = scale;
      this.a(this.a, this.b);
   }

   public float d() {
      return this.b.top;
   }

   /**
    * 0 means no maximum Y scale.
    */
   public void d(float scale) {
      float value = scale;
      if(scale == 0.0F) {
         value = Float.MAX_VALUE;
      }

      this.i = value;
      this.a(this.a, this.b);
   }

   public float e() {
      return this.d_2 - this.b.bottom;
   }

   public boolean e(float x) {
      return this.g(x) && this.h(x);
   }

   public float f() {
      return this.b.top;
   }

   public boolean f(float y) {
      return this.i(y) && this.j(y);
   }

   public float g() {
      return this.b.left;
   }

   /**
    * Allows one pixel of tolerance on the left edge.
    */
   public boolean g(float x) {
      boolean result;
      if(this.b.left <= 1.0F + x) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public float h() {
      return this.b.right;
   }

   /**
    * x is cut to two decimals and given one pixel of tolerance: 190.456 is compared as 189.45.
    */
   public boolean h(float x) {
      boolean result;
      if(this.b.right >= (int)(100.0F * x) / 100.0F - 1.0F) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public float i() {
      return this.b.bottom;
   }

   public boolean i(float y) {
      boolean result;
      if(this.b.top <= y) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public float j() {
      return this.b.width();
   }

   /**
    * Cut to two decimals, with no tolerance, unlike the right edge.
    */
   public boolean j(float y) {
      boolean result;
      if(this.b.bottom >= (int)(100.0F * y) / 100.0F) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public float k() {
      return this.b.height();
   }

   public void k(float offset) {
      this.p = j.a(offset);
   }

   public RectF l() {
      return this.b;
   }

   public void l(float offset) {
      this.q = j.a(offset);
   }

   public d m() {
      return d.a(this.b.centerX(), this.b.centerY());
   }

   public float n() {
      return this.d_2;
   }

   public float o() {
      return this.c;
   }

   public Matrix p() {
      return this.a;
   }

   public float q() {
      return this.l;
   }

   public float r() {
      return this.m;
   }

   public boolean s() {
      return this.u() && this.t();
   }

   /**
    * True only when Y is at its minimum scale and that minimum is not above 1.
    */
   public boolean t() {
      return !(this.m > this.h) && !(this.h > 1.0F);
   }

   public boolean u() {
      return !(this.l > this.j_2) && !(this.j_2 > 1.0F);
   }

   public boolean v() {
      boolean result;
      if(this.p <= 0.0F && this.q <= 0.0F) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   /**
    * True when the chart can still zoom out on X.
    */
   public boolean w() {
      boolean result;
      if(this.l > this.j_2) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   /**
    * True when the chart can still zoom in on X.
    */
   public boolean x() {
      boolean result;
      if(this.l < this.k) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public boolean y() {
      boolean result;
      if(this.m > this.h) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public boolean z() {
      boolean result;
      if(this.m < this.i) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }
}
