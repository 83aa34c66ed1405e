/*
 * Holds the game's named colours as public static Color objects, each a separate instance even
 * where values match, as with TITLE, TEXT and CAPTION or ACCENT and GOLD.
 */
package app.graphics.base.color;

import com.badlogic.gdx.graphics.Color;

/**
 * The game's own colour constants. Each is an instance of its own, so a caller that changes one
 * (a tint's alpha) leaves libGDX's Color constants alone.
 */
public class Palette {

	/**
	 * Every colour starts fully opaque with alpha 1; the fields are final, but the Color objects
	 * they point to can still be changed in place.
	 */
	public static final Color DEFAULT = new Color(1f, 1f, 1f, 1f);
	public static final Color TITLE = new Color(0.18f, 0.09f, 0.36f, 1f);
	public static final Color ACCENT = new Color(1f, 0.84f, 0f, 1f);
	public static final Color TEXT = new Color(0.18f, 0.09f, 0.36f, 1f);
	public static final Color HIGHLIGHT = new Color(0.9f, 0.1f, 0.45f, 1f);
	public static final Color DISABLED_TEXT = new Color(0.6f, 0.6f, 0.6f, 1f);
	public static final Color WHITE = new Color(1f, 1f, 1f, 1f);
	public static final Color BLACK = new Color(0f, 0f, 0f, 1f);
	public static final Color LIGHT_BLUE = new Color(0.55f, 0.8f, 1f, 1f);
	public static final Color BLUE = new Color(0.1f, 0.3f, 0.8f, 1f);
	public static final Color GOLD = new Color(1f, 0.84f, 0f, 1f);
	public static final Color SOLD = new Color(1f, 1f, 0f, 1f);
	public static final Color NORMAL = new Color(1f, 1f, 1f, 1f);
	public static final Color CAPTION = new Color(0.18f, 0.09f, 0.36f, 1f);
}
