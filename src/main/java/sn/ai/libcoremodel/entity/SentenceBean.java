/*
 * Pairs a sentence with its translation as two plain string fields, both null until their setters
 * run.
 */
package sn.ai.libcoremodel.entity;

public class SentenceBean {

   private String sentence;
   private String translate;

   public String getSentence() {
      return sentence;
   }

   public void setSentence(String sentence) {
      this.sentence = sentence;
   }

   public String getTranslate() {
      return translate;
   }

   public void setTranslate(String translate) {
      this.translate = translate;
   }
}
