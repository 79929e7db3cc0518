/*
 * Phonetic chart data in two lists, vowels and consonants. Both lists use the Consonant entry
 * type, with a name string and a content string.
 */
package sn.ai.libcoremodel.entity;

import java.util.List;

/**
 * 音标表
 */
public class PhoneticBean {
    private List<Consonant> vowel;
    private List<Consonant> consonant;

    public List<Consonant> getVowel() {
        return vowel;
    }

    public void setVowel(List<Consonant> vowel) {
        this.vowel = vowel;
    }

    public List<Consonant> getConsonant() {
        return consonant;
    }

    public void setConsonant(List<Consonant> consonant) {
        this.consonant = consonant;
    }

    /**
     * Holds vowel entries as well as consonants. Both lists share these same two string fields, so
     * one type serves both.
     */
    public static class Consonant {
        private String name;
        private String content;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

    }

}
