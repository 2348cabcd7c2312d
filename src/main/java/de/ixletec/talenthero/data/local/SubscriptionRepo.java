/*
 * Contract for fetching the SearchSubscriptionManager and updating it with a hasDot flag.
 */
package de.ixletec.talenthero.data.local;

import de.ixletec.talenthero.util.SearchSubscriptionManager;

public interface SubscriptionRepo
{
	SearchSubscriptionManager get();

	void update(boolean hasDot);
}
