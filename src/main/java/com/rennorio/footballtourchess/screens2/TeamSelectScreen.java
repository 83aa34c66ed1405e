package com.rennorio.footballtourchess.screens2;

import com.rennorio.footballtourchess.MainGame;
import com.rennorio.footballtourchess.core.GameSettings;
import com.rennorio.footballtourchess.model.Country;
import com.rennorio.footballtourchess.screens.TeamButton;
import com.rennorio.footballtourchess.screens.TeamPreview;
import app.ui.util.ScreenScaler;
import d.a.a.x.a.k.c_2;
import d.a.a.x.a.k.h;
import d.a.a.x.a.k.q;
import d.a.a.x.a.k.r;

import static com.rennorio.footballtourchess.core.GameAssets.*;
import static com.rennorio.footballtourchess.core.GameSettings.aspectRatio;
import static com.rennorio.footballtourchess.core.GameSettings.currentPlayer;
import static com.rennorio.footballtourchess.core.GameSettings.screenWidth;
import static com.rennorio.footballtourchess.core.GameSettings.selectedTeam;

public class TeamSelectScreen extends GameScreen {
    private TeamPreview pitch;
    private TeamButton englandButton;

    public TeamSelectScreen(MainGame game) {
        super(game);
        // Catching the back key delivers it to onKeyDown instead of letting the platform close the
        // app.
        d.a.a.i.d.setCatchBackKey(true);
        // Ratios above 1.77 count as wide. 16:9 is about 1.778, so it qualifies, while 16:10 at
        // 1.6 does not.
        this.game.getPlatform().setBannerVisible(aspectRatio > 1.77f);
        // England is the selected team from the moment this screen is built, before any button is
        // touched.
        selectedTeam = Country.ENGLAND;
    }

    @Override
    public void create() {
        addLogo();
        h.a_2 style = new h.a_2(countryFont, d.a.a.v.b_2.e);
        h.a_2 style2 = new h.a_2(titleFont, d.a.a.v.b_2.e);
        // With one player the generic prompt is used. Otherwise currentPlayer 0 to 3 picks the
        // player1 to player4 prompt, and any other value leaves label null.
        h label = GameSettings.playerCount == 1
                ? new h(bundle.get("select.your.team"), style2)
                : currentPlayer != 0
                ? currentPlayer != 1
                ? currentPlayer != 2
                ? currentPlayer != 3
                ? null
                : new h(bundle.get("select.player4.team"), style2)
                : new h(bundle.get("select.player3.team"), style2)
                : new h(bundle.get("select.player2.team"), style2)
                : new h(bundle.get("select.player1.team"), style2);
        d.a.a.x.a.b_2 okBtn = new r(bundle.get("btn.ok"), game.skin, "btnMediumStyle");
        okBtn.a(new d.a.a.x.a.l.c_2() {
            @Override
            public void b(d.a.a.x.a.f_2 event, float x, float y) {
                clickSound.play(GameSettings.soundVolume);
                // A new screen is built on every press, and this one is not reused.
                game.setScreen(new TeamSelectScreen2(game));
            }
        });
        d.a.a.x.a.b_2 backButton = new r(bundle.get("btn.back"), game.skin, "btnMediumStyle");
        backButton.a(new d.a.a.x.a.l.c_2() {
            @Override
            public void b(d.a.a.x.a.f_2 event, float x, float y) {
                clickSound.play(GameSettings.soundVolume);
                game.setScreen(new GameSetupScreen2(game));
            }
        });
        q table3 = new q();
        // Cells fill left to right in the order added, so Back sits left of OK.
        c_2 cell = table3.c(backButton);
        cell.e(ScreenScaler.scale(10));
        // Both cells take their size from the skin's btnMediumWidth and btnMediumHeight entries,
        // matching the btnMediumStyle the two buttons use.
        cell.g(game.skin.a("btnMediumWidth", Integer.class).intValue());
        cell.a((float) game.skin.a("btnMediumHeight", Integer.class).intValue());
        c_2 cell2 = table3.c(okBtn);
        cell2.d(ScreenScaler.scale(10));
        cell2.g(game.skin.a("btnMediumWidth", Integer.class).intValue());
        cell2.a((float) game.skin.a("btnMediumHeight", Integer.class).intValue());
        pitch = new TeamPreview(previewTexture, ScreenScaler.scale(84), ScreenScaler.scale(56));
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
        englandButton = new TeamButton(englandIcon,
                pitch, Country.ENGLAND);
        q table = new q();
        // Bounds are centred on the origin and use integer halves: with screenWidth 720 the table
        // runs from x -360 to 360, while an odd width such as 481 starts at -240 and leaves the
        // extra pixel on the right. frameCount serves as the height.
        table.b((float) (-(screenWidth / 2)), (float) (-(frameCount / 2)), (float) screenWidth, (float) frameCount);
        table.c(label).b(5);
        table.V();
        // rows alternate: five team buttons, then their country names
        if (ScreenScaler.isCompactLayout()) {
            // Both layouts hold the same 38 countries in the same order and differ only in
            // spacing. Each name row must list its countries in the same order as the button row
            // above it, or names end up under the wrong flags. Compact spacing is 10 scaled around
            // buttons and 4 scaled around names.
            int per = ScreenScaler.scale(10);
            int lab = ScreenScaler.scale(4);
            c_2 cell22 = table.c(new TeamButton(austriaIcon, pitch, Country.AUSTRIA));
            float f2 = (float) per;
            cell22.b(f2);
            table.c(new TeamButton(belarusIcon, pitch, Country.BELARUS)).b(f2);
            table.c(new TeamButton(belgiumIcon, pitch, Country.BELGIUM)).b(f2);
            table.c(new TeamButton(bulgariaIcon, pitch, Country.BULGARIA)).b(f2);
            table.c(new TeamButton(croatiaIcon, pitch, Country.CROATIA)).b(f2);
            table.V();
            table.c(new h(bundle.get("country.austria"), style)).c((float) lab);
            table.c(new h(bundle.get("country.belarus"), style)).c((float) lab);
            table.c(new h(bundle.get("country.belgium"), style)).c((float) lab);
            table.c(new h(bundle.get("country.bulgaria"), style)).c((float) lab);
            table.c(new h(bundle.get("country.croatia"), style)).c((float) lab);
            table.V();
            table.c(new TeamButton(cyprusIcon, pitch, Country.CYPRUS)).b(f2);
            table.c(new TeamButton(czechIcon, pitch, Country.CZECH)).b(f2);
            table.c(new TeamButton(denmarkIcon, pitch, Country.DENMARK)).b(f2);
            table.c(englandButton).b(f2);
            table.c(new TeamButton(finlandIcon, pitch, Country.FINLAND)).b(f2);
            table.V();
            table.c(new h(bundle.get("country.cyprus"), style)).c((float) lab);
            table.c(new h(bundle.get("country.czech"), style)).c((float) lab);
            table.c(new h(bundle.get("country.denmark"), style)).c((float) lab);
            table.c(new h(bundle.get("country.england"), style)).c((float) lab);
            table.c(new h(bundle.get("country.finland"), style)).c((float) lab);
            table.V();
            table.c(new TeamButton(franceIcon, pitch, Country.FRANCE)).b(f2);
            table.c(new TeamButton(germanyIcon, pitch, Country.GERMANY)).b(f2);
            table.c(new TeamButton(greeceIcon, pitch, Country.GREECE)).b(f2);
            table.c(new TeamButton(hollandIcon, pitch, Country.HOLLAND)).b(f2);
            table.c(new TeamButton(hungaryIcon, pitch, Country.HUNGARY)).b(f2);
            table.V();
            table.c(new h(bundle.get("country.france"), style)).c((float) lab);
            table.c(new h(bundle.get("country.germany"), style)).c((float) lab);
            table.c(new h(bundle.get("country.greece"), style)).c((float) lab);
            table.c(new h(bundle.get("country.holland"), style)).c((float) lab);
            table.c(new h(bundle.get("country.hungary"), style)).c((float) lab);
            table.V();
            table.c(new TeamButton(icelandIcon, pitch, Country.ICELAND)).b(f2);
            table.c(new TeamButton(irelandIcon, pitch, Country.IRELAND)).b(f2);
            table.c(new TeamButton(israelIcon, pitch, Country.ISRAEL)).b(f2);
            table.c(new TeamButton(italyIcon, pitch, Country.ITALY)).b(f2);
            table.c(new TeamButton(northIrelandIcon, pitch, Country.NORTH_IRELAND)).b(f2);
            table.V();
            table.c(new h(bundle.get("country.iceland"), style)).c((float) lab);
            table.c(new h(bundle.get("country.ireland"), style)).c((float) lab);
            table.c(new h(bundle.get("country.israel"), style)).c((float) lab);
            table.c(new h(bundle.get("country.italy"), style)).c((float) lab);
            table.c(new h(bundle.get("country.north.ireland"), style)).c((float) lab);
            table.V();
            table.c(new TeamButton(norwayIcon, pitch, Country.NORWAY)).b(f2);
            table.c(new TeamButton(polandIcon, pitch, Country.POLAND)).b(f2);
            table.c(new TeamButton(portugalIcon, pitch, Country.PORTUGAL)).b(f2);
            table.c(new TeamButton(romaniaIcon, pitch, Country.ROMANIA)).b(f2);
            table.c(new TeamButton(russiaIcon, pitch, Country.RUSSIA)).b(f2);
            table.V();
            table.c(new h(bundle.get("country.norway"), style)).c((float) lab);
            table.c(new h(bundle.get("country.poland"), style)).c((float) lab);
            table.c(new h(bundle.get("country.portugal"), style)).c((float) lab);
            table.c(new h(bundle.get("country.romania"), style)).c((float) lab);
            table.c(new h(bundle.get("country.russia"), style)).c((float) lab);
            table.V();
            table.c(new TeamButton(scotlandIcon, pitch, Country.SCOTLAND)).b(f2);
            table.c(new TeamButton(serbiaIcon, pitch, Country.SERBIA)).b(f2);
            table.c(new TeamButton(slovakiaIcon, pitch, Country.SLOVAKIA)).b(f2);
            table.c(new TeamButton(spainIcon, pitch, Country.SPAIN)).b(f2);
            table.c(new TeamButton(swedenIcon, pitch, Country.SWEDEN)).b(f2);
            table.V();
            table.c(new h(bundle.get("country.scotland"), style)).c((float) lab);
            table.c(new h(bundle.get("country.serbia"), style)).c((float) lab);
            table.c(new h(bundle.get("country.slovakia"), style)).c((float) lab);
            table.c(new h(bundle.get("country.spain"), style)).c((float) lab);
            table.c(new h(bundle.get("country.sweden"), style)).c((float) lab);
            table.V();
            // The last row holds only three countries, so seven full rows of five plus this one
            // give 38 teams.
            table.Q();
            table.c(new TeamButton(switzerlandIcon, pitch, Country.SWITZERLAND)).b(f2);
            table.c(new TeamButton(turkeyIcon, pitch, Country.TURKEY)).b(f2);
            table.c(new TeamButton(ukraineIcon, pitch, Country.UKRAINE)).b(f2);
            table.V();
            table.Q();
            // These last three names use the button spacing of 10 rather than the name spacing of
            // 4.
            table.c(new h(bundle.get("country.switzerland"), style)).c(f2);
            table.c(new h(bundle.get("country.turkey"), style)).c(f2);
            table.c(new h(bundle.get("country.ukraine"), style)).c(f2);
        } else {
            // Wide spacing is 10 scaled around buttons and names. The first button row gets 20 on
            // one side and 10 on the other three.
            int per3 = ScreenScaler.scale(10);
            int lab2 = ScreenScaler.scale(20);
            c_2 cell23 = table.c(new TeamButton(austriaIcon, pitch, Country.AUSTRIA));
            float f4 = (float) lab2;
            float f5 = (float) per3;
            cell23.a(f4, f5, f5, f5);
            table.c(new TeamButton(belarusIcon, pitch, Country.BELARUS)).a(f4, f5, f5, f5);
            table.c(new TeamButton(belgiumIcon, pitch, Country.BELGIUM)).a(f4, f5, f5, f5);
            table.c(new TeamButton(bulgariaIcon, pitch, Country.BULGARIA)).a(f4, f5, f5, f5);
            table.c(new TeamButton(croatiaIcon, pitch, Country.CROATIA)).a(f4, f5, f5, f5);
            table.V();
            table.c(new h(bundle.get("country.austria"), style)).c((float) per3);
            table.c(new h(bundle.get("country.belarus"), style)).c((float) per3);
            table.c(new h(bundle.get("country.belgium"), style)).c((float) per3);
            table.c(new h(bundle.get("country.bulgaria"), style)).c((float) per3);
            table.c(new h(bundle.get("country.croatia"), style)).c((float) per3);
            table.V();
            table.c(new TeamButton(cyprusIcon, pitch, Country.CYPRUS)).b(f5);
            table.c(new TeamButton(czechIcon, pitch, Country.CZECH)).b(f5);
            table.c(new TeamButton(denmarkIcon, pitch, Country.DENMARK)).b(f5);
            table.c(englandButton).b(f5);
            table.c(new TeamButton(finlandIcon, pitch, Country.FINLAND)).b(f5);
            table.V();
            table.c(new h(bundle.get("country.cyprus"), style)).c((float) per3);
            table.c(new h(bundle.get("country.czech"), style)).c((float) per3);
            table.c(new h(bundle.get("country.denmark"), style)).c((float) per3);
            table.c(new h(bundle.get("country.england"), style)).c((float) per3);
            table.c(new h(bundle.get("country.finland"), style)).c((float) per3);
            table.V();
            table.c(new TeamButton(franceIcon, pitch, Country.FRANCE)).b(f5);
            table.c(new TeamButton(germanyIcon, pitch, Country.GERMANY)).b(f5);
            table.c(new TeamButton(greeceIcon, pitch, Country.GREECE)).b(f5);
            table.c(new TeamButton(hollandIcon, pitch, Country.HOLLAND)).b(f5);
            table.c(new TeamButton(hungaryIcon, pitch, Country.HUNGARY)).b(f5);
            table.V();
            table.c(new h(bundle.get("country.france"), style)).c((float) per3);
            table.c(new h(bundle.get("country.germany"), style)).c((float) per3);
            table.c(new h(bundle.get("country.greece"), style)).c((float) per3);
            table.c(new h(bundle.get("country.holland"), style)).c((float) per3);
            table.c(new h(bundle.get("country.hungary"), style)).c((float) per3);
            table.V();
            table.c(new TeamButton(icelandIcon, pitch, Country.ICELAND)).b(f5);
            table.c(new TeamButton(irelandIcon, pitch, Country.IRELAND)).b(f5);
            table.c(new TeamButton(israelIcon, pitch, Country.ISRAEL)).b(f5);
            table.c(new TeamButton(italyIcon, pitch, Country.ITALY)).b(f5);
            table.c(new TeamButton(northIrelandIcon, pitch, Country.NORTH_IRELAND)).b(f5);
            table.V();
            table.c(new h(bundle.get("country.iceland"), style)).c((float) per3);
            table.c(new h(bundle.get("country.ireland"), style)).c((float) per3);
            table.c(new h(bundle.get("country.israel"), style)).c((float) per3);
            table.c(new h(bundle.get("country.italy"), style)).c((float) per3);
            table.c(new h(bundle.get("country.north.ireland"), style)).c((float) per3);
            table.V();
            table.c(new TeamButton(norwayIcon, pitch, Country.NORWAY)).b(f5);
            table.c(new TeamButton(polandIcon, pitch, Country.POLAND)).b(f5);
            table.c(new TeamButton(portugalIcon, pitch, Country.PORTUGAL)).b(f5);
            table.c(new TeamButton(romaniaIcon, pitch, Country.ROMANIA)).b(f5);
            table.c(new TeamButton(russiaIcon, pitch, Country.RUSSIA)).b(f5);
            table.V();
            table.c(new h(bundle.get("country.norway"), style)).c((float) per3);
            table.c(new h(bundle.get("country.poland"), style)).c((float) per3);
            table.c(new h(bundle.get("country.portugal"), style)).c((float) per3);
            table.c(new h(bundle.get("country.romania"), style)).c((float) per3);
            table.c(new h(bundle.get("country.russia"), style)).c((float) per3);
            table.V();
            table.c(new TeamButton(scotlandIcon, pitch, Country.SCOTLAND)).b(f5);
            table.c(new TeamButton(serbiaIcon, pitch, Country.SERBIA)).b(f5);
            table.c(new TeamButton(slovakiaIcon, pitch, Country.SLOVAKIA)).b(f5);
            table.c(new TeamButton(spainIcon, pitch, Country.SPAIN)).b(f5);
            table.c(new TeamButton(swedenIcon, pitch, Country.SWEDEN)).b(f5);
            table.V();
            table.c(new h(bundle.get("country.scotland"), style)).c((float) per3);
            table.c(new h(bundle.get("country.serbia"), style)).c((float) per3);
            table.c(new h(bundle.get("country.slovakia"), style)).c((float) per3);
            table.c(new h(bundle.get("country.spain"), style)).c((float) per3);
            table.c(new h(bundle.get("country.sweden"), style)).c((float) per3);
            table.V();
            table.Q();
            table.c(new TeamButton(switzerlandIcon, pitch, Country.SWITZERLAND)).b(f5);
            table.c(new TeamButton(turkeyIcon, pitch, Country.TURKEY)).b(f5);
            table.c(new TeamButton(ukraineIcon, pitch, Country.UKRAINE)).b(f5);
            table.V();
            table.Q();

            // These last three names use the 20 value rather than the 10 used for other names.
            table.c(new h(bundle.get("country.switzerland"), style)).c(f4);
            table.c(new h(bundle.get("country.turkey"), style)).c(f4);
            table.c(new h(bundle.get("country.ukraine"), style)).c(f4);

        }
        // This starts the final row, which holds the Back and OK pair.
        table.V().b(5);
        table.c(table3);
        stage.addActor(table);
    }

    @Override
    public boolean onKeyDown(int keycode) {
        // Only keycodes 4 and 30 are handled, and both lead to the setup screen, the same target
        // as the Back button. Other keys return false and stay unhandled here.
        if (keycode != 4 && keycode != 30) {
            return false;
        }
        game.setScreen(new GameSetupScreen2(game));
        return true;
    }
}
