package com.rennorio.footballtourchess.screens2;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Array;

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
    public void show() {
        addLogo();

        Label.LabelStyle labelStyle = new Label.LabelStyle(GameAssets.latoTitleFont, Color.WHITE);

        Actor buttonOk = new TextButton(GameAssets.i18nBundle.get("btn.ok"), game.skin, "btnMediumStyle");
        buttonOk.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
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

        Actor buttonBack = new TextButton(GameAssets.i18nBundle.get("btn.back"), game.skin, "btnMediumStyle");
        buttonBack.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                GameAssets.buttonClickSound.play(GameSettings.soundEnabled);

                game.setScreen(new MainMenuScreen2(game));
            }
        });

        // icons1 holds the four human-count groups and icons2 the four computer-count groups.
        Array<FrameImage> icons1 = new Array<>();
        Array<FrameImage> icons2 = new Array<>();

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

        Table bottomLayout = new Table();
        Cell cell1 = bottomLayout.add(buttonBack);
        cell1.padRight(ScreenScaler.scaleForDevice(10));
        // Both bottom buttons take their size from the same skin keys, so changing btnMediumWidth
        // or btnMediumHeight resizes Back and OK together.
        cell1.width(game.skin.get("btnMediumWidth", Integer.class).intValue());
        cell1.height(game.skin.get("btnMediumHeight", Integer.class).intValue());
        Cell cell2 = bottomLayout.add(buttonOk);
        cell2.padLeft(ScreenScaler.scaleForDevice(10));
        cell2.width(game.skin.get("btnMediumWidth", Integer.class).intValue());
        cell2.height(game.skin.get("btnMediumHeight", Integer.class).intValue());
        Table table = new Table();
        // The table is placed around the origin. With screenWidth 480 it spans x = -240 to 240,
        // and virtualHeight is split the same way.
        table.setBounds(-GameSettings.screenWidth / 2, -virtualHeight / 2, GameSettings.screenWidth, virtualHeight);
        Cell cell = table.add(new Label(GameAssets.i18nBundle.get("select.num.player"), labelStyle));
        cell.colspan(4);
        cell.padBottom(ScreenScaler.scaleForDevice(30));

        table.row();

        Cell heroCell1 = table.add(button1);
        heroCell1.padRight(ScreenScaler.scaleForDevice(5));
        Cell heroCell2 = table.add(button2);
        heroCell2.padLeft(ScreenScaler.scaleForDevice(5));
        heroCell2.padRight(ScreenScaler.scaleForDevice(5));
        Cell heroCell3 = table.add(button3);
        heroCell3.padLeft(ScreenScaler.scaleForDevice(5));
        heroCell3.padRight(ScreenScaler.scaleForDevice(5));
        Cell heroCell4 = table.add(button4);
        heroCell4.padLeft(ScreenScaler.scaleForDevice(5));

        table.row();
        Cell cell3 = table.add(new Label(GameAssets.i18nBundle.get("select.num.computer"), labelStyle));
        cell3.colspan(4);
        cell3.padBottom(ScreenScaler.scaleForDevice(30));
        cell3.padTop(ScreenScaler.scaleForDevice(40));

        table.row();
        Cell heroCell5 = table.add(button5);
        heroCell5.padRight(ScreenScaler.scaleForDevice(5));
        Cell heroCell6 = table.add(button6);
        heroCell6.padLeft(ScreenScaler.scaleForDevice(5));
        heroCell6.padRight(ScreenScaler.scaleForDevice(5));
        Cell heroCell7 = table.add(button7);
        heroCell7.padLeft(ScreenScaler.scaleForDevice(5));
        heroCell7.padRight(ScreenScaler.scaleForDevice(5));
        Cell heroCell8 = table.add(button8);
        heroCell8.padLeft(ScreenScaler.scaleForDevice(5));

        Cell bottomCell = table.row();
        bottomCell.colspan(4);
        bottomCell.padTop(ScreenScaler.scaleForDevice(50));
        table.add(bottomLayout);

        stage.addActor(table);

        addBannerAd();
    }

    /**
     * The key handler goes to the same screen as the Back button but plays no click sound.
     * Returning true marks the key as handled; every other key returns false.
     */
    @Override
    public boolean keyDown(int keyCode) {
        if (keyCode == Input.Keys.BACK || keyCode == Input.Keys.B) {
            game.setScreen(new MainMenuScreen2(game));
            return true;
        }
        return false;
    }
}
