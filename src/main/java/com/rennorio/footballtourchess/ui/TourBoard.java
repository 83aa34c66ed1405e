/*
 * Builds and holds a 38-square tour board. One of five hard-coded marker layouts is chosen from
 * the screen width; then two risk squares, two chance squares and random team codes are spread
 * over the squares. selectLayout must run first, because initBoard and every accessor index into
 * the squares list that the layout methods fill. initBoard also takes a snapshot of the squares
 * listed for the tour, so markHome can overwrite a square and restoreSquare can later put back its
 * state and label. loadState fills the same fields from a TeamSettings object instead of
 * generating them.
 */
package com.rennorio.footballtourchess.ui;

import com.badlogic.gdx.math.MathUtils;
import com.rennorio.footballtourchess.ads.TeamSettings;
import com.rennorio.footballtourchess.core.GameSettings;
import com.rennorio.footballtourchess.model.SquareKind;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

/**
 * Square indices 0..37 are list positions in squares, and all fields and methods use them.
 */
public class TourBoard {
	/**
	 * Each layout method appends 38 markers in index order, so position i holds the marker built
	 * with i as its first constructor argument.
	 */
	public ArrayList<PitchMarker> squares = new ArrayList<PitchMarker>();
	/**
	 * The chance and risk fields hold square indices drawn from one shuffled permutation, so the
	 * four values are always distinct.
	 */
	public byte chanceSquare1;
	public byte chanceSquare2;
	public byte riskSquare1;
	public byte riskSquare2;
	/**
	 * Snapshot of tour squares keyed by square index, taken at the end of initBoard; restoreSquare
	 * reads state and label back from it.
	 */
	public HashMap<Integer, PitchMarker> savedSquares = new HashMap<Integer, PitchMarker>();

	/**
	 * Only an exact width match picks a sized layout; any other width, e.g. 800, falls to the
	 * default coordinates. The methods append to squares without clearing it, so the list must be
	 * empty beforehand for positions to equal indices.
	 */
	public void selectLayout() {
		switch (GameSettings.screenWidth) {
		case 1080:
			loadLayout1080();
			break;
		case 768:
			loadLayout768();
			break;
		case 720:
			loadLayout720();
			break;
		case 480:
			loadLayout480();
			break;

		default:
			loadLayoutDefault();
			break;
		}
	}

	/**
	 * Requires squares to hold at least 38 markers, so selectLayout (or loadState) must have run
	 * first; teamsInTour holds square indices, and every one of them must be a valid position.
	 */
	public void initBoard(String[] tourTeams, int[] teamsInTour) {

		// Builds the permutation of 0..37 that decides which squares become special and in what
		// order the rest are filled.
		ArrayList<Byte> shuffled = new ArrayList<Byte>();
		for (byte j = 0; j < 38; j++) {

			shuffled.add(j);
		}
		Collections.shuffle(shuffled);
		// the first four shuffled squares become the risk and chance squares
		chanceSquare1 = shuffled.get(2);
		chanceSquare2 = shuffled.get(3);
		squares.get(chanceSquare1).setState(SquareKind.CHANCE);
		squares.get(chanceSquare2).setState(SquareKind.CHANCE);

		riskSquare1 = shuffled.get(0);
		riskSquare2 = shuffled.get(1);
		squares.get(riskSquare1).setState(SquareKind.RISK);
		squares.get(riskSquare2).setState(SquareKind.RISK);

		String teamsProcessed = joinNames(tourTeams);

		// Positions 4..37 of the permutation are the 34 ordinary squares; each one is labelled or
		// cleared here, while the four special squares keep the state set above.
		for (int i = 4; i < 38; i++) {

			PitchMarker square = squares.get(shuffled.get(i));
			// MathUtils.random(99) returns 0..99 inclusive, so 80 of the 100 values pass, giving
			// each square an 80% chance of a team code.
			if (MathUtils.random(99) < 80) {
				// The pool is chosen by the square's own index, not by the loop position, so a
				// given square only ever shows codes from its own case in pickTeamName.
				String teamName = pickTeamName(shuffled.get(i));
				// The check is a substring search on the "|"-joined tour string; a code found
				// there is not reused, and the square is cleared to NONE instead of getting a
				// label.
				if (!teamsProcessed.contains(teamName)) {
					square.setMatchLabel(teamName);
				} else
					square.setState(SquareKind.NONE);

			}else
				square.setState(SquareKind.NONE);
		}
		// Clearing first drops entries from any earlier board, so only the current tour's squares
		// can be restored.
		savedSquares.clear();
		// The snapshot is taken after labels and special states are set, so it records the board
		// as generated, before markHome changes any square.
		for (int squareIndex : teamsInTour) {
			savedSquares.put(squareIndex, new PitchMarker(squares.get(squareIndex)));
		}

	}

	/**
	 * Copies back only state and label from the snapshot; other fields of the live marker keep
	 * their current values. A null opponent leaves the board unchanged.
	 */
	public void restoreSquare(TeamRecord prevOpponent) {
		if (prevOpponent != null) {
			// team.index is the same square index markHome uses. It must have been in
			// teamsInTour, otherwise savedSquares.get returns null and this line throws.
			squares.get(prevOpponent.team.index).state = savedSquares
					.get(prevOpponent.team.index).state;
			squares.get(prevOpponent.team.index).label = savedSquares
					.get(prevOpponent.team.index).label;
		}
	}

	/**
	 * Throws IndexOutOfBoundsException for i outside 0..squares.size()-1; the label may be
	 * whatever the layout or initBoard left on the marker.
	 */
	public String getLabel(int i) {
		return squares.get(i).label;
	}

	/**
	 * Joins the team codes chosen for the tournament, separated by "|"
	 * 
	 * @param tourTeam team codes of the tournament
	 * @return the joined codes
	 */
	private String joinNames(String[] tourTeam) {
		// Example: {"CHEL","MANU"} grows to "CHEL|MANU|", then the trailing separator is cut,
		// giving "CHEL|MANU".
		String joined = "";
		for (String code : tourTeam) {
			joined += code + "|";
		}
		// The result ends with "|" for every non-empty array, so this test fails only on an empty
		// one, which leaves "".
		if (joined.endsWith("|"))
			joined = joined.substring(0, joined.lastIndexOf("|"));
		return joined;
	}

	/**
	 * Returns a random code from the pool tied to board square squareIndex. Each index 0..37 has
	 * its own case.
	 */
	private String pickTeamName(byte squareIndex) {

		// MathUtils.random(n) is inclusive of n, so passing length-1 yields a valid array index;
		// e.g. a 5-entry pool draws 0..4 with equal chance.
		switch (squareIndex) {

		case 0:
			String[] eng = { "CHEL", "ARSL", "TOTT", "SOUT", "WEST" };
			return eng[MathUtils.random(eng.length - 1)];

		case 1:
			String[] irl = { "DUND", "CORK" };
			return irl[MathUtils.random(irl.length - 1)];

		case 2:
			String[] nir = { "CRUS", "CLIF" };
			return nir[MathUtils.random(nir.length - 1)];

		case 3:
			String[] eng2 = { "MANC", "MANU", "LIVE", "LEIC", "EVER" };
			return eng2[MathUtils.random(eng2.length - 1)];

		case 4:
			String[] sco = { "CELT", "ABER", "RANG" };
			return sco[MathUtils.random(sco.length - 1)];

		case 5:
			String[] isl = { "FIHA", "REYK", "STJA" };
			return isl[MathUtils.random(isl.length - 1)];

		case 6:
			String[] nor = { "MOLD", "ROSE", "STRO" };
			return nor[MathUtils.random(nor.length - 1)];
		case 7:
			String[] den = { "KOBE", "MIDT", "AALB" };
			return den[MathUtils.random(den.length - 1)];
		case 8:
			String[] swe = { "MALM", "NORR" };
			return swe[MathUtils.random(swe.length - 1)];

		case 9:
			String[] fin = { "HJKH", "SJKS" };
			return fin[MathUtils.random(fin.length - 1)];

		case 10:
			String[] rus = { "ZENI", "CAMO", "LOMO", "SAMO" };
			return rus[MathUtils.random(rus.length - 1)];

		case 11:
			String[] russ = { "RUBI", "KRAS", "ROST" };
			return russ[MathUtils.random(russ.length - 1)];

		case 12:
			String[] blr = { "BATE", "DIMI" };
			return blr[MathUtils.random(blr.length - 1)];

		case 13:
			String[] pl = { "LEWA", "POZN" };
			return pl[MathUtils.random(pl.length - 1)];
		case 14:
			String[] ukr = { "STDO", "KIEV" };
			return ukr[MathUtils.random(ukr.length - 1)];
		case 15:
			String[] ro = { "STBU", "GIUR" };
			return ro[MathUtils.random(ro.length - 1)];
		case 16:
			String[] hunSvk = { "VIDE", "DEBR", "FERE", "BRAT", "TREN" };
			return hunSvk[MathUtils.random(hunSvk.length - 1)];
		case 17:
			String[] cze = { "SPRA", "PLZE" };
			return cze[MathUtils.random(cze.length - 1)];
		case 18:
			String[] ger = { "DORT", "SC04", "LEVR", "WOLF", "MONC", "HERT" };
			return ger[MathUtils.random(ger.length - 1)];
			
		case 19:
			String[] ned = { "ARMS", "PSVE", "ALKM", "FEYE", "TWEN" };
			return ned[MathUtils.random(ned.length - 1)];
			
		case 20:
			String[] bel = { "ANDE", "BRUG", "KAAG" };
			return bel[MathUtils.random(bel.length - 1)];
			
		case 21:
			String[] ger2 = { "MUNC", "MZ05", "AUGS" };
			return ger2[MathUtils.random(ger2.length - 1)];
			
		case 22:
			String[] aut = { "SALZ", "RAPI" };
			return aut[MathUtils.random(aut.length - 1)];
			
		case 23:
			String[] cro = { "DIZA", "RIJE" };
			return cro[MathUtils.random(cro.length - 1)];
			
		case 24:
			String[] srb = { "PART", "REDS" };
			return srb[MathUtils.random(srb.length - 1)];
			
		case 25:
			String[] bul = { "LUDO", "LESO", "CASO" };
			return bul[MathUtils.random(bul.length - 1)];
		
		case 26:
			String[] tur = { "GALA", "FENE", "BESI" };
			return tur[MathUtils.random(tur.length - 1)];
		
		case 27:
			String[] cyp = { "APOL", "LIMA" };
			return cyp[MathUtils.random(cyp.length - 1)];
			
		case 28:
			String[] isr = { "MACC", "HAPO" };
			return isr[MathUtils.random(isr.length - 1)];
			
		case 29:
			String[] gre = { "OLYM", "PATE", "PANA" };
			return gre[MathUtils.random(gre.length - 1)];
		
		case 30:
			String[] it1 = { "NAPO", "LAZI", "ASRO" };
			return it1[MathUtils.random(it1.length - 1)];
			
		case 31:
			String[] it2 = { "JUVE", "FIOR", "ACML", "INTR", "TORI", "SASS", "SAMP" };
			return it2[MathUtils.random(it2.length - 1)];
			
		case 32:
			String[] es1 = { "BARC", "VILL", "BILB", "SOCI" };
			return es1[MathUtils.random(es1.length - 1)];
			
		case 33:
			String[] es2 = { "REMA", "ATMA", "SEVI", "VALE" };
			return es2[MathUtils.random(es2.length - 1)];
			
		case 34:
			String[] pt = { "BENF", "PORT", "BRAG", "LISB" };
			return pt[MathUtils.random(pt.length - 1)];
			
		case 35:
			String[] fr1 = { "MONA", "SAET", "BORD", "MARS", "NICE"};
			return fr1[MathUtils.random(fr1.length - 1)];
		case 36:
			String[] sui = { "BASE", "YBOY"};
			return sui[MathUtils.random(sui.length - 1)];
		case 37:
			String[] fr2 = { "PARI", "LYON", "LILL", "GUIN"};
			return fr2[MathUtils.random(fr2.length - 1)];
		// initBoard only passes indices 0..37, each of which has its own case, so this branch is
		// reached only by other inputs.
		default:
			return "";
		}

	}

	/**
	 * Overwrites the state of the record's team square with HOME; the state before this call
	 * survives only in savedSquares, which restoreSquare relies on.
	 */
	public void markHome(TeamRecord record) {
		squares.get(record.team.index).setState(SquareKind.HOME);

	}

	/**
	 * Replaces board state wholesale instead of calling selectLayout and initBoard, so the layout
	 * coordinates come from whatever the saved squares hold.
	 */
	public void loadState(TeamSettings state) {
		// The list itself is assigned, not rebuilt, so later changes through squares are also seen
		// through state.squares.
		this.squares = state.squares;
		this.chanceSquare1 = state.chanceSquare1;
		this.chanceSquare2 = state.chanceSquare2;
		this.riskSquare1 = state.riskSquare1;
		this.riskSquare2 = state.riskSquare2;
		// Json reads the map's keys back as strings, and restoreSquare looks squares up by index.
		this.savedSquares = new HashMap<Integer, PitchMarker>();
		// Each key is converted through its string form, e.g. a key read as "12" becomes the
		// Integer 12, which matches what restoreSquare passes to get.
		for (Object key : state.savedSquares.keySet()) {
			this.savedSquares.put(Integer.valueOf(key.toString()), state.savedSquares.get(key));
		}

	}

	/**
	 * Coordinates for a screen width of 1080; each row places one square, in index order 0..37.
	 */
	private void loadLayout1080() {
		PitchMarker square = new PitchMarker(0, 201, 566);
		squares.add(square);
		square = new PitchMarker(1, 62, 584);
		squares.add(square);
		square = new PitchMarker(2, 69, 683);
		squares.add(square);
		square = new PitchMarker(3, 195, 663);
		squares.add(square);
		square = new PitchMarker(4, 156, 757);
		squares.add(square);
		square = new PitchMarker(5, 71, 1016);
		squares.add(square);
		square = new PitchMarker(6, 417, 865);
		squares.add(square);
		square = new PitchMarker(7, 442, 699);
		squares.add(square);
		square = new PitchMarker(8, 550, 813);
		squares.add(square);
		square = new PitchMarker(9, 723, 890);
		squares.add(square);
		square = new PitchMarker(10, 903, 854);
		squares.add(square);
		square = new PitchMarker(11, 980, 714);
		squares.add(square);
		square = new PitchMarker(12, 807, 642);
		squares.add(square);
		square = new PitchMarker(13, 654, 586);
		squares.add(square);
		square = new PitchMarker(14, 858, 525);
		squares.add(square);
		square = new PitchMarker(15, 768, 406);
		squares.add(square);
		square = new PitchMarker(16, 649, 453);
		squares.add(square);
		square = new PitchMarker(17, 548, 532);
		squares.add(square);
		square = new PitchMarker(18, 435, 588);
		squares.add(square);
		square = new PitchMarker(19, 334, 631);
		squares.add(square);
		square = new PitchMarker(20, 341, 528);
		squares.add(square);
		square = new PitchMarker(21, 453, 494);
		squares.add(square);
		square = new PitchMarker(22, 543, 440);
		squares.add(square);
		square = new PitchMarker(23, 577, 345);
		squares.add(square);
		square = new PitchMarker(24, 681, 348);
		squares.add(square);
		square = new PitchMarker(25, 773, 300);
		squares.add(square);
		square = new PitchMarker(26, 872, 237);
		squares.add(square);
		square = new PitchMarker(27, 946, 102);
		squares.add(square);
		square = new PitchMarker(28, 980, 10);
		squares.add(square);
		square = new PitchMarker(29, 748, 192);
		squares.add(square);
		square = new PitchMarker(30, 543, 253);
		squares.add(square);
		square = new PitchMarker(31, 469, 343);
		squares.add(square);
		square = new PitchMarker(32, 246, 280);
		squares.add(square);
		square = new PitchMarker(33, 147, 210);
		squares.add(square);
		square = new PitchMarker(34, 55, 282);
		squares.add(square);
		square = new PitchMarker(35, 305, 366);
		squares.add(square);
		square = new PitchMarker(36, 381, 431);
		squares.add(square);
		square = new PitchMarker(37, 253, 462);
		squares.add(square);

	}

	/**
	 * Coordinates used for every width without its own case in selectLayout; the values are larger
	 * than in the 1080 layout, e.g. square 0 at 318,756 against 201,566.
	 */
	private void loadLayoutDefault() {
		PitchMarker square = new PitchMarker(0, 318, 756);
		squares.add(square);
		square = new PitchMarker(1, 132, 780);
		squares.add(square);
		square = new PitchMarker(2, 140, 912);
		squares.add(square);
		square = new PitchMarker(3, 308, 884);
		squares.add(square);
		square = new PitchMarker(4, 258, 1010);
		squares.add(square);
		square = new PitchMarker(5, 144, 1356);
		squares.add(square);
		square = new PitchMarker(6, 606, 1154);
		squares.add(square);
		square = new PitchMarker(7, 638, 932);
		squares.add(square);
		square = new PitchMarker(8, 782, 1086);
		squares.add(square);
		square = new PitchMarker(9, 1014, 1188);
		squares.add(square);
		square = new PitchMarker(10, 1254, 1140);
		squares.add(square);
		square = new PitchMarker(11, 1356, 954);
		squares.add(square);
		square = new PitchMarker(12, 1124, 858);
		squares.add(square);
		square = new PitchMarker(13, 920, 782);
		squares.add(square);
		square = new PitchMarker(14, 1194, 702);
		squares.add(square);
		square = new PitchMarker(15, 1074, 542);
		squares.add(square);
		square = new PitchMarker(16, 914, 606);
		squares.add(square);
		square = new PitchMarker(17, 780, 710);
		squares.add(square);
		square = new PitchMarker(18, 630, 786);
		squares.add(square);
		square = new PitchMarker(19, 494, 842);
		squares.add(square);
		square = new PitchMarker(20, 504, 704);
		squares.add(square);
		square = new PitchMarker(21, 654, 660);
		squares.add(square);
		square = new PitchMarker(22, 774, 588);
		squares.add(square);
		square = new PitchMarker(23, 818, 462);
		squares.add(square);
		square = new PitchMarker(24, 956, 464);
		squares.add(square);
		square = new PitchMarker(25, 1080, 402);
		squares.add(square);
		square = new PitchMarker(26, 1212, 318);
		squares.add(square);
		square = new PitchMarker(27, 1310, 138);
		squares.add(square);
		square = new PitchMarker(28, 1356, 14);
		squares.add(square);
		square = new PitchMarker(29, 1046, 258);
		squares.add(square);
		square = new PitchMarker(30, 774, 338);
		squares.add(square);
		square = new PitchMarker(31, 674, 458);
		squares.add(square);
		square = new PitchMarker(32, 378, 374);
		squares.add(square);
		square = new PitchMarker(33, 246, 282);
		squares.add(square);
		square = new PitchMarker(34, 122, 378);
		squares.add(square);
		square = new PitchMarker(35, 456, 488);
		squares.add(square);
		square = new PitchMarker(36, 558, 576);
		squares.add(square);
		square = new PitchMarker(37, 386, 618);
		squares.add(square);

	}

	/**
	 * Coordinates for a screen width of 768; the 720 layout below is this one shifted by 25 on x
	 * and 1 on y, e.g. square 0 at 159,378 here and 134,377 there.
	 */
	private void loadLayout768() {
		PitchMarker square = new PitchMarker(0, 159, 378);
		squares.add(square);
		square = new PitchMarker(1, 66, 390);
		squares.add(square);
		square = new PitchMarker(2, 70, 456);
		squares.add(square);
		square = new PitchMarker(3, 154, 442);
		squares.add(square);
		square = new PitchMarker(4, 129, 505);
		squares.add(square);
		square = new PitchMarker(5, 72, 678);
		squares.add(square);
		square = new PitchMarker(6, 303, 577);
		squares.add(square);
		square = new PitchMarker(7, 319, 466);
		squares.add(square);
		square = new PitchMarker(8, 391, 543);
		squares.add(square);
		square = new PitchMarker(9, 507, 594);
		squares.add(square);
		square = new PitchMarker(10, 627, 570);
		squares.add(square);
		square = new PitchMarker(11, 678, 477);
		squares.add(square);
		square = new PitchMarker(12, 562, 429);
		squares.add(square);
		square = new PitchMarker(13, 460, 391);
		squares.add(square);
		square = new PitchMarker(14, 597, 351);
		squares.add(square);
		square = new PitchMarker(15, 537, 271);
		squares.add(square);
		square = new PitchMarker(16, 457, 303);
		squares.add(square);
		square = new PitchMarker(17, 390, 355);
		squares.add(square);
		square = new PitchMarker(18, 315, 393);
		squares.add(square);
		square = new PitchMarker(19, 247, 421);
		squares.add(square);
		square = new PitchMarker(20, 252, 352);
		squares.add(square);
		square = new PitchMarker(21, 327, 330);
		squares.add(square);
		square = new PitchMarker(22, 387, 294);
		squares.add(square);
		square = new PitchMarker(23, 409, 231);
		squares.add(square);
		square = new PitchMarker(24, 478, 232);
		squares.add(square);
		square = new PitchMarker(25, 540, 201);
		squares.add(square);
		square = new PitchMarker(26, 606, 159);
		squares.add(square);
		square = new PitchMarker(27, 655, 69);
		squares.add(square);
		square = new PitchMarker(28, 678, 7);
		squares.add(square);
		square = new PitchMarker(29, 523, 129);
		squares.add(square);
		square = new PitchMarker(30, 387, 169);
		squares.add(square);
		square = new PitchMarker(31, 337, 229);
		squares.add(square);
		square = new PitchMarker(32, 189, 187);
		squares.add(square);
		square = new PitchMarker(33, 123, 141);
		squares.add(square);
		square = new PitchMarker(34, 61, 189);
		squares.add(square);
		square = new PitchMarker(35, 228, 244);
		squares.add(square);
		square = new PitchMarker(36, 279, 288);
		squares.add(square);
		square = new PitchMarker(37, 193, 309);
		squares.add(square);

	}

	/**
	 * Coordinates for a screen width of 720, in the same index order as the other layouts.
	 */
	private void loadLayout720() {
		PitchMarker square = new PitchMarker(0, 134, 377);
		squares.add(square);
		square = new PitchMarker(1, 41, 389);
		squares.add(square);
		square = new PitchMarker(2, 45, 455);
		squares.add(square);
		square = new PitchMarker(3, 129, 441);
		squares.add(square);
		square = new PitchMarker(4, 104, 504);
		squares.add(square);
		square = new PitchMarker(5, 47, 677);
		squares.add(square);
		square = new PitchMarker(6, 278, 576);
		squares.add(square);
		square = new PitchMarker(7, 294, 465);
		squares.add(square);
		square = new PitchMarker(8, 366, 542);
		squares.add(square);
		square = new PitchMarker(9, 482, 593);
		squares.add(square);
		square = new PitchMarker(10, 602, 569);
		squares.add(square);
		square = new PitchMarker(11, 653, 476);
		squares.add(square);
		square = new PitchMarker(12, 537, 428);
		squares.add(square);
		square = new PitchMarker(13, 435, 390);
		squares.add(square);
		square = new PitchMarker(14, 572, 350);
		squares.add(square);
		square = new PitchMarker(15, 512, 270);
		squares.add(square);
		square = new PitchMarker(16, 432, 302);
		squares.add(square);
		square = new PitchMarker(17, 365, 354);
		squares.add(square);
		square = new PitchMarker(18, 290, 392);
		squares.add(square);
		square = new PitchMarker(19, 222, 420);
		squares.add(square);
		square = new PitchMarker(20, 227, 351);
		squares.add(square);
		square = new PitchMarker(21, 302, 329);
		squares.add(square);
		square = new PitchMarker(22, 362, 293);
		squares.add(square);
		square = new PitchMarker(23, 384, 230);
		squares.add(square);
		square = new PitchMarker(24, 453, 231);
		squares.add(square);
		square = new PitchMarker(25, 515, 200);
		squares.add(square);
		square = new PitchMarker(26, 581, 158);
		squares.add(square);
		square = new PitchMarker(27, 630, 68);
		squares.add(square);
		square = new PitchMarker(28, 653, 6);
		squares.add(square);
		square = new PitchMarker(29, 498, 128);
		squares.add(square);
		square = new PitchMarker(30, 362, 168);
		squares.add(square);
		square = new PitchMarker(31, 312, 228);
		squares.add(square);
		square = new PitchMarker(32, 164, 186);
		squares.add(square);
		square = new PitchMarker(33, 98, 140);
		squares.add(square);
		square = new PitchMarker(34, 36, 188);
		squares.add(square);
		square = new PitchMarker(35, 203, 243);
		squares.add(square);
		square = new PitchMarker(36, 254, 287);
		squares.add(square);
		square = new PitchMarker(37, 168, 308);
		squares.add(square);

	}

	/**
	 * Coordinates for a screen width of 480; these match the 720 layout scaled by two thirds and
	 * rounded down, e.g. square 0 at 134,377 becomes 89,251 and square 11 at 653,476 becomes
	 * 435,317.
	 */
	private void loadLayout480() {
		PitchMarker square = new PitchMarker(0, 89, 251);
		squares.add(square);
		square = new PitchMarker(1, 27, 259);
		squares.add(square);
		square = new PitchMarker(2, 30, 303);
		squares.add(square);
		square = new PitchMarker(3, 86, 294);
		squares.add(square);
		square = new PitchMarker(4, 69, 336);
		squares.add(square);
		square = new PitchMarker(5, 31, 451);
		squares.add(square);
		square = new PitchMarker(6, 185, 384);
		squares.add(square);
		square = new PitchMarker(7, 196, 310);
		squares.add(square);
		square = new PitchMarker(8, 244, 361);
		squares.add(square);
		square = new PitchMarker(9, 321, 395);
		squares.add(square);
		square = new PitchMarker(10, 401, 379);
		squares.add(square);
		square = new PitchMarker(11, 435, 317);
		squares.add(square);
		square = new PitchMarker(12, 358, 285);
		squares.add(square);
		square = new PitchMarker(13, 290, 260);
		squares.add(square);
		square = new PitchMarker(14, 381, 233);
		squares.add(square);
		square = new PitchMarker(15, 341, 180);
		squares.add(square);
		square = new PitchMarker(16, 288, 201);
		squares.add(square);
		square = new PitchMarker(17, 243, 236);
		squares.add(square);
		square = new PitchMarker(18, 193, 261);
		squares.add(square);
		square = new PitchMarker(19, 148, 280);
		squares.add(square);
		square = new PitchMarker(20, 151, 234);
		squares.add(square);
		square = new PitchMarker(21, 201, 219);
		squares.add(square);
		square = new PitchMarker(22, 241, 195);
		squares.add(square);
		square = new PitchMarker(23, 256, 153);
		squares.add(square);
		square = new PitchMarker(24, 302, 154);
		squares.add(square);
		square = new PitchMarker(25, 343, 133);
		squares.add(square);
		square = new PitchMarker(26, 387, 105);
		squares.add(square);
		square = new PitchMarker(27, 420, 45);
		squares.add(square);
		square = new PitchMarker(28, 435, 4);
		squares.add(square);
		square = new PitchMarker(29, 332, 85);
		squares.add(square);
		square = new PitchMarker(30, 241, 112);
		squares.add(square);
		square = new PitchMarker(31, 208, 152);
		squares.add(square);
		square = new PitchMarker(32, 109, 124);
		squares.add(square);
		square = new PitchMarker(33, 65, 93);
		squares.add(square);
		square = new PitchMarker(34, 24, 125);
		squares.add(square);
		square = new PitchMarker(35, 135, 162);
		squares.add(square);
		square = new PitchMarker(36, 169, 191);
		squares.add(square);
		square = new PitchMarker(37, 112, 205);
		squares.add(square);

	}

}
