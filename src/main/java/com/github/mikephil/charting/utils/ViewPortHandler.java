/*
 * Keeps the chart's content rectangle and the touch matrix that pans and zooms it, and clamps that
 * matrix so the content cannot be zoomed past the scale limits or dragged beyond its edges.
 * setChartDimens and restrainViewPort size the rectangle from the chart size and the edge offsets.
 * zoom and centerViewPort build candidate matrices from mMatrixTouch, and refresh copies a
 * candidate in, clamps it with limitTransAndScale and writes it back. limitTransAndScale caches
 * the clamped scale and translation in fields that the zoom queries read. The scale-limit setters
 * reclamp mMatrixTouch at once, while the drag-offset setters do not.
 */
package com.github.mikephil.charting.utils;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.View;

/**
 * Holds a content rectangle mContentRect inset inside a chart area of width mChartWidth and height
 * mChartHeight, plus a touch matrix mMatrixTouch whose scale and translation are clamped: X scale
 * between mMinScaleX and mMaxScaleX, Y scale between mMinScaleY and mMaxScaleY, drag offsets
 * mTransOffsetX and mTransOffsetY.
 */
public class ViewPortHandler {
   /**
    * Final, so the reference from getMatrixTouch stays valid; refresh replaces its contents in
    * place.
    */
   protected final Matrix mMatrixTouch = new Matrix();
   /**
    * Changed through restrainViewPort, or directly by callers of getContentRect; the four offset
    * getters are derived from it.
    */
   protected RectF mContentRect = new RectF();
   protected float mChartWidth = 0.0F;
   protected float mChartHeight = 0.0F;
   /**
    * Minimum scales are floored at 1 by their setters; the setters turn a maximum of exactly 0
    * into Float.MAX_VALUE, meaning no cap.
    */
   private float mMinScaleY = 1.0F;
   private float mMaxScaleY = Float.MAX_VALUE;
   private float mMinScaleX = 1.0F;
   private float mMaxScaleX = Float.MAX_VALUE;
   /**
    * These four hold the result of the last limitTransAndScale call, on whatever matrix it was
    * given, not live reads of mMatrixTouch.
    */
   private float mScaleX = 1.0F;
   private float mScaleY = 1.0F;
   private float mTransX = 0.0F;
   private float mTransY = 0.0F;
   /**
    * Pixels, converted from dp by the setters; content may be dragged this far past each edge.
    */
   private float mTransOffsetX = 0.0F;
   private float mTransOffsetY = 0.0F;
   protected float[] valsBufferForFitScreen;
   /**
    * Reused by every centerViewPort call instead of allocating a matrix.
    */
   protected Matrix mCenterViewPortMatrixBuffer;
   protected final float[] matrixBuffer;

   public ViewPortHandler() {
      this.valsBufferForFitScreen = new float[9];
      this.mCenterViewPortMatrixBuffer = new Matrix();
      this.matrixBuffer = new float[9];
   }

   /**
    * Clamps a copy of the matrix against the content rectangle and writes the clamped values back
    * into the argument, so the caller's matrix and mMatrixTouch always agree afterwards.
    */
   public Matrix refresh(Matrix matrix, View view, boolean invalidate) {
      this.mMatrixTouch.set(matrix);
      this.limitTransAndScale(this.mMatrixTouch, this.mContentRect);
      if(invalidate) {
         // view is dereferenced only here, so it may be null when invalidate is false.
         view.invalidate();
      }

      matrix.set(this.mMatrixTouch);
      return matrix;
   }

   public void setMinimumScaleX(float scale) {
      // A value of 0.5 is stored as 1.
      if(scale < 1.0F) {
         scale = 1.0F;
      }

      this.mMinScaleX = scale;
      // Raising the minimum above the current scale zooms mMatrixTouch in right away, but nothing
      // is invalidated here.
      this.limitTransAndScale(this.mMatrixTouch, this.mContentRect);
   }

   /**
    * Reads the edge offsets before changing the size so they survive it: width 100 with right
    * offset 10 gives mContentRect.right 90, and after resizing to 200 mContentRect.right becomes
    * 190.
    */
   public void setChartDimens(float width, float height) {
      // Must run before the size changes, because right and bottom offsets are measured from the
      // old far edges.
      float left = this.offsetLeft();
      float top = this.offsetTop();
      float right = this.offsetRight();
      float bottom = this.offsetBottom();
      this.mChartHeight = height;
      this.mChartWidth = width;
      this.restrainViewPort(left, top, right, bottom);
   }

   public void restrainViewPort(float left, float top, float right, float bottom) {
      // Right and bottom are distances from the far edges: width 300 with right 20 puts the
      // rectangle's right side at 280.
      this.mContentRect.set(left, top, this.mChartWidth - right, this.mChartHeight - bottom);
   }

   /**
    * Only out is changed; mMatrixTouch stays as it was.
    */
   public void zoom(float scaleX, float scaleY, float x, float y, Matrix out) {
      out.reset();
      out.set(this.mMatrixTouch);
      // Scales about the pivot (x, y) after the current transform, so the pivot stays put: at 2x
      // about x 50, a point at 100 moves to 150.
      out.postScale(scaleX, scaleY, x, y);
   }

   /**
    * Entries 0, 2, 4 and 5 are scale X, translate X, scale Y and translate Y. With content width
    * 100, X scale 2 and mTransOffsetX 0, X translation is kept between -100 and 0. Y is mirrored,
    * between -mTransOffsetY and height*(scale-1)+mTransOffsetY. With null content both sizes are
    * 0, so translation stays within the offsets.
    */
   public void limitTransAndScale(Matrix matrix, RectF content) {
      // Stays 0 when content is null; width gets its 0 in the else branch.
      float height = 0.0F;
      matrix.getValues(this.matrixBuffer);
      float curTransX = this.matrixBuffer[2];
      float curScaleX = this.matrixBuffer[0];
      float curTransY = this.matrixBuffer[5];
      float curScaleY = this.matrixBuffer[4];
      // Max wins if the limits cross: min 3, max 2 and current 5 gives 2.
      this.mScaleX = Math.min(Math.max(this.mMinScaleX, curScaleX), this.mMaxScaleX);
      this.mScaleY = Math.min(Math.max(this.mMinScaleY, curScaleY), this.mMaxScaleY);
      float width;
      if(content != null) {
         width = content.width();
         height = content.height();
      } else {
         width = 0.0F;
      }

      // At scale 1 this range is just -offset to offset, so the unzoomed chart can move only by
      // the drag offset.
      this.mTransX = Math.min(Math.max(curTransX, -width * (this.mScaleX - 1.0F) - this.mTransOffsetX), this.mTransOffsetX);
      // Height 200, scale 1.5 and offset 10 keep Y translation between -10 and 110.
      this.mTransY = Math.max(Math.min(curTransY, height * (this.mScaleY - 1.0F) + this.mTransOffsetY), -this.mTransOffsetY);
      this.matrixBuffer[2] = this.mTransX;
      this.matrixBuffer[0] = this.mScaleX;
      this.matrixBuffer[5] = this.mTransY;
      this.matrixBuffer[4] = this.mScaleY;
      // Only the scale and translate entries were overwritten, so skew and perspective entries
      // keep the values read.
      matrix.setValues(this.matrixBuffer);
   }

   public void centerViewPort(float[] point, View view) {
      Matrix matrix = this.mCenterViewPortMatrixBuffer;
      matrix.reset();
      matrix.set(this.mMatrixTouch);
      // Moves the point to the content's top-left corner: point (150, 80) with offsets 20 and 10
      // translates by (-130, -70).
      matrix.postTranslate(-(point[0] - this.offsetLeft()), -(point[1] - this.offsetTop()));
      // The clamp can stop the point short of that corner near the content's edges; the view is
      // invalidated, so it must be non-null.
      this.refresh(matrix, view, true);
   }

   public boolean hasChartDimens() {
      // False until setChartDimens has given both sizes above zero.
      return this.mChartHeight > 0.0F && this.mChartWidth > 0.0F;
   }

   public float offsetLeft() {
      return this.mContentRect.left;
   }

   public void setMaximumScaleX(float scale) {
      float value = scale;
      // Only exactly 0 removes the cap; 4 limits zoom to 4x.
      if(scale == 0.0F) {
         value = Float.MAX_VALUE;
      }

      this.mMaxScaleX = value;
      this.limitTransAndScale(this.mMatrixTouch, this.mContentRect);
   }

   public boolean isInBounds(float x, float y) {
      return this.isInBoundsX(x) && this.isInBoundsY(y);
   }

   public float offsetRight() {
      return this.mChartWidth - this.mContentRect.right;
   }

   public void setMinimumScaleY(float scale) {
      if(scale < 1.0F) {
         scale = 1.0F;
      }

      this.mMinScaleY = scale;
      this.limitTransAndScale(this.mMatrixTouch, this.mContentRect);
   }

   public float offsetTop() {
      return this.mContentRect.top;
   }

   public void setMaximumScaleY(float scale) {
      float value = scale;
      if(scale == 0.0F) {
         value = Float.MAX_VALUE;
      }

      this.mMaxScaleY = value;
      this.limitTransAndScale(this.mMatrixTouch, this.mContentRect);
   }

   public float offsetBottom() {
      return this.mChartHeight - this.mContentRect.bottom;
   }

   public boolean isInBoundsX(float x) {
      return this.isInBoundsLeft(x) && this.isInBoundsRight(x);
   }

   public float contentTop() {
      return this.mContentRect.top;
   }

   public boolean isInBoundsY(float y) {
      return this.isInBoundsTop(y) && this.isInBoundsBottom(y);
   }

   public float contentLeft() {
      return this.mContentRect.left;
   }

   public boolean isInBoundsLeft(float x) {
      // One pixel of slack: with left 20, x 19 still counts as inside.
      return this.mContentRect.left <= 1.0F + x;
   }

   public float contentRight() {
      return this.mContentRect.right;
   }

   public boolean isInBoundsRight(float x) {
      // x is cut to hundredths, then given one pixel of slack: right 300 accepts x 301.009.
      return this.mContentRect.right >= (int)(100.0F * x) / 100.0F - 1.0F;
   }

   public float contentBottom() {
      return this.mContentRect.bottom;
   }

   public boolean isInBoundsTop(float y) {
      // No slack on the top edge.
      return this.mContentRect.top <= y;
   }

   public float contentWidth() {
      return this.mContentRect.width();
   }

   public boolean isInBoundsBottom(float y) {
      // Hundredths only, no pixel slack: bottom 400 accepts 400.009 but not 400.01.
      return this.mContentRect.bottom >= (int)(100.0F * y) / 100.0F;
   }

   public float contentHeight() {
      return this.mContentRect.height();
   }

   public void setDragOffsetX(float offset) {
      // 10 dp at density 2 gives 20 px; no reclamp, so it first applies on the next
      // limitTransAndScale.
      this.mTransOffsetX = Utils.convertDpToPixel(offset);
   }

   public RectF getContentRect() {
      // The live rectangle, so changes by the caller move the content area.
      return this.mContentRect;
   }

   public void setDragOffsetY(float offset) {
      this.mTransOffsetY = Utils.convertDpToPixel(offset);
   }

   public MPPointF getContentCenter() {
      return MPPointF.getInstance(this.mContentRect.centerX(), this.mContentRect.centerY());
   }

   public float getChartHeight() {
      return this.mChartHeight;
   }

   public float getChartWidth() {
      return this.mChartWidth;
   }

   public Matrix getMatrixTouch() {
      // The live matrix, so changes here bypass clamping until the next refresh.
      return this.mMatrixTouch;
   }

   public float getScaleX() {
      // Scale from the last clamp.
      return this.mScaleX;
   }

   public float getScaleY() {
      return this.mScaleY;
   }

   public boolean isFullyZoomedOut() {
      return this.isFullyZoomedOutX() && this.isFullyZoomedOutY();
   }

   public boolean isFullyZoomedOutY() {
      // Setters floor the minimum at 1, so this holds only when the minimum is 1 and the scale is
      // not above it; a chart with minimum 2 at scale 2 is not fully zoomed out.
      return !(this.mScaleY > this.mMinScaleY) && !(this.mMinScaleY > 1.0F);
   }

   public boolean isFullyZoomedOutX() {
      return !(this.mScaleX > this.mMinScaleX) && !(this.mMinScaleX > 1.0F);
   }

   public boolean hasNoDragOffset() {
      // True when neither offset is positive.
      return this.mTransOffsetX <= 0.0F && this.mTransOffsetY <= 0.0F;
   }

   public boolean canZoomOutMoreX() {
      // These four compare the cached scales from the last clamp against the limits.
      return this.mScaleX > this.mMinScaleX;
   }

   public boolean canZoomInMoreX() {
      return this.mScaleX < this.mMaxScaleX;
   }

   public boolean canZoomOutMoreY() {
      return this.mScaleY > this.mMinScaleY;
   }

   public boolean canZoomInMoreY() {
      return this.mScaleY < this.mMaxScaleY;
   }
}
