package com.rennorio.footballtourchess.screens2;

import com.rennorio.footballtourchess.MainGame;
import d.a.a.n;
import d.a.a.r;

/**
 * Default bodies so subclasses override only the callbacks they need; every boolean callback
 * returns false.
 */
public abstract class BaseScreen implements r, n {
    protected MainGame game;

    public BaseScreen(MainGame game) {
        this.game = game;
    }

    @Override
    public void b() {
    }

    public boolean b(int keycode) {
        return false;
    }

    public boolean b(int x, int y, int pointer, int button) {
        return false;
    }

    public boolean a(int x, int y) {
        return false;
    }

    public boolean a(int x, int y, int pointer) {
        return false;
    }

    public boolean a(int x, int y, int pointer, int button) {
        return false;
    }

    public boolean a(char character) {
        return false;
    }

    public boolean a(float amountX, float amountY) {
        return false;
    }
}
