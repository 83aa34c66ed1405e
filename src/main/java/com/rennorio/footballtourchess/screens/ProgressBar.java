package com.rennorio.footballtourchess.screens;

import com.badlogic.gdx.graphics.g2d.n;
import com.rennorio.footballtourchess.widgets.TextureRegionActor;
import d.a.a.v.b_2;
import d.a.a.x.a.j.a_2;

public class ProgressBar extends TextureRegionActor {

    /**
     * Width and height are used as given, with no ScreenScaler call, unlike the dialog sizes.
     */
    public ProgressBar(final n region, final int width, final int height) {
        super(region);
        this.d(width);
        this.c(height);
        a(b_2.x);
        a(a_2.a(a_2.a(a_2.a(0.2f, 1f),
                a_2.a(1f, 1f)
        )));
    }
}
