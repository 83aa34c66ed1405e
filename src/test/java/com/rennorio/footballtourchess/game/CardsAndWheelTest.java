/*
 * Tests chance and risk cards and the home wheel on a board for two humans. openBoard makes ANNA
 * play first and reshuffles until neither home square holds a card square. land() puts ANNA's
 * token on a square and sets the private phase to TEAM_MOVE, so the next frame handles the landing
 * as after a dice move. The draw helpers then replace the random card with a chosen one, and
 * press() taps board sprites through the controller's own touch handling. The tests follow the
 * turn, phase and the players' card fields.
 */
package com.rennorio.footballtourchess.game;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.badlogic.gdx.math.Rectangle;
import com.rennorio.footballtourchess.GameHarness;
import com.rennorio.footballtourchess.core.GameAssets;
import com.rennorio.footballtourchess.core.GameSettings;
import com.rennorio.footballtourchess.core.Preferences;
import com.rennorio.footballtourchess.model.ChanceEffect;
import com.rennorio.footballtourchess.model.EventCard;
import com.rennorio.footballtourchess.model.GamePhase;
import com.rennorio.footballtourchess.model.MatchTween;
import com.rennorio.footballtourchess.model.MatchVersusTween;
import com.rennorio.footballtourchess.model.SquareKind;
import com.rennorio.footballtourchess.model.TacticCard;
import com.rennorio.footballtourchess.model.TacticTween;
import com.rennorio.footballtourchess.model.WheelTween;
import com.rennorio.footballtourchess.ui.CardText;
import com.rennorio.footballtourchess.ui.TeamRecord;
import com.rennorio.footballtourchess.ui.TourBoard;

import game.actor.AnimatedSprite;

import java.lang.reflect.Field;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Chance and risk cards and the bonus wheel, on a board of two people (ANNA with ARSL, BEN with BARC). */
class CardsAndWheelTest {

	/**
	 * Set afresh before each test.
	 */
	private GameController c;
	private TourBoard board;
	private TeamRecord anna;
	private TeamRecord ben;

	@BeforeEach
	void openBoard() throws Exception {
		GameHarness.boot();
		Preferences.saveBoolean("set_language", true);
		GameHarness.launch();
		GameSettings.helpEnabled = false;
		// Two humans and no computers, so no turn moves on by itself.
		c = GameHarness.openBoard(2, 0, "ARSL", "BARC");
		board = c.getMapManager();
		// ANNA plays first.
		if (c.getPlayerByKey("current") != c.getPlayerByKey("1")) {
			c.nextTurn();
		}
		anna = c.getPlayerByKey("1");
		ben = c.getPlayerByKey("2");
		assertSame(anna, c.getPlayerByKey("current"));
		// No card square on a home square, where the teams stand.
		while (card(anna.team.index) || card(ben.team.index)) {
			// Keeps both teams' home squares. markHome puts ANNA's home mark back after the new
			// board is built.
			board.initBoard(new String[] {"ARSL", "BARC"}, new int[] {anna.team.index, ben.team.index});
			board.markHome(anna);
		}
	}

	/**
	 * True when the square is one of the two chance or two risk squares.
	 */
	private boolean card(int square) {
		return square == board.chanceSquare1 || square == board.chanceSquare2 || square == board.riskSquare1 || square == board.riskSquare2;
	}

	/** ANNA's token stops on the square, as at the end of a dice move. */
	private void land(int square) throws Exception {
		anna.team.placeAt(board, square);
		// With an idle token the controller treats the landing as the end of a move.
		anna.team.idle = true;
		field(c, "state").set(c, GamePhase.TEAM_MOVE);
		GameHarness.frames(1);
	}

	/** Lands on a chance square, checks the card drawn shows its text, then puts the given card in its place. */
	private void drawChance(ChanceEffect card) throws Exception {
		land(board.chanceSquare1);
		assertEquals(GamePhase.CHANCE, c.getState());
		// Checks the text of the card actually drawn, which is in anna.perk, before replacing it.
		assertEquals(GameAssets.i18nBundle.get(CardText.chanceContentKey(anna.perk)), c.getChanceCards().text);
		// Both the player's card and the card on display are set, so the outcome no longer depends
		// on the random draw.
		anna.perk = card;
		c.getChanceCards().setEffect(card);
		// 90 frames let the card finish appearing before it is pressed.
		GameHarness.frames(90);
	}

	private void drawRisk(EventCard card) throws Exception {
		land(board.riskSquare1);
		assertEquals(GamePhase.RISK, c.getState());
		assertEquals(GameAssets.i18nBundle.get(CardText.riskContentKey(anna.sponsor)), c.getRiskCards().text);
		anna.sponsor = card;
		c.getRiskCards().setDescription(card);
		GameHarness.frames(90);
	}

	/** A tap on a board button, through the controller's own touch handling. */
	private static void press(AnimatedSprite button) throws Exception {
		Rectangle r = (Rectangle) field(button, "bounds").get(button);
		// bounds has its y axis going up while taps count from the top of an 800-high screen. For
		// example, a centre at y = 100 is tapped at 700.
		GameHarness.boardTap((int) (r.x + r.width / 2), 800 - (int) (r.y + r.height / 2));
	}

	private void waitWhileMoving() {
		// Waits until the move's logo phases are over.
		GameHarness.until(() -> c.getState() != GamePhase.LOGO_DISAPPEAR && c.getState() != GamePhase.LOGO_APPEAR, 600);
	}

	private static Field field(Object o, String name) throws Exception {
		Field f = o.getClass().getDeclaredField(name);
		f.setAccessible(true);
		return f;
	}

	private static int cards(TeamRecord r) {
		// The number of tactic cards in hand, summed over all nine kinds.
		return r.increaseWin30Count + r.increaseWin15Count + r.increaseDraw30Count + r.increaseDraw15Count + r.postponeCount
				+ r.neutralMatchCount + r.homeMatchCount + r.doubleChanceCount + r.notLoseCount;
	}

	@Test
	void chanceCardMovesTheTeamToAnEmptySquareAndEndsWithTheTurn() throws Exception {
		drawChance(ChanceEffect.NEXT_EMPTY);
		// BEN's square is no empty square, so no clash comes in between.
		board.squares.get(ben.team.waypoint).setState(SquareKind.MATCH);
		press(c.getChanceCards().sprite);
		waitWhileMoving();
		// NEXT_EMPTY leaves the token on a NONE square, drawn at that square's position.
		assertEquals(SquareKind.NONE, board.squares.get(anna.team.waypoint).state);
		assertEquals(board.squares.get(anna.team.waypoint).position, anna.team.position);
		assertSame(ben, c.getPlayerByKey("current"));
		// A moving card is used up by the move: it does not reach the next match.
		assertNull(anna.perk);
	}

	@Test
	void riskCardWithNoFittingSquareShowsANotice() throws Exception {
		drawRisk(EventCard.ENGLAND_LEAGUE);
		// With squares 0 and 3 emptied the card finds no fitting square.
		board.squares.get(0).setState(SquareKind.NONE);
		board.squares.get(3).setState(SquareKind.NONE);
		int from = anna.team.waypoint;
		press(c.getRiskCards().sprite);
		waitWhileMoving();
		assertEquals(GamePhase.NOTICE, c.getState());
		assertEquals(GameAssets.i18nBundle.get("new.position.not.found"), c.getNoticeContent());
		// The token stays put and the card is dropped.
		assertEquals(from, anna.team.waypoint);
		assertNull(anna.sponsor);
		GameHarness.until(() -> c.getPlayerByKey("current") == ben, 400);
	}

	@Test
	void topFiveLeaguesCardReachesAFrenchClub() throws Exception {
		drawRisk(EventCard.TOP5_LEAGUE);
		// The target must differ from ANNA's own square, so it is 37 when she stands on 35.
		int france = anna.team.waypoint == 35 ? 37 : 35;
		// Every listed square is emptied, so the single PARI label is the only fitting target.
		for (int s : new int[] {0, 3, 18, 21, 30, 31, 32, 33, 35, 37}) {
			board.squares.get(s).setState(SquareKind.NONE);
		}
		board.squares.get(france).setMatchLabel("PARI");
		press(c.getRiskCards().sprite);
		waitWhileMoving();
		assertEquals(france, anna.team.waypoint);
	}

	@Test
	void extraTurnLetsTheSamePlayerRollAgain() throws Exception {
		drawChance(ChanceEffect.EXTRA_TURN);
		press(c.getChanceCards().sprite);
		// The turn stays with ANNA straight after the press.
		assertSame(anna, c.getPlayerByKey("current"));
		GameHarness.until(() -> c.getState() == GamePhase.DICE_MOVE, 600);
		// The extra turn is used up once the dice move starts.
		assertFalse(anna.extraTurn);
		assertNull(anna.perk);
	}

	@Test
	void lostTurnSkipsTheNextTurnWithANotice() throws Exception {
		drawRisk(EventCard.LOST_TURN);
		press(c.getRiskCards().sprite);
		assertSame(ben, c.getPlayerByKey("current"));
		// This is ANNA's lost turn. It shows a notice and then passes back to BEN.
		c.nextTurn();
		assertEquals(GamePhase.NOTICE, c.getState());
		assertEquals(GameAssets.i18nBundle.format("risk.lost.turn.notice", "ANNA"), c.getNoticeContent());
		GameHarness.until(() -> c.getPlayerByKey("current") == ben, 400);
		// Losing a turn does not take ANNA out of the game.
		assertFalse(anna.finished);
		assertNull(anna.sponsor);
	}

	@Test
	void matchModifierIsKeptForTheNextMatchOnly() throws Exception {
		drawChance(ChanceEffect.NOT_LOSE);
		press(c.getChanceCards().sprite);
		assertSame(ben, c.getPlayerByKey("current"));
		c.nextTurn();
		// The modifier outlasts BEN's turn because no match was played yet.
		assertEquals(ChanceEffect.NOT_LOSE, anna.perk);
		int square = 0;
		// Finds the first MATCH square that BEN does not stand on.
		while (board.squares.get(square).state != SquareKind.MATCH || square == ben.team.waypoint) {
			square++;
		}
		land(square);
		// The match goes through versus, advantage, the tactic stage and the result, each waited
		// for and then pressed.
		GameHarness.until(() -> c.getMatchVersus().phase == MatchVersusTween.MATCH_VERSUS, 600);
		press(c.getMatchVersus().gameLabel);
		GameHarness.until(() -> c.getMatchVersus().phase == MatchVersusTween.MATCH_ADVANTAGE, 600);
		press(c.getMatchVersus().advantageLabel);
		// The card takes the place of the tactic cards.
		GameHarness.until(() -> c.getMatchTactic().phase == TacticTween.CHANCE, 600);
		press(c.getMatchTactic().tacticButton);
		GameHarness.until(() -> c.getMatchResult().state == MatchTween.FINAL, 2000);
		// NOT_LOSE guarantees points from this match.
		assertTrue(anna.lastPoints > 0);
		press(c.getMatchResult().finalButton);
		assertEquals(GamePhase.TABLE_STANDING, c.getState());
		// The card is cleared after the match, so it counts for one match only.
		assertNull(anna.perk);
	}

	@Test
	void homeSquareSpinsTheWheelForATacticCard() throws Exception {
		int hand = cards(anna);
		// Landing on the team's own home square starts the wheel.
		land(anna.team.index);
		assertEquals(GamePhase.WHEEL, c.getState());
		GameHarness.until(() -> c.getWheel().state == WheelTween.ROTATING, 600);
		press(c.getWheel().rotatingPanel);
		GameHarness.until(() -> c.getWheel().state == WheelTween.FINAL, 1200);
		// The spin adds exactly one tactic card to the hand.
		assertEquals(hand + 1, cards(anna));
		boolean named = false;
		for (TacticCard card : TacticCard.values()) {
			// The message must name one of the tactic cards, addressing the player as "you".
			named |= GameAssets.i18nBundle.format("wheel.bonus.message", GameAssets.i18nBundle.get("label.you"), CardText.tacticLabel(card)).equals(c.getWheel().message);
		}
		assertTrue(named, c.getWheel().message);
		press(c.getWheel().finalPanel);
		// Closing the wheel ends ANNA's turn.
		assertSame(ben, c.getPlayerByKey("current"));
	}

	@Test
	void homeNoBonusSendsTheTeamHomeWithoutTheWheel() throws Exception {
		int hand = cards(anna);
		drawRisk(EventCard.HOME_NO_BONUS);
		press(c.getRiskCards().sprite);
		waitWhileMoving();
		assertEquals(anna.team.index, anna.team.waypoint);
		assertSame(ben, c.getPlayerByKey("current"));
		assertNull(anna.sponsor);
		// Going home through this card gives no wheel bonus, so the hand is unchanged.
		assertEquals(hand, cards(anna));
	}
}
