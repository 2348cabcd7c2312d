/*
 * Holds a list of MainEvent objects, set by the one-argument constructor or left null by the empty
 * one, and returned as the same reference.
 */
package de.ixletec.talenthero.data.remote.response;

import de.ixletec.talenthero.data.model.MainEvent;

import java.util.List;

/**
 * Holds the events of a response; getEvents returns null when none were sent.
 */
public class EventGroup {

    private List<MainEvent> events;

    public EventGroup() {
    }

    public EventGroup(List<MainEvent> events) {
        this.events = events;
    }

    public List<MainEvent> getEvents() {
        return events;
    }
}
