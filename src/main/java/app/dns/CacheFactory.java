package app.dns;

import org.minidns.DnsCache;

/**
 * Makes a fresh answer cache for each DNS client of CachingResolver.
 */
public interface CacheFactory {
    DnsCache create();
}
