package com.rennorio.footballtourchess.screens2;

import com.rennorio.footballtourchess.MainGame;
import com.rennorio.footballtourchess.core.GameSettings;
import com.rennorio.footballtourchess.model.Country;
import com.rennorio.footballtourchess.screens.TeamButton;
import com.rennorio.footballtourchess.screens.ProgressBar;
import app.ui.util.ScreenScaler;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

import static com.rennorio.footballtourchess.core.GameAssets.*;
import static com.rennorio.footballtourchess.core.GameSettings.scale;
import static com.rennorio.footballtourchess.core.GameSettings.selectedCount;
import static com.rennorio.footballtourchess.core.GameSettings.screenWidth;

public class TeamSelectScreen extends GameScreen {
    private ProgressBar pitch;
    private TeamButton englandButton;

    public TeamSelectScreen(MainGame game) {
        super(game);
        // Catching the back key delivers it to keyDown instead of letting the platform close the
        // app.
        Gdx.input.setCatchBackKey(true);
        // Ratios above 1.77 count as wide. 16:9 is about 1.778, so it qualifies, while 16:10 at
        // 1.6 does not.
        this.game.getPlatform().setBannerVisible(scale > 1.77f);
        // England is the selected team from the moment this screen is built, before any button is
        // touched. It goes to the current player's slot, the one TeamButton writes.
        switch (selectedCount) {
            case 0: GameSettings.team1Nation = Country.ENGLAND; break;
            case 1: GameSettings.team2Nation = Country.ENGLAND; break;
            case 2: GameSettings.team3Nation = Country.ENGLAND; break;
            case 3: GameSettings.team4Nation = Country.ENGLAND; break;
        }
    }

    @Override
    public void show() {
        addBackground();
        Label.LabelStyle style = new Label.LabelStyle(latoSmallFont, Color.WHITE);
        Label.LabelStyle style2 = new Label.LabelStyle(latoTitleFont, Color.WHITE);
        // With one player the generic prompt is used. Otherwise selectedCount 0 to 3 picks the
        // player1 to player4 prompt, and any other value leaves label null.
        Label label = GameSettings.humanPlayers == 1
                ? new Label(i18nBundle.get("select.your.team"), style2)
                : selectedCount != 0
                ? selectedCount != 1
                ? selectedCount != 2
                ? selectedCount != 3
                ? null
                : new Label(i18nBundle.get("select.player4.team"), style2)
                : new Label(i18nBundle.get("select.player3.team"), style2)
                : new Label(i18nBundle.get("select.player2.team"), style2)
                : new Label(i18nBundle.get("select.player1.team"), style2);
        Actor okBtn = new TextButton(i18nBundle.get("btn.ok"), game.skin, "btnMediumStyle");
        okBtn.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                buttonClickSound.play(GameSettings.soundEnabled);
                // A new screen is built on every press, and this one is not reused.
                game.setScreen(new TeamSelectScreen2(game));
            }
        });
        Actor backButton = new TextButton(i18nBundle.get("btn.back"), game.skin, "btnMediumStyle");
        backButton.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                buttonClickSound.play(GameSettings.soundEnabled);
                game.setScreen(new GameSetupScreen2(game));
            }
        });
        Table table3 = new Table();
        // Cells fill left to right in the order added, so Back sits left of OK.
        Cell cell = table3.add(backButton);
        cell.padRight(ScreenScaler.scaleForDevice(10));
        // Both cells take their size from the skin's btnMediumWidth and btnMediumHeight entries,
        // matching the btnMediumStyle the two buttons use.
        cell.width(game.skin.get("btnMediumWidth", Integer.class).intValue());
        cell.height((float) game.skin.get("btnMediumHeight", Integer.class).intValue());
        Cell cell2 = table3.add(okBtn);
        cell2.padLeft(ScreenScaler.scaleForDevice(10));
        cell2.width(game.skin.get("btnMediumWidth", Integer.class).intValue());
        cell2.height((float) game.skin.get("btnMediumHeight", Integer.class).intValue());
        pitch = new ProgressBar(circleTint, ScreenScaler.scaleForDevice(84), ScreenScaler.scaleForDevice(56));
        // fixed preview position for each supported screen width
        switch (screenWidth) {
            case 480:
                pitch.setPosition(46.0f, 172.0f);
                break;
            case 720:
                pitch.setPosition(69.0f, 264.0f);
                break;
            case 768:
                pitch.setPosition(69.0f, 246.0f);
                break;
            case 1080:
                pitch.setPosition(105.0f, 400.0f);
                break;
            // Any width not listed, including one between two listed widths, lands here. These
            // coordinates are raw pixels, unlike the preview size, which goes through
            // ScreenScaler.
            default:
                pitch.setPosition(138.0f, 491.0f);
                break;
        }
        // The preview is added to the stage before the table, so the table is drawn over it where
        // they overlap.
        stage.addActor(pitch);
        // This instance is kept in a field and placed in the grid below instead of being built
        // inline like the others. England is also the team set as selected in the constructor.
        englandButton = new TeamButton(cEngland,
                pitch, Country.ENGLAND);
        Table table = new Table();
        // Bounds are centred on the origin and use integer halves: with screenWidth 720 the table
        // runs from x -360 to 360, while an odd width such as 481 starts at -240 and leaves the
        // extra pixel on the right. virtualHeight serves as the height.
        table.setBounds((float) (-(screenWidth / 2)), (float) (-(virtualHeight / 2)), (float) screenWidth, (float) virtualHeight);
        table.add(label).colspan(5);
        table.row();
        // rows alternate: five team buttons, then their country names
        if (ScreenScaler.isNarrowScreen()) {
            // Both layouts hold the same 38 countries in the same order and differ only in
            // spacing. Each name row must list its countries in the same order as the button row
            // above it, or names end up under the wrong flags. Compact spacing is 10 scaled around
            // buttons and 4 scaled around names.
            int per = ScreenScaler.scaleForDevice(10);
            int lab = ScreenScaler.scaleForDevice(4);
            Cell cell22 = table.add(new TeamButton(cAustria, pitch, Country.AUSTRIA));
            float f2 = (float) per;
            cell22.pad(f2);
            table.add(new TeamButton(cBelarus, pitch, Country.BELARUS)).pad(f2);
            table.add(new TeamButton(cBelgium, pitch, Country.BELGIUM)).pad(f2);
            table.add(new TeamButton(cBulgaria, pitch, Country.BULGARIA)).pad(f2);
            table.add(new TeamButton(cCroatia, pitch, Country.CROATIA)).pad(f2);
            table.row();
            table.add(new Label(i18nBundle.get("country.austria"), style)).padBottom((float) lab);
            table.add(new Label(i18nBundle.get("country.belarus"), style)).padBottom((float) lab);
            table.add(new Label(i18nBundle.get("country.belgium"), style)).padBottom((float) lab);
            table.add(new Label(i18nBundle.get("country.bulgaria"), style)).padBottom((float) lab);
            table.add(new Label(i18nBundle.get("country.croatia"), style)).padBottom((float) lab);
            table.row();
            table.add(new TeamButton(cCyprus, pitch, Country.CYPRUS)).pad(f2);
            table.add(new TeamButton(cCzech, pitch, Country.CZECH)).pad(f2);
            table.add(new TeamButton(cDenmark, pitch, Country.DENMARK)).pad(f2);
            table.add(englandButton).pad(f2);
            table.add(new TeamButton(cFinland, pitch, Country.FINLAND)).pad(f2);
            table.row();
            table.add(new Label(i18nBundle.get("country.cyprus"), style)).padBottom((float) lab);
            table.add(new Label(i18nBundle.get("country.czech"), style)).padBottom((float) lab);
            table.add(new Label(i18nBundle.get("country.denmark"), style)).padBottom((float) lab);
            table.add(new Label(i18nBundle.get("country.england"), style)).padBottom((float) lab);
            table.add(new Label(i18nBundle.get("country.finland"), style)).padBottom((float) lab);
            table.row();
            table.add(new TeamButton(cFrance, pitch, Country.FRANCE)).pad(f2);
            table.add(new TeamButton(cGermany, pitch, Country.GERMANY)).pad(f2);
            table.add(new TeamButton(cGreece, pitch, Country.GREECE)).pad(f2);
            table.add(new TeamButton(cHolland, pitch, Country.HOLLAND)).pad(f2);
            table.add(new TeamButton(cHungary, pitch, Country.HUNGARY)).pad(f2);
            table.row();
            table.add(new Label(i18nBundle.get("country.france"), style)).padBottom((float) lab);
            table.add(new Label(i18nBundle.get("country.germany"), style)).padBottom((float) lab);
            table.add(new Label(i18nBundle.get("country.greece"), style)).padBottom((float) lab);
            table.add(new Label(i18nBundle.get("country.holland"), style)).padBottom((float) lab);
            table.add(new Label(i18nBundle.get("country.hungary"), style)).padBottom((float) lab);
            table.row();
            table.add(new TeamButton(cIceland, pitch, Country.ICELAND)).pad(f2);
            table.add(new TeamButton(cIreland, pitch, Country.IRELAND)).pad(f2);
            table.add(new TeamButton(cIsrael, pitch, Country.ISRAEL)).pad(f2);
            table.add(new TeamButton(cItaly, pitch, Country.ITALY)).pad(f2);
            table.add(new TeamButton(cNorthIreland, pitch, Country.NORTH_IRELAND)).pad(f2);
            table.row();
            table.add(new Label(i18nBundle.get("country.iceland"), style)).padBottom((float) lab);
            table.add(new Label(i18nBundle.get("country.ireland"), style)).padBottom((float) lab);
            table.add(new Label(i18nBundle.get("country.israel"), style)).padBottom((float) lab);
            table.add(new Label(i18nBundle.get("country.italy"), style)).padBottom((float) lab);
            table.add(new Label(i18nBundle.get("country.north.ireland"), style)).padBottom((float) lab);
            table.row();
            table.add(new TeamButton(cNorway, pitch, Country.NORWAY)).pad(f2);
            table.add(new TeamButton(cPoland, pitch, Country.POLAND)).pad(f2);
            table.add(new TeamButton(cPortugal, pitch, Country.PORTUGAL)).pad(f2);
            table.add(new TeamButton(cRomania, pitch, Country.ROMANIA)).pad(f2);
            table.add(new TeamButton(cRussia, pitch, Country.RUSSIA)).pad(f2);
            table.row();
            table.add(new Label(i18nBundle.get("country.norway"), style)).padBottom((float) lab);
            table.add(new Label(i18nBundle.get("country.poland"), style)).padBottom((float) lab);
            table.add(new Label(i18nBundle.get("country.portugal"), style)).padBottom((float) lab);
            table.add(new Label(i18nBundle.get("country.romania"), style)).padBottom((float) lab);
            table.add(new Label(i18nBundle.get("country.russia"), style)).padBottom((float) lab);
            table.row();
            table.add(new TeamButton(cScotland, pitch, Country.SCOTLAND)).pad(f2);
            table.add(new TeamButton(cSerbia, pitch, Country.SERBIA)).pad(f2);
            table.add(new TeamButton(cSlovakia, pitch, Country.SLOVAKIA)).pad(f2);
            table.add(new TeamButton(cSpain, pitch, Country.SPAIN)).pad(f2);
            table.add(new TeamButton(cSweden, pitch, Country.SWEDEN)).pad(f2);
            table.row();
            table.add(new Label(i18nBundle.get("country.scotland"), style)).padBottom((float) lab);
            table.add(new Label(i18nBundle.get("country.serbia"), style)).padBottom((float) lab);
            table.add(new Label(i18nBundle.get("country.slovakia"), style)).padBottom((float) lab);
            table.add(new Label(i18nBundle.get("country.spain"), style)).padBottom((float) lab);
            table.add(new Label(i18nBundle.get("country.sweden"), style)).padBottom((float) lab);
            table.row();
            // The last row holds only three countries, so seven full rows of five plus this one
            // give 38 teams.
            table.add();
            table.add(new TeamButton(cSwitzerland, pitch, Country.SWITZERLAND)).pad(f2);
            table.add(new TeamButton(cTurkey, pitch, Country.TURKEY)).pad(f2);
            table.add(new TeamButton(cUkraine, pitch, Country.UKRAINE)).pad(f2);
            table.row();
            table.add();
            // These last three names use the button spacing of 10 rather than the name spacing of
            // 4.
            table.add(new Label(i18nBundle.get("country.switzerland"), style)).padBottom(f2);
            table.add(new Label(i18nBundle.get("country.turkey"), style)).padBottom(f2);
            table.add(new Label(i18nBundle.get("country.ukraine"), style)).padBottom(f2);
        } else {
            // Wide spacing is 10 scaled around buttons and names. The first button row gets 20 on
            // one side and 10 on the other three.
            int per3 = ScreenScaler.scaleForDevice(10);
            int lab2 = ScreenScaler.scaleForDevice(20);
            Cell cell23 = table.add(new TeamButton(cAustria, pitch, Country.AUSTRIA));
            float f4 = (float) lab2;
            float f5 = (float) per3;
            cell23.pad(f4, f5, f5, f5);
            table.add(new TeamButton(cBelarus, pitch, Country.BELARUS)).pad(f4, f5, f5, f5);
            table.add(new TeamButton(cBelgium, pitch, Country.BELGIUM)).pad(f4, f5, f5, f5);
            table.add(new TeamButton(cBulgaria, pitch, Country.BULGARIA)).pad(f4, f5, f5, f5);
            table.add(new TeamButton(cCroatia, pitch, Country.CROATIA)).pad(f4, f5, f5, f5);
            table.row();
            table.add(new Label(i18nBundle.get("country.austria"), style)).padBottom((float) per3);
            table.add(new Label(i18nBundle.get("country.belarus"), style)).padBottom((float) per3);
            table.add(new Label(i18nBundle.get("country.belgium"), style)).padBottom((float) per3);
            table.add(new Label(i18nBundle.get("country.bulgaria"), style)).padBottom((float) per3);
            table.add(new Label(i18nBundle.get("country.croatia"), style)).padBottom((float) per3);
            table.row();
            table.add(new TeamButton(cCyprus, pitch, Country.CYPRUS)).pad(f5);
            table.add(new TeamButton(cCzech, pitch, Country.CZECH)).pad(f5);
            table.add(new TeamButton(cDenmark, pitch, Country.DENMARK)).pad(f5);
            table.add(englandButton).pad(f5);
            table.add(new TeamButton(cFinland, pitch, Country.FINLAND)).pad(f5);
            table.row();
            table.add(new Label(i18nBundle.get("country.cyprus"), style)).padBottom((float) per3);
            table.add(new Label(i18nBundle.get("country.czech"), style)).padBottom((float) per3);
            table.add(new Label(i18nBundle.get("country.denmark"), style)).padBottom((float) per3);
            table.add(new Label(i18nBundle.get("country.england"), style)).padBottom((float) per3);
            table.add(new Label(i18nBundle.get("country.finland"), style)).padBottom((float) per3);
            table.row();
            table.add(new TeamButton(cFrance, pitch, Country.FRANCE)).pad(f5);
            table.add(new TeamButton(cGermany, pitch, Country.GERMANY)).pad(f5);
            table.add(new TeamButton(cGreece, pitch, Country.GREECE)).pad(f5);
            table.add(new TeamButton(cHolland, pitch, Country.HOLLAND)).pad(f5);
            table.add(new TeamButton(cHungary, pitch, Country.HUNGARY)).pad(f5);
            table.row();
            table.add(new Label(i18nBundle.get("country.france"), style)).padBottom((float) per3);
            table.add(new Label(i18nBundle.get("country.germany"), style)).padBottom((float) per3);
            table.add(new Label(i18nBundle.get("country.greece"), style)).padBottom((float) per3);
            table.add(new Label(i18nBundle.get("country.holland"), style)).padBottom((float) per3);
            table.add(new Label(i18nBundle.get("country.hungary"), style)).padBottom((float) per3);
            table.row();
            table.add(new TeamButton(cIceland, pitch, Country.ICELAND)).pad(f5);
            table.add(new TeamButton(cIreland, pitch, Country.IRELAND)).pad(f5);
            table.add(new TeamButton(cIsrael, pitch, Country.ISRAEL)).pad(f5);
            table.add(new TeamButton(cItaly, pitch, Country.ITALY)).pad(f5);
            table.add(new TeamButton(cNorthIreland, pitch, Country.NORTH_IRELAND)).pad(f5);
            table.row();
            table.add(new Label(i18nBundle.get("country.iceland"), style)).padBottom((float) per3);
            table.add(new Label(i18nBundle.get("country.ireland"), style)).padBottom((float) per3);
            table.add(new Label(i18nBundle.get("country.israel"), style)).padBottom((float) per3);
            table.add(new Label(i18nBundle.get("country.italy"), style)).padBottom((float) per3);
            table.add(new Label(i18nBundle.get("country.north.ireland"), style)).padBottom((float) per3);
            table.row();
            table.add(new TeamButton(cNorway, pitch, Country.NORWAY)).pad(f5);
            table.add(new TeamButton(cPoland, pitch, Country.POLAND)).pad(f5);
            table.add(new TeamButton(cPortugal, pitch, Country.PORTUGAL)).pad(f5);
            table.add(new TeamButton(cRomania, pitch, Country.ROMANIA)).pad(f5);
            table.add(new TeamButton(cRussia, pitch, Country.RUSSIA)).pad(f5);
            table.row();
            table.add(new Label(i18nBundle.get("country.norway"), style)).padBottom((float) per3);
            table.add(new Label(i18nBundle.get("country.poland"), style)).padBottom((float) per3);
            table.add(new Label(i18nBundle.get("country.portugal"), style)).padBottom((float) per3);
            table.add(new Label(i18nBundle.get("country.romania"), style)).padBottom((float) per3);
            table.add(new Label(i18nBundle.get("country.russia"), style)).padBottom((float) per3);
            table.row();
            table.add(new TeamButton(cScotland, pitch, Country.SCOTLAND)).pad(f5);
            table.add(new TeamButton(cSerbia, pitch, Country.SERBIA)).pad(f5);
            table.add(new TeamButton(cSlovakia, pitch, Country.SLOVAKIA)).pad(f5);
            table.add(new TeamButton(cSpain, pitch, Country.SPAIN)).pad(f5);
            table.add(new TeamButton(cSweden, pitch, Country.SWEDEN)).pad(f5);
            table.row();
            table.add(new Label(i18nBundle.get("country.scotland"), style)).padBottom((float) per3);
            table.add(new Label(i18nBundle.get("country.serbia"), style)).padBottom((float) per3);
            table.add(new Label(i18nBundle.get("country.slovakia"), style)).padBottom((float) per3);
            table.add(new Label(i18nBundle.get("country.spain"), style)).padBottom((float) per3);
            table.add(new Label(i18nBundle.get("country.sweden"), style)).padBottom((float) per3);
            table.row();
            table.add();
            table.add(new TeamButton(cSwitzerland, pitch, Country.SWITZERLAND)).pad(f5);
            table.add(new TeamButton(cTurkey, pitch, Country.TURKEY)).pad(f5);
            table.add(new TeamButton(cUkraine, pitch, Country.UKRAINE)).pad(f5);
            table.row();
            table.add();

            // These last three names use the 20 value rather than the 10 used for other names.
            table.add(new Label(i18nBundle.get("country.switzerland"), style)).padBottom(f4);
            table.add(new Label(i18nBundle.get("country.turkey"), style)).padBottom(f4);
            table.add(new Label(i18nBundle.get("country.ukraine"), style)).padBottom(f4);

        }
        // This starts the final row, which holds the Back and OK pair.
        table.row().colspan(5);
        table.add(table3);
        stage.addActor(table);
    }

    @Override
    public boolean keyDown(int keycode) {
        // Only keycodes 4 and 30 are handled, and both lead to the setup screen, the same target
        // as the Back button. Other keys return false and stay unhandled here.
        if (keycode != 4 && keycode != 30) {
            return false;
        }
        game.setScreen(new GameSetupScreen2(game));
        return true;
    }
}
