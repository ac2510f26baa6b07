/*
 * Draws one straight line, solid, dashed or dotted, running horizontally or vertically. Setters
 * store each prop in a field and invalidate. onDraw then sets the stroke thickness from the extent
 * across the line, shifts the canvas by half that thickness and strokes from the origin along the
 * other extent. Both extents come from the width and height props, not the view's laid-out size.
 */
package com.gardafen.drawline;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;

public class DrawLineView extends View {
  String lineDirection = "horizontal";
  String lineType = "solid";
  int lw;
  int lh;

  DashPathEffect pathEffect=new DashPathEffect(new float[]{8,4},0);
  Path path=new Path();
  Paint mPaint = new Paint();
  public DrawLineView(Context context) {
    super(context);
    mPaint.reset();
    mPaint.setStrokeWidth(1);
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    setLineStrokeWidth();
    // The stroke is centred on the line, so shifting by half its thickness keeps it inside the
    // view: with lh 10 the line sits at y 5 and the stroke spans 0 to 10.
    canvas.translate("vertical".equals(lineDirection)?lw/2f:0,"vertical".equals(lineDirection)?0:lh/2f);
    if(!lineType.equals("solid")){
      path.reset();
      path.moveTo(0, 0);
      if("vertical".equals(lineDirection)){
        path.lineTo(0,lh);
      }else{
        path.lineTo(lw,0);
      }
      canvas.drawPath(path,mPaint);
    }else{
      if("vertical".equals(lineDirection)){
        canvas.drawLine(0,0,0,lh,mPaint);
      }else{
        canvas.drawLine(0,0,lw,0,mPaint);
      }
    }
  }

  public void setLineType(String type){
    if("dashed".equals(type)){
      pathEffect=new DashPathEffect(new float[]{12,6},1);
      mPaint.setPathEffect(pathEffect);
      mPaint.setAntiAlias(true);
      mPaint.setStyle(Paint.Style.STROKE);
      lineType="dashed";
    }else if("dotted".equals(type)){
      pathEffect=new DashPathEffect(new float[]{6,6},1);
      mPaint.setAntiAlias(true);
      mPaint.setPathEffect(pathEffect);
      mPaint.setStyle(Paint.Style.STROKE);
      lineType="dotted";
    }else if("solid".equals(type)){
      // Only the path effect is cleared; anti-aliasing and stroke style stay as an earlier type
      // set them.
      mPaint.setPathEffect(null);
      lineType="solid";
    }
    // An unrecognised type changes nothing but still triggers a redraw.
    invalidate();
  }
  public void setLineColor(String color){
    // Colours that Color.parseColor cannot read keep the earlier one.
    try{
      mPaint.setColor(Color.parseColor(color));
    }catch(RuntimeException e){
    }
    invalidate();
  }

  public void setLineWidth(int lineWidth){
    lw=lineWidth;
    invalidate();
  }

  public void setLineHeight(int lineHeight){
    lh=lineHeight;
    invalidate();
  }

  // The stroke thickness is the view's extent across the line direction.
  public void setLineStrokeWidth(){
    if("vertical".equals(lineDirection)){
      mPaint.setStrokeWidth(lw);
    }else{
      mPaint.setStrokeWidth(lh);
    }
  }

  public void setLineDirection(String direction){
    lineDirection=direction;
    invalidate();
  }
}
