package com.rennorio.footballtourchess.screens;

import com.rennorio.footballtourchess.MainGame;
import com.rennorio.footballtourchess.core.GameAssets;
import com.rennorio.footballtourchess.core.GameSettings;
import com.rennorio.footballtourchess.ui.GameStats;
import com.rennorio.footballtourchess.widgets.BaseScreen;
import app.ui.util.ScreenScaler;
import d.a.a.v.b_2;
import d.a.a.x.a.f_2;
import d.a.a.x.a.k.c_2;
import d.a.a.x.a.k.e_2;
import d.a.a.x.a.k.h;
import d.a.a.x.a.k.m;
import d.a.a.x.a.k.r;
import d.a.a.x.a.l.l;

/**
 * Dialog listing the player's totals from GameStats. The nine value labels are built once here,
 * and refreshStats fills them each time the dialog is opened.
 */
public class AchievementDialog extends BaseScreen {

	private MainGame game;

	private h gamesPlayedValue;
	private h winGamesValue;
	private h matchesPlayedValue;
	private h matchesWonValue;
	private h maxGoalsScoredValue;
	private h maxGoalsConcededValue;
	private h biggestWinValue;
	private h biggestDefeatValue;
	private h mostUsedTeamValue;

	public AchievementDialog(byte layoutMode, m skin, MainGame game, d.a.a.x.a.h stage) {
		super(layoutMode, skin, stage);
		this.game = game;
	}

	@Override
	protected void addHeader() {
		// The header is two stacked rows of the same width: a 64-unit coloured bar, then a
		// 370-unit grey panel below it after the row break. Sizes are before ScreenScaler scaling.
		e_2 headerContent = new e_2(new l(GameAssets.rectTint).a(new b_2(43 / 255f, 182 / 255f, 115 / 255f, 0.9f)));
		e_2 verticalBar = new e_2(new l(GameAssets.rectTint).a(new b_2(210 / 255f, 210 / 255f, 210 / 255f, 0.9f)));
		c_2 headerCell = header.c(headerContent);
		headerCell.g(ScreenScaler.scaleForDevice(360));
		headerCell.a((float) ScreenScaler.scaleForDevice(64));
		header.V();
		c_2 verticalBarCell = header.c(verticalBar);
		verticalBarCell.g(ScreenScaler.scaleForDevice(360));
		verticalBarCell.a((float) ScreenScaler.scaleForDevice(370));
	}

	@Override
	protected void buildContent() {
		h.a_2 headerStyle = new h.a_2(GameAssets.latoTitleFont, b_2.e);
		h.a_2 valueStyle = new h.a_2(GameAssets.latoBodyFont, b_2.i);
		h.a_2 labelStyle = new h.a_2(GameAssets.latoBodyFont, b_2.h);
		h.a_2 smallTextStyle = new h.a_2(GameAssets.latoSmallFont, b_2.x);

		// Labels start empty and refreshStats supplies the text, so buildContent must run before
		// refreshStats or these fields are still null.
		gamesPlayedValue = new h("", valueStyle);
		winGamesValue = new h("", valueStyle);
		matchesPlayedValue = new h("", valueStyle);
		matchesWonValue = new h("", valueStyle);
		maxGoalsScoredValue = new h("", valueStyle);
		maxGoalsConcededValue = new h("", valueStyle);
		biggestWinValue = new h("", valueStyle);
		biggestDefeatValue = new h("", valueStyle);
		mostUsedTeamValue = new h("", valueStyle);

		d.a.a.x.a.b_2 okButton = new r(GameAssets.gameBundle.a("btn.ok"), skin, "btnMediumStyle");
		okButton.a(new d.a.a.x.a.l.c_2() {
			@Override
			public void b(f_2 event, float x, float y) {
				GameAssets.buttonClickSound.play(GameSettings.soundEnabled);
				onClose();
				// Banner rule after closing: in layout mode 0 the banner shows only when the
				// aspect ratio exceeds 1.77, so 16:9 (about 1.778) qualifies and 16:10 (1.6) does
				// not. In other modes it is hidden below 1.6 and left as it was at 1.6 or above.
				if (layoutMode == 0) {
					game.getPlatform().setBannerVisible(GameSettings.aspectRatio > 1.77f);
				} else if (GameSettings.aspectRatio < 1.6f) {
					game.getPlatform().setBannerVisible(false);
				}
			}
		});

		// Every stat row below gets the same 32-unit spacing, and each pairs a bundle label with
		// the value field of the same name.
		int sectionSpace = ScreenScaler.scaleForDevice(32);
		content.V().a((float) ScreenScaler.scaleForDevice(32));
		c_2 headerCell = content.c(new h(GameAssets.gameBundle.a("achievement.dialog.title"), headerStyle));
		headerCell.g(ScreenScaler.scaleForDevice(340));
		headerCell.a(8);
		headerCell.b(2);
		headerCell.f(ScreenScaler.scaleForDevice(6));

		content.V().a((float) ScreenScaler.scaleForDevice(20));
		c_2 space = content.c(new h(GameAssets.gameBundle.a("achievement.dialog.notice"), smallTextStyle));
		space.a(8);
		space.b(2);
		space.c(ScreenScaler.scaleForDevice(6));

		//Games Played
		content.V().a((float) sectionSpace);
		content.c(new h(GameAssets.gameBundle.a("achievement.dialog.num.game"), labelStyle)).a(8);
		content.c(gamesPlayedValue).a(16);

		//Game Won
		content.V().a((float) sectionSpace);
		content.c(new h(GameAssets.gameBundle.a("achievement.dialog.win.game"), labelStyle)).a(8);
		content.c(winGamesValue).a(16);

		//Matches Played
		content.V().a((float) sectionSpace);
		content.c(new h(GameAssets.gameBundle.a("achievement.dialog.num.match"), labelStyle)).a(8);
		content.c(matchesPlayedValue).a(16);

		//Matches Won
		content.V().a((float) sectionSpace);
		content.c(new h(GameAssets.gameBundle.a("achievement.dialog.win.match"), labelStyle)).a(8);
		content.c(matchesWonValue).a(16);

		//Max Goals Scored
		content.V().a((float) sectionSpace);
		content.c(new h(GameAssets.gameBundle.a("achievement.dialog.max.goal.score"), labelStyle)).a(8);
		content.c(maxGoalsScoredValue).a(16);

		//Max Goals Conceded
		content.V().a((float) sectionSpace);
		content.c(new h(GameAssets.gameBundle.a("achievement.dialog.max.goal.conceded"), labelStyle)).a(8);
		content.c(maxGoalsConcededValue).a(16);

		//Biggest Win
		content.V().a((float) sectionSpace);
		content.c(new h(GameAssets.gameBundle.a("achievement.dialog.biggest.win"), labelStyle)).a(8);
		content.c(biggestWinValue).a(16);

		//Biggest Defeat
		content.V().a((float) sectionSpace);
		content.c(new h(GameAssets.gameBundle.a("achievement.dialog.biggest.defeat"), labelStyle)).a(8);
		content.c(biggestDefeatValue).a(16);

		//Most-Used Team
		content.V().a((float) sectionSpace);
		content.c(new h(GameAssets.gameBundle.a("achievement.dialog.most.used.team"), labelStyle)).a(8);
		content.c(mostUsedTeamValue).a(16);

		// The button row gets a larger 82-unit spacing to set it apart from the stats. Its cell
		// size comes from the skin's btnMediumWidth and btnMediumHeight entries.
		content.V().a((float) ScreenScaler.scaleForDevice(82));
		c_2 okButtonCell = content.c(okButton);
		okButtonCell.b(2);
		okButtonCell.g(skin.a("btnMediumWidth", Integer.class));
		okButtonCell.a((float) skin.a("btnMediumHeight", Integer.class));
		okButtonCell.a(ScreenScaler.scaleForDevice(14), 0f, ScreenScaler.scaleForDevice(14), 0f);
	}

	public void refreshStats() {
		// Numeric stats are turned into text by string concatenation, while the three text stats
		// are passed on as stored.
		gamesPlayedValue.a(GameStats.numGames + "");
		winGamesValue.a(GameStats.winGames + "");
		matchesPlayedValue.a(GameStats.numMatches + "");
		matchesWonValue.a(GameStats.winMatches + "");
		maxGoalsScoredValue.a(GameStats.maxGoalScore + "");
		maxGoalsConcededValue.a(GameStats.maxGoalConceded + "");
		biggestWinValue.a(GameStats.biggestWinText);
		biggestDefeatValue.a(GameStats.biggestDefeatText);
		mostUsedTeamValue.a(GameStats.mostUsedTeam);
		b(true);
	}

}
