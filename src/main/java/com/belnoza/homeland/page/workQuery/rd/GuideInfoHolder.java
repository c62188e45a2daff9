/*
 * Holds one final reference to an RDGuideInfo, set at construction.
 */
package com.belnoza.homeland.page.workQuery.rd;

final class GuideInfoHolder {
    final RDGuideInfo info;
	GuideInfoHolder(RDGuideInfo rdguideinfo) {
        info = rdguideinfo;
    }
}
