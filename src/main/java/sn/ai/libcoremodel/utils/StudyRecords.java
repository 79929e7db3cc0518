package sn.ai.libcoremodel.utils;

import com.blankj.utilcode.util.SPUtils;

/**
 * Word-book study progress (finished rounds), kept per word book in shared preferences.
 */
public class StudyRecords {

    private static final StudyRecords INSTANCE = new StudyRecords();

    private final SPUtils sp = SPUtils.getInstance("study_records");

    public static StudyRecords getInstance() {
        return INSTANCE;
    }

    /** Finished rounds of the word book, 0 before the first. */
    public int getProgress(String wordBook) {
        return sp.getInt(wordBook, 0);
    }

    public void saveProgress(String wordBook, int progress) {
        sp.put(wordBook, progress);
    }
}
