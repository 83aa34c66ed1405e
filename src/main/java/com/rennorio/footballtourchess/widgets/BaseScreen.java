package com.rennorio.footballtourchess.widgets;

import com.rennorio.footballtourchess.core.GameAssets;
import com.rennorio.footballtourchess.core.GameSettings;

import d.a.a.x.a.h;
import d.a.a.x.a.k.e_2;
import d.a.a.x.a.k.m;
import d.a.a.x.a.k.p;
import d.a.a.x.a.k.q;
import d.a.a.x.a.l.l;

/**
 * Subclass build methods run inside this constructor, before the subclass's own fields are
 * assigned. A field initializer in a subclass would overwrite whatever buildContent stored.
 */
public abstract class BaseScreen extends p {
    public static final byte ADAPTIVE = 0;
    public static final byte FULL = 1;

    protected byte layoutMode;
    protected m skin;

    protected e_2 background;
    protected q header;
    protected q content;

    protected abstract void buildHeader();

    protected abstract void buildContent();

    public BaseScreen(byte layoutMode, m skin, h stage) {
        this.layoutMode = layoutMode;
        this.skin = skin;

        // Screen position will be scaled
        if (layoutMode == ADAPTIVE) {
            // Each case centres the area on the origin. For 1080, the 1350 by 1920 area starts at
            // -675, -960. Unlisted widths fall to the 1536 by 2048 case.
            switch (GameSettings.screenWidth) {
                case 1080:
                    b(-675, -960, 1350, 1920);
                    break;
                case 768:
                    b(-384, -512, 768, 1024);
                    break;
                case 720:
                    b(-450, -640, 900, 1280);
                    break;
                case 480:
                    b(-300, -427, 600, 854);
                    break;
                default:
                    b(-768, -1024, 1536, 2048);
                    break;
            }
        } else if (layoutMode == FULL) {
            // FULL covers the whole stage, starting from its corner.
            b(0, 0, stage.z(), stage.v());
        }

        background = new e_2();
        header = new q();
        content = new q();

        // layoutMode and skin are set before this, because buildContent reads skin.
        addBackground();
        buildHeader();
        buildContent();

        b(background);
        b(header);
        b(content);

        // Created with false. TeamStatsDialog.showTeam passes true and onClose passes false again.
        b(false);
    }

    public void onClose() {
        b(false);
    }

    protected void addBackground() {
        // Dim whatever lies behind the dialog
        background.a(new l(GameAssets.rectTint).a(new d.a.a.v.b_2(0f, 0f, 0f, 0.7f)));
    }
}
