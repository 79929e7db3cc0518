/*
 * Builds three DNSSEC-validating minidns clients, each with its own cache from the factory. The
 * default client is handed to the superclass and is the only one query() uses; the others are
 * fixed to iterative-only and recursive-only resolution. query() wraps the default client's
 * result, with its unverified reasons, into a ResolutionResult.
 */
package app.dns;

import org.minidns.DnsCache;

import org.minidns.dnssec.DnssecQueryResult;


import java.io.IOException;
import java.util.Set;

import org.minidns.MiniDnsException;
import org.minidns.cache.LruCache;
import org.minidns.dnsmessage.Question;
import org.minidns.dnssec.DnssecClient;
import org.minidns.iterative.ReliableDnsClient;

public class CachingResolver extends DnsClientHolder {
    /**
     * Shared instance whose clients each use an LRU cache.
     */
    public static final CachingResolver DEFAULT = new CachingResolver();
    public final DnssecClient defaultClient;
    public final DnssecClient iterativeClient;
    public final DnssecClient recursiveClient;

    public CachingResolver() {
        // A fresh LruCache on each create() call, so the clients never share cached records.
        this(new CacheFactory() {

            @Override
            public DnsCache create() {
                return new LruCache();
            }
        });
    }

    public CachingResolver(CacheFactory cacheFactory) {
        // The factory is called three times in all: once here and twice in the next constructor.
        this(new DnssecClient(cacheFactory.create()), cacheFactory);
    }

    public CachingResolver(DnssecClient initial, CacheFactory cacheFactory) {
        super(initial);
        defaultClient = initial;
        iterativeClient = new DnssecClient(cacheFactory.create());
        iterativeClient.setMode(ReliableDnsClient.Mode.iterativeOnly);
        recursiveClient = new DnssecClient(cacheFactory.create());
        recursiveClient.setMode(ReliableDnsClient.Mode.recursiveOnly);
    }

    public DnssecClient getDefaultClient() {
        return defaultClient;
    }

    public ResolutionResult query(Question question) throws IOException {
        DnssecQueryResult result = defaultClient.queryDnssec(question);
        return createResult(question, result);
    }

    public static ResolutionResult createResult(Question question, DnssecQueryResult result) throws MiniDnsException.NullResultException {
        // These reasons go into the validatedRecords slot of ResolutionResult, so an empty set
        // there means the answer was verified.
        Set unverifiedReasons = result.getUnverifiedReasons();
        return new ResolutionResult(question, result.dnsQueryResult, unverifiedReasons);
    }
}
