/*
 * Registers a React Native view named DrawLine and maps each JavaScript prop onto a setter of the
 * DrawLineView it creates, so the view holds every styling value and redraws itself. Width and
 * height arrive in density-independent units and are converted to whole pixels here, before the
 * view sees them.
 */
package com.gardafen.drawline;

import com.facebook.react.uimanager.PixelUtil;
import com.facebook.react.uimanager.SimpleViewManager;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.annotations.ReactProp;

public class DrawLineManager extends SimpleViewManager<DrawLineView> {

  public String getName() {
    return "DrawLine";
  }


  protected DrawLineView createViewInstance(ThemedReactContext reactContext) {
    return new DrawLineView(reactContext);
  }

  @ReactProp(name = "lineType")
  public void setLineType(DrawLineView drawLineView,String lineType) {
    drawLineView.setLineType(lineType);
  }


  @ReactProp(name="color")
  public void setLineColor(DrawLineView drawLineView,String color){
    drawLineView.setLineColor(color);
  }

  @ReactProp(name="width")
  public void setLineWidth(DrawLineView drawLineView,float lw){
    // The pixel value is truncated, not rounded: 10.6 dp at density 2 gives 21.2 px, stored as 21.
    drawLineView.setLineWidth((int)PixelUtil.toPixelFromDIP(lw));
  }

  @ReactProp(name="height")
  public void setLineHeight(DrawLineView drawLineView,float lh){
    drawLineView.setLineHeight((int)PixelUtil.toPixelFromDIP(lh));
  }

  /**
   * Any direction but "vertical", null too, draws horizontally.
   */
  @ReactProp(name="lineDirection")
  public void setLineDirection(DrawLineView drawLineView,String ld){
    drawLineView.setLineDirection(ld);
  }
}
