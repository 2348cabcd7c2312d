/*
 * Holds a list of interest labels, exposed through a getter only.
 */
package de.ixletec.talenthero.data.remote.response;

import java.util.List;

/**
 * Holds the labels of the interests the server offers.
 */
public class InterestGroup {

    private List<String> interests;

    public List<String> getInterests() {
        return interests;
    }
}
