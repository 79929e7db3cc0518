package app.voice;

import com.iflytek.cloud.EvaluatorResult;
import com.iflytek.cloud.SpeechError;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import io.reactivex.rxjava3.core.Observable;
import sn.ai.libcoremodel.utils.RxUtils;

/**
 * 口语评测: scores a recording against its reference text and answers with an EvaluatorResult
 * holding the evaluation XML (xml_result > read_sentence > rec_paper > read_chapter > sentence >
 * word > syll) that the app parses into IseResult.
 * <p>
 * No speech engine is available here, so the scores are computed from the audio signal alone, not
 * from what was said: the WAV is cut into 20 ms frames, frames well above the noise floor count as
 * voiced, the span from the first to the last voiced frame is shared among the reference words in
 * proportion to their syllable counts, and each word is judged by the voiced share of its part
 * (under 0.3: omitted, dp_message 16; under 0.7: weak, serr_msg 1). Accuracy is the mean voiced
 * share, integrity the share of words not omitted, fluency the mean of the pause-free share of the
 * span and the speaking time against about 0.25 s per syllable.
 */
public class SpeechEvaluatorHelper {
    private static final SpeechEvaluatorHelper INSTANCE = new SpeechEvaluatorHelper();
    private static final Pattern WORD = Pattern.compile("[\\p{L}\\p{N}']+");
    private static final double SECONDS_PER_SYLLABLE = 0.25;

    private EvaluatorCallback callback;

    public static SpeechEvaluatorHelper getInstance() {
        return INSTANCE;
    }

    public void setCallback(EvaluatorCallback callback) {
        this.callback = callback;
    }

    /**
     * Scores on a worker thread; the callback set after this call gets the answer on the main
     * thread.
     */
    public void evaluate(String text, String wavPath) {
        Observable.fromCallable(() -> new EvaluatorResult(score(text, wavPath)))
                .compose(RxUtils.schedulersTransformer())
                .subscribe(result -> {
                    if (callback != null) {
                        callback.onResult2(result);
                    }
                }, throwable -> {
                    if (callback != null) {
                        callback.onError(throwable instanceof SpeechError ? (SpeechError) throwable
                                : new SpeechError(-1, String.valueOf(throwable.getMessage())));
                    }
                });
    }

    static String score(String text, String wavPath) throws SpeechError {
        List<String> words = new ArrayList<>();
        Matcher m = WORD.matcher(text == null ? "" : text.toLowerCase(Locale.ROOT));
        while (m.find()) {
            words.add(m.group());
        }
        if (words.isEmpty()) {
            throw new SpeechError(1, "no words in the reference text");
        }
        boolean[] voiced = voicedFrames(wavPath);
        int first = 0;
        int last = voiced.length - 1;
        while (first <= last && !voiced[first]) {
            first++;
        }
        while (last >= first && !voiced[last]) {
            last--;
        }
        int span = last - first + 1;
        int voicedCount = 0;
        for (int i = first; i <= last; i++) {
            voicedCount += voiced[i] ? 1 : 0;
        }

        int[] syllables = new int[words.size()];
        int totalSyllables = 0;
        for (int i = 0; i < words.size(); i++) {
            syllables[i] = syllables(words.get(i));
            totalSyllables += syllables[i];
        }

        StringBuilder wordsXml = new StringBuilder();
        double shareSum = 0;
        int kept = 0;
        int done = 0;
        for (int i = 0; i < words.size(); i++) {
            double share = 0;
            if (span > 0) {
                int from = first + (int) ((long) span * done / totalSyllables);
                int to = first + (int) ((long) span * (done + syllables[i]) / totalSyllables);
                int n = 0;
                for (int f = from; f < Math.max(to, from + 1); f++) {
                    n += voiced[f] ? 1 : 0;
                }
                share = (double) n / Math.max(to - from, 1);
            }
            done += syllables[i];
            shareSum += share;
            boolean omitted = share < 0.3;
            kept += omitted ? 0 : 1;
            wordsXml.append("<word content=\"").append(words.get(i)).append("\" dp_message=\"")
                    .append(omitted ? "16" : "0").append("\"><syll serr_msg=\"")
                    .append(!omitted && share < 0.7 ? "1" : "0").append("\"/></word>");
        }

        double accuracy = 100 * shareSum / words.size();
        double integrity = 100.0 * kept / words.size();
        double fluency = 0;
        if (span > 0) {
            double spoken = voicedCount * 0.02;
            double expected = totalSyllables * SECONDS_PER_SYLLABLE;
            double rate = Math.min(spoken / expected, expected / spoken);
            fluency = 50.0 * voicedCount / span + 50 * rate;
        }
        double total = 0.4 * accuracy + 0.3 * fluency + 0.3 * integrity;
        return String.format(Locale.US, "<xml_result><read_sentence><rec_paper><read_chapter total_score=\"%.1f\""
                        + " fluency_score=\"%.1f\" integrity_score=\"%.1f\" accuracy_score=\"%.1f\">"
                        + "<sentence word_count=\"%d\">%s</sentence></read_chapter></rec_paper></read_sentence></xml_result>",
                total, fluency, integrity, accuracy, words.size(), wordsXml);
    }

    /** Vowel groups, at least one. */
    private static int syllables(String word) {
        int count = 0;
        boolean inVowel = false;
        for (char c : word.toCharArray()) {
            boolean vowel = "aeiouy".indexOf(c) >= 0;
            if (vowel && !inVowel) {
                count++;
            }
            inVowel = vowel;
        }
        return Math.max(count, 1);
    }

    /**
     * 20 ms frames of a 16-bit PCM WAV; a frame is voiced when its RMS is over three times the
     * quietest tenth of the frames and over an absolute floor.
     */
    private static boolean[] voicedFrames(String wavPath) throws SpeechError {
        byte[] pcm;
        int rate;
        int channels;
        try (RandomAccessFile in = new RandomAccessFile(new File(wavPath), "r")) {
            byte[] head = new byte[12];
            in.readFully(head);
            if (!"RIFF".equals(new String(head, 0, 4)) || !"WAVE".equals(new String(head, 8, 4))) {
                throw new SpeechError(2, "not a WAV file: " + wavPath);
            }
            rate = 16000;
            channels = 1;
            byte[] chunk = new byte[8];
            while (true) {
                in.readFully(chunk);
                int size = le(chunk, 4);
                String id = new String(chunk, 0, 4);
                if ("fmt ".equals(id)) {
                    byte[] fmt = new byte[size];
                    in.readFully(fmt);
                    channels = (fmt[2] & 0xff) | (fmt[3] & 0xff) << 8;
                    rate = le(fmt, 4);
                } else if ("data".equals(id)) {
                    pcm = new byte[(int) Math.min(size & 0xffffffffL, in.length() - in.getFilePointer())];
                    in.readFully(pcm);
                    break;
                } else {
                    in.skipBytes(size);
                }
            }
        } catch (IOException e) {
            throw new SpeechError(3, "cannot read " + wavPath + ": " + e.getMessage());
        }
        int frameBytes = Math.max(rate / 50, 1) * 2 * Math.max(channels, 1);
        double[] rms = new double[pcm.length / frameBytes];
        for (int f = 0; f < rms.length; f++) {
            double sum = 0;
            for (int i = f * frameBytes; i + 1 < (f + 1) * frameBytes; i += 2) {
                short s = (short) ((pcm[i] & 0xff) | pcm[i + 1] << 8);
                sum += (double) s * s;
            }
            rms[f] = Math.sqrt(sum / (frameBytes / 2));
        }
        double[] sorted = rms.clone();
        Arrays.sort(sorted);
        double threshold = Math.max(sorted.length == 0 ? 0 : 3 * sorted[sorted.length / 10], 300);
        boolean[] voiced = new boolean[rms.length];
        for (int f = 0; f < rms.length; f++) {
            voiced[f] = rms[f] > threshold;
        }
        return voiced;
    }

    private static int le(byte[] b, int at) {
        return (b[at] & 0xff) | (b[at + 1] & 0xff) << 8 | (b[at + 2] & 0xff) << 16 | (b[at + 3] & 0xff) << 24;
    }

    public interface EvaluatorCallback {
        void onResult2(EvaluatorResult result);

        void onError(SpeechError error);
    }
}
