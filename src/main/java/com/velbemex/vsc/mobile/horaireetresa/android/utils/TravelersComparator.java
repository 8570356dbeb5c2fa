package com.velbemex.vsc.mobile.horaireetresa.android.utils;

import com.velbemex.vsc.mobile.horaireetresa.android.bean.AnonymousHumanTraveler;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.AnonymousPetTraveler;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Companion;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Pet;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Traveler;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.User;

import java.util.Comparator;

public class TravelersComparator implements Comparator<Traveler> {
	
	/**
	 * Compare travelers.
	 * <p>User first</p>
	 * <p>Human travelers then</p>
	 * <p>Pet travelers last (pets, then anonymous pets)</p>
	 * @param t1 travelers 1
	 * @param t2 travelers 2
	 * @return -1 if t1 is before t2, 1 if after and 0 if they have the same rank
	 */
	@Override
	public int compare(Traveler t1, Traveler t2) {
		int rankT1 = getRankTravelers(t1);
		int rankT2 = getRankTravelers(t2);
		return (rankT1 < rankT2) ? -1 : ((rankT1 == rankT2) ? 0 : 1);
	}
	
	private int getRankTravelers(Traveler t) {
		// Any traveler type not listed below sorts last. The checks run in order, so a type that
		// matches several takes the first rank.
		int rank = 999;
		if (t instanceof User) { // user first
			rank = 1;
		}
		else if (t instanceof Companion) { // companions after the user
			rank = 2;
		}
		else if (t instanceof AnonymousHumanTraveler) { // anonymous travelers after the companions
			rank = 3;
		} else if (t instanceof Pet) {
			rank = 4;
		} else if (t instanceof AnonymousPetTraveler) {
			rank = 5;
		}
		
		return rank;
	}

}
