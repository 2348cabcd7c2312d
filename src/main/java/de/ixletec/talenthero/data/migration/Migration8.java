/*
 * Realm migration creating a JobHistory class holding only a String primary key id, and only when
 * no class of that name exists yet.
 */
package de.ixletec.talenthero.data.migration;

import io.realm.DynamicRealm;
import io.realm.FieldAttribute;
import io.realm.RealmMigration;
import io.realm.RealmSchema;

public class Migration8 implements RealmMigration
{

	@Override
	public void migrate(final DynamicRealm realm, final long oldVersion, final long newVersion)
	{
		final RealmSchema schema = realm.getSchema();
		if (schema.get("JobHistory") == null)
		{
			schema.create("JobHistory").addField("id", String.class,
					FieldAttribute.PRIMARY_KEY);
		}
	}
}
