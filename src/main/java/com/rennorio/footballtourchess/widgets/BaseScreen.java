/*
 * Base for overlays: a Stack holding a dimming background image, a header table and a content
 * table, drawn in that order. The constructor sets the bounds from layoutMode, then calls
 * addBackground, buildHeader and buildContent, adds the three actors and hides itself; subclasses
 * show it with setVisible(true) and hide it with onClose.
 */
package com.rennorio.footballtourchess.widgets;

import com.rennorio.footballtourchess.core.GameAssets;
import com.rennorio.footballtourchess.core.GameSettings;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

public abstract class BaseScreen extends Stack {
    public static final byte ADAPTIVE = 0;
    public static final byte FULL = 1;

    protected byte layoutMode;
    protected Skin skin;

    protected Image background;
    protected Table header;
    protected Table content;

    protected abstract void buildHeader();

    protected abstract void buildContent();

    public BaseScreen(byte layoutMode, Skin skin, Stage stage) {
        this.layoutMode = layoutMode;
        this.skin = skin;

        // Screen position will be scaled
        if (layoutMode == ADAPTIVE) {
            // In ADAPTIVE mode the bounds are centred on the stage origin, with x and y at minus
            // half the width and height: 1080 gives 1350 by 1920 at (-675, -960). Any width not
            // listed falls to the largest size.
            switch (GameSettings.screenWidth) {
                case 1080:
                    setBounds(-675, -960, 1350, 1920);
                    break;
                case 768:
                    setBounds(-384, -512, 768, 1024);
                    break;
                case 720:
                    setBounds(-450, -640, 900, 1280);
                    break;
                case 480:
                    setBounds(-300, -427, 600, 854);
                    break;
                default:
                    setBounds(-768, -1024, 1536, 2048);
                    break;
            }
        } else if (layoutMode == FULL) {
            // FULL covers the stage from its lower-left corner; any other layoutMode sets no
            // bounds at all.
            setBounds(0, 0, stage.getWidth(), stage.getHeight());
        }

        background = new Image();
        header = new Table();
        content = new Table();

        addBackground();
        // These abstract hooks run inside this constructor, before any subclass field initializer
        // or constructor body.
        buildHeader();
        buildContent();

        addActor(background);
        addActor(header);
        addActor(content);

        setVisible(false);
    }

    public void onClose() {
        setVisible(false);
    }

    protected void addBackground() {
        // Dim whatever lies behind the dialog
        background.setDrawable(new TextureRegionDrawable(GameAssets.rectTint).tint(new Color(0f, 0f, 0f, 0.7f)));
    }
}
