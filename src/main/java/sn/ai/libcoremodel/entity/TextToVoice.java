/*
 * Plain holder for a text string, an int type and a nested options object with output format,
 * voice id and speed. All values are set through setters, and the class has no Parcel support.
 */
package sn.ai.libcoremodel.entity;

public class TextToVoice {
   private OptionsBean options;
   private String text;
   private int type;

   public OptionsBean getOptions() {
      return options;
   }

   public String getText() {
      return text;
   }

   public int getType() {
      return type;
   }

   public void setOptions(OptionsBean options) {
      this.options = options;
   }

   public void setText(String text) {
      this.text = text;
   }

   public void setType(int type) {
      this.type = type;
   }

   /**
    * speed is a float that stays 0.0 until setSpeed is called; this class has a setter for it but
    * no getter.
    */
   public static class OptionsBean {
      private String output_format;
      private String voice_id;
      private float speed;

      public String getOutput_format() {
         return output_format;
      }

      public String getVoice_id() {
         return voice_id;
      }

      public void setOutput_format(String output_format) {
         this.output_format = output_format;
      }

      public void setVoice_id(String voice_id) {
         this.voice_id = voice_id;
      }

      public void setSpeed(float speed) {
         this.speed = speed;
      }
   }
}
