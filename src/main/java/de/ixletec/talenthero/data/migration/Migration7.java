/*
 * Realm migration adding an int type and a String mediaType to Document, checking each field
 * separately so that only missing ones are added.
 */
package de.ixletec.talenthero.data.migration;

import io.realm.DynamicRealm;
import io.realm.RealmMigration;
import io.realm.RealmSchema;

public class Migration7 implements RealmMigration
{

	@Override
	public void migrate(final DynamicRealm realm, final long oldVersion, final long newVersion)
	{
		final RealmSchema schema = realm.getSchema();
		if (!schema.get("Document").hasField("type"))
		{
			schema.get("Document").addField("type", int.class);
		}
		if (!schema.get("Document").hasField("mediaType"))
		{
			schema.get("Document").addField("mediaType", String.class);
		}
	}
}
