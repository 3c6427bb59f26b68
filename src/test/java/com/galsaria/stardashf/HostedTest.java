/*
 * Each subclass test gets a fresh 800 by 480 Host, a whatsnew preference of 1 before it runs, and
 * its activity closed afterwards.
 */
package com.galsaria.stardashf;

import org.junit.After;
import org.junit.Before;

/** Tests that play the game on a phone-sized surface; the what's-new dialog is already seen. */
abstract class HostedTest {

    final Host host = new Host(800, 480);

    @Before
    public void seenThisVersion() {
        Host.pref("stardash", "whatsnew", 1);
    }

    @After
    public void leave() {
        if (host.activity != null) host.close();
    }
}
