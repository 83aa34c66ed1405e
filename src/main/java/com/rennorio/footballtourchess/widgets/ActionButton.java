package com.rennorio.footballtourchess.widgets;

import com.rennorio.footballtourchess.core.GameAssets;
import com.rennorio.footballtourchess.core.GameSettings;

public class ActionButton extends d.a.a.x.a.k.f_2 {
    private Runnable clickAction;

    public ActionButton(d.a.a.x.a.k.f_2.a_2 style) {
        super(style);
        addClickListener();
    }

    public ActionButton(d.a.a.x.a.l.f_2 up, d.a.a.x.a.l.f_2 down) {
        super(up, down);
        addClickListener();
    }

    /**
     * The click sound plays in the first callback, which returns true; the action runs in the
     * second.
     */
    private void addClickListener() {
        a(new d.a.a.x.a.g() {
            @Override
            public boolean a(d.a.a.x.a.f_2 actor, float x, float y, int pointer, int button) {
                GameAssets.buttonClickSound.play(GameSettings.soundEnabled);
                return true;
            }

            @Override
            public void b(d.a.a.x.a.f_2 actor, float x, float y, int pointer, int button) {
                // clickAction wins when set; otherwise onTap runs. The base onTap throws, so a
                // subclass used without clickAction must override it.
                if (clickAction != null) clickAction.run();
                else onTap();
            }
        });
    }

    // Subclasses override this to react to a tap
    public void onTap() {
        throw new NullPointerException();
    }
}
