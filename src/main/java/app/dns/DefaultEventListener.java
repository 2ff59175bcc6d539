package app.dns;

import androidx.annotation.NonNull;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Collections;
import java.util.List;

import okhttp3.Dns;

public final class DefaultEventListener implements Dns {

    // Resolver that lookups are forwarded to; while unset, no addresses are returned.
    public static Dns delegate;

    @NonNull
    @Override
    public List<InetAddress> lookup(@NonNull String s) throws UnknownHostException {
        // With no delegate set, every host yields an empty list rather than an
        // UnknownHostException.
        return delegate == null ? Collections.emptyList() : delegate.lookup(s);
    }
}
