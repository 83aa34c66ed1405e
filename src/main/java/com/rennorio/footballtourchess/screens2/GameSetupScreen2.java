package com.rennorio.footballtourchess.screens2;

import com.badlogic.gdx.utils.a_2;

import d.a.a.x.a.k.c_2;
import d.a.a.x.a.k.q;
import d.a.a.x.a.k.r;

import app.ui.util.ScreenScaler;

import com.rennorio.footballtourchess.MainGame;
import com.rennorio.footballtourchess.core.GameAssets;
import com.rennorio.footballtourchess.core.GameSettings;
import com.rennorio.footballtourchess.model.Country;
import com.rennorio.footballtourchess.model.PlayerSlot;
import com.rennorio.footballtourchess.screens.TeamSelectGroup;
import com.rennorio.footballtourchess.widgets.FrameImage;

/**
 * Setup screen for choosing how many human and computer players take part. Back returns to
 * MainMenuScreen2, and OK moves on to TeamSelectScreen.
 */
public class GameSetupScreen2 extends GameScreen {
    public GameSetupScreen2(MainGame game) {
        super(game);

        game.getPlatform().setBannerVisible(true);
        // Every visit starts again from one human and three computers, whatever was chosen last
        // time.
        GameSettings.humanPlayers = 1;
        GameSettings.computerPlayers = 3;
    }

    @Override
    public void buildUi() {
        addLogo();

        d.a.a.x.a.k.h.a_2 labelStyle = new d.a.a.x.a.k.h.a_2(GameAssets.latoTitleFont, d.a.a.v.b_2.e);

        d.a.a.x.a.b_2 buttonOk = new r(GameAssets.gameBundle.a("btn.ok"), game.skin, "btnMediumStyle");
        buttonOk.a(new d.a.a.x.a.l.c_2() {
            @Override
            public void b(d.a.a.x.a.f_2 event, float x, float y) {
                GameAssets.buttonClickSound.play(GameSettings.soundEnabled);

                // Team selection starts clean. The count goes to zero, the opponent names are
                // emptied, and all four nations get a non-null value, since team1Nation to
                // team4Nation start out null in GameSettings.
                GameSettings.selectedCount = 0;

                GameSettings.firstOpponent = "";
                GameSettings.secondOpponent = "";
                GameSettings.thirdOpponent = "";
                GameSettings.fourthOpponent = "";

                GameSettings.team1Nation = Country.ENGLAND;
                GameSettings.team2Nation = Country.ENGLAND;
                GameSettings.team3Nation = Country.ENGLAND;
                GameSettings.team4Nation = Country.ENGLAND;

                game.setScreen(new TeamSelectScreen(game));
            }
        });

        d.a.a.x.a.b_2 buttonBack = new r(GameAssets.gameBundle.a("btn.back"), game.skin, "btnMediumStyle");
        buttonBack.a(new d.a.a.x.a.l.c_2() {
            @Override
            public void b(d.a.a.x.a.f_2 event, float x, float y) {
                GameAssets.buttonClickSound.play(GameSettings.soundEnabled);

                game.setScreen(new MainMenuScreen2(game));
            }
        });

        // icons1 holds the four human-count groups and icons2 the four computer-count groups.
        a_2<FrameImage> icons1 = new a_2<>();
        a_2<FrameImage> icons2 = new a_2<>();

        TeamSelectGroup button1 = new TeamSelectGroup(GameAssets.btn1, PlayerSlot.P1, true);
        TeamSelectGroup button2 = new TeamSelectGroup(GameAssets.btn2, PlayerSlot.P2, false);
        TeamSelectGroup button3 = new TeamSelectGroup(GameAssets.btn3, PlayerSlot.P3, false);
        TeamSelectGroup button4 = new TeamSelectGroup(GameAssets.btn4, PlayerSlot.P4, false);
        // The computer groups reuse btn0 to btn3, so C0 shows btn0 while P1 and C1 both show btn1.
        TeamSelectGroup button5 = new TeamSelectGroup(GameAssets.btn0, PlayerSlot.C0, false);
        TeamSelectGroup button6 = new TeamSelectGroup(GameAssets.btn1, PlayerSlot.C1, false);
        TeamSelectGroup button7 = new TeamSelectGroup(GameAssets.btn2, PlayerSlot.C2, false);
        // P1 and C3 are the only groups built with true, matching the 1 human and 3 computer
        // defaults set in the constructor.
        TeamSelectGroup button8 = new TeamSelectGroup(GameAssets.btn3, PlayerSlot.C3, true);
        icons1.add(button1);
        icons1.add(button2);
        icons1.add(button3);
        icons1.add(button4);
        icons2.add(button5);
        icons2.add(button6);
        icons2.add(button7);
        icons2.add(button8);
        // Each group gets its own row as children and the other row as optionButtons, so the two
        // rows are cross-linked. A group added to one array also needs the matching children and
        // optionButtons assignments.
        button1.children = icons1;
        button2.children = icons1;
        button3.children = icons1;
        button4.children = icons1;
        button1.optionButtons = icons2;
        button2.optionButtons = icons2;
        button3.optionButtons = icons2;
        button4.optionButtons = icons2;
        button5.children = icons2;
        button6.children = icons2;
        button7.children = icons2;
        button8.children = icons2;
        button5.optionButtons = icons1;
        button6.optionButtons = icons1;
        button7.optionButtons = icons1;
        button8.optionButtons = icons1;

        q bottomLayout = new q();
        c_2 cell1 = bottomLayout.c(buttonBack);
        cell1.e(ScreenScaler.scaleForDevice(10));
        // Both bottom buttons take their size from the same skin keys, so changing btnMediumWidth
        // or btnMediumHeight resizes Back and OK together.
        cell1.g(game.skin.a("btnMediumWidth", Integer.class).intValue());
        cell1.a((float) game.skin.a("btnMediumHeight", Integer.class).intValue());
        c_2 cell2 = bottomLayout.c(buttonOk);
        cell2.d(ScreenScaler.scaleForDevice(10));
        cell2.g(game.skin.a("btnMediumWidth", Integer.class).intValue());
        cell2.a((float) game.skin.a("btnMediumHeight", Integer.class).intValue());
        q table = new q();
        // The table is placed around the origin. With screenWidth 480 it spans x = -240 to 240,
        // and viewHeight is split the same way.
        table.b(-GameSettings.screenWidth / 2, -viewHeight / 2, GameSettings.screenWidth, viewHeight);
        c_2 cell = table.c(new d.a.a.x.a.k.h(GameAssets.gameBundle.a("select.num.player"), labelStyle));
        cell.b(4);
        cell.c(ScreenScaler.scaleForDevice(30));

        table.V();

        c_2 heroCell1 = table.c(button1);
        heroCell1.e(ScreenScaler.scaleForDevice(5));
        c_2 heroCell2 = table.c(button2);
        heroCell2.d(ScreenScaler.scaleForDevice(5));
        heroCell2.e(ScreenScaler.scaleForDevice(5));
        c_2 heroCell3 = table.c(button3);
        heroCell3.d(ScreenScaler.scaleForDevice(5));
        heroCell3.e(ScreenScaler.scaleForDevice(5));
        c_2 heroCell4 = table.c(button4);
        heroCell4.d(ScreenScaler.scaleForDevice(5));

        table.V();
        c_2 cell3 = table.c(new d.a.a.x.a.k.h(GameAssets.gameBundle.a("select.num.computer"), labelStyle));
        cell3.b(4);
        cell3.c(ScreenScaler.scaleForDevice(30));
        cell3.f(ScreenScaler.scaleForDevice(40));

        table.V();
        c_2 heroCell5 = table.c(button5);
        heroCell5.e(ScreenScaler.scaleForDevice(5));
        c_2 heroCell6 = table.c(button6);
        heroCell6.d(ScreenScaler.scaleForDevice(5));
        heroCell6.e(ScreenScaler.scaleForDevice(5));
        c_2 heroCell7 = table.c(button7);
        heroCell7.d(ScreenScaler.scaleForDevice(5));
        heroCell7.e(ScreenScaler.scaleForDevice(5));
        c_2 heroCell8 = table.c(button8);
        heroCell8.d(ScreenScaler.scaleForDevice(5));

        c_2 bottomCell = table.V();
        bottomCell.b(4);
        bottomCell.f(ScreenScaler.scaleForDevice(50));
        table.c(bottomLayout);

        stage.a(table);

        addScoreboard();
    }

    /**
     * The key handler goes to the same screen as the Back button but plays no click sound.
     * Returning true marks the key as handled; every other key returns false.
     */
    @Override
    public boolean onKeyDown(int keyCode) {
        // 4 is the back key code
        if (keyCode == 4 || keyCode == 30) {
            game.setScreen(new MainMenuScreen2(game));
            return true;
        }
        return false;
    }
}
