/*
 * Carries a progress update made of a type, an increment and running day and word counts. Three
 * int constants name the type values. The two constructors fill different subsets of fields and
 * leave the rest at zero.
 */
package sn.ai.libcoremodel.entity;

public class WordLearn {

    /**
     * 单词数量
     */
    public final static int WORD_COUNT = 0;

    /**
     * 对话次数
     */
    public final static int CHAT_COUNT = 1;

    /**
     * 天数
     */
    public final static int DAY_COUNT = 2;

    /**
     * Sets only type and increment, so dayCount and wordCount start at 0.
     */
    public WordLearn(int type, int increment) {
        this.type = type;
        this.increment = increment;
    }

    /**
     * Leaves type at its default 0, which equals WORD_COUNT, so an object built this way reports a
     * word-count type unless setType changes it.
     */
    public WordLearn(int increment, int dayCount, int wordCount) {
        this.increment = increment;
        this.dayCount = dayCount;
        this.wordCount = wordCount;
    }

    public int getIncrement() {
        return increment;
    }

    public void setIncrement(int increment) {
        this.increment = increment;
    }

    /**
     * type 0:学习单词 1:对话次数 2:对话天数
     */
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * 学习天数
     */
    public int getDayCount() {
        return dayCount;
    }

    public void setDayCount(int dayCount) {
        this.dayCount = dayCount;
    }

    /**
     * 学习单词数
     */
    public int getWordCount() {
        return wordCount;
    }

    public void setWordCount(int wordCount) {
        this.wordCount = wordCount;
    }

    private int type;
    private int increment;
    private int dayCount;
    private int wordCount;
}
