/*
 * Realm migration creating the SearchSubscriptionManager class with a long primary key id, an
 * isBadge flag and a subscriptionList linked to the existing RealmString class.
 */
package de.ixletec.talenthero.data.migration;

import io.realm.DynamicRealm;
import io.realm.FieldAttribute;
import io.realm.RealmMigration;
import io.realm.RealmSchema;

public class Migration5 implements RealmMigration
{

	@Override
	public void migrate(final DynamicRealm realm, final long oldVersion, final long newVersion)
	{
		RealmSchema schema = realm.getSchema();
		schema.create("SearchSubscriptionManager")
				.addField("id", long.class,
						FieldAttribute.PRIMARY_KEY)
				.addField("isBadge", boolean.class)
				.addRealmListField("subscriptionList", schema.get("RealmString"));
	}
}
