/*
 * Renders the package's line view off-screen under Robolectric the way a React Native host would.
 * The view manager named "DrawLine" creates the view, each prop is applied as its own update, and
 * the view is laid out at a fixed square and drawn into a bitmap. The assertion tests share draw;
 * the test here composes two renders into one PNG for viewing.
 */
package com.gardafen.drawline;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import com.facebook.react.bridge.BridgeReactContext;
import com.facebook.react.bridge.JavaOnlyMap;
import com.facebook.react.uimanager.DisplayMetricsHolder;
import com.facebook.react.uimanager.ReactStylesDiffMap;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.ViewManager;
import com.facebook.react.uimanager.ViewManagerPropertyUpdater;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DrawLineExample {
  static final int SIZE = 100;

  /** Does the host's part: the package's "DrawLine" view, each prop as an update, drawn. */
  static Bitmap draw(Object... props) {
    var app = RuntimeEnvironment.getApplication();
    // Display metrics are set before any prop is applied, because the size props are converted
    // from dp to pixels using them.
    DisplayMetricsHolder.initDisplayMetrics(app);
    BridgeReactContext reactContext = new BridgeReactContext(app);
    ViewManager manager = new DrawLinePackage().createViewManagers(reactContext).stream()
        .filter(m -> m.getName().equals("DrawLine")).findFirst().get();
    View view = manager.createView(1, new ThemedReactContext(reactContext, app), null, null, null);
    // Props alternate name and value, so an odd count throws. Each pair is a separate update, and
    // a later pair for the same name is applied after an earlier one.
    for (int i = 0; i < props.length; i += 2) {
      ViewManagerPropertyUpdater.updateProps(manager, view,
          new ReactStylesDiffMap(JavaOnlyMap.of(props[i], props[i + 1])));
    }
    // With EXACTLY, the view is always 100 by 100 pixels. The width and height props only size the
    // line drawn inside it, and the pixels around the line stay transparent.
    int spec = View.MeasureSpec.makeMeasureSpec(SIZE, View.MeasureSpec.EXACTLY);
    view.measure(spec, spec);
    view.layout(0, 0, SIZE, SIZE);
    Bitmap bitmap = Bitmap.createBitmap(SIZE, SIZE, Bitmap.Config.ARGB_8888);
    view.draw(new Canvas(bitmap));
    return bitmap;
  }

  @Test
  public void drawLines() throws Exception {
    Bitmap picture = Bitmap.createBitmap(SIZE, SIZE, Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(picture);
    // The renders are offset inside the shared picture; their transparent areas let the other line
    // show through.
    canvas.drawBitmap(draw("lineType", "dashed", "color", "red", "width", 80.0, "height", 4.0), 10, 10, null);
    canvas.drawBitmap(draw("lineDirection", "vertical", "color", "blue", "width", 4.0, "height", 70.0), 50, 20, null);
    // The path is relative to the working directory, and FileOutputStream throws if the target
    // folder does not exist.
    try (FileOutputStream out = new FileOutputStream("target/drawline.png")) {
      picture.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
  }
}
