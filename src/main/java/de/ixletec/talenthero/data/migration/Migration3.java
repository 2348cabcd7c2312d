/*
 * Realm migration adding gender and genderInt to GeneralData and graduationDate to CvData. Each
 * field is added only when absent, so a schema that already holds some of them gets only the
 * missing ones.
 */
package de.ixletec.talenthero.data.migration;

import io.realm.DynamicRealm;
import io.realm.RealmMigration;
import io.realm.RealmSchema;

import java.util.Date;

public class Migration3 implements RealmMigration
{

	@Override
	public void migrate(final DynamicRealm realm, final long oldVersion, final long newVersion)
	{
		final RealmSchema schema = realm.getSchema();
		if (!schema.get("GeneralData").hasField("gender"))
		{
			schema.get("GeneralData").addField("gender", String.class);
		}
		if (!schema.get("GeneralData").hasField("genderInt"))
		{
			schema.get("GeneralData").addField("genderInt", int.class);
		}
		if (!schema.get("CvData").hasField("graduationDate"))
		{
			schema.get("CvData").addField("graduationDate", Date.class);
		}
	}
}
