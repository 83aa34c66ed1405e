/*
 * An image button that plays the click sound when pressed and, on release, runs clickAction if one
 * is set or else calls onTap.
 */
package com.rennorio.footballtourchess.widgets;

import com.rennorio.footballtourchess.core.GameAssets;
import com.rennorio.footballtourchess.core.GameSettings;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

public class ActionButton extends ImageButton {
    private Runnable clickAction;

    public ActionButton(ImageButton.ImageButtonStyle style) {
        super(style);
        addClickListener();
    }

    public ActionButton(Drawable up, Drawable down) {
        super(up, down);
        addClickListener();
    }

    /**
     * Both constructors call this, so each instance gets exactly one such listener.
     */
    private void addClickListener() {
        addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GameAssets.buttonClickSound.play(GameSettings.soundEnabled);
                // Returning true claims the touch, which is what makes scene2d send the matching
                // touchUp to this listener.
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // This runs on any release of a touch that began here, with no check that the
                // pointer is still over the button.
                if (clickAction != null) clickAction.run();
                else onTap();
            }
        });
    }

    // Subclasses override this to react to a tap
    public void onTap() {
        // Without an override or a clickAction, a tap ends in this exception.
        throw new NullPointerException();
    }
}
