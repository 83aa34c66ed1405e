/*
 * Runs one board game session as a phase machine. update is called each frame with a delta in
 * seconds, converts it to milliseconds, routes any new touch through handleTouch, and then
 * advances whatever widget or animation the current GamePhase owns. Phases hand over by calling a
 * starter method such as rollDice, startClash, applySquareAction, startMatchVersus,
 * showMatchResult, clearPlayerEffects or nextTurn, which prepares a widget and sets state, so a
 * turn runs dice, move, then square action or clash, match, standings, and the next turn. Players
 * sit in four fixed slots plus a sorted players list, and currentPlayer and clashPlayer point into
 * those slots for every widget to read. saveGame writes the session to preferences, and the
 * constructor rebuilds it through restoreState.
 */
package com.rennorio.footballtourchess.game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.utils.Json;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.rennorio.footballtourchess.MainGame;
import com.rennorio.footballtourchess.core.GameAssets;
import com.rennorio.footballtourchess.core.GameSettings;
import com.rennorio.footballtourchess.core.Preferences;
import com.rennorio.footballtourchess.model.ChanceEffect;
import com.rennorio.footballtourchess.model.EventCard;
import com.rennorio.footballtourchess.model.MatchTween;
import com.rennorio.footballtourchess.model.OverlayTween;
import com.rennorio.footballtourchess.model.ScreenTween;
import com.rennorio.footballtourchess.model.TacticCard;
import com.rennorio.footballtourchess.ads.BaseStateCopy;
import com.rennorio.footballtourchess.ads.ButtonState;
import com.rennorio.footballtourchess.ads.GameStateHolder;
import com.rennorio.footballtourchess.ads.ImageState;
import com.rennorio.footballtourchess.ads.LabelStyleState;
import com.rennorio.footballtourchess.ads.LabelledState;
import com.rennorio.footballtourchess.ads.LabelledTextState;
import com.rennorio.footballtourchess.ads.MatchStateCopy;
import com.rennorio.footballtourchess.ads.ScaledLabelledState;
import com.rennorio.footballtourchess.ads.ScaledState;
import com.rennorio.footballtourchess.ads.StateExtCopy;
import com.rennorio.footballtourchess.ads.TeamSettings;
import com.rennorio.footballtourchess.ads.TextState;
import com.rennorio.footballtourchess.screens.InputDialog;
import com.rennorio.footballtourchess.ui.ChanceCard;
import com.rennorio.footballtourchess.ui.GameStats;
import com.rennorio.footballtourchess.ui.RiskScreen;
import com.rennorio.footballtourchess.ui.Piece;
import com.rennorio.footballtourchess.ui.MatchIntroPanel;
import com.rennorio.footballtourchess.ui.TacticDialog;
import com.rennorio.footballtourchess.ui.MatchTweens;
import com.rennorio.footballtourchess.ui.TeamRecord;
import com.rennorio.footballtourchess.ui.PlayerNamePicker;
import com.rennorio.footballtourchess.ui.StandingsAnimator;
import com.rennorio.footballtourchess.ui.Player;
import com.rennorio.footballtourchess.ui.Skin;
import com.rennorio.footballtourchess.ui.BonusWheel;
import com.rennorio.footballtourchess.ui.TourBoard;
import com.rennorio.footballtourchess.screens2.LoadingScreen;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.OrthographicCamera;
import app.ui.util.CountdownTimer;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Drives the round flow from a lightweight state machine.
 */
public class GameController {
    /**
     * Set through setViewport and setCamera after construction. setTouchPoint reads both to map a
     * screen touch into world coordinates.
     */
    private Viewport viewport;
    private OrthographicCamera camera;
    /**
     * Null until setNotifier is called. Only showInstructionOnce uses it.
     */
    private InputDialog notifier;
    private MainGame app;
    /**
     * The phase that update and handleTouch both switch on. saveGame stores its name under
     * game_state.
     */
    private com.rennorio.footballtourchess.model.GamePhase state;
    private com.rennorio.footballtourchess.ui.MatchScreen matchResult;
    private StandingsAnimator tableStanding;
    private TacticDialog matchTactic;
    private MatchTweens matchVersus;
    /**
     * Two dice whose final values are summed to move the current team. restoreState copies their
     * saved state back in.
     */
    private Piece dice1, dice2;
    /**
     * Holds each non-null player slot and is sorted with Collections.sort after setup and after
     * restore. The same list is handed to StandingsAnimator, and endGame reads its first element
     * as the winner.
     */
    private ArrayList<TeamRecord> players;
    /**
     * Slot numbers 1 to 4 match the values stored in turnOrder and in the saved current and
     * clashed player indices. A slot not used in this game stays null.
     */
    private TeamRecord player1, player2, player3, player4;
    /**
     * currentPlayer is whose turn it is. clashPlayer is another player found on the same square by
     * findPlayerAtSquare, or null when none was found.
     */
    private TeamRecord currentPlayer, clashPlayer;
    private TourBoard mapManager;
    private MatchIntroPanel matchClash;
    /**
     * Index into turnOrder. It starts at -1, so the first nextTurn call, which has no
     * currentPlayer to advance from, falls into the range check and resets it to 0.
     */
    private int currentTurn;
    /**
     * Counts nextTurn calls that are not right after a map change. Every multiple of 16 diverts
     * nextTurn into the map change phase.
     */
    private int totalTurn;
    /**
     * Slot numbers 1 to N, shuffled once in setupPlayers. nextTurn walks through it cyclically.
     */
    private ArrayList<Integer> turnOrder;
    /**
     * Set when the map change phase finishes, so the nextTurn call that follows neither increments
     * totalTurn nor tests it against 16. That call clears the flag again.
     */
    private boolean mapChanged;
    /**
     * Set by endGame and by saveGame when it leaves for the menu. Read from outside through
     * isExitGame.
     */
    private boolean exitGame;
    /**
     * Colour and text shown during NOTICE and MAP_CHANGE, exposed through getNoticeColor and
     * getNoticeContent.
     */
    private Color noticeColor;
    /**
     * One countdown in milliseconds, shared by the post-roll delay, NOTICE, MAP_CHANGE and the
     * RISK and CHANCE auto-advance. Each of these phases starts it before ticking it, and the
     * phases never overlap.
     */
    private CountdownTimer timer;
    /**
     * Makes DICE_MOVE start its delay timer only on the first frame where both dice have finished.
     * It is cleared again when the team starts moving.
     */
    private boolean initDelay;
    /**
     * Reused for every touch; after setTouchPoint it holds world coordinates that all hit tests
     * read.
     */
    private Vector3 touchPoint;
    private BonusWheel wheel;
    private Skin teams;
    private String noticeContent;
    /**
     * Both arrays have one entry per player, indexed by slot number minus one. They are given to
     * mapManager.initBoard on setup and on each map change.
     */
    private String[] teamNames;
    private int[] teamHomeIndices;
    private RiskScreen riskCards;
    private ChanceCard chanceCards;

    /**
     * Widgets are built before players are set up or restored, because restoreState writes into
     * them. initDice must also come first, since restore loads the dice. When resumeSavedGame is false,
     * a new game is set up. Otherwise the saved game held in GameStateHolder is resumed.
     */
    public GameController(MainGame app) {
        this.timer = new CountdownTimer();
        this.initDelay = false;
        this.touchPoint = new Vector3();
        this.exitGame = false;
        this.mapChanged = false;
        // Starts at -1 so that the first nextTurn resolves to index 0 of turnOrder.
        this.currentTurn = -1;
        this.totalTurn = 0;
        this.mapManager = new TourBoard();
        this.teams = new Skin();
        this.noticeContent = "";
        this.riskCards = new RiskScreen();
        this.chanceCards = new ChanceCard();
        this.app = app;
        this.initDice();
        this.mapManager.selectLayout();
        this.matchVersus = new MatchTweens(this);
        this.matchVersus.initBars();
        this.matchTactic = new TacticDialog(this);
        this.matchResult = new com.rennorio.footballtourchess.ui.MatchScreen(this);
        this.matchResult.initBars();
        this.matchClash = new MatchIntroPanel(this);
        this.matchClash.initBars();
        this.wheel = new BonusWheel(this);
        this.chanceCards.create();
        this.riskCards.create();
        // A new game builds players and the board here. A resumed game skips this branch and lets
        // restoreState fill the players, board and widgets from saved data.
        if (!GameSettings.resumeSavedGame) {
            this.setupPlayers();
            this.mapManager.initBoard(this.teamNames, this.teamHomeIndices);
            this.tableStanding = new StandingsAnimator(this, this.players);
            // Sorted after StandingsAnimator is created, so the animator receives the same list
            // object in its sorted order.
            Collections.sort(this.players);
            // resumeSavedGame is already false inside this branch, so helpEnabled alone chooses
            // between waiting in START and starting the first turn at once.
            if (GameSettings.helpEnabled && !GameSettings.resumeSavedGame) {
                this.state = com.rennorio.footballtourchess.model.GamePhase.START;
            } else {
                // Usage statistics are recorded only when play starts immediately. nextTurn then
                // finds currentPlayer null and picks the first slot in turnOrder.
                GameStats.recordCount("num_game");
                GameStats.recordTeamUsed("used_team_map", GameSettings.team1Name);
                GameStats.updateMostUsedTeam();
                this.nextTurn();
            }
        } else {
            this.restoreState();
        }
    }

    /**
     * Handles at most one new touch per frame. Each phase's widget exposes parts that can be
     * hit-tested, and the first part hit moves the flow on. The early returns keep a tap already
     * acted on from also reaching later hit tests in the same branch.
     */
    private void handleTouch() {
        if (Gdx.input.justTouched()) {
            // The raw touch position is passed through camera.unproject together with four viewport values,
            // and all hit tests below use the result. setCamera and setViewport must be called before
            // the first touch, or this dereferences null.
            this.setTouchPoint(Gdx.input.getX(), Gdx.input.getY());

            switch (this.state) {
                default:
                    break;
                case MATCH_VERSUS:
                    // gameLabel plays the match by moving on to the advantage tween. postponeLabel
                    // skips the match, consumes a NEXT_POSTPONE sponsor, and passes the turn.
                    switch (this.matchVersus.phase) {
                        case MATCH_VERSUS:
                            if (this.matchVersus.gameLabel.handleTouch((int) touchPoint.x, (int) touchPoint.y)) {
                                this.matchVersus.enterPhase(com.rennorio.footballtourchess.model.MatchVersusTween.ADVANTAGE_TWEEN);
                                return;
                            }

                            if (this.matchVersus.postponeLabel.handleTouch((int) touchPoint.x, (int) touchPoint.y)) {
                                this.currentPlayer.clearSponsor(EventCard.NEXT_POSTPONE);
                                this.nextTurn();
                            }
                            break;
                        // Tapping advantageLabel opens tactic selection, which reads
                        // matchVersus.homeTeam as the opponent.
                        case MATCH_ADVANTAGE:
                            if (this.matchVersus.advantageLabel.handleTouch((int) touchPoint.x, (int) touchPoint.y)) {
                                this.startMatchTactic();
                            }
                            break;
                        default:
                            break;
                    }
                    break;
                case MATCH_TACTIC:
                    switch (matchTactic.phase) {
                        // In these two phases there is no choice to make, so only the confirm
                        // button is live.
                        case AI_SELECT:
                        case NO_TACTIC:
                            if (matchTactic.optionsPanel.confirmButton.handleTouch((int) touchPoint.x, (int) touchPoint.y)) {
                                this.confirmTactic();
                                return;
                            }
                            break;
                        case STATIC:
                            // While the info panel is closed, taps go to the tactic choices. While
                            // it is open, closeButton or cancelButton cancels the chosen bonus and
                            // confirmButton confirms it.
                            if (!this.matchTactic.infoPanel.visible) {
                                if (this.matchTactic.handleTap(this.currentPlayer, (int) touchPoint.x, (int) touchPoint.y)) {
                                    return;
                                }

                                if (this.matchTactic.tacticButton.handleTouch((int) touchPoint.x, (int) touchPoint.y) || this.matchTactic.altTacticButton.handleTouch((int) touchPoint.x, (int) touchPoint.y)) {
                                    this.confirmTactic();
                                    return;
                                }
                            } else {
                                if (this.matchTactic.infoPanel.closeButton.handleTouch((int) touchPoint.x, (int) touchPoint.y) || this.matchTactic.infoPanel.cancelButton.handleTouch((int) touchPoint.x, (int) touchPoint.y)) {
                                    this.matchTactic.infoPanel.hide();
                                    // Clearing both the bonus and the selected button returns the
                                    // dialog to its state before a choice was made.
                                    this.currentPlayer.bonus = null;
                                    this.matchTactic.setSelectedButton(null);
                                    return;
                                }

                                if (this.matchTactic.infoPanel.confirmButton.handleTouch((int) touchPoint.x, (int) touchPoint.y)) {
                                    // A POSTPONE bonus swaps the enabled buttons: altSelected
                                    // becomes true, tacticButton is disabled, and altTacticButton
                                    // is enabled.
                                    if (TacticCard.POSTPONE.equals(this.currentPlayer.bonus)) {
                                        this.matchTactic.altSelected = true;
                                        this.matchTactic.tacticButton.setEnabled(false);
                                        this.matchTactic.altTacticButton.setEnabled(true);
                                    }

                                    this.matchTactic.infoPanel.hide();
                                }
                            }
                            break;
                        // In the RISK and CHANCE tactic phases, either tactic button confirms
                        // directly, without the info panel.
                        case RISK:
                        case CHANCE:
                            if (this.matchTactic.tacticButton.handleTouch((int) touchPoint.x, (int) touchPoint.y) || this.matchTactic.altTacticButton.handleTouch((int) touchPoint.x, (int) touchPoint.y)) {
                                this.confirmTactic();
                                return;
                            }
                            break;
                        default:
                            break;
                    }
                    break;
                case MATCH_RESULT:
                    switch (matchResult.state) {
                        case FINAL:
                            // finalButton drops the player's match-scoped effects and moves to
                            // TABLE_STANDING through clearPlayerEffects.
                            if (this.matchResult.finalButton.handleTouch((int) touchPoint.x, (int) touchPoint.y)) {
                                this.clearPlayerEffects(this.currentPlayer);
                            }
                            break;
                        case REMATCH:
                            // In the rematch offer, closeButton or cancelButton declines and finishes
                            // the match. confirmButton accepts and replays through the indicator tween.
                            if (this.matchResult.tacticPanel.visible) {
                                if (!this.matchResult.tacticPanel.closeButton.handleTouch((int) touchPoint.x, (int) touchPoint.y) && !this.matchResult.tacticPanel.cancelButton.handleTouch((int) touchPoint.x, (int) touchPoint.y)) {
                                    if (this.matchResult.tacticPanel.confirmButton.handleTouch((int) touchPoint.x, (int) touchPoint.y)) {
                                        this.matchResult.tacticPanel.hide();
                                        this.matchResult.finished = true;
                                        this.matchResult.setTween(MatchTween.INDICATOR_TWEEN);
                                    }
                                } else {
                                    this.matchResult.tacticPanel.hide();
                                    this.matchResult.finishMatch();
                                }
                            }
                            break;
                        // When doubleChance is set, confirming replays the result through the
                        // indicator tween with finished set. Otherwise the match is finished
                        // straight away.
                        case AI_SELECT:
                            if (this.matchResult.aiPanel.confirmButton.handleTouch((int) touchPoint.x, (int) touchPoint.y)) {
                                this.matchResult.aiPanel.hide();
                                if (this.matchResult.doubleChance) {
                                    this.matchResult.finished = true;
                                    this.matchResult.setTween(MatchTween.INDICATOR_TWEEN);
                                } else {
                                    this.matchResult.finishMatch();
                                }
                            }
                            break;
                        default:
                            break;
                    }
                    break;
                case MATCH_CLASH:
                    switch (matchClash.phase) {
                        // clashText declines the clash and passes the turn. infoText accepts it,
                        // except that a NEXT_POSTPONE sponsor is consumed here and also passes the
                        // turn.
                        case MATCH_INFO:
                            if (this.matchClash.clashText.handleTouch((int) touchPoint.x, (int) touchPoint.y)) {
                                this.nextTurn();
                            } else if (this.matchClash.infoText.handleTouch((int) touchPoint.x, (int) touchPoint.y)) {
                                if (EventCard.NEXT_POSTPONE.equals(this.currentPlayer.sponsor)) {
                                    this.currentPlayer.sponsor = null;
                                    this.nextTurn();
                                } else {
                                    this.matchClash.setPhase(OverlayTween.ADVANTAGE_TWEEN);
                                }
                            }
                            break;
                        // The outcome comes from the clash panel's accepted flag: accept goes to
                        // the advantage tween, and decline passes the turn.
                        case AI_SELECT:
                            if (this.matchClash.dialog.confirmButton.handleTouch((int) touchPoint.x, (int) touchPoint.y)) {
                                if (this.matchClash.accepted) {
                                    this.matchClash.setPhase(OverlayTween.ADVANTAGE_TWEEN);
                                } else {
                                    this.nextTurn();
                                }
                            }
                            break;
                        case MATCH_RESULT:
                            // resultText opens the match result in clash layout, with clashPlayer
                            // as the second side.
                            if (this.matchClash.resultText.handleTouch((int) touchPoint.x, (int) touchPoint.y)) {
                                this.showMatchResult(true);
                            }
                            break;
                        default:
                            break;
                    }
                    break;
                case TABLE_STANDING:
                    switch (tableStanding.phase) {
                        case FINAL:
                            // The label is tested first, but when currentPlayer.human is set, a
                            // tap anywhere advances to the next turn.
                            if (this.tableStanding.finalLabel.handleTouch((int) touchPoint.x, (int) touchPoint.y) || this.currentPlayer.human) {
                                this.nextTurn();
                            }
                            break;
                        // Any tap at game over ends the game and leaves the screen.
                        case GAME_OVER:
                            this.endGame();
                            break;
                        default:
                            break;
                    }
                    break;
                case WHEEL:
                    switch (wheel.state) {
                        default:
                            break;
                        // A tap on the rotating panel asks the wheel to stop. The FINAL panel then
                        // passes the turn.
                        case ROTATING:
                            if (this.wheel.rotatingPanel.handleTouch((int) touchPoint.x, (int) touchPoint.y)) {
                                this.wheel.setState(com.rennorio.footballtourchess.model.WheelTween.ROTATING_STOP);
                            }
                            break;
                        case FINAL:
                            if (this.wheel.finalPanel.handleTouch((int) touchPoint.x, (int) touchPoint.y)) {
                                this.nextTurn();
                            }
                    }
                    break;
                // A tap on the card sprite applies the drawn card at once, without waiting for the
                // timer.
                case RISK:
                    if (riskCards.sprite.handleTouch((int) touchPoint.x, (int) touchPoint.y)) {
                        this.applyRiskCard();
                    }
                    break;
                case CHANCE:
                    if (this.chanceCards.sprite.handleTouch((int) touchPoint.x, (int) touchPoint.y)) {
                        this.applyChanceCard();
                    }
            }

        }
    }

    /**
     * Stores the slot number 1 to 4 of clashPlayer, or 0 when it is in no slot (for example null).
     * In restoreState, 0 matches no case, so clashPlayer is left unset.
     */
    private void saveClashedPlayerIndex() {
        int i = 0;
        if (this.clashPlayer == this.player1) {
            i = 1;
        } else if (this.clashPlayer == this.player2) {
            i = 2;
        } else if (this.clashPlayer == this.player3) {
            i = 3;
        } else if (this.clashPlayer == this.player4) {
            i = 4;
        }
        Preferences.prefs.putInteger("clashed_player_index", i);
    }

    /**
     * Same mapping as for clashPlayer, stored under current_player_index and read back by
     * restoreState.
     */
    private void saveCurrentPlayerIndex() {
        int i = 0;
        if (this.currentPlayer == this.player1) {
            i = 1;
        } else if (this.currentPlayer == this.player2) {
            i = 2;
        } else if (this.currentPlayer == this.player3) {
            i = 3;
        } else if (this.currentPlayer == this.player4) {
            i = 4;
        }
        Preferences.prefs.putInteger("current_player_index", i);
    }

    /**
     * A player with the human flag, or any player when autoDice is on, rolls at once. Otherwise
     * the game waits in SELECT_DICE, where any tap rolls.
     */
    private void beginTurnDice() {
        if (this.currentPlayer.human || GameSettings.autoDice) {
            this.rollDice();
        } else {
            this.state = com.rennorio.footballtourchess.model.GamePhase.SELECT_DICE;
        }

    }

    /**
     * Resetting both dice before entering DICE_ROLL lets update replay their frame animation from
     * the start.
     */
    private void rollDice() {
        this.dice1.reset();
        this.dice2.reset();
        this.state = com.rennorio.footballtourchess.model.GamePhase.DICE_ROLL;
    }

    /**
     * Records the square held before relocation in lane, so LOGO_APPEAR can tell whether the team
     * actually moved. The target square comes from the risk card logic when a sponsor is set, and
     * otherwise from the chance card logic using the perk.
     */
    private void showLogo() {
        Player p = this.currentPlayer.team;
        p.lane = p.waypoint;
        p.appear();
        if (this.currentPlayer.sponsor != null) {
            p.placeAt(this.mapManager, this.riskCards.computeTarget(this.currentPlayer, this.currentPlayer.sponsor, this.mapManager, this.players));
        } else {
            p.placeAt(this.mapManager, this.chanceCards.computeTarget(this.currentPlayer, this.currentPlayer.perk, this.mapManager, this.players));
        }

        this.state = com.rennorio.footballtourchess.model.GamePhase.LOGO_APPEAR;
    }

    /**
     * LOGO_DISAPPEAR waits for the team's moveDone flag and then calls showLogo to place it on the
     * new square.
     */
    private void hideLogo() {
        this.currentPlayer.team.disappear();
        GameAssets.disappearSound.play(GameSettings.soundEnabled);
        this.state = com.rennorio.footballtourchess.model.GamePhase.LOGO_DISAPPEAR;
    }

    /**
     * The timer runs for 3000 / gameSpeed milliseconds using integer division, so a gameSpeed of 2
     * gives 1500 ms and a gameSpeed of 4 gives 750 ms.
     */
    private void startMapChange() {
        this.noticeColor = Color.CYAN;
        this.noticeContent = GameAssets.i18nBundle.format("map.change", Short.valueOf((short) 15));
        this.timer.start(3000 / GameSettings.gameSpeed);
        GameAssets.mapChangeSound.play(GameSettings.soundEnabled);
        this.state = com.rennorio.footballtourchess.model.GamePhase.MAP_CHANGE;
    }

    /**
     * The home side is the team whose name labels the square the player stands on, looked up in
     * teamMap. matchData is assigned inline to currentPlayer before its name is read.
     */
    private void startMatchVersus() {
        String homeTeam = this.mapManager.getLabel(this.currentPlayer.team.waypoint);
        this.matchVersus.setLabels("", (this.matchVersus.matchData = this.currentPlayer).name);
        this.matchVersus.setTeams(this.teams.teamMap.get(homeTeam), this.teams.teamMap.get(this.currentPlayer.team.name));
        this.matchVersus.updateButtons();
        this.matchVersus.enterPhase(com.rennorio.footballtourchess.model.MatchVersusTween.WHITE_BAR_TWEEN);
        this.state = com.rennorio.footballtourchess.model.GamePhase.MATCH_VERSUS;
    }

    /**
     * Consumes a HOME_BONUS perk and resets the wheel's timer and rotation, so each spin starts
     * from 0 degrees for the current player.
     */
    private void startHomeBonus() {
        this.currentPlayer.clearPerk(ChanceEffect.HOME_BONUS);
        this.wheel.timer.reset();
        this.wheel.wheelSprite.setRotation(0.0F);
        this.wheel.game = this.currentPlayer;
        this.wheel.updatePanels();
        this.wheel.setState(com.rennorio.footballtourchess.model.WheelTween.BG_TWEEN);
        this.state = com.rennorio.footballtourchess.model.GamePhase.WHEEL;
    }

    /**
     * Consumes a NEXT_PLAYER perk, points the clash panel at currentPlayer inline, and shows both
     * teams before the intro tween starts.
     */
    private void startClash(TeamRecord opponent) {
        this.currentPlayer.clearPerk(ChanceEffect.NEXT_PLAYER);
        this.matchClash.setLabels((this.matchClash.match = this.currentPlayer).name, opponent.name);
        this.matchClash.setTeams(this.currentPlayer.team, opponent.team);
        this.matchClash.updateButtons();
        this.matchClash.setPhase(OverlayTween.WHITE_BAR_TWEEN);
        this.state = com.rennorio.footballtourchess.model.GamePhase.MATCH_CLASH;
    }

    /**
     * Chooses the next phase from the state of the square the current team stands on. Any
     * exception thrown while setting that phase up prints both team names and passes the turn
     * instead of leaving the state unchanged.
     */
    private void applySquareAction() {
        try {
            switch (this.mapManager.squares.get(this.currentPlayer.team.waypoint).state) {
                case NONE:
                    this.nextTurn();
                    break;
                case RISK:
                    this.riskCards.setState(ScreenTween.HEADER_TWEEN);
                    // Drawing a sponsor clears bonus and perk, so at most one card effect is held
                    // at a time. The CHANCE branch below does the same in reverse.
                    this.currentPlayer.sponsor = this.riskCards.randomMode();
                    this.currentPlayer.bonus = null;
                    this.currentPlayer.perk = null;
                    this.riskCards.setDescription(this.currentPlayer.sponsor);
                    this.riskCards.syncWith(this.currentPlayer);
                    // The auto-advance timer is started only when human is set. In the RISK and
                    // CHANCE update, only those players tick it. Otherwise the card waits for a
                    // tap on sprite.
                    if (this.currentPlayer.human) {
                        this.timer.start(3000 / GameSettings.gameSpeed);
                    }

                    GameAssets.riskSound.play(GameSettings.soundEnabled);
                    this.state = com.rennorio.footballtourchess.model.GamePhase.RISK;
                    break;
                case CHANCE:
                    this.chanceCards.setState(ScreenTween.HEADER_TWEEN);
                    this.currentPlayer.perk = this.chanceCards.randomType();
                    this.currentPlayer.bonus = null;
                    this.currentPlayer.sponsor = null;
                    this.chanceCards.setEffect(this.currentPlayer.perk);
                    this.chanceCards.syncWith(this.currentPlayer);
                    if (this.currentPlayer.human) {
                        this.timer.start(3000 / GameSettings.gameSpeed);
                    }

                    GameAssets.chanceSound.play(GameSettings.soundEnabled);
                    this.state = com.rennorio.footballtourchess.model.GamePhase.CHANCE;
                    break;
                case MATCH:
                    this.startMatchVersus();
                    break;
                case HOME:
                    // A HOME_NO_BONUS sponsor is consumed on reaching a home square, and the wheel
                    // is skipped.
                    if (EventCard.HOME_NO_BONUS.equals(this.currentPlayer.sponsor)) {
                        this.currentPlayer.sponsor = null;
                        this.nextTurn();
                    } else {
                        this.showInstructionOnce("instruction_home_wheel", "instruction.home.wheel");
                        this.startHomeBonus();
                    }
            }
        } catch (Exception e) {
            System.out.println("homeTeam: " + this.mapManager.getLabel(this.currentPlayer.team.waypoint));
            System.out.println("awayTeam: " + this.currentPlayer.team.name);
            this.nextTurn();
        }

    }

    /**
     * Perks that relocate the team go through hideLogo and showLogo, where the new square is
     * chosen. A HOME_BONUS perk then opens the wheel in LOGO_APPEAR. TACTIC_BONUS opens the wheel
     * at once. Effects that apply to the next match are kept on the player and the turn passes.
     * clearPlayerEffects removes most of them after that match.
     */
    private void applyChanceCard() {
        switch (this.currentPlayer.perk) {
            case NEXT_EMPTY:
            case NEXT_CHANCE:
            case LOWER_LEAGUE:
            case NEXT_PLAYER:
            case HOME_BONUS:
                this.hideLogo();
                break;
            case TACTIC_BONUS:
                this.startHomeBonus();
                break;
            case FORCE_HIGHER_RANK:
            case NEXT_NEUTRAL:
            case NEXT_HOME:
            case INCREASE_WIN_30P:
            case INCREASE_WIN_25P:
            case INCREASE_WIN_20P:
            case INCREASE_WIN_15P:
            case INCREASE_WIN_10P:
            case INCREASE_WIN_5P:
            case INCREASE_DRAW_30P:
            case INCREASE_DRAW_25P:
            case INCREASE_DRAW_20P:
            case INCREASE_DRAW_15P:
            case INCREASE_DRAW_10P:
            case INCREASE_DRAW_5P:
            case NOT_LOSE:
                this.nextTurn();
                break;
            case NEXT_DOUBLE_CHANCE:
                this.nextTurn();
                break;
            case EXTRA_TURN:
                // nextTurn checks extraTurn before advancing currentTurn, so the same player keeps
                // the turn.
                this.currentPlayer.extraTurn = true;
                this.nextTurn();
                break;
            default:
                break;
        }

    }

    /**
     * Sponsors that relocate the team or set up the next match go through the hide and show logo
     * animation. LOST_TURN marks the player finished, so the next time nextTurn reaches that
     * player it shows a notice instead of rolling. Every other sponsor stays on the player and the
     * turn passes.
     */
    private void applyRiskCard() {
        switch (this.currentPlayer.sponsor) {
            case RANDOM_POSITION:
            case NEXT_RISK:
            case RANDOM_MATCH:
            case ENGLAND_LEAGUE:
            case SPAIN_LEAGUE:
            case FRANCE_LEAGUE:
            case GERMANY_LEAGUE:
            case ITALY_LEAGUE:
            case TOP5_LEAGUE:
            case HOME_NO_BONUS:
            case NEXT_PLAYER_MATCH:
                this.hideLogo();
                break;
            case LOST_TURN:
                this.currentPlayer.finished = true;
                this.nextTurn();
                break;
            default:
                this.nextTurn();
                break;
        }

    }

    /**
     * The byte passed to each Piece identifies which die it is.
     */
    private void initDice() {
        this.dice1 = new Piece((byte) 1);
        this.dice2 = new Piece((byte) 2);
    }

    /**
     * Slots 1 to humanPlayers get the configured names and teams and are built with the human flag
     * false. The following slots, up to humanPlayers plus computerPlayers, get random names and
     * random unused teams and are built with the flag true. For example, 1 and 2 give slot 1
     * configured, slots 2 and 3 random, and turnOrder as a shuffle of [1, 2, 3].
     */
    private void setupPlayers() {
        ArrayList<String> allNames = new ArrayList<>();

        this.turnOrder = new ArrayList<>();
        this.players = new ArrayList<>();
        this.teamNames = new String[GameSettings.humanPlayers + GameSettings.computerPlayers];
        this.teamHomeIndices = new int[GameSettings.humanPlayers + GameSettings.computerPlayers];

        ArrayList<String> teamKeys = new ArrayList<>();
        // A working copy of the team keys. Each team taken is removed from it, so later random
        // picks cannot reuse a team.
        for (String key : this.teams.teamMap.keySet()) {
            teamKeys.add(key);
        }

        for (int i = 1; i <= GameSettings.humanPlayers; ++i) {
            this.turnOrder.add(i);
            switch (i) {
                case 1:
                    this.player1 = new TeamRecord(GameSettings.player1Name, this.teams.teamMap.get(GameSettings.team1Name), false);
                    this.player1.team.moveToSquare(this.mapManager.squares.get(this.player1.team.index));
                    allNames.add(GameSettings.player1Name);
                    teamKeys.remove(GameSettings.team1Name);
                    this.teamNames[0] = GameSettings.team1Name;
                    this.teamHomeIndices[0] = this.player1.team.index;
                    this.players.add(this.player1);
                    break;
                case 2:
                    this.player2 = new TeamRecord(GameSettings.player2Name, this.teams.teamMap.get(GameSettings.team2Name), false);
                    this.player2.team.moveToSquare(this.mapManager.squares.get(this.player2.team.index));
                    allNames.add(GameSettings.player2Name);
                    teamKeys.remove(GameSettings.team2Name);
                    this.teamNames[1] = GameSettings.team2Name;
                    this.teamHomeIndices[1] = this.player2.team.index;
                    this.players.add(this.player2);
                    break;
                case 3:
                    this.player3 = new TeamRecord(GameSettings.player3Name, this.teams.teamMap.get(GameSettings.team3Name), false);
                    this.player3.team.moveToSquare(this.mapManager.squares.get(this.player3.team.index));
                    allNames.add(GameSettings.player3Name);
                    teamKeys.remove(GameSettings.team3Name);
                    this.teamNames[2] = GameSettings.team3Name;
                    this.teamHomeIndices[2] = this.player3.team.index;
                    this.players.add(this.player3);
                    break;
                case 4:
                    this.player4 = new TeamRecord(GameSettings.player4Name, this.teams.teamMap.get(GameSettings.team4Name), false);
                    this.player4.team.moveToSquare(this.mapManager.squares.get(this.player4.team.index));
                    allNames.add(GameSettings.player4Name);
                    teamKeys.remove(GameSettings.team4Name);
                    this.teamNames[3] = GameSettings.team4Name;
                    this.teamHomeIndices[3] = this.player4.team.index;
                    this.players.add(this.player4);
            }
        }

        // The loop runs from the first slot after the configured ones. Case 1 is therefore reached
        // only when humanPlayers is 0.
        if (GameSettings.computerPlayers > 0) {
            for (int i = GameSettings.humanPlayers + 1; i <= GameSettings.humanPlayers + GameSettings.computerPlayers; ++i) {
                this.turnOrder.add(i);
                switch (i) {
                    case 1:
                        String playerName = PlayerNamePicker.randomName(allNames);
                        // The computer's team is picked by MathUtils.random(teamKeys.size() - 1) from the
                        // remaining keys, so at least one unused team must remain.
                        this.player1 = new TeamRecord(playerName, this.teams.teamMap.get(teamKeys.get(MathUtils.random(teamKeys.size() - 1))), true);
                        this.player1.team.moveToSquare(this.mapManager.squares.get(this.player1.team.index));
                        teamKeys.remove(this.player1.team.name);
                        this.teamNames[0] = this.player1.team.name;
                        this.teamHomeIndices[0] = this.player1.team.index;
                        this.players.add(this.player1);
                        break;
                    case 2:
                        String playerName2 = PlayerNamePicker.randomName(allNames);
                        this.player2 = new TeamRecord(playerName2, this.teams.teamMap.get(teamKeys.get(MathUtils.random(teamKeys.size() - 1))), true);
                        this.player2.team.moveToSquare(this.mapManager.squares.get(this.player2.team.index));
                        teamKeys.remove(this.player2.team.name);
                        this.teamNames[1] = this.player2.team.name;
                        this.teamHomeIndices[1] = this.player2.team.index;
                        this.players.add(this.player2);
                        break;
                    case 3:
                        String playerName3 = PlayerNamePicker.randomName(allNames);
                        this.player3 = new TeamRecord(playerName3, this.teams.teamMap.get(teamKeys.get(MathUtils.random(teamKeys.size() - 1))), true);
                        this.player3.team.moveToSquare(this.mapManager.squares.get(this.player3.team.index));
                        teamKeys.remove(this.player3.team.name);
                        this.teamNames[2] = this.player3.team.name;
                        this.teamHomeIndices[2] = this.player3.team.index;
                        this.players.add(this.player3);
                        break;
                    case 4:
                        String playerName4 = PlayerNamePicker.randomName(allNames);
                        this.player4 = new TeamRecord(playerName4, this.teams.teamMap.get(teamKeys.get(MathUtils.random(teamKeys.size() - 1))), true);
                        this.player4.team.moveToSquare(this.mapManager.squares.get(this.player4.team.index));
                        teamKeys.remove(this.player4.team.name);
                        this.teamNames[3] = this.player4.team.name;
                        this.teamHomeIndices[3] = this.player4.team.index;
                        this.players.add(this.player4);
                }
            }
        }

        // Shuffling fixes a random turn order for the whole game. nextTurn only cycles through it.
        Collections.shuffle(this.turnOrder);
    }

    /**
     * Converts the frame delta from seconds to milliseconds for every widget. handleTouch runs
     * first, so a tap this frame can change state before the phase update runs.
     */
    public void update(float delta) {
        float deltaMs = delta * 1000.0F;
        this.handleTouch();
        switch (this.state) {
            // Plays the roll frames until both dice reach their last step, then starts their
            // movement tweens and calls resetExtraTurn on the current player.
            case DICE_ROLL:
                this.dice1.updateFrame(deltaMs);
                this.dice2.updateFrame(deltaMs);
                if (this.dice1.atLastStep() && this.dice2.atLastStep()) {
                    this.dice1.start();
                    this.dice2.start();
                    this.currentPlayer.resetExtraTurn();
                    this.state = com.rennorio.footballtourchess.model.GamePhase.DICE_MOVE;
                }
                break;
            case DICE_MOVE:
                this.dice1.updateTweens(deltaMs);
                this.dice2.updateTweens(deltaMs);
                // Once both dice stop, a delay of 1000 / gameSpeed ms runs before the team moves
                // by the sum of the two values. For example, 3 and 5 move it 8 squares.
                if (this.dice1.isFinished() && this.dice2.isFinished()) {
                    if (!this.initDelay) {
                        this.timer.start(1000 / GameSettings.gameSpeed);
                        this.initDelay = true;
                    }

                    this.timer.update(deltaMs);
                    if (this.timer.isFinished()) {
                        this.currentPlayer.team.move((byte) (this.dice1.getFinalValue() + this.dice2.getFinalValue()), this.mapManager);
                        this.state = com.rennorio.footballtourchess.model.GamePhase.TEAM_MOVE;
                        this.initDelay = false;
                    }
                }
                break;
            // handleTouch ignores SELECT_DICE, so this is the only place a tap is read in this
            // phase.
            case SELECT_DICE:
                if (Gdx.input.justTouched()) {
                    this.rollDice();
                }
                break;
            // When the team is idle, another player on the landing square starts a clash. The
            // instruction shown depends on hasPlayedAll. An empty square runs its own square
            // action.
            case TEAM_MOVE:
                this.currentPlayer.team.actionSequence.update(deltaMs);
                if (this.currentPlayer.team.idle) {
                    this.clashPlayer = this.findPlayerAtSquare(this.currentPlayer.team.waypoint);
                    if (this.clashPlayer != null) {
                        if (this.currentPlayer.hasPlayedAll()) {
                            this.showInstructionOnce("instruction_home_clash", "instruction.home.clash");
                        } else {
                            this.showInstructionOnce("instruction_match_clash", "instruction.match.clash");
                        }

                        this.startClash(this.clashPlayer);
                    } else {
                        this.applySquareAction();
                    }
                }
                break;
            case NOTICE:
                this.timer.update(deltaMs);
                if (this.timer.isFinished()) {
                    // The notice that replaced a lost turn has ended. Clearing both the sponsor
                    // and finished lets that player roll normally the next time around.
                    if (EventCard.LOST_TURN.equals(this.currentPlayer.sponsor)) {
                        this.currentPlayer.sponsor = null;
                        this.currentPlayer.finished = false;
                    }

                    this.nextTurn();
                }
                break;
            case LOGO_DISAPPEAR:
                this.currentPlayer.team.actionSequence.update(deltaMs);
                if (this.currentPlayer.team.moveDone) {
                    this.showLogo();
                }
                break;
            // A pending HOME_BONUS perk goes straight to the wheel. If waypoint still equals lane,
            // relocation found no square, so both card effects are dropped and a notice is shown.
            // Otherwise the new square is checked for another player and then for its action.
            case LOGO_APPEAR:
                this.currentPlayer.team.actionSequence.update(deltaMs);
                if (this.currentPlayer.team.moveDone) {
                    Player p;
                    if (ChanceEffect.HOME_BONUS.equals(this.currentPlayer.perk)) {
                        this.currentPlayer.perk = null;
                        this.startHomeBonus();
                    } else {
                        p = this.currentPlayer.team;
                        if (p.waypoint == p.lane) {
                            this.currentPlayer.sponsor = null;
                            this.currentPlayer.perk = null;
                            this.startNotice(Color.LIGHT_GRAY, GameAssets.i18nBundle.get("new.position.not.found"));
                        } else {
                            this.clashPlayer = this.findPlayerAtSquare(p.waypoint);
                            if (this.clashPlayer != null) {
                                this.startClash(this.clashPlayer);
                            } else {
                                this.applySquareAction();
                            }
                        }
                    }
                }
                break;
            // These widgets were built with a reference to this controller and run their own
            // tweens. Moving out of their phases happens through handleTouch or through the public
            // methods they can reach.
            case MATCH_VERSUS:
                this.matchVersus.updateTweens(deltaMs);
                break;
            case MATCH_TACTIC:
                this.matchTactic.update(deltaMs);
                break;
            case MATCH_RESULT:
                this.matchResult.update(deltaMs);
                break;
            case MATCH_CLASH:
                this.matchClash.update(deltaMs);
                break;
            case TABLE_STANDING:
                this.tableStanding.update(deltaMs);
                break;
            case RISK:
                this.riskCards.update(deltaMs);
                // Only players with the human flag tick the timer, because applySquareAction
                // started it only for them. Other players need a tap on the card.
                if (this.currentPlayer.human) {
                    this.timer.update(deltaMs);
                    if (this.timer.isFinished()) {
                        this.applyRiskCard();
                    }
                }
                break;
            case CHANCE:
                this.chanceCards.update(deltaMs);
                if (this.currentPlayer.human) {
                    this.timer.update(deltaMs);
                    if (this.timer.isFinished()) {
                        this.applyChanceCard();
                    }
                }
                break;
            case WHEEL:
                this.wheel.update(deltaMs);
                break;
            // After the countdown, the board is rebuilt from the same team names and home indices,
            // and mapChanged keeps the following nextTurn from being counted.
            case MAP_CHANGE:
                this.timer.update(deltaMs);
                if (this.timer.isFinished()) {
                    this.mapManager.initBoard(this.teamNames, this.teamHomeIndices);
                    this.mapChanged = true;
                    this.nextTurn();
                }
                break;
            default:
                break;
        }

    }

    public RiskScreen getRiskCards() {
        return this.riskCards;
    }

    public com.rennorio.footballtourchess.model.GamePhase getState() {
        return this.state;
    }

    public TourBoard getMapManager() {
        return this.mapManager;
    }

    public MatchIntroPanel getMatchClash() {
        return this.matchClash;
    }

    public com.rennorio.footballtourchess.ui.MatchScreen getMatchResult() {
        return this.matchResult;
    }

    public TacticDialog getMatchTactic() {
        return this.matchTactic;
    }

    public MatchTweens getMatchVersus() {
        return this.matchVersus;
    }

    public Color getNoticeColor() {
        return this.noticeColor;
    }

    public String getNoticeContent() {
        return this.noticeContent;
    }

    public StandingsAnimator getTableStanding() {
        return this.tableStanding;
    }

    public Skin getTeams() {
        return this.teams;
    }

    public ArrayList<Integer> getTurnOrder() {
        return this.turnOrder;
    }

    public BonusWheel getWheel() {
        return this.wheel;
    }

    public boolean isExitGame() {
        return this.exitGame;
    }

    /**
     * useBonus runs before bonus is read. A POSTPONE bonus skips the match and goes straight to
     * the standings. Any other bonus, or none, shows a normal match result.
     */
    public void confirmTactic() {
        this.currentPlayer.useBonus();
        if (this.currentPlayer.bonus != TacticCard.POSTPONE) {
            this.showMatchResult(false);
        } else {
            this.clearPlayerEffects(this.currentPlayer);
        }
    }

    /**
     * Rebuilds the session from the static fields of GameStateHolder. Players are rebuilt before
     * the saved current and clashed indices are mapped to slots, and each widget gets its match
     * references before its own state is loaded. At the end, an animation that was running is
     * restarted for the saved phase.
     */
    public void restoreState() {
        this.state = GameStateHolder.state;
        this.timer = GameStateHolder.timer;
        this.initDelay = GameStateHolder.initDelay;
        this.exitGame = GameStateHolder.exitGame;
        this.mapChanged = GameStateHolder.mapChanged;
        this.currentTurn = GameStateHolder.currentTurn;
        this.totalTurn = GameStateHolder.totalTurn;
        this.turnOrder = GameStateHolder.turnOrder;
        this.mapManager.loadState(GameStateHolder.mapManager);
        this.players = new ArrayList<>();
        if (GameStateHolder.player1 == null) {
            this.player1 = null;
        } else {
            this.player1 = new TeamRecord();
            this.player1.copyFrom(GameStateHolder.player1);
            // The team object is taken from teamMap by its saved name and then overwritten from
            // the saved copy, so players and the team catalogue share the same instance.
            this.player1.team = this.teams.teamMap.get(GameStateHolder.team1.name);
            this.player1.team.copyFrom(GameStateHolder.team1);
            this.players.add(this.player1);
        }

        if (GameStateHolder.player2 == null) {
            this.player2 = null;
        } else {
            this.player2 = new TeamRecord();
            this.player2.copyFrom(GameStateHolder.player2);
            this.player2.team = this.teams.teamMap.get(GameStateHolder.team2.name);
            this.player2.team.copyFrom(GameStateHolder.team2);
            this.players.add(this.player2);
        }

        if (GameStateHolder.player3 == null) {
            this.player3 = null;
        } else {
            this.player3 = new TeamRecord();
            this.player3.copyFrom(GameStateHolder.player3);
            this.player3.team = this.teams.teamMap.get(GameStateHolder.team3.name);
            this.player3.team.copyFrom(GameStateHolder.team3);
            this.players.add(this.player3);
        }

        if (GameStateHolder.player4 == null) {
            this.player4 = null;
        } else {
            this.player4 = new TeamRecord();
            this.player4.copyFrom(GameStateHolder.player4);
            this.player4.team = this.teams.teamMap.get(GameStateHolder.team4.name);
            this.player4.team.copyFrom(GameStateHolder.team4);
            this.players.add(this.player4);
        }

        Collections.sort(this.players);
        switch (GameStateHolder.currentPlayerIndex) {
            case 1:
                this.currentPlayer = this.player1;
                break;
            case 2:
                this.currentPlayer = this.player2;
                break;
            case 3:
                this.currentPlayer = this.player3;
                break;
            case 4:
                this.currentPlayer = this.player4;
        }

        switch (GameStateHolder.clashedPlayerIndex) {
            case 1:
                this.clashPlayer = this.player1;
                break;
            case 2:
                this.clashPlayer = this.player2;
                break;
            case 3:
                this.clashPlayer = this.player3;
                break;
            case 4:
                this.clashPlayer = this.player4;
        }

        this.dice1.copyFrom(GameStateHolder.dice1);
        this.dice2.copyFrom(GameStateHolder.dice2);
        this.teamNames = GameStateHolder.teamNames;
        this.teamHomeIndices = GameStateHolder.teamHomeIndices;
        this.matchVersus.matchData = this.currentPlayer;
        this.matchVersus.loadMatch(GameStateHolder.matchVersus, this.teams);
        this.matchTactic.match = this.currentPlayer;
        this.matchTactic.restoreState(GameStateHolder.matchTactic, this.teams);
        this.matchResult.match = this.currentPlayer;
        this.matchResult.secondMatch = this.clashPlayer;
        this.matchResult.loadFrom(GameStateHolder.matchResult, this.teams);
        this.matchClash.match = this.currentPlayer;
        this.matchClash.restoreState(GameStateHolder.matchClash, this.teams);
        this.tableStanding = new StandingsAnimator(this, this.players);
        this.tableStanding.playerOne = this.currentPlayer;
        this.tableStanding.playerTwo = this.clashPlayer;
        this.tableStanding.copyFrom(GameStateHolder.tableStanding);
        this.riskCards.loadState(GameStateHolder.riskCards);
        this.chanceCards.copyFrom(GameStateHolder.chanceCards);
        this.wheel.game = this.currentPlayer;
        this.wheel.restoreState(GameStateHolder.wheel);
        this.noticeColor = GameStateHolder.noticeColor;
        this.noticeContent = GameStateHolder.noticeContent;
        // The saved player counts, difficulty and game point replace the current settings, so the
        // settings match the restored players.
        GameSettings.humanPlayers = GameStateHolder.humanPlayers;
        GameSettings.computerPlayers = GameStateHolder.computerPlayers;
        GameSettings.difficulty = GameStateHolder.difficulty;
        GameSettings.gamePoint = GameStateHolder.gamePoint;
        // Tweens are not saved mid-flight, so each phase restarts its widget from its opening
        // tween. TEAM_MOVE instead snaps the team onto its waypoint and marks it idle, so the next
        // update resolves the landing.
        switch (this.state) {
            case DICE_MOVE:
                this.dice1.start();
                this.dice2.start();
                break;
            case TEAM_MOVE:
                this.currentPlayer.team.placeAt(this.mapManager, this.currentPlayer.team.waypoint);
                this.currentPlayer.team.idle = true;
                break;
            case LOGO_DISAPPEAR:
                this.currentPlayer.team.disappear();
                break;
            case LOGO_APPEAR:
                this.currentPlayer.team.appear();
                break;
            case MATCH_VERSUS:
                this.matchVersus.updateButtons();
                this.matchVersus.enterPhase(com.rennorio.footballtourchess.model.MatchVersusTween.WHITE_BAR_TWEEN);
                break;
            case MATCH_TACTIC:
                if (this.currentPlayer.sponsor != null) {
                    this.matchTactic.initUpperPanel(GameAssets.rectRisk);
                } else if (this.currentPlayer.perk != null) {
                    this.matchTactic.initUpperPanel(GameAssets.rectChance);
                } else {
                    this.matchTactic.initUpperPanel(GameAssets.rectGreen);
                }

                this.matchTactic.reset();
                this.matchTactic.setPhase(com.rennorio.footballtourchess.model.TacticTween.TWEEN);
                break;
            case MATCH_RESULT:
                this.matchResult.refreshFinalButton();
                this.matchResult.restoreState(GameStateHolder.matchResult);
                break;
            case MATCH_CLASH:
                this.matchClash.updateButtons();
                this.matchClash.setPhase(OverlayTween.WHITE_BAR_TWEEN);
                break;
            case TABLE_STANDING:
                this.tableStanding.updateButton();
                this.tableStanding.setPhase(com.rennorio.footballtourchess.model.StandingTween.WHITE_BAR_TWEEN);
                break;
            case RISK:
                this.riskCards.syncWith(this.currentPlayer);
                this.riskCards.setState(ScreenTween.HEADER_TWEEN);
                break;
            case CHANCE:
                this.chanceCards.syncWith(this.currentPlayer);
                this.chanceCards.setState(ScreenTween.HEADER_TWEEN);
                break;
            case WHEEL:
                this.wheel.updatePanels();
                this.wheel.reset(GameStateHolder.wheel);
        }

        // Runs only after every field has been read, so all the copies above come from the same
        // saved data.
        GameStateHolder.resetStatics();
    }

    /**
     * Clears the saved game first, then takes the first element of players as the winner. A win is
     * counted only when that team belongs to slot 1. The LoadingScreen argument 3 selects where it
     * goes next.
     */
    public void endGame() {
        this.resetSavedGame();
        GameSettings.winnerTeamName = this.players.get(0).team.name;
        if (GameSettings.winnerTeamName.equals(this.player1.team.name)) {
            GameStats.recordCount("win_game");
        }

        GameSettings.winnerCrest = this.players.get(0).team.region;
        this.exitGame = true;
        this.app.setScreen(new LoadingScreen(this.app, (byte) 3));
    }

    /**
     * Advances to the next player in turnOrder. For example, if totalTurn goes from 15 to 16, 16 %
     * 16 is 0, so the map change starts and the method returns without changing player. The
     * nextTurn call after the map change skips the count and carries on. With turnOrder [3, 1, 2]
     * and currentTurn 2, the increment gives 3, which wraps to 0 and selects slot 3.
     */
    public void nextTurn() {
        if (!this.mapChanged) {
            ++this.totalTurn;
            if (this.totalTurn % 16 == 0) {
                this.startMapChange();
                return;
            }
        } else {
            this.mapChanged = false;
        }

        // Per-turn effects of the outgoing player are cleared before the turn moves on: the tactic
        // bonus, a RANDOM_POSITION sponsor and a TACTIC_BONUS perk.
        if (this.currentPlayer != null) {
            this.currentPlayer.bonus = null;
            this.currentPlayer.clearSponsor(EventCard.RANDOM_POSITION);
            this.currentPlayer.clearPerk(ChanceEffect.TACTIC_BONUS);
            this.currentPlayer.reset();
        }

        if (this.currentPlayer != null && !this.currentPlayer.extraTurn) {
            ++this.currentTurn;
        }

        if (this.currentTurn >= this.turnOrder.size() || this.currentTurn < 0) {
            this.currentTurn = 0;
        }

        // restoreSquare gets the outgoing player, which is null on the very first turn, before
        // currentPlayer is replaced. markHome then gets the incoming player.
        this.mapManager.restoreSquare(this.currentPlayer);
        this.setCurrentPlayerByIndex(this.turnOrder.get(this.currentTurn));
        this.mapManager.markHome(this.currentPlayer);
        if (this.currentPlayer.finished) {
            this.startNotice(Color.RED, GameAssets.i18nBundle.format("risk.lost.turn.notice", this.currentPlayer.name));
        } else {
            this.beginTurnDice();
        }

    }

    /**
     * The upper panel's colour follows the active card: risk if a sponsor is set, chance if a perk
     * is set, and green otherwise. opponentTeam comes from matchVersus, so startMatchVersus must
     * have run first. homeAvailable is false when the square's home team is the player's own team.
     */
    public void startMatchTactic() {
        this.matchTactic.match = this.currentPlayer;
        if (this.currentPlayer.sponsor != null) {
            this.matchTactic.initUpperPanel(GameAssets.rectRisk);
        } else if (this.currentPlayer.perk != null) {
            this.matchTactic.initUpperPanel(GameAssets.rectChance);
        } else {
            this.matchTactic.initUpperPanel(GameAssets.rectGreen);
        }

        this.matchTactic.opponentTeam = this.matchVersus.homeTeam;
        this.matchTactic.setPhase(com.rennorio.footballtourchess.model.TacticTween.TWEEN);
        this.matchTactic.homeAvailable = !this.matchVersus.homeTeam.name.equals(this.currentPlayer.team.name);
        this.matchTactic.reset();
        this.matchTactic.setSelectedButton(null);
        this.state = com.rennorio.footballtourchess.model.GamePhase.MATCH_TACTIC;
    }

    /**
     * With clash false, the two sides are the team labelling the player's square and the player's
     * own team. With clash true, they are currentPlayer and clashPlayer, and a NEXT_PLAYER_MATCH
     * sponsor is consumed. The match counter is recorded only when slot 1 takes part.
     */
    public void showMatchResult(boolean clash) {
        if (!clash) {
            String homeTeam = this.mapManager.getLabel(this.currentPlayer.team.waypoint);
            this.matchResult.setLabels("", this.currentPlayer.name);
            this.matchResult.setTeams(this.teams.teamMap.get(homeTeam), this.teams.teamMap.get(this.currentPlayer.team.name));
            if (this.currentPlayer == this.player1) {
                GameStats.recordCount("num_match");
            }
        } else {
            this.currentPlayer.clearSponsor(EventCard.NEXT_PLAYER_MATCH);
            this.matchResult.setLabels(this.currentPlayer.name, this.clashPlayer.name);
            this.matchResult.setTeams(this.currentPlayer.team, this.clashPlayer.team);
            this.matchResult.secondMatch = this.clashPlayer;
            if (this.currentPlayer == this.player1 || this.clashPlayer == this.player1) {
                GameStats.recordCount("num_match");
            }
        }

        this.matchResult.match = this.currentPlayer;
        // hasPlayedAll is passed to the layout together with the clash flag. finished is reset so
        // that a replay from an earlier match does not carry over.
        this.matchResult.layout(clash, this.currentPlayer.hasPlayedAll());
        this.matchResult.finished = false;
        this.matchResult.refreshFinalButton();
        this.matchResult.setTween(MatchTween.GROUND_TWEEN);
        this.state = com.rennorio.footballtourchess.model.GamePhase.MATCH_RESULT;
    }

    public ChanceCard getChanceCards() {
        return this.chanceCards;
    }

    /**
     * Any index other than 1, 2 or 3 selects slot 4, including values outside 1 to 4.
     */
    private void setCurrentPlayerByIndex(int index) {
        switch (index) {
            case 1:
                this.currentPlayer = this.player1;
                break;
            case 2:
                this.currentPlayer = this.player2;
                break;
            case 3:
                this.currentPlayer = this.player3;
                break;
            default:
                this.currentPlayer = this.player4;
        }

    }

    /**
     * Checks slots 1 to 4 in order, skipping empty slots and the current player. If two others
     * share the square, the lower slot is returned.
     */
    private TeamRecord findPlayerAtSquare(int waypoint) {
        if (this.player1 != null && this.player1 != this.currentPlayer && this.player1.team.waypoint == waypoint) {
            return this.player1;
        } else if (this.player2 != null && this.player2 != this.currentPlayer && this.player2.team.waypoint == waypoint) {
            return this.player2;
        } else if (this.player3 != null && this.player3 != this.currentPlayer && this.player3.team.waypoint == waypoint) {
            return this.player3;
        } else {
            return this.player4 != null && this.player4 != this.currentPlayer && this.player4.team.waypoint == waypoint ? this.player4 : null;
        }
    }

    /**
     * Overwrites only the stored game_state with START and flushes at once. The other saved keys
     * stay in preferences.
     */
    public void resetSavedGame() {
        GameSettings.hasSavedGame = false;
        Preferences.prefs.putString("game_state", com.rennorio.footballtourchess.model.GamePhase.START.toString());
        Preferences.prefs.flush();
    }

    /**
     * Removes the effects that last for one match, once that match is over. Effects consumed
     * elsewhere are not in this list: NEXT_PLAYER_MATCH in showMatchResult, NEXT_POSTPONE in
     * handleTouch, HOME_NO_BONUS on a home square, LOST_TURN after its notice, HOME_BONUS when the
     * wheel opens, and NEXT_PLAYER when a clash starts.
     */
    public void clearPlayerEffects(TeamRecord player) {
        player.clearSponsor(EventCard.NEXT_NO_TACTIC);
        player.clearSponsor(EventCard.RANDOM_MATCH);
        player.clearSponsor(EventCard.FORCE_LOWER_RANK);
        player.clearSponsor(EventCard.TOP5_LEAGUE);
        player.clearSponsor(EventCard.ENGLAND_LEAGUE);
        player.clearSponsor(EventCard.SPAIN_LEAGUE);
        player.clearSponsor(EventCard.FRANCE_LEAGUE);
        player.clearSponsor(EventCard.GERMANY_LEAGUE);
        player.clearSponsor(EventCard.ITALY_LEAGUE);
        player.clearSponsor(EventCard.INCREASE_LOST_30P);
        player.clearSponsor(EventCard.INCREASE_LOST_25P);
        player.clearSponsor(EventCard.INCREASE_LOST_20P);
        player.clearSponsor(EventCard.INCREASE_LOST_15P);
        player.clearSponsor(EventCard.INCREASE_LOST_10P);
        player.clearSponsor(EventCard.INCREASE_LOST_5P);
        player.clearSponsor(EventCard.NOT_WIN);
        player.clearSponsor(EventCard.NOT_DRAW);
        player.clearSponsor(EventCard.NEXT_AWAY);
        player.clearPerk(ChanceEffect.FORCE_HIGHER_RANK);
        player.clearPerk(ChanceEffect.LOWER_LEAGUE);
        player.clearPerk(ChanceEffect.NEXT_NEUTRAL);
        player.clearPerk(ChanceEffect.NEXT_HOME);
        player.clearPerk(ChanceEffect.INCREASE_WIN_30P);
        player.clearPerk(ChanceEffect.INCREASE_WIN_25P);
        player.clearPerk(ChanceEffect.INCREASE_WIN_20P);
        player.clearPerk(ChanceEffect.INCREASE_WIN_15P);
        player.clearPerk(ChanceEffect.INCREASE_WIN_10P);
        player.clearPerk(ChanceEffect.INCREASE_WIN_5P);
        player.clearPerk(ChanceEffect.INCREASE_DRAW_30P);
        player.clearPerk(ChanceEffect.INCREASE_DRAW_25P);
        player.clearPerk(ChanceEffect.INCREASE_DRAW_20P);
        player.clearPerk(ChanceEffect.INCREASE_DRAW_15P);
        player.clearPerk(ChanceEffect.INCREASE_DRAW_10P);
        player.clearPerk(ChanceEffect.INCREASE_DRAW_5P);
        player.clearPerk(ChanceEffect.NOT_LOSE);
        // The standings show this player and the current clashPlayer before switching to
        // TABLE_STANDING.
        this.tableStanding.playerOne = player;
        this.tableStanding.playerTwo = this.clashPlayer;
        this.tableStanding.setPhase(com.rennorio.footballtourchess.model.StandingTween.WHITE_BAR_TWEEN);
        this.tableStanding.updateButton();
        this.state = com.rennorio.footballtourchess.model.GamePhase.TABLE_STANDING;
    }

    /**
     * z is set to 0, and passing the viewport's screen rectangle to unproject removes the offsets
     * of any letterbox bars before the world coordinates are computed.
     */
    private void setTouchPoint(float x, float y) {
        this.touchPoint.set(x, y, 0.0F);
        this.camera.unproject(this.touchPoint, this.viewport.getScreenX(), this.viewport.getScreenY(), this.viewport.getScreenWidth(), this.viewport.getScreenHeight());
    }

    /**
     * Accepts "current" or "1" to "4". Any other key returns null, as does an empty slot. key
     * itself must not be null.
     */
    public TeamRecord getPlayerByKey(String key) {
        if (key.equals("current")) {
            return this.currentPlayer;
        } else if (key.equals("1")) {
            return this.player1;
        } else if (key.equals("2")) {
            return this.player2;
        } else if (key.equals("3")) {
            return this.player3;
        } else {
            return key.equals("4") ? this.player4 : null;
        }
    }

    /**
     * Any value other than 1 returns the second die.
     */
    public Piece getDice(short whichDice) {
        return whichDice == 1 ? this.dice1 : this.dice2;
    }

    public void setCamera(OrthographicCamera camera) {
        this.camera = camera;
    }

    public void setViewport(Viewport viewport) {
        this.viewport = viewport;
    }

    public void setNotifier(InputDialog notifier) {
        this.notifier = notifier;
    }

    /**
     * The message appears only when the current player's human flag is false and the boolean
     * preference named by id is not set. setNotifier must have been called first.
     */
    public void showInstructionOnce(String id, String key) {
        if (!this.currentPlayer.human && !Preferences.prefs.getBoolean(id)) {
            this.notifier.showMessage(id, GameAssets.i18nBundle.get(key));
        }

    }

    /**
     * Uses the same 3000 / gameSpeed ms countdown as the map change. The NOTICE phase in update
     * passes the turn when it ends.
     */
    private void startNotice(Color color, String message) {
        this.noticeColor = color;
        this.noticeContent = message;
        this.timer.start(3000 / GameSettings.gameSpeed);
        this.state = com.rennorio.footballtourchess.model.GamePhase.NOTICE;
    }

    /**
     * Writes the whole game to preferences under fixed keys, flushes, then clears resumeSavedGame.
     * Slots 1 and 2 are written without a null check, so at least two players are required. Slots
     * 3 and 4 are written as empty strings when absent.
     */
    public void saveGame(boolean goToMenu) {
        Json json = new Json();
        // The phase is stored by name. resetSavedGame later overwrites this same key with START.
        Preferences.prefs.putString("game_state", this.state.toString());
        Preferences.prefs.putString("timer", json.toJson(this.timer, CountdownTimer.class));
        Preferences.prefs.putBoolean("init_delay", this.initDelay);
        Preferences.prefs.putBoolean("exit_game", this.exitGame);
        Preferences.prefs.putBoolean("map_changed", this.mapChanged);
        Preferences.prefs.putInteger("current_turn", this.currentTurn);
        Preferences.prefs.putInteger("total_turn", this.totalTurn);
        Preferences.prefs.putString("turn_array", json.toJson(this.turnOrder));

        // The board is saved through a TeamSettings snapshot, not serialized directly.
        TeamSettings teamSettings = new TeamSettings();
        teamSettings.copyFrom(this.mapManager);
        Preferences.prefs.putString("map_manager", json.toJson(teamSettings, TeamSettings.class));

        // Players are saved by slot number, not by reference, so restoreState can point
        // currentPlayer and clashPlayer back into the rebuilt slots.
        this.saveCurrentPlayerIndex();
        this.saveClashedPlayerIndex();

        // One snapshot object of each type is reused for all slots. Each one is turned into JSON
        // immediately after its copyFrom.
        ImageState playerState = new ImageState();
        LabelStyleState teamState = new LabelStyleState();

        playerState.copyFrom(this.player1);
        Preferences.prefs.putString("player1", json.toJson(playerState, ImageState.class));
        teamState.copyFrom(this.player1.team);
        Preferences.prefs.putString("team1", json.toJson(teamState, LabelStyleState.class));

        playerState.copyFrom(this.player2);
        Preferences.prefs.putString("player2", json.toJson(playerState, ImageState.class));
        teamState.copyFrom(this.player2.team);
        Preferences.prefs.putString("team2", json.toJson(teamState, LabelStyleState.class));

        if (this.player3 == null) {
            Preferences.prefs.putString("player3", "");
            Preferences.prefs.putString("team3", "");
        } else {
            playerState.copyFrom(this.player3);
            Preferences.prefs.putString("player3", json.toJson(playerState, ImageState.class));
            teamState.copyFrom(this.player3.team);
            Preferences.prefs.putString("team3", json.toJson(teamState, LabelStyleState.class));
        }

        if (this.player4 == null) {
            Preferences.prefs.putString("player4", "");
            Preferences.prefs.putString("team4", "");
        } else {
            playerState.copyFrom(this.player4);
            Preferences.prefs.putString("player4", json.toJson(playerState, ImageState.class));
            teamState.copyFrom(this.player4.team);
            Preferences.prefs.putString("team4", json.toJson(teamState, LabelStyleState.class));
        }

        // Both dice share one MatchStateCopy snapshot, serialized after each copy.
        MatchStateCopy diceState = new MatchStateCopy();
        diceState.copyFrom(this.dice1);
        Preferences.prefs.putString("dice1", json.toJson(diceState, MatchStateCopy.class));
        diceState.copyFrom(this.dice2);
        Preferences.prefs.putString("dice2", json.toJson(diceState, MatchStateCopy.class));

        Preferences.prefs.putString("team_names", json.toJson(this.teamNames));
        Preferences.prefs.putString("team_home_indices", json.toJson(this.teamHomeIndices));

        // Each widget is saved through its own snapshot class. restoreState reloads them and
        // restarts the phase's tween, instead of resuming mid-animation.
        LabelledTextState matchVersusState = new LabelledTextState();
        matchVersusState.copyFrom(this.matchVersus);
        Preferences.prefs.putString("match_versus", json.toJson(matchVersusState, LabelledTextState.class));

        TextState matchTacticState = new TextState();
        matchTacticState.copyFrom(this.matchTactic);
        Preferences.prefs.putString("match_tactic", json.toJson(matchTacticState, TextState.class));

        ScaledLabelledState matchResultState = new ScaledLabelledState();
        matchResultState.copyFrom(this.matchResult);
        Preferences.prefs.putString("match_result", json.toJson(matchResultState, ScaledLabelledState.class));

        LabelledState matchClashState = new LabelledState();
        matchClashState.copyFrom(this.matchClash);
        Preferences.prefs.putString("match_clash", json.toJson(matchClashState, LabelledState.class));

        ButtonState tableStandingState = new ButtonState();
        tableStandingState.copyFrom(this.tableStanding);
        Preferences.prefs.putString("table_standing", json.toJson(tableStandingState, ButtonState.class));

        StateExtCopy cardRiskState = new StateExtCopy();
        cardRiskState.copyFrom(this.riskCards);
        Preferences.prefs.putString("card_risk", json.toJson(cardRiskState, StateExtCopy.class));

        BaseStateCopy cardChanceState = new BaseStateCopy();
        cardChanceState.copyFrom(this.chanceCards);
        Preferences.prefs.putString("card_chance", json.toJson(cardChanceState, BaseStateCopy.class));

        ScaledState wheelState = new ScaledState();
        wheelState.copyFrom(this.wheel);
        Preferences.prefs.putString("wheel", json.toJson(wheelState, ScaledState.class));

        Preferences.prefs.putString("notice_color", json.toJson(this.noticeColor));
        Preferences.prefs.putString("notice_content", this.noticeContent);

        // Game-wide settings are saved with the session, so restoreState can put them back into
        // GameSettings.
        Preferences.prefs.putInteger("num_player", GameSettings.humanPlayers);
        Preferences.prefs.putInteger("num_computer", GameSettings.computerPlayers);
        Preferences.prefs.putString("game_level", GameSettings.difficulty.toString());
        Preferences.prefs.putInteger("game_point", GameSettings.gamePoint);

        // Flushed only once, after every key is written, so all of them are persisted together.
        Preferences.prefs.flush();
        GameSettings.resumeSavedGame = false;

        System.out.println(String.format("Saved game with state %s", this.state.toString()));
        System.out.println(String.format("Sub state %s", this.tableStanding.phase));

        // After the save, goToMenu switches to LoadingScreen with argument 0 and sets exitGame.
        if (goToMenu) {
            this.app.setScreen(new LoadingScreen(this.app, (byte) 0));
            this.exitGame = true;
        }

    }
}
