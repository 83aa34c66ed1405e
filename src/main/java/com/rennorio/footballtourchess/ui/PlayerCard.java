/*
 * Holds the state for a modal card shown over the game screen: a heading name, an optional
 * caption, a frame, a tinted backdrop and up to three optional buttons. Callers fill it through
 * the setters, which look text up in the shared i18n bundle and store layout rectangles, then call
 * show and draw it each frame. Draw does nothing while visible is false, which is also the initial
 * state.
 */
package com.rennorio.footballtourchess.ui;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;
import com.rennorio.footballtourchess.core.GameAssets;
import app.graphics.base.color.Palette;
import game.actor.AnimatedSprite;
import app.ui.util.BackgroundRenderer;
import app.ui.util.TextUtils;

public class PlayerCard 
{
	public String name; 
	public String caption;
	public Rectangle backgroundBounds;
	public Rectangle captionBounds;
	public Rectangle nameBounds;
	/**
	 * Each button stays null until its create method runs, and draw skips null buttons, so a card
	 * can carry any subset of the three.
	 */
	public AnimatedSprite confirmButton; 
	public AnimatedSprite closeButton; 
	public AnimatedSprite cancelButton;
	public boolean visible;
	
	private Sprite backdrop;
	public BackgroundRenderer fade;
	
	public PlayerCard() 
	{
		visible = false;
		fade = new BackgroundRenderer();
		backgroundBounds = new Rectangle();
		captionBounds = new Rectangle();
		nameBounds = new Rectangle();
		
		// The backdrop is tinted once here; only its bounds change later, through
		// setBackdropBounds.
		backdrop = new Sprite(GameAssets.rectTint);
		backdrop.setColor(0.82352941f, 0.82352941f, 0.82352941f, 1);
	}
	
	public void createCancelButton(Array<TextureAtlas.AtlasRegion> frames, int x, int y)
	{
		// Calling a create method again replaces the earlier button with a new one.
		cancelButton = new AnimatedSprite(x, y, frames, GameAssets.buttonClickSound, true);
	}
	
	public void createCloseButton(Array<TextureAtlas.AtlasRegion> frames, int x, int y)
	{
		closeButton = new AnimatedSprite(x, y, frames, GameAssets.buttonClickSound, true);
	}
	
	public void createConfirmButton(Array<TextureAtlas.AtlasRegion> frames, int x, int y)
	{
		confirmButton = new AnimatedSprite(x, y, frames, GameAssets.buttonClickSound, true);
	}
	
	public void setName(String key)
	{
		// The argument is a bundle key, not display text; the stored name is the localized string
		// that the key maps to.
		name = GameAssets.i18nBundle.get(key);
	}
	
	public void setCaption(String key)
	{
		caption = GameAssets.i18nBundle.get(key);
	}
	
	public void setBackdropBounds(float x, float y, float width, float height)
	{
		backdrop.setBounds(x, y, width, height);
	}
	
	public void setFrame(float x, float y, float width, float height)
	{
		backgroundBounds.set(x, y, width, height);
	}
	
	public void setNamePosition(float x, float y, float width)
	{
		// Height is set to NaN because draw reads only x, y and width from these bounds, wrapping
		// the text at width.
		nameBounds.set(x, y, width, Float.NaN); 
	}
	
	public void setCaptionPosition(float x, float y, float width)
	{
		captionBounds.set(x, y, width, Float.NaN);
	}
	
	public void hide()
	{
		visible = false;
	}
	
	public void show()
	{
		visible = true;
	}
	
	/**
	 * Layers are drawn from bottom to top: fade, green frame, backdrop, caption, name, then
	 * cancelButton, confirmButton and closeButton. The close button therefore ends up on top.
	 */
	public void draw(SpriteBatch spriteBatch, float delta)
	{
		if (visible)
		{
			fade.render(spriteBatch, 0.5f);
			spriteBatch.draw(GameAssets.rectGreen, backgroundBounds.x, 
					backgroundBounds.y, backgroundBounds.width, backgroundBounds.height);
			backdrop.draw(spriteBatch);
			if (!TextUtils.isEmpty(caption))
			{
				// The body font is shared through GameAssets, so its color is set before each
				// text; without the reset at the name step, the caption color would carry over
				// into the name.
				GameAssets.latoBodyFont.setColor(Palette.CAPTION);
				GameAssets.latoBodyFont.draw(spriteBatch, 
						caption, captionBounds.x, captionBounds.y, 
						captionBounds.width, Align.left, true);
			}
			
			GameAssets.latoBodyFont.setColor(0.14117648f, 0.14117648f, 0.14117648f, 1f);
			GameAssets.latoBodyFont.draw(spriteBatch, 
					name, nameBounds.x, nameBounds.y, 
					nameBounds.width, Align.left, true);
			
			if (cancelButton != null)
			{
				cancelButton.drawAnimated(spriteBatch, delta);
			}
			
			if (confirmButton != null)
			{
				confirmButton.drawAnimated(spriteBatch, delta);
			}
			
			if (closeButton != null)
			{
				closeButton.drawAnimated(spriteBatch, delta);
			}
		}
	}
}
