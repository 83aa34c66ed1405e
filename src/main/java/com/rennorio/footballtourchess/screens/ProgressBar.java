/*
 * A texture region actor sized to the given width and height and tinted yellow, which pulses
 * without end: each cycle fades alpha to 0.2 over one second, then back to 1 over one second.
 */
package com.rennorio.footballtourchess.screens;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.rennorio.footballtourchess.widgets.TextureRegionActor;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

public class ProgressBar extends TextureRegionActor {

    public ProgressBar(final TextureRegion region, final int width, final int height) {
        super(region);
        this.setWidth(width);
        this.setHeight(height);
        setColor(Color.YELLOW);
        addAction(Actions.forever(Actions.sequence(Actions.alpha(0.2f, 1f),
                Actions.alpha(1f, 1f)
        )));
    }
}
