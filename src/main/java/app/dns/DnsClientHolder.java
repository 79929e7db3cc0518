/*
 * Holds one minidns client in a final field; DEFAULT wraps a ReliableDnsClient, and subclasses
 * pass their own client to the constructor.
 */
package app.dns;

import org.minidns.AbstractDnsClient;
import org.minidns.iterative.ReliableDnsClient;

public class DnsClientHolder {
    public static final DnsClientHolder DEFAULT = new DnsClientHolder(new ReliableDnsClient());
    public final AbstractDnsClient client;

    public DnsClientHolder(AbstractDnsClient initial) {
        this.client = initial;
    }
}
