/*
 * Holds one opening question: a string id, its content text and its language, with getters and
 * setters that store values as given.
 */
package sn.ai.libcoremodel.db.table;

import java.util.Objects;

/**
 * 对话开场问题 (table CHAT_QUESTION), as the server lists them.
 */
public class ChatQuestion {
    private String id;
    private String content;
    private String language;

    public ChatQuestion() {
    }

    public ChatQuestion(String id, String content, String language) {
        this.id = id;
        this.content = content;
        this.language = language;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    /**
     * Two questions are the same when their text is.
     */
    @Override
    public boolean equals(Object o) {
        // Only content is compared. Two questions with different ids or languages but the same
        // text are equal, and a HashSet keeps only one of them. Two null contents are also equal.
        return o instanceof ChatQuestion && Objects.equals(content, ((ChatQuestion) o).content);
    }

    @Override
    public int hashCode() {
        // Hashes the same single field that equals compares, which keeps the two consistent; null
        // content hashes to 0.
        return Objects.hashCode(content);
    }
}
