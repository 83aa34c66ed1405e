/*
 * Lets the user choose how many human and computer players take part, then starts team selection.
 * show builds two rows of four TeamSelectGroup buttons, humans P1 to P4 and computers C0 to C3,
 * linked so each row knows the other. It lays them out with titles and a Back/OK bar in one table.
 * OK resets the team-selection fields in GameSettings and opens TeamSelectScreen; Back and the
 * back key return to MainMenuScreen2. Each time the screen is built, the counts start at one human
 * and three computers.
 */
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

public class GameSetupScreen2 extends GameScreen {
    public GameSetupScreen2(MainGame game) {
        super(game);

        game.getPlatform().setBannerVisible(true);
        // Counts reset on every construction, so coming back from the main menu discards an
        // earlier choice. The two groups built with true below, P1 and C3, line up with these
        // values.
        GameSettings.humanPlayers = 1;
        GameSettings.computerPlayers = 3;
    }

    @Override
    public void show() {
        addBackground();

        // One style, the title font in white, is shared by both row titles.
        Label.LabelStyle labelStyle = new Label.LabelStyle(GameAssets.latoTitleFont, Color.WHITE);

        Actor buttonOk = new TextButton(GameAssets.i18nBundle.get("btn.ok"), game.skin, "btnMediumStyle");
        buttonOk.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                // soundEnabled is 1 or 0 and serves as the volume, so a muted game plays the click
                // at zero.
                GameAssets.buttonClickSound.play(GameSettings.soundEnabled);

                // Team selection starts clean. The count goes to zero, the team names are
                // emptied, and all four nations get a non-null value, since team1Nation to
                // team4Nation start out null in GameSettings.
                GameSettings.selectedCount = 0;

                GameSettings.team1Name = "";
                GameSettings.team2Name = "";
                GameSettings.team3Name = "";
                GameSettings.team4Name = "";

                GameSettings.team1Nation = Country.ENGLAND;
                GameSettings.team2Nation = Country.ENGLAND;
                GameSettings.team3Nation = Country.ENGLAND;
                GameSettings.team4Nation = Country.ENGLAND;

                // The next screen is built only after the resets, so its constructor already sees
                // the zeroed count and England in every slot.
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

        // Typed as FrameImage arrays; TeamSelectGroup objects go in, so TeamSelectGroup is a
        // FrameImage subtype.
        Array<FrameImage> humanButtons = new Array<>();
        Array<FrameImage> computerButtons = new Array<>();

        // Human slots use the btn1 to btn4 images and computer slots btn0 to btn3, so one image
        // can appear in both rows, such as btn1 for P1 and C1.
        TeamSelectGroup humanButton1 = new TeamSelectGroup(GameAssets.btn1, PlayerSlot.P1, true);
        TeamSelectGroup humanButton2 = new TeamSelectGroup(GameAssets.btn2, PlayerSlot.P2, false);
        TeamSelectGroup humanButton3 = new TeamSelectGroup(GameAssets.btn3, PlayerSlot.P3, false);
        TeamSelectGroup humanButton4 = new TeamSelectGroup(GameAssets.btn4, PlayerSlot.P4, false);
        TeamSelectGroup computerButton0 = new TeamSelectGroup(GameAssets.btn0, PlayerSlot.C0, false);
        TeamSelectGroup computerButton1 = new TeamSelectGroup(GameAssets.btn1, PlayerSlot.C1, false);
        TeamSelectGroup computerButton2 = new TeamSelectGroup(GameAssets.btn2, PlayerSlot.C2, false);
        TeamSelectGroup computerButton3 = new TeamSelectGroup(GameAssets.btn3, PlayerSlot.C3, true);
        humanButtons.add(humanButton1);
        humanButtons.add(humanButton2);
        humanButtons.add(humanButton3);
        humanButtons.add(humanButton4);
        computerButtons.add(computerButton0);
        computerButtons.add(computerButton1);
        computerButtons.add(computerButton2);
        computerButtons.add(computerButton3);
        // Each group gets its own row as buttonGroup and the other row as optionButtons, so the two
        // rows are cross-linked. A group added to one array also needs the matching buttonGroup and
        // optionButtons assignments.
        humanButton1.buttonGroup = humanButtons;
        humanButton2.buttonGroup = humanButtons;
        humanButton3.buttonGroup = humanButtons;
        humanButton4.buttonGroup = humanButtons;
        humanButton1.optionButtons = computerButtons;
        humanButton2.optionButtons = computerButtons;
        humanButton3.optionButtons = computerButtons;
        humanButton4.optionButtons = computerButtons;
        computerButton0.buttonGroup = computerButtons;
        computerButton1.buttonGroup = computerButtons;
        computerButton2.buttonGroup = computerButtons;
        computerButton3.buttonGroup = computerButtons;
        computerButton0.optionButtons = humanButtons;
        computerButton1.optionButtons = humanButtons;
        computerButton2.optionButtons = humanButtons;
        computerButton3.optionButtons = humanButtons;

        // Back and OK sit side by side with 10 scaled units on each inner side, 20 between them.
        // Both take width and height from the skin's btnMediumWidth and btnMediumHeight integers;
        // a missing skin entry makes Skin.get throw.
        Table bottomLayout = new Table();
        Cell backCell = bottomLayout.add(buttonBack);
        backCell.padRight(ScreenScaler.scaleForDevice(10));
        backCell.width(game.skin.get("btnMediumWidth", Integer.class).intValue());
        backCell.height(game.skin.get("btnMediumHeight", Integer.class).intValue());
        Cell okCell = bottomLayout.add(buttonOk);
        okCell.padLeft(ScreenScaler.scaleForDevice(10));
        okCell.width(game.skin.get("btnMediumWidth", Integer.class).intValue());
        okCell.height(game.skin.get("btnMediumHeight", Integer.class).intValue());
        Table table = new Table();
        // The table is placed around the origin. With screenWidth 480 it spans x = -240 to 240,
        // and virtualHeight is split the same way.
        table.setBounds(-GameSettings.screenWidth / 2, -virtualHeight / 2, GameSettings.screenWidth, virtualHeight);
        // The title spans all four columns of the button row below it.
        Cell humanTitleCell = table.add(new Label(GameAssets.i18nBundle.get("select.num.player"), labelStyle));
        humanTitleCell.colspan(4);
        humanTitleCell.padBottom(ScreenScaler.scaleForDevice(30));

        table.row();

        // Outer buttons are padded only on their inner side and middle ones on both, giving 10
        // scaled units between neighbours and none at the row ends.
        Cell humanCell1 = table.add(humanButton1);
        humanCell1.padRight(ScreenScaler.scaleForDevice(5));
        Cell humanCell2 = table.add(humanButton2);
        humanCell2.padLeft(ScreenScaler.scaleForDevice(5));
        humanCell2.padRight(ScreenScaler.scaleForDevice(5));
        Cell humanCell3 = table.add(humanButton3);
        humanCell3.padLeft(ScreenScaler.scaleForDevice(5));
        humanCell3.padRight(ScreenScaler.scaleForDevice(5));
        Cell humanCell4 = table.add(humanButton4);
        humanCell4.padLeft(ScreenScaler.scaleForDevice(5));

        table.row();
        Cell computerTitleCell = table.add(new Label(GameAssets.i18nBundle.get("select.num.computer"), labelStyle));
        computerTitleCell.colspan(4);
        computerTitleCell.padBottom(ScreenScaler.scaleForDevice(30));
        // The extra top padding of 40 separates the computer block from the human row above.
        computerTitleCell.padTop(ScreenScaler.scaleForDevice(40));

        table.row();
        Cell computerCell0 = table.add(computerButton0);
        computerCell0.padRight(ScreenScaler.scaleForDevice(5));
        Cell computerCell1 = table.add(computerButton1);
        computerCell1.padLeft(ScreenScaler.scaleForDevice(5));
        computerCell1.padRight(ScreenScaler.scaleForDevice(5));
        Cell computerCell2 = table.add(computerButton2);
        computerCell2.padLeft(ScreenScaler.scaleForDevice(5));
        computerCell2.padRight(ScreenScaler.scaleForDevice(5));
        Cell computerCell3 = table.add(computerButton3);
        computerCell3.padLeft(ScreenScaler.scaleForDevice(5));

        // Table.row returns the defaults for the new row's cells, so colspan 4 and padTop 50 apply
        // to bottomLayout added next, spreading the bar under all four columns with a gap above
        // it.
        Cell bottomCell = table.row();
        bottomCell.colspan(4);
        bottomCell.padTop(ScreenScaler.scaleForDevice(50));
        table.add(bottomLayout);

        stage.addActor(table);

        addBannerAd();
    }

    @Override
    public boolean keyDown(int keyCode) {
        // The platform back key and the B key both leave for the main menu, without the click
        // sound the Back button plays. Returning true marks the key as handled; any other key
        // returns false so it passes on.
        if (keyCode == Input.Keys.BACK || keyCode == Input.Keys.B) {
            game.setScreen(new MainMenuScreen2(game));
            return true;
        }
        return false;
    }
}
