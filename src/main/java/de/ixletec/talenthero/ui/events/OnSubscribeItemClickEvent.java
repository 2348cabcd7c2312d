/*
 * Holds an id and a badge count, set once by the constructor and read only through the two
 * getters.
 */
package de.ixletec.talenthero.ui.events;

public class OnSubscribeItemClickEvent {
    private String id;
    private int badgeCount;

    public OnSubscribeItemClickEvent(String id, int badgeCount){
        this.id = id;
        this.badgeCount = badgeCount;
    }

    public String getId() {
        return id;
    }

    public int getBadgeCount() {
        return this.badgeCount;
    }
}
