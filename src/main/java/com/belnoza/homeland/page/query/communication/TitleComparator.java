/*
 * Orders products so that any product whose title equals the one fixed string sorts before all
 * others; every other pair compares equal.
 */
package com.belnoza.homeland.page.query.communication;

import com.belnoza.homeland.bean.ServiceProduct;

import java.util.Comparator;

class TitleComparator implements Comparator {

    final CommunicationListHandler handler;

    TitleComparator(CommunicationListHandler handler) {
        this.handler = handler;
    }

    @Override
    public int compare(Object o1, Object o2) {
        boolean first1 = ((ServiceProduct) o1).getTitle().equals("江南中街");
        boolean first2 = ((ServiceProduct) o2).getTitle().equals("江南中街");
        // Example: matching against non-matching gives -1, the reverse gives 1, and two of a kind
        // give 0.
        return first1 == first2 ? 0 : (first1 ? -1 : 1);
    }
}
