/*
 * Shows a statistics dialog: a tinted title bar and body panel, a title, a notice line, nine
 * label/value rows and an OK button. buildHeader and buildContent lay out the dialog, and the
 * value labels start empty. refreshStats copies the current GameStats fields into those labels and
 * then makes the dialog visible. Pressing OK plays the click sound, closes the dialog and sets the
 * platform banner's visibility from the layout mode and the screen aspect ratio.
 */
package com.rennorio.footballtourchess.screens;

import com.rennorio.footballtourchess.MainGame;
import com.rennorio.footballtourchess.core.GameAssets;
import com.rennorio.footballtourchess.core.GameSettings;
import com.rennorio.footballtourchess.ui.GameStats;
import com.rennorio.footballtourchess.widgets.BaseScreen;
import app.ui.util.ScreenScaler;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;

public class AchievementDialog extends BaseScreen {

	private MainGame game;

	/**
	 * These value labels are created by buildContent and filled by refreshStats, so refreshStats
	 * only works after buildContent has run; before that they are null.
	 */
	private Label gamesPlayedValue;
	private Label winGamesValue;
	private Label matchesPlayedValue;
	private Label matchesWonValue;
	private Label maxGoalsScoredValue;
	private Label maxGoalsConcededValue;
	private Label biggestWinValue;
	private Label biggestDefeatValue;
	private Label mostUsedTeamValue;

	public AchievementDialog(byte layoutMode, Skin skin, MainGame game, Stage stage) {
		super(layoutMode, skin, stage);
		this.game = game;
	}

	@Override
	protected void buildHeader() {
		// The RGB channels are given on a 0–255 scale and divided by 255f into the 0–1 range Color
		// expects. Alpha is 0.9, so whatever is behind shows through slightly.
		Image titleBar = new Image(new TextureRegionDrawable(GameAssets.rectTint).tint(new Color(43 / 255f, 182 / 255f, 115 / 255f, 0.9f)));
		Image bodyPanel = new Image(new TextureRegionDrawable(GameAssets.rectTint).tint(new Color(210 / 255f, 210 / 255f, 210 / 255f, 0.9f)));
		// The title bar (360×64 design units) sits in one row and the body panel (360×370) in the
		// next, so the two stack into one backdrop 434 units tall before device scaling.
		Cell titleBarCell = header.add(titleBar);
		titleBarCell.width(ScreenScaler.scaleForDevice(360));
		titleBarCell.height(ScreenScaler.scaleForDevice(64));
		header.row();
		Cell bodyPanelCell = header.add(bodyPanel);
		bodyPanelCell.width(ScreenScaler.scaleForDevice(360));
		bodyPanelCell.height(ScreenScaler.scaleForDevice(370));
	}

	@Override
	protected void buildContent() {
		Label.LabelStyle headerStyle = new Label.LabelStyle(GameAssets.latoTitleFont, Color.WHITE);
		Label.LabelStyle valueStyle = new Label.LabelStyle(GameAssets.latoBodyFont, Color.BLACK);
		Label.LabelStyle labelStyle = new Label.LabelStyle(GameAssets.latoBodyFont, Color.DARK_GRAY);
		Label.LabelStyle smallTextStyle = new Label.LabelStyle(GameAssets.latoSmallFont, Color.YELLOW);

		// The values start as empty strings and are set only in refreshStats, so the same label
		// objects are reused each time the dialog opens.
		gamesPlayedValue = new Label("", valueStyle);
		winGamesValue = new Label("", valueStyle);
		matchesPlayedValue = new Label("", valueStyle);
		matchesWonValue = new Label("", valueStyle);
		maxGoalsScoredValue = new Label("", valueStyle);
		maxGoalsConcededValue = new Label("", valueStyle);
		biggestWinValue = new Label("", valueStyle);
		biggestDefeatValue = new Label("", valueStyle);
		mostUsedTeamValue = new Label("", valueStyle);

		Actor okButton = new TextButton(GameAssets.i18nBundle.get("btn.ok"), skin, "btnMediumStyle");
		okButton.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				// The sound and onClose run before the banner check, so the banner visibility is
				// changed after the dialog has closed.
				GameAssets.buttonClickSound.play(GameSettings.soundEnabled);
				onClose();
				// In ADAPTIVE mode the banner is shown only when the aspect ratio is above 1.77: a
				// ratio of 2.0 shows it and 1.7 hides it. In other modes a ratio below 1.6 hides
				// the banner (1.5 hides it), and any ratio from 1.6 upward leaves it as it was.
				if (layoutMode == ADAPTIVE) {
					game.getPlatform().setBannerVisible(GameSettings.aspectRatio > 1.77f);
				} else if (GameSettings.aspectRatio < 1.6f) {
					game.getPlatform().setBannerVisible(false);
				}
			}
		});

		// One shared height keeps all nine stat rows evenly spaced: 9 × 32 = 288 design units
		// before scaling.
		int sectionSpace = ScreenScaler.scaleForDevice(32);
		content.row().height(ScreenScaler.scaleForDevice(32));
		// The title spans both columns of the two-column table, so it is not squeezed into the
		// label column.
		Cell headerCell = content.add(new Label(GameAssets.i18nBundle.get("achievement.dialog.title"), headerStyle));
		headerCell.width(ScreenScaler.scaleForDevice(340));
		headerCell.align(Align.left);
		headerCell.colspan(2);
		headerCell.padTop(ScreenScaler.scaleForDevice(6));

		content.row().height(ScreenScaler.scaleForDevice(20));
		Cell noticeCell = content.add(new Label(GameAssets.i18nBundle.get("achievement.dialog.notice"), smallTextStyle));
		noticeCell.align(Align.left);
		noticeCell.colspan(2);
		noticeCell.padBottom(ScreenScaler.scaleForDevice(6));

		//Games Played
		content.row().height(sectionSpace);
		// Each stat row puts a localized label in the left column and its value label in the right
		// column, so the names and numbers line up along opposite edges.
		content.add(new Label(GameAssets.i18nBundle.get("achievement.dialog.num.game"), labelStyle)).align(Align.left);
		content.add(gamesPlayedValue).align(Align.right);

		//Game Won
		content.row().height(sectionSpace);
		content.add(new Label(GameAssets.i18nBundle.get("achievement.dialog.win.game"), labelStyle)).align(Align.left);
		content.add(winGamesValue).align(Align.right);

		//Matches Played
		content.row().height(sectionSpace);
		content.add(new Label(GameAssets.i18nBundle.get("achievement.dialog.num.match"), labelStyle)).align(Align.left);
		content.add(matchesPlayedValue).align(Align.right);

		//Matches Won
		content.row().height(sectionSpace);
		content.add(new Label(GameAssets.i18nBundle.get("achievement.dialog.win.match"), labelStyle)).align(Align.left);
		content.add(matchesWonValue).align(Align.right);

		//Max Goals Scored
		content.row().height(sectionSpace);
		content.add(new Label(GameAssets.i18nBundle.get("achievement.dialog.max.goal.score"), labelStyle)).align(Align.left);
		content.add(maxGoalsScoredValue).align(Align.right);

		//Max Goals Conceded
		content.row().height(sectionSpace);
		content.add(new Label(GameAssets.i18nBundle.get("achievement.dialog.max.goal.conceded"), labelStyle)).align(Align.left);
		content.add(maxGoalsConcededValue).align(Align.right);

		//Biggest Win
		content.row().height(sectionSpace);
		content.add(new Label(GameAssets.i18nBundle.get("achievement.dialog.biggest.win"), labelStyle)).align(Align.left);
		content.add(biggestWinValue).align(Align.right);

		//Biggest Defeat
		content.row().height(sectionSpace);
		content.add(new Label(GameAssets.i18nBundle.get("achievement.dialog.biggest.defeat"), labelStyle)).align(Align.left);
		content.add(biggestDefeatValue).align(Align.right);

		//Most-Used Team
		content.row().height(sectionSpace);
		content.add(new Label(GameAssets.i18nBundle.get("achievement.dialog.most.used.team"), labelStyle)).align(Align.left);
		content.add(mostUsedTeamValue).align(Align.right);

		// This 82-unit row holds the OK button, which spans both columns. Together the rows take
		// 32 + 20 + 288 + 82 = 422 units, which fits inside the 434-unit backdrop.
		content.row().height(ScreenScaler.scaleForDevice(82));
		Cell okButtonCell = content.add(okButton);
		okButtonCell.colspan(2);
		// The button size is read from integers stored in the skin, so it matches other medium
		// buttons and is not scaled again here.
		okButtonCell.width(skin.get("btnMediumWidth", Integer.class));
		okButtonCell.height(skin.get("btnMediumHeight", Integer.class));
		okButtonCell.pad(ScreenScaler.scaleForDevice(14), 0f, ScreenScaler.scaleForDevice(14), 0f);
	}

	public void refreshStats() {
		// Each integer statistic is turned into a string by concatenating it with an empty string.
		// For example, numGames 12 becomes "12".
		gamesPlayedValue.setText(GameStats.numGames + "");
		winGamesValue.setText(GameStats.winGames + "");
		matchesPlayedValue.setText(GameStats.numMatches + "");
		matchesWonValue.setText(GameStats.winMatches + "");
		maxGoalsScoredValue.setText(GameStats.maxGoalScore + "");
		maxGoalsConcededValue.setText(GameStats.maxGoalConceded + "");
		biggestWinValue.setText(GameStats.biggestWinText);
		biggestDefeatValue.setText(GameStats.biggestDefeatText);
		mostUsedTeamValue.setText(GameStats.mostUsedTeam);
		// The dialog is made visible only after all nine labels are updated, so it never shows
		// values from an earlier opening.
		setVisible(true);
	}

}
