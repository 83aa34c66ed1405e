/*
 * Serves as a base for screens that act both as a libGDX Screen and as an InputProcessor, and
 * keeps the MainGame given to the constructor for subclasses. show, hide and dispose do nothing,
 * and the listed input handlers all report the event as not handled. Because the class is abstract
 * and implements neither render, resize, pause, resume nor keyDown, a concrete subclass has to
 * supply them.
 */
package com.rennorio.footballtourchess.screens2;

import com.rennorio.footballtourchess.MainGame;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;

public abstract class BaseScreen implements Screen, InputProcessor {
    protected MainGame game;

    public BaseScreen(MainGame game) {
        this.game = game;
    }

    @Override
    public void show() {
    }

    @Override
    public void hide() {
    }

    @Override
    public void dispose() {
    }

    public boolean keyUp(int keycode) {
        // Returning false marks the event as unhandled, so an InputMultiplexer goes on to offer it
        // to its next processor.
        return false;
    }

    public boolean touchUp(int x, int y, int pointer, int button) {
        return false;
    }

    public boolean mouseMoved(int x, int y) {
        return false;
    }

    public boolean touchDragged(int x, int y, int pointer) {
        return false;
    }

    public boolean touchDown(int x, int y, int pointer, int button) {
        return false;
    }

    public boolean keyTyped(char character) {
        return false;
    }

    public boolean scrolled(float amountX, float amountY) {
        return false;
    }
}
