/*
 * Realm migration that adds a String field companyId to the Job class, unconditionally and without
 * reading oldVersion or newVersion.
 */
package de.ixletec.talenthero.data.migration;

import io.realm.DynamicRealm;
import io.realm.RealmMigration;
import io.realm.RealmSchema;

public class Migration1 implements RealmMigration
{

	@Override
	public void migrate(final DynamicRealm realm, final long oldVersion,
			final long newVersion)
	{
		final RealmSchema schema = realm.getSchema();
		schema.get("Job").addField("companyId", String.class);
	}
}
