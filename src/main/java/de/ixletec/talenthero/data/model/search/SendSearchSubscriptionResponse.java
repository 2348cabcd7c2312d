package de.ixletec.talenthero.data.model.search;

import java.util.LinkedHashMap;

/**
 * Response of saving a search subscription: SearchResultsViewModel reads it as a map and takes
 * the new subscription's "id" from it.
 */
public class SendSearchSubscriptionResponse extends LinkedHashMap<String, Object> {
}
