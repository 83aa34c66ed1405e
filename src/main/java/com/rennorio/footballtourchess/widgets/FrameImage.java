package com.rennorio.footballtourchess.widgets;

import com.badlogic.gdx.graphics.g2d.m;
import com.badlogic.gdx.graphics.g2d.n;

public abstract class FrameImage<T> extends TextureRegionActor {
    public com.badlogic.gdx.utils.a_2<FrameImage> children;

    public boolean useRegion;
    public T value;
    private n animation;

    /**
     * frames needs at least two entries. Index 0 becomes region, and index 1 is drawn instead when
     * useRegion is false. initFrames runs from this constructor, before subclass fields are
     * assigned.
     */
    public FrameImage(com.badlogic.gdx.utils.a_2<m.a_2> frames, T value, boolean useRegion) {
        super(frames.get(0));

        this.animation = frames.get(1);
        this.useRegion = useRegion;
        this.value = value;

        initFrames();
    }

    protected abstract void initFrames();

    @Override
    public void a(com.badlogic.gdx.graphics.g2d.a_2 batch, float parentAlpha) {
        d.a.a.v.b_2 color = n();
        batch.a(color.a, color.b, color.c, color.d);
        if (D()) {
            if (useRegion) {
                batch.a(region, A(), B(), z(), p());
            } else {
                batch.a(animation, A(), B(), z(), p());
            }
        }
    }
}
