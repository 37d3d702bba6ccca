/*
 * Reads the api_domain string through the given App and passes it to p.setDomain; nothing else is
 * set.
 */
package com.seldetia.ping.qi.util;

import com.seldetia.ping.qi.App;
import com.seldetia.ping.qi.R;

import l.f.i.p;

/**
 * What the SDKs need at start: the HTTP default domain, a setting (R.string.api_domain).
 */
public class SdkInitializer {
    public static void init(App app) {
        p.setDomain(app.getString(R.string.api_domain));
    }
}
