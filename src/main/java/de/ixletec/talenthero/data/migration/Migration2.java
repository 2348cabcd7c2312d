/*
 * Realm migration adding companyType and brandingBackgroundColor Strings and an industry list to
 * Job. The list links to the RealmString class, which must already exist in the schema.
 */
package de.ixletec.talenthero.data.migration;

import io.realm.DynamicRealm;
import io.realm.RealmMigration;
import io.realm.RealmSchema;

public class Migration2 implements RealmMigration
{

	@Override
	public void migrate(final DynamicRealm realm, final long oldVersion, final long newVersion)
	{
		final RealmSchema schema = realm.getSchema();
		schema.get("Job").addField("companyType", String.class);
		schema.get("Job").addField("brandingBackgroundColor", String.class);
		schema.get("Job").addRealmListField("industry", schema.get("RealmString"));
	}
}
