/*
 * Builds a team-selection screen: a prompt, a five-column grid of country buttons each with its
 * name label underneath, and a row holding Back and OK buttons. The constructor runs first and
 * writes England into the current player's nation slot in GameSettings, so a choice exists before
 * anything is drawn. show() then builds the stage and hands one shared marker actor to every
 * TeamButton it creates. The static GameSettings.selectedCount picks which slot is written and
 * which prompt is shown. OK moves forward to TeamSelectScreen2; Back, the BACK key and the B key
 * all return to GameSetupScreen2.
 */
package com.rennorio.footballtourchess.screens2;

import com.rennorio.footballtourchess.MainGame;
import com.rennorio.footballtourchess.core.GameSettings;
import com.rennorio.footballtourchess.model.Country;
import com.rennorio.footballtourchess.screens.TeamButton;
import com.rennorio.footballtourchess.screens.ProgressBar;
import app.ui.util.ScreenScaler;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

import static com.rennorio.footballtourchess.core.GameAssets.*;
import static com.rennorio.footballtourchess.core.GameSettings.aspectRatio;
import static com.rennorio.footballtourchess.core.GameSettings.selectedCount;
import static com.rennorio.footballtourchess.core.GameSettings.screenWidth;

/**
 * The game field used throughout comes from the superclass, which receives it in the constructor's
 * super(game) call.
 */
public class TeamSelectScreen extends GameScreen {
    /**
     * Created in show() and passed to the constructor of every TeamButton made there, so all
     * buttons act on this single actor. It has fixed coordinates per screen width, not a position
     * taken from any button.
     */
    private ProgressBar selectionMarker;
    /**
     * Kept in a field because it is built before the table, and the same instance is then added in
     * whichever layout branch runs.
     */
    private TeamButton englandButton;

    /**
     * Runs once per screen instance, before show(), so the England preselection is already in
     * place when the stage is built.
     */
    public TeamSelectScreen(MainGame game) {
        super(game);
        // Catching the back key delivers it to keyDown instead of letting the platform close the
        // app.
        Gdx.input.setCatchBackKey(true);
        // The banner is shown only when aspectRatio is strictly above 1.77. For example, 1.78
        // shows it, while 1.6 and exactly 1.77 hide it.
        this.game.getPlatform().setBannerVisible(aspectRatio > 1.77f);
        // England is the selected team from the moment this screen is built, before any button is
        // touched. It goes to the current player's slot, the one TeamButton writes.
        switch (selectedCount) {
            // The switch has no default, so a selectedCount outside 0 to 3 matches no case and
            // leaves all four slots as they were.
            case 0: GameSettings.team1Nation = Country.ENGLAND; break;
            case 1: GameSettings.team2Nation = Country.ENGLAND; break;
            case 2: GameSettings.team3Nation = Country.ENGLAND; break;
            case 3: GameSettings.team4Nation = Country.ENGLAND; break;
        }
    }

    /**
     * Everything shown on this screen is created here rather than in the constructor. Each call
     * builds a new marker, a new set of buttons and a new table.
     */
    @Override
    public void show() {
        addBackground();
        // The smaller font is used for the country names under the buttons, and the title font
        // only for the prompt.
        Label.LabelStyle countryStyle = new Label.LabelStyle(latoSmallFont, Color.WHITE);
        Label.LabelStyle titleStyle = new Label.LabelStyle(latoTitleFont, Color.WHITE);
        // With one player the generic prompt is used. Otherwise selectedCount 0 to 3 picks the
        // player1 to player4 prompt, and any other value leaves label null.
        Label label = GameSettings.humanPlayers == 1
                ? new Label(i18nBundle.get("select.your.team"), titleStyle)
                : selectedCount != 0
                ? selectedCount != 1
                ? selectedCount != 2
                ? selectedCount != 3
                ? null
                : new Label(i18nBundle.get("select.player4.team"), titleStyle)
                : new Label(i18nBundle.get("select.player3.team"), titleStyle)
                : new Label(i18nBundle.get("select.player2.team"), titleStyle)
                : new Label(i18nBundle.get("select.player1.team"), titleStyle);
        // OK does no check of its own. It moves on with whatever the current slot holds: England
        // from the constructor, unless a TeamButton has written another country since.
        Actor okBtn = new TextButton(i18nBundle.get("btn.ok"), game.skin, "btnMediumStyle");
        okBtn.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                buttonClickSound.play(GameSettings.soundEnabled);
                // A fresh TeamSelectScreen2 is built on each click, and it receives only the game
                // object; the selection reaches it through GameSettings.
                game.setScreen(new TeamSelectScreen2(game));
            }
        });
        // Back changes screens only. It does not clear the nation slot that the constructor or a
        // TeamButton wrote.
        Actor backButton = new TextButton(i18nBundle.get("btn.back"), game.skin, "btnMediumStyle");
        backButton.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                buttonClickSound.play(GameSettings.soundEnabled);
                game.setScreen(new GameSetupScreen2(game));
            }
        });
        // Back sits in the left cell and OK in the right. Each cell pads only its inner side by 10
        // scaled units, so the gap between the two buttons is 20 scaled units.
        Table buttons = new Table();
        Cell backCell = buttons.add(backButton);
        backCell.padRight(ScreenScaler.scaleForDevice(10));
        // Button width and height are read from the skin as Integer entries named btnMediumWidth
        // and btnMediumHeight. libGDX's Skin.get throws if an entry is missing, so the skin must
        // define both.
        backCell.width(game.skin.get("btnMediumWidth", Integer.class).intValue());
        backCell.height(game.skin.get("btnMediumHeight", Integer.class).intValue());
        Cell okCell = buttons.add(okBtn);
        okCell.padLeft(ScreenScaler.scaleForDevice(10));
        okCell.width(game.skin.get("btnMediumWidth", Integer.class).intValue());
        okCell.height(game.skin.get("btnMediumHeight", Integer.class).intValue());
        // The marker's width and height, 84 and 56, are scaled for the device, while its position
        // below is not.
        selectionMarker = new ProgressBar(circleTint, ScreenScaler.scaleForDevice(84), ScreenScaler.scaleForDevice(56));
        // fixed marker position for each supported screen width
        switch (screenWidth) {
            // Each case covers one exact width. At 480 the marker sits at x 46 and y 172, in stage
            // coordinates.
            case 480:
                selectionMarker.setPosition(46.0f, 172.0f);
                break;
            case 720:
                selectionMarker.setPosition(69.0f, 264.0f);
                break;
            case 768:
                selectionMarker.setPosition(69.0f, 246.0f);
                break;
            case 1080:
                selectionMarker.setPosition(105.0f, 400.0f);
                break;
            // Any width not listed, including one between two listed widths, lands here. These
            // coordinates are raw pixels, unlike the marker size, which goes through
            // ScreenScaler.
            default:
                selectionMarker.setPosition(138.0f, 491.0f);
                break;
        }
        // The marker is added to the stage before the table, so the table is drawn over it where
        // they overlap.
        stage.addActor(selectionMarker);
        // Created only after selectionMarker exists, because the constructor needs the marker.
        englandButton = new TeamButton(cEngland,
                selectionMarker, Country.ENGLAND);
        Table table = new Table();
        // Bounds are centred on the origin and use integer halves: with screenWidth 720 the table
        // runs from x -360 to 360, while an odd width such as 481 starts at -240 and leaves the
        // extra pixel on the right. virtualHeight serves as the height.
        table.setBounds(-(screenWidth / 2), -(virtualHeight / 2), screenWidth, virtualHeight);
        // The prompt spans all five columns, so it sits centred above the grid instead of widening
        // the first column.
        table.add(label).colspan(5);
        table.row();
        // rows alternate: five team buttons, then their country names
        if (ScreenScaler.isNarrowScreen()) {
            int buttonSpacing = ScreenScaler.scaleForDevice(10);
            int nameSpacing = ScreenScaler.scaleForDevice(4);
            table.add(new TeamButton(cAustria, selectionMarker, Country.AUSTRIA)).pad(buttonSpacing);
            table.add(new TeamButton(cBelarus, selectionMarker, Country.BELARUS)).pad(buttonSpacing);
            table.add(new TeamButton(cBelgium, selectionMarker, Country.BELGIUM)).pad(buttonSpacing);
            table.add(new TeamButton(cBulgaria, selectionMarker, Country.BULGARIA)).pad(buttonSpacing);
            table.add(new TeamButton(cCroatia, selectionMarker, Country.CROATIA)).pad(buttonSpacing);
            table.row();
            table.add(new Label(i18nBundle.get("country.austria"), countryStyle)).padBottom(nameSpacing);
            table.add(new Label(i18nBundle.get("country.belarus"), countryStyle)).padBottom(nameSpacing);
            table.add(new Label(i18nBundle.get("country.belgium"), countryStyle)).padBottom(nameSpacing);
            table.add(new Label(i18nBundle.get("country.bulgaria"), countryStyle)).padBottom(nameSpacing);
            table.add(new Label(i18nBundle.get("country.croatia"), countryStyle)).padBottom(nameSpacing);
            table.row();
            table.add(new TeamButton(cCyprus, selectionMarker, Country.CYPRUS)).pad(buttonSpacing);
            table.add(new TeamButton(cCzech, selectionMarker, Country.CZECH)).pad(buttonSpacing);
            table.add(new TeamButton(cDenmark, selectionMarker, Country.DENMARK)).pad(buttonSpacing);
            // England sits in the fourth column of the second button row, the same instance that
            // was created before the table.
            table.add(englandButton).pad(buttonSpacing);
            table.add(new TeamButton(cFinland, selectionMarker, Country.FINLAND)).pad(buttonSpacing);
            table.row();
            table.add(new Label(i18nBundle.get("country.cyprus"), countryStyle)).padBottom(nameSpacing);
            table.add(new Label(i18nBundle.get("country.czech"), countryStyle)).padBottom(nameSpacing);
            table.add(new Label(i18nBundle.get("country.denmark"), countryStyle)).padBottom(nameSpacing);
            table.add(new Label(i18nBundle.get("country.england"), countryStyle)).padBottom(nameSpacing);
            table.add(new Label(i18nBundle.get("country.finland"), countryStyle)).padBottom(nameSpacing);
            table.row();
            table.add(new TeamButton(cFrance, selectionMarker, Country.FRANCE)).pad(buttonSpacing);
            table.add(new TeamButton(cGermany, selectionMarker, Country.GERMANY)).pad(buttonSpacing);
            table.add(new TeamButton(cGreece, selectionMarker, Country.GREECE)).pad(buttonSpacing);
            table.add(new TeamButton(cHolland, selectionMarker, Country.HOLLAND)).pad(buttonSpacing);
            table.add(new TeamButton(cHungary, selectionMarker, Country.HUNGARY)).pad(buttonSpacing);
            table.row();
            table.add(new Label(i18nBundle.get("country.france"), countryStyle)).padBottom(nameSpacing);
            table.add(new Label(i18nBundle.get("country.germany"), countryStyle)).padBottom(nameSpacing);
            table.add(new Label(i18nBundle.get("country.greece"), countryStyle)).padBottom(nameSpacing);
            table.add(new Label(i18nBundle.get("country.holland"), countryStyle)).padBottom(nameSpacing);
            table.add(new Label(i18nBundle.get("country.hungary"), countryStyle)).padBottom(nameSpacing);
            table.row();
            table.add(new TeamButton(cIceland, selectionMarker, Country.ICELAND)).pad(buttonSpacing);
            table.add(new TeamButton(cIreland, selectionMarker, Country.IRELAND)).pad(buttonSpacing);
            table.add(new TeamButton(cIsrael, selectionMarker, Country.ISRAEL)).pad(buttonSpacing);
            table.add(new TeamButton(cItaly, selectionMarker, Country.ITALY)).pad(buttonSpacing);
            table.add(new TeamButton(cNorthIreland, selectionMarker, Country.NORTH_IRELAND)).pad(buttonSpacing);
            table.row();
            table.add(new Label(i18nBundle.get("country.iceland"), countryStyle)).padBottom(nameSpacing);
            table.add(new Label(i18nBundle.get("country.ireland"), countryStyle)).padBottom(nameSpacing);
            table.add(new Label(i18nBundle.get("country.israel"), countryStyle)).padBottom(nameSpacing);
            table.add(new Label(i18nBundle.get("country.italy"), countryStyle)).padBottom(nameSpacing);
            table.add(new Label(i18nBundle.get("country.north.ireland"), countryStyle)).padBottom(nameSpacing);
            table.row();
            table.add(new TeamButton(cNorway, selectionMarker, Country.NORWAY)).pad(buttonSpacing);
            table.add(new TeamButton(cPoland, selectionMarker, Country.POLAND)).pad(buttonSpacing);
            table.add(new TeamButton(cPortugal, selectionMarker, Country.PORTUGAL)).pad(buttonSpacing);
            table.add(new TeamButton(cRomania, selectionMarker, Country.ROMANIA)).pad(buttonSpacing);
            table.add(new TeamButton(cRussia, selectionMarker, Country.RUSSIA)).pad(buttonSpacing);
            table.row();
            table.add(new Label(i18nBundle.get("country.norway"), countryStyle)).padBottom(nameSpacing);
            table.add(new Label(i18nBundle.get("country.poland"), countryStyle)).padBottom(nameSpacing);
            table.add(new Label(i18nBundle.get("country.portugal"), countryStyle)).padBottom(nameSpacing);
            table.add(new Label(i18nBundle.get("country.romania"), countryStyle)).padBottom(nameSpacing);
            table.add(new Label(i18nBundle.get("country.russia"), countryStyle)).padBottom(nameSpacing);
            table.row();
            table.add(new TeamButton(cScotland, selectionMarker, Country.SCOTLAND)).pad(buttonSpacing);
            table.add(new TeamButton(cSerbia, selectionMarker, Country.SERBIA)).pad(buttonSpacing);
            table.add(new TeamButton(cSlovakia, selectionMarker, Country.SLOVAKIA)).pad(buttonSpacing);
            table.add(new TeamButton(cSpain, selectionMarker, Country.SPAIN)).pad(buttonSpacing);
            table.add(new TeamButton(cSweden, selectionMarker, Country.SWEDEN)).pad(buttonSpacing);
            table.row();
            table.add(new Label(i18nBundle.get("country.scotland"), countryStyle)).padBottom(nameSpacing);
            table.add(new Label(i18nBundle.get("country.serbia"), countryStyle)).padBottom(nameSpacing);
            table.add(new Label(i18nBundle.get("country.slovakia"), countryStyle)).padBottom(nameSpacing);
            table.add(new Label(i18nBundle.get("country.spain"), countryStyle)).padBottom(nameSpacing);
            table.add(new Label(i18nBundle.get("country.sweden"), countryStyle)).padBottom(nameSpacing);
            table.row();
            // An empty cell fills column 1, so the last three buttons go into columns 2 to 4 and
            // column 5 stays empty. The final row of 3 is centred under the six full rows of 5.
            table.add();
            table.add(new TeamButton(cSwitzerland, selectionMarker, Country.SWITZERLAND)).pad(buttonSpacing);
            table.add(new TeamButton(cTurkey, selectionMarker, Country.TURKEY)).pad(buttonSpacing);
            table.add(new TeamButton(cUkraine, selectionMarker, Country.UKRAINE)).pad(buttonSpacing);
            table.row();
            // Same empty leading cell, so each name lines up under its button from the row above.
            table.add();
            // The last names use the larger button spacing below them instead of nameSpacing,
            // which opens more room above the Back and OK row.
            table.add(new Label(i18nBundle.get("country.switzerland"), countryStyle)).padBottom(buttonSpacing);
            table.add(new Label(i18nBundle.get("country.turkey"), countryStyle)).padBottom(buttonSpacing);
            table.add(new Label(i18nBundle.get("country.ukraine"), countryStyle)).padBottom(buttonSpacing);
        } else {
            // The wide layout uses two sizes, 10 and 20 scaled units. The larger one is applied
            // only above the first button row and below the last row of names.
            int spacing = ScreenScaler.scaleForDevice(10);
            int doubleSpacing = ScreenScaler.scaleForDevice(20);
            // libGDX's pad takes top, left, bottom, right in that order. Only the top is doubled
            // here: 20 scaled units above the first row and 10 on the other sides.
            table.add(new TeamButton(cAustria, selectionMarker, Country.AUSTRIA)).pad(doubleSpacing, spacing, spacing, spacing);
            table.add(new TeamButton(cBelarus, selectionMarker, Country.BELARUS)).pad(doubleSpacing, spacing, spacing, spacing);
            table.add(new TeamButton(cBelgium, selectionMarker, Country.BELGIUM)).pad(doubleSpacing, spacing, spacing, spacing);
            table.add(new TeamButton(cBulgaria, selectionMarker, Country.BULGARIA)).pad(doubleSpacing, spacing, spacing, spacing);
            table.add(new TeamButton(cCroatia, selectionMarker, Country.CROATIA)).pad(doubleSpacing, spacing, spacing, spacing);
            table.row();
            table.add(new Label(i18nBundle.get("country.austria"), countryStyle)).padBottom(spacing);
            table.add(new Label(i18nBundle.get("country.belarus"), countryStyle)).padBottom(spacing);
            table.add(new Label(i18nBundle.get("country.belgium"), countryStyle)).padBottom(spacing);
            table.add(new Label(i18nBundle.get("country.bulgaria"), countryStyle)).padBottom(spacing);
            table.add(new Label(i18nBundle.get("country.croatia"), countryStyle)).padBottom(spacing);
            table.row();
            // From the second row on, the buttons use an even pad of 10 scaled units, as in the
            // narrow layout.
            table.add(new TeamButton(cCyprus, selectionMarker, Country.CYPRUS)).pad(spacing);
            table.add(new TeamButton(cCzech, selectionMarker, Country.CZECH)).pad(spacing);
            table.add(new TeamButton(cDenmark, selectionMarker, Country.DENMARK)).pad(spacing);
            table.add(englandButton).pad(spacing);
            table.add(new TeamButton(cFinland, selectionMarker, Country.FINLAND)).pad(spacing);
            table.row();
            table.add(new Label(i18nBundle.get("country.cyprus"), countryStyle)).padBottom(spacing);
            table.add(new Label(i18nBundle.get("country.czech"), countryStyle)).padBottom(spacing);
            table.add(new Label(i18nBundle.get("country.denmark"), countryStyle)).padBottom(spacing);
            table.add(new Label(i18nBundle.get("country.england"), countryStyle)).padBottom(spacing);
            table.add(new Label(i18nBundle.get("country.finland"), countryStyle)).padBottom(spacing);
            table.row();
            table.add(new TeamButton(cFrance, selectionMarker, Country.FRANCE)).pad(spacing);
            table.add(new TeamButton(cGermany, selectionMarker, Country.GERMANY)).pad(spacing);
            table.add(new TeamButton(cGreece, selectionMarker, Country.GREECE)).pad(spacing);
            table.add(new TeamButton(cHolland, selectionMarker, Country.HOLLAND)).pad(spacing);
            table.add(new TeamButton(cHungary, selectionMarker, Country.HUNGARY)).pad(spacing);
            table.row();
            table.add(new Label(i18nBundle.get("country.france"), countryStyle)).padBottom(spacing);
            table.add(new Label(i18nBundle.get("country.germany"), countryStyle)).padBottom(spacing);
            table.add(new Label(i18nBundle.get("country.greece"), countryStyle)).padBottom(spacing);
            table.add(new Label(i18nBundle.get("country.holland"), countryStyle)).padBottom(spacing);
            table.add(new Label(i18nBundle.get("country.hungary"), countryStyle)).padBottom(spacing);
            table.row();
            table.add(new TeamButton(cIceland, selectionMarker, Country.ICELAND)).pad(spacing);
            table.add(new TeamButton(cIreland, selectionMarker, Country.IRELAND)).pad(spacing);
            table.add(new TeamButton(cIsrael, selectionMarker, Country.ISRAEL)).pad(spacing);
            table.add(new TeamButton(cItaly, selectionMarker, Country.ITALY)).pad(spacing);
            table.add(new TeamButton(cNorthIreland, selectionMarker, Country.NORTH_IRELAND)).pad(spacing);
            table.row();
            table.add(new Label(i18nBundle.get("country.iceland"), countryStyle)).padBottom(spacing);
            table.add(new Label(i18nBundle.get("country.ireland"), countryStyle)).padBottom(spacing);
            table.add(new Label(i18nBundle.get("country.israel"), countryStyle)).padBottom(spacing);
            table.add(new Label(i18nBundle.get("country.italy"), countryStyle)).padBottom(spacing);
            table.add(new Label(i18nBundle.get("country.north.ireland"), countryStyle)).padBottom(spacing);
            table.row();
            table.add(new TeamButton(cNorway, selectionMarker, Country.NORWAY)).pad(spacing);
            table.add(new TeamButton(cPoland, selectionMarker, Country.POLAND)).pad(spacing);
            table.add(new TeamButton(cPortugal, selectionMarker, Country.PORTUGAL)).pad(spacing);
            table.add(new TeamButton(cRomania, selectionMarker, Country.ROMANIA)).pad(spacing);
            table.add(new TeamButton(cRussia, selectionMarker, Country.RUSSIA)).pad(spacing);
            table.row();
            table.add(new Label(i18nBundle.get("country.norway"), countryStyle)).padBottom(spacing);
            table.add(new Label(i18nBundle.get("country.poland"), countryStyle)).padBottom(spacing);
            table.add(new Label(i18nBundle.get("country.portugal"), countryStyle)).padBottom(spacing);
            table.add(new Label(i18nBundle.get("country.romania"), countryStyle)).padBottom(spacing);
            table.add(new Label(i18nBundle.get("country.russia"), countryStyle)).padBottom(spacing);
            table.row();
            table.add(new TeamButton(cScotland, selectionMarker, Country.SCOTLAND)).pad(spacing);
            table.add(new TeamButton(cSerbia, selectionMarker, Country.SERBIA)).pad(spacing);
            table.add(new TeamButton(cSlovakia, selectionMarker, Country.SLOVAKIA)).pad(spacing);
            table.add(new TeamButton(cSpain, selectionMarker, Country.SPAIN)).pad(spacing);
            table.add(new TeamButton(cSweden, selectionMarker, Country.SWEDEN)).pad(spacing);
            table.row();
            table.add(new Label(i18nBundle.get("country.scotland"), countryStyle)).padBottom(spacing);
            table.add(new Label(i18nBundle.get("country.serbia"), countryStyle)).padBottom(spacing);
            table.add(new Label(i18nBundle.get("country.slovakia"), countryStyle)).padBottom(spacing);
            table.add(new Label(i18nBundle.get("country.spain"), countryStyle)).padBottom(spacing);
            table.add(new Label(i18nBundle.get("country.sweden"), countryStyle)).padBottom(spacing);
            table.row();
            // Empty first cell, as in the narrow branch, so Switzerland, Turkey and Ukraine fill
            // columns 2 to 4.
            table.add();
            table.add(new TeamButton(cSwitzerland, selectionMarker, Country.SWITZERLAND)).pad(spacing);
            table.add(new TeamButton(cTurkey, selectionMarker, Country.TURKEY)).pad(spacing);
            table.add(new TeamButton(cUkraine, selectionMarker, Country.UKRAINE)).pad(spacing);
            table.row();
            // Empty first cell again, to keep the three names under their buttons.
            table.add();

            // The doubled bottom pad on these last names separates the grid from the Back and OK
            // row.
            table.add(new Label(i18nBundle.get("country.switzerland"), countryStyle)).padBottom(doubleSpacing);
            table.add(new Label(i18nBundle.get("country.turkey"), countryStyle)).padBottom(doubleSpacing);
            table.add(new Label(i18nBundle.get("country.ukraine"), countryStyle)).padBottom(doubleSpacing);

        }
        // table.row() returns the default cell for the new row, so colspan(5) applies to the
        // buttons table added next. That table then spans the full grid width and is centred under
        // it.
        table.row().colspan(5);
        table.add(buttons);
        // The grid is added after the marker, so it stays above the marker in draw order.
        stage.addActor(table);
    }

    @Override
    public boolean keyDown(int keycode) {
        // Only the BACK and B keys are handled, and both lead to the setup screen, the same target
        // as the Back button. Other keys return false and stay unhandled here.
        if (keycode != Input.Keys.BACK && keycode != Input.Keys.B) {
            return false;
        }
        // A new setup screen is built on every press; the nation slot written in the constructor
        // is not cleared.
        game.setScreen(new GameSetupScreen2(game));
        // Returning true marks the key as consumed, so no other handler acts on it.
        return true;
    }
}
