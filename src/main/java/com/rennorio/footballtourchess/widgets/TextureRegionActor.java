/*
 * A scene2d actor that draws one texture region stretched to its own bounds and tinted by its
 * colour.
 */
package com.rennorio.footballtourchess.widgets;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class TextureRegionActor extends Actor {
    public TextureRegion region;

    public TextureRegionActor(TextureRegion region) {
        // With a null region, region stays null and the actor keeps a zero size.
        if (region != null) setRegion(region);
    }
    
    public Vector2 getStageOrigin() {
    	// Converts the local point (0, 0), the actor's lower-left corner, to stage coordinates;
    	// each call returns a new Vector2.
    	Vector2 origin = new Vector2(0f, 0f);
    	localToStageCoordinates(origin);
    	return origin;
    }
    
    public void setRegion(TextureRegion region) {
        this.region = region;
        // The actor takes the region's pixel size; setRegionSized instead takes an explicit size
        // and ignores a null region.
        setWidth(region.getRegionWidth());
        setHeight(region.getRegionHeight());
    }
    public void setRegionSized(TextureRegion region, int width, int height) {
        if (region != null)  {
        this.region = region;
        setWidth(width);
        setHeight(height);
        }
    }
    @Override
    public void act(float delta) {
        super.act(delta);
    }
    @Override
    public void draw(Batch batch, float parentAlpha) {
        // The actor's colour goes to the batch first, so it tints the region; a fading parent
        // fades it too.
        Color color = getColor();
        batch.setColor(color.r, color.g, color.b, color.a * parentAlpha);
        if (isVisible()) {
            batch.draw(region, getX(), getY(), getWidth(), getHeight());
        }
    }
}
