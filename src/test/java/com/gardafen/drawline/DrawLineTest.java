/*
 * Asserts pixel patterns of rendered lines. Each case renders through DrawLineExample.draw and
 * compares one row or column against a '#'/'.' string. This covers solid, dashed and dotted
 * patterns, vertical direction, colour, and dp-to-pixel conversion. Under the default density one
 * dp is one pixel.
 */
package com.gardafen.drawline;

import static com.gardafen.drawline.DrawLineExample.draw;
import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Color;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class DrawLineTest {

  /** Checks a row, or a column where column is set: '#' drawn, '.' not. */
  static void check(String expected, Bitmap bitmap, int at, boolean column) {
    StringBuilder s = new StringBuilder();
    for (int i = 0; i < expected.length(); i++) {
      s.append(Color.alpha(column ? bitmap.getPixel(at, i) : bitmap.getPixel(i, at)) > 127 ? '#' : '.');
    }
    assertEquals(expected, s.toString());
  }

  @Test
  public void packageDrawsSolidHorizontalLine() {
    check("##########..", draw("lineType", null, "lineDirection", null, "width", 10.0, "height", 4.0), 0, false);
  }

  @Test
  public void lineTypeFollowsItsPatternAndUnknownTypeKeepsTheEarlierOne() {
    String dashed = "###########......############.";
    check(dashed, draw("lineType", "dashed", "width", 30.0, "height", 4.0), 0, false);
    check("#####......######......######", draw("lineType", "dotted", "width", 30.0, "height", 4.0), 0, false);
    // "wavy" is not a known type, so the earlier "dashed" remains in effect.
    check(dashed, draw("lineType", "dashed", "lineType", "wavy", "width", 30.0, "height", 4.0), 0, false);
  }

  @Test
  public void verticalLineRunsDownToHeightWithThicknessFromWidth() {
    Bitmap bitmap = draw("lineDirection", "vertical", "width", 4.0, "height", 10.0);
    check("##########..", bitmap, 0, true);
    // Row 5 lies inside the 10-pixel length, and the thickness of 4 comes from width.
    check("####......", bitmap, 5, false);
  }

  @Test
  public void colorTakesTheGivenOneAndAnUnreadableOneKeepsIt() {
    assertEquals(Color.RED, draw("color", "red", "color", "reddish", "width", 10.0, "height", 4.0).getPixel(5, 0));
  }

  @Test
  @Config(qualifiers = "hdpi")
  public void sizesAreDpConvertedToPxAndTruncated() {
    Bitmap bitmap = draw("width", 10.5, "height", 4.0);
    // hdpi is 1.5 pixels per dp: width 10.5 becomes 15.75, truncated to 15, and height 4.0 becomes
    // 6.
    check("###############.....", bitmap, 0, false);
    check("######....", bitmap, 5, true);
  }
}
