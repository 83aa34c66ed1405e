/*
 * Collects a name for each human player, one at a time in a single text field, and stores them in
 * GameSettings.player1Name to player4Name. The OK listener advances playerIndex and relabels the
 * field for the next player. Once playerIndex equals GameSettings.humanPlayers, it opens
 * GameSetupScreen. playerIndex starts at 0 in each instance, so a new PlayerNameScreen begins
 * again with the first player. The Back button and the Back or B key both open GameSetupScreen2.
 */
package com.rennorio.footballtourchess.screens2;

import com.rennorio.footballtourchess.MainGame;
import com.rennorio.footballtourchess.core.GameAssets;
import com.rennorio.footballtourchess.core.GameSettings;
import com.rennorio.footballtourchess.core.Preferences;

import app.ui.util.ScreenScaler;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.ui.TextField;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.FocusListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

public class PlayerNameScreen extends GameScreen {
	private Label nameLabel;
	private TextField nameField;
	/**
	 * Counts the names accepted so far, and after each OK it is compared with
	 * GameSettings.humanPlayers.
	 */
	private int playerIndex = 0;

    public PlayerNameScreen(MainGame game) {
		super(game);
		this.game.getPlatform().setBannerVisible(true);
	}

	@Override
	public void show() {
		this.addBackground();
		
		Label.LabelStyle titleStyle = new Label.LabelStyle(GameAssets.latoTitleFont, Color.WHITE);
		
		// Only a count of exactly one human player gets the generic prompt, and every other count
		// starts with the player-one prompt.
		if (GameSettings.humanPlayers == 1) {
			this.nameLabel = new Label(GameAssets.i18nBundle.get("select.your.name"), titleStyle);
		}
		else {
			this.nameLabel = new Label(GameAssets.i18nBundle.get("select.player1.name"), titleStyle);
		}
		
		TextField.TextFieldStyle textFieldStyle = new TextField.TextFieldStyle();
		textFieldStyle.font = GameAssets.latoTitleFont;
		textFieldStyle.fontColor = Color.LIGHT_GRAY;
		textFieldStyle.background = new TextureRegionDrawable(GameAssets.textfield);
		textFieldStyle.cursor = new TextureRegionDrawable(GameAssets.cursor);
		// This adds 10 scaled units to the left padding of this new drawable and sets its right
		// padding to 2, so the text sits inside the textfield image.
		textFieldStyle.background.setLeftWidth(textFieldStyle.background.getLeftWidth() + ScreenScaler.scaleForDevice(10));
		textFieldStyle.background.setRightWidth(ScreenScaler.scaleForDevice(2));

        // The field starts with GameSettings.playerName, which shows until the field first gains
        // focus.
        this.nameField = new TextField(GameSettings.playerName, textFieldStyle);
		this.nameField.setSize(GameAssets.textfield.getRegionWidth(), GameAssets.textfield.getRegionHeight());
		// The field accepts at most 12 characters. The listener below clears whatever is shown,
		// whether the stored name or a placeholder such as P2, each time the field gains focus.
		this.nameField.setMaxLength(12);
		this.nameField.addListener(new FocusListener() {
			@Override
			public void keyboardFocusChanged(FocusListener.FocusEvent event, Actor actor, boolean focused) {
				if (focused) {
					nameField.setText("");
				}
			}
		});
		
		Actor okBtn = new TextButton(GameAssets.i18nBundle.get("btn.ok"), this.game.skin, "btnMediumStyle");
		okBtn.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				GameAssets.buttonClickSound.play(GameSettings.soundEnabled);
				String name = nameField.getText();
				// Both the untouched default PLAYER and an empty field are stored as NONAME.
				if (name.equals("PLAYER") || name.equals(""))
					name = "NONAME";
				
				// The increment runs before the switch, so the first OK lands in case 1. Names go
				// in turn to player1Name, player2Name, player3Name and player4Name, and the
				// field is preset with the next placeholder. Values above 4 store nothing.
				playerIndex++;
				switch (playerIndex) {
				case 1:
					GameSettings.player1Name = name;
					nameLabel.setText(GameAssets.i18nBundle.get("select.player2.name"));
					nameField.setText("P2");
					break;
				case 2:
					GameSettings.player2Name = name;
					nameLabel.setText(GameAssets.i18nBundle.get("select.player3.name"));
					nameField.setText("P3");
					break;
				case 3:
					GameSettings.player3Name = name;
					nameLabel.setText(GameAssets.i18nBundle.get("select.player4.name"));
					nameField.setText("P4");
					break;
				case 4:
					GameSettings.player4Name = name; 
					break;
				}
				
				nameField.getOnscreenKeyboard().show(false);
				// With humanPlayers 2, the first OK stores player1Name and shows P2, and the
				// second stores player2Name, reaches 2 and leaves. With 1 player, the label still
				// switches to the player-two prompt, but the screen changes straight away.
				if (playerIndex == GameSettings.humanPlayers) {
					// Only a single player's name is written to Preferences under player_name, and
					// names entered for several players are not saved here.
					if (GameSettings.humanPlayers == 1)
						Preferences.saveString("player_name", name);
					game.setScreen(new GameSetupScreen(game));
				}
			}
			
		});
		
		Actor backBtn = new TextButton(GameAssets.i18nBundle.get("btn.back"), this.game.skin, "btnMediumStyle");
		backBtn.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				GameAssets.buttonClickSound.play(GameSettings.soundEnabled);
				nameField.getOnscreenKeyboard().show(false);
				// Names already accepted stay in GameSettings, because leaving this screen does
				// not clear them.
				game.setScreen(new GameSetupScreen2(game));
			}
			
		});
			
		Table buttonTable = new Table();
		buttonTable.add(backBtn).padRight(ScreenScaler.scaleForDevice(10)).width(this.game.skin.get("btnMediumWidth", Integer.class)).height(this.game.skin.get("btnMediumHeight", Integer.class));
		buttonTable.add(okBtn).padLeft(ScreenScaler.scaleForDevice(10)).width(this.game.skin.get("btnMediumWidth", Integer.class)).height(this.game.skin.get("btnMediumHeight", Integer.class));	
		
		Table table = new Table();
		table.setBounds(-GameSettings.screenWidth / 2, -virtualHeight / 2, GameSettings.screenWidth, virtualHeight);
		table.add(this.nameLabel);
		table.row();
		table.add(this.nameField).width(GameAssets.textfield.getRegionWidth()).padTop(ScreenScaler.scaleForDevice(40)).padBottom(ScreenScaler.scaleForDevice(40));
		table.row();
		table.add(buttonTable);
		this.stage.addActor(table);
		
		this.addBannerAd();
	}
	@Override
	public boolean keyDown(int keyCode) {
		switch (keyCode) {
		
		case Input.Keys.BACK:
		case Input.Keys.B:
			this.game.setScreen(new GameSetupScreen2(game));
			return true;
		}
		return false;
	}
}
