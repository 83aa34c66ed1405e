package com.rennorio.footballtourchess.screens;

import app.ui.util.ScreenScaler;
import com.rennorio.footballtourchess.MainGame;
import com.rennorio.footballtourchess.core.GameAssets;
import com.rennorio.footballtourchess.core.GameSettings;
import com.rennorio.footballtourchess.core.Preferences;
import com.rennorio.footballtourchess.widgets.BaseScreen;
import d.a.a.v.b_2;
import d.a.a.x.a.k.c_2;
import d.a.a.x.a.k.e_2;
import d.a.a.x.a.k.h;
import d.a.a.x.a.k.m;
import d.a.a.x.a.k.r;
import d.a.a.x.a.l.l;

/**
 * Shows a message under the help title. OK marks the preference key passed to showMessage as true.
 */
public class InputDialog extends BaseScreen {
    private MainGame options;
    private h messageLabel;
    private String pendingKey;

    public InputDialog(final byte b, final m skin, final MainGame debugOptions,
                       final d.a.a.x.a.h stage) {
        super(b, skin, stage);
        this.options = debugOptions;
    }

    @Override
    protected void buildHeader () {
        // Header is 360 wide, with heights 50 and 300, a 350 total.
        e_2 bg = new e_2(new l(GameAssets.rectTint).a(new b_2(0x31 / 255f,
                0x90 / 255f, 0xFB / 255f, 0.90f)));
        e_2 bgLabel = new e_2(new l(GameAssets.rectTint).a(new b_2(0xd2 / 255f,
                0xd2 / 255f, 0xd2 / 255f, 0.90f)));
        c_2 top = this.header.c(bg);
        top.g(ScreenScaler.scaleForDevice(360));
        top.a((float) ScreenScaler.scaleForDevice(50));

        this.header.V();
        c_2 bgm = this.header.c(bgLabel);
        bgm.g(ScreenScaler.scaleForDevice(360));
        bgm.a((float) ScreenScaler.scaleForDevice(300));

    }

    @Override
    protected void buildContent () {
        final h.a_2 dialogTitleStyle = new h.a_2(GameAssets.titleFont, b_2.e);
        final h.a_2 pageTextStyle = new h.a_2(GameAssets.bodyFont, b_2.i);

        final d.a.a.x.a.b_2 okButton = new r(GameAssets.gameBundle.a("btn.ok"), this.skin, "btnMediumStyle");
        okButton.a(new d.a.a.x.a.l.c_2() {
            @Override
            public void b (final d.a.a.x.a.f_2 event, final float x, final float y) {
                GameAssets.buttonClickSound.play(GameSettings.soundEnabled);

                // The preference is written before the dialog closes, using the key from the
                // latest showMessage. Before any such call the key is null.
                Preferences.saveBoolean(pendingKey, true);
                InputDialog.this.onClose();

                // As in HelpDialog, the platform handler is cleared only when scale is below 1.6.
                if (GameSettings.scale < 1.6f) {
                    InputDialog.this.options.getPlatform().setBannerVisible(false);
                }
            }
        });

        // Starts empty; showMessage supplies the text.
        this.messageLabel = new h("", pageTextStyle);
        this.messageLabel.c(true);

        this.content.V().a((float) ScreenScaler.scaleForDevice(50));
        this.content.c(new h(GameAssets.gameBundle.a("help.dialog.title"), dialogTitleStyle)).a(8);
        c_2 messageCell = this.content.V();
        messageCell.g(ScreenScaler.scaleForDevice(340));
        messageCell.a((float) ScreenScaler.scaleForDevice(220));
        this.content.c(this.messageLabel).a(8);
        this.content.V();
        final c_2 okCell = this.content.c(okButton);
        okCell.b(2);
        okCell.g(this.skin.a("btnMediumWidth", Integer.class).intValue());
        okCell.a((float) this.skin.a("btnMediumHeight", Integer.class).intValue());
        okCell.a(ScreenScaler.scaleForDevice(13), 0f, ScreenScaler.scaleForDevice(13), 0f);
    }

    /**
     * Replaces both message and key. Calling again before OK overwrites the earlier key, so only
     * the last one is saved.
     */
    public void showMessage(String key, String message) {
        this.messageLabel.a(message);
        this.pendingKey = key;
        b(true);
    }
}
