/*
 * Sorts PoiInfo entries by mDistance, nearest first; arguments of any other type fail the cast.
 */
package com.belnoza.homeland.page.map;

import com.fenvalio.android.maps.PoiInfo;

import java.util.Comparator;

class DistanceComparator implements Comparator{
	final NearResourcesListActivity activity;
	DistanceComparator(NearResourcesListActivity activity) {
		this.activity =activity;
	}
	
	@Override
	public int compare(Object lhs, Object rhs) {
		if (((PoiInfo)lhs).mDistance == ((PoiInfo)rhs).mDistance) {
			return 0;
		}
		// Example: 300 against 120 gives 1, so the 120 entry comes first.
		return ((PoiInfo)lhs).mDistance > ((PoiInfo)rhs).mDistance ? 1 : -1;
	}
}
