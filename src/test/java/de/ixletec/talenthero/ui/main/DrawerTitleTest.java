/*
 * Opens the profile screen from the drawer, then switches to about and to the list. After each
 * switch it reads every text in the app bar, so a title shown twice, or one left over from the
 * previous screen, fails against the expected list.
 */
package de.ixletec.talenthero.ui.main;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

import de.ixletec.talenthero.AppTestCase;
import de.ixletec.talenthero.R;

public class DrawerTitleTest extends AppTestCase {

    @Test
    public void eachScreenOfTheDrawerShowsItsTitleOnce() {
        Activity main = openFromDrawer(R.id.nav_profile);
        assertEquals(Collections.singletonList(main.getString(R.string.fragment_profile_title)),
                texts(main.findViewById(R.id.appbarlayout)));
        chooseInDrawer(main, R.id.nav_about);
        assertEquals(Collections.singletonList(main.getString(R.string.fragment_about)),
                texts(main.findViewById(R.id.appbarlayout)));
        chooseInDrawer(main, R.id.nav_list);
        // The list screen has no single title: its tab bar holds the default location and then
        // three tab labels, in this order.
        assertEquals(Arrays.asList(main.getString(R.string.location_default), "Alle", "Gemerkt", "Beworben"),
                texts(main.findViewById(R.id.appbarlayout_list_tabs)));
    }
}
