package com.rennorio.footballtourchess.screens2;

import com.rennorio.footballtourchess.MainGame;
import com.rennorio.footballtourchess.core.GameAssets;
import com.rennorio.footballtourchess.core.GameSettings;
import com.rennorio.footballtourchess.core.Preferences;

import app.ui.util.ScreenScaler;

import d.a.a.x.a.b_2;
import d.a.a.x.a.k.h;
import d.a.a.x.a.k.q;
import d.a.a.x.a.k.r;
import d.a.a.x.a.k.s;
import d.a.a.x.a.l.c_2;
import d.a.a.x.a.l.g;
import d.a.a.x.a.l.l;

/**
 * Asks for one name per human player, reusing a single field. playerIndex counts the names
 * confirmed so far.
 */
public class PlayerNameScreen extends GameScreen {
	private h nameLabel;
	private s nameField;
	private int playerIndex = 0;

    public PlayerNameScreen(MainGame game) {
		super(game);
		this.game.getPlatform().setBannerVisible(true);
	}

	@Override
	public void show() {
		this.addLogo();
		
		h.a_2 titleStyle = new h.a_2(GameAssets.latoTitleFont, d.a.a.v.b_2.e);
		
		if (GameSettings.humanPlayers == 1) {
			this.nameLabel = new h(GameAssets.gameBundle.a("select.your.name"), titleStyle);
		}
		else {
			this.nameLabel = new h(GameAssets.gameBundle.a("select.player1.name"), titleStyle);
		}
		
		s.h textFieldStyle = new s.h();
		textFieldStyle.a = GameAssets.latoTitleFont;
		textFieldStyle.b = d.a.a.v.b_2.f;
		textFieldStyle.e = new l(GameAssets.textfield);
		textFieldStyle.h = new l(GameAssets.cursor);
		textFieldStyle.e.b(textFieldStyle.e.f() + ScreenScaler.scaleForDevice(10));
		textFieldStyle.e.e(ScreenScaler.scaleForDevice(2));

        this.nameField = new s(GameSettings.playerName, textFieldStyle);
		this.nameField.d(GameAssets.textfield.b(), GameAssets.textfield.a());
		this.nameField.c(12);
		// Focusing the field clears it, so the preset text (playerName, "P2", ...) is wiped as
		// soon as it is selected.
		this.nameField.a(new g() {
			@Override
			public void a(g.b_2 event, d.a.a.x.a.b_2 actor, boolean focused) {
				if (focused) {
					nameField.a("");
				}
			}
		});
		
		b_2 okBtn = new r(GameAssets.gameBundle.a("btn.ok"), this.game.skin, "btnMediumStyle");
		okBtn.a(new c_2() {
			@Override
			public void b(d.a.a.x.a.f_2 actor, float x, float y) {
				GameAssets.buttonClickSound.play(GameSettings.soundEnabled);
				String name = nameField.Q();
				// "PLAYER" and an empty entry are both stored as "NONAME".
				if (name.equals("PLAYER") || name.equals(""))
					name = "NONAME";
				
				// The increment runs before the switch, so the first OK lands in case 1. Names go
				// in turn to noticeText, noticeTitle, noticeDetail and savedTeamName, and the
				// field is preset with the next placeholder. Values above 4 store nothing.
				playerIndex++;
				switch (playerIndex) {
				case 1:
					GameSettings.noticeText = name;
					nameLabel.a(GameAssets.gameBundle.a("select.player2.name"));
					nameField.a("P2");
					break;
				case 2:
					GameSettings.noticeTitle = name;
					nameLabel.a(GameAssets.gameBundle.a("select.player3.name"));
					nameField.a("P3");
					break;
				case 3:
					GameSettings.noticeDetail = name;
					nameLabel.a(GameAssets.gameBundle.a("select.player4.name"));
					nameField.a("P4");
					break;
				case 4:
					GameSettings.savedTeamName = name; 
					break;
				}
				
				nameField.P().a(false);
				// The screen moves on once the count equals humanPlayers; with one player that
				// happens after the first OK. Only a single player's name is saved under
				// "player_name".
				if (playerIndex == GameSettings.humanPlayers) {
					if (GameSettings.humanPlayers == 1)
						Preferences.saveString("player_name", name);
					game.setScreen(new GameSetupScreen(game));
				}
			}
			
		});
		
		b_2 backBtn = new r(GameAssets.gameBundle.a("btn.back"), this.game.skin, "btnMediumStyle");
		backBtn.a(new c_2() {
			@Override
			public void b(d.a.a.x.a.f_2 actor, float x, float y) {
				GameAssets.buttonClickSound.play(GameSettings.soundEnabled);
				nameField.P().a(false);
				game.setScreen(new GameSetupScreen2(game));
			}
			
		});
			
		q table2 = new q();
		table2.c(backBtn).e(ScreenScaler.scaleForDevice(10)).g(this.game.skin.a("btnMediumWidth", Integer.class)).a(this.game.skin.a("btnMediumHeight", Integer.class));
		table2.c(okBtn).d(ScreenScaler.scaleForDevice(10)).g(this.game.skin.a("btnMediumWidth", Integer.class)).a(this.game.skin.a("btnMediumHeight", Integer.class));	
		
		q table = new q();
		table.b(-GameSettings.screenWidth / 2, -frameCount / 2, GameSettings.screenWidth, frameCount);
		table.c(this.nameLabel);
		table.V();
		table.c(this.nameField).g(GameAssets.textfield.b()).f(ScreenScaler.scaleForDevice(40)).c(ScreenScaler.scaleForDevice(40));
		table.V();
		table.c(table2);
		this.stage.a(table);
		
		this.addScoreboard();
	}
	@Override
	public boolean onBackKey(int keyCode) {
		switch (keyCode) {
		
		// 4 is the back key
		case 4:
		case 30:
			this.game.setScreen(new GameSetupScreen2(game));
			return true;
		}
		return false;
	}
}
