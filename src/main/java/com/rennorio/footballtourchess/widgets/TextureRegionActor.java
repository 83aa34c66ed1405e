package com.rennorio.footballtourchess.widgets;

import com.badlogic.gdx.graphics.g2d.n;
import com.badlogic.gdx.math.m;

public class TextureRegionActor extends d.a.a.x.a.b_2 {
    public n region;

    /**
     * A null region is accepted and leaves region unset until setRegion is called.
     */
    public TextureRegionActor(n region) {
        if (region != null) setRegion(region);
    }
    
    public m getStageOrigin() {
    	m o = new m(0f, 0f);
    	b(o);
    	return o;
    }
    
    /**
     * Both dimensions come from the region itself, so the actor matches it.
     */
    public void setRegion(n region) {
        this.region = region;
        d(region.b());
        c(region.a());
    }
    /**
     * Null is ignored and keeps the current region. The given width and height replace the
     * region's own.
     */
    public void setRegionSized(n region, int width, int height) {
        if (region != null)  {
        this.region = region;
        d(width);
        c(height);
        }
    }
    @Override
    public void a(float delta) {
        super.a(delta);
    }
    @Override
    public void a(com.badlogic.gdx.graphics.g2d.a_2 batch, float parentAlpha) {
        // The actor's colour goes to the batch first, so it tints the region.
        d.a.a.v.b_2 color = n();
        batch.a(color.a, color.b, color.c, color.d);
        if (D()) {
            batch.a(region, A(), B(), z(), p());
        }
    }
}
