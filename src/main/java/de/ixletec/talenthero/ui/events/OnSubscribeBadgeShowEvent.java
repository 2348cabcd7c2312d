/*
 * Carries whether a badge should be shown and its count, both held in public mutable fields.
 */
package de.ixletec.talenthero.ui.events;

public class OnSubscribeBadgeShowEvent {
    public boolean showBadge = false;
    public int badgeCount = 0;

    public OnSubscribeBadgeShowEvent(boolean showBadge, int badgeCount) {
        this.showBadge = showBadge;
        this.badgeCount = badgeCount;
    }
}
