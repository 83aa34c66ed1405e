package com.rennorio.footballtourchess.widgets;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Array;

public abstract class FrameImage<T> extends TextureRegionActor {
    public Array<FrameImage> buttonGroup;

    public boolean selected;
    public T value;
    private TextureRegion unselectedRegion;

    /**
     * frames needs at least two entries. Index 0 becomes region, and index 1 is drawn instead when
     * selected is false. addTouchListener runs from this constructor, before subclass fields are
     * assigned.
     */
    public FrameImage(Array<TextureAtlas.AtlasRegion> frames, T value, boolean selected) {
        super(frames.get(0));

        this.unselectedRegion = frames.get(1);
        this.selected = selected;
        this.value = value;

        addTouchListener();
    }

    protected abstract void addTouchListener();

    @Override
    public void draw(Batch batch, float parentAlpha) {
        Color color = getColor();
        batch.setColor(color.r, color.g, color.b, color.a);
        if (isVisible()) {
            if (selected) {
                batch.draw(region, getX(), getY(), getWidth(), getHeight());
            } else {
                batch.draw(unselectedRegion, getX(), getY(), getWidth(), getHeight());
            }
        }
    }
}
