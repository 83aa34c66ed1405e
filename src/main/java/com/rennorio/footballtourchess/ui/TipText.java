/*
 * Returns a random localized tip, tip.1 to tip.9, since MathUtils.random includes both ends.
 */
package com.rennorio.footballtourchess.ui;

import com.badlogic.gdx.math.MathUtils;
import com.rennorio.footballtourchess.core.GameAssets;

public class TipText {
  public static String randomTip() {
    return GameAssets.i18nBundle.get("tip." + MathUtils.random(1, 9));
  }
}
