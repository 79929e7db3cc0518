/*
 * Read-only summary of one DNS query: the question, the raw result and response, the response
 * code, the answers that match the question, and a caller-supplied set that decides DNSSEC
 * verification. The constructor rejects a missing result, wraps both sets as read-only, and sets
 * verified from the supplied set. toString gives a readable report.
 */
package app.dns;

import java.util.Collections;
import java.util.Set;

import org.minidns.MiniDnsException;
import org.minidns.dnsmessage.DnsMessage;
import org.minidns.dnsmessage.Question;
import org.minidns.dnsqueryresult.DnsQueryResult;

public class ResolutionResult {
    /**
     * Never null; it is an empty set when the response held no answers for the question.
     */
    public final Set answers;
    public final DnsQueryResult queryResult;
    public final Question question;
    public final DnsMessage.RESPONSE_CODE responseCode;
    public final DnsMessage response;
    public final boolean verified;
    /**
     * Holds whatever set the caller passes; CachingResolver passes DNSSEC unverified reasons here.
     * Null means no verification data.
     */
    public final Set validatedRecords;

    public ResolutionResult(Question question, DnsQueryResult result, Set validatedRecords) throws MiniDnsException.NullResultException {
        // The exception carries a message built from the question, since there is no response to
        // attach.
        if (result == null) throw new MiniDnsException.NullResultException(question.asMessageBuilder().build());
        this.queryResult = result;
        DnsMessage response = result.response;
        this.question = question;
        this.responseCode = response.responseCode;
        this.response = response;
        Set extractedAnswers = response.getAnswersFor(question);
        if (extractedAnswers == null)
            this.answers = Collections.emptySet();
        else
            this.answers = Collections.unmodifiableSet(extractedAnswers);
        if (validatedRecords == null) {
            // Without a set, the result counts as unverified.
            verified = false;
            this.validatedRecords = null;
        } else {
            // For example, an empty set gives verified true, while a set with one reason gives
            // verified false and hasValidatedRecords true.
            this.validatedRecords = Collections.unmodifiableSet(validatedRecords);
            // Verified only when nothing was reported against the result.
            verified = this.validatedRecords.isEmpty();
        }
    }

    public DnsQueryResult getQueryResult() {
        return queryResult;
    }

    public DnsMessage getResponse() {
        return response;
    }

    public boolean hasValidatedRecords() {
        // True exactly when a set is present and non-empty, so whenever a set exists it is the
        // opposite of verified.
        return validatedRecords != null && !validatedRecords.isEmpty();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(getClass().getName()).append('\n');
        sb.append("Question: ").append(question).append('\n');
        sb.append("Response Code: ").append(responseCode).append('\n');
        // Only NO_ERROR responses get the verification lines and the answer section; other codes
        // show just the header lines.
        if (responseCode == DnsMessage.RESPONSE_CODE.NO_ERROR) {
            if (verified) {
                sb.append("Results verified via DNSSEC\n");
            }
            if (hasValidatedRecords()) {
                // Never printed together with the verified line, since a non-empty set means
                // unverified.
                sb.append(validatedRecords).append('\n');
            }
            sb.append(response.answerSection);
        }

        return sb.toString();
    }
}
