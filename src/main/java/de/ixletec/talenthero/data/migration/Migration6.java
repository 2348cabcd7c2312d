/*
 * Realm migration adding an int status field to Job only when it is absent; objects that already
 * exist read 0 for it.
 */
package de.ixletec.talenthero.data.migration;

import io.realm.DynamicRealm;
import io.realm.RealmMigration;
import io.realm.RealmSchema;

public class Migration6 implements RealmMigration
{

	@Override
	public void migrate(final DynamicRealm realm, final long oldVersion, final long newVersion)
	{
		final RealmSchema schema = realm.getSchema();
		if (!schema.get("Job").hasField("status"))
		{
			schema.get("Job").addField("status", int.class);
		}
	}
}
