package io.realm;

import io.realm.annotations.RealmModule;

/**
 * The default module holding all the classes in the app model project.
 */
@RealmModule
class DefaultRealmModule {
}
