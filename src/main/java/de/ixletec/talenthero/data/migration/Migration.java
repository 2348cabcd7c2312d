/*
 * Upgrades the app's Realm schema by chaining one-version steps from the stored version up to the
 * requested one.
 */
package de.ixletec.talenthero.data.migration;

import io.realm.DynamicRealm;
import io.realm.RealmMigration;

/**
 * The migration of the app's Realm: MigrationN brings the schema from version N - 1 to N, so a
 * Realm at an older version runs the steps after it in order, up to SCHEMA_VERSION.
 */
public class Migration implements RealmMigration
{

	/**
	 * Must equal STEPS.length: a new MigrationN is appended to STEPS and this value raised by one.
	 */
	public static final long SCHEMA_VERSION = 8;

	private static final RealmMigration[] STEPS = {
			new Migration1(), new Migration2(), new Migration3(), new Migration4(),
			new Migration5(), new Migration6(), new Migration7(), new Migration8()
	};

	@Override
	public void migrate(final DynamicRealm realm, final long oldVersion, final long newVersion)
	{
		for (long version = oldVersion; version < newVersion; version++)
		{
			// Example: oldVersion 5 and newVersion 8 run STEPS[5], STEPS[6] and STEPS[7], that is
			// Migration6 to Migration8, each told to go from version to version + 1.
			STEPS[(int) version].migrate(realm, version, version + 1);
		}
	}
}
