/*
 * Realm migration giving CvData a languages list of Language objects. When the field is missing,
 * the Language class is created first if needed, with a String primary key id plus language and
 * level, because the list field can only link to an existing class.
 */
package de.ixletec.talenthero.data.migration;

import io.realm.DynamicRealm;
import io.realm.FieldAttribute;
import io.realm.RealmMigration;
import io.realm.RealmSchema;

public class Migration4 implements RealmMigration
{

	@Override
	public void migrate(final DynamicRealm realm, final long oldVersion, final long newVersion)
	{
		final RealmSchema schema = realm.getSchema();
		if (!schema.get("CvData").hasField("languages"))
		{
			if (schema.get("Language") == null)
			{
				schema.create("Language").addField("id", String.class, FieldAttribute.PRIMARY_KEY)
						.addField("language", String.class)
						.addField("level", String.class);
			}
			schema.get("CvData").addRealmListField("languages", schema.get("Language"));
		}
	}
}
