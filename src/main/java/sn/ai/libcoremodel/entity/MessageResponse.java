/*
 * Reply to an AI chat request: a list of choices, each holding a list of messages. The nesting
 * follows the reply JSON, so the answer text is reached as
 * getChoices().get(0).getMessages().get(0).getText(). Either list can be null or empty when the
 * reply leaves it out.
 */
package sn.ai.libcoremodel.entity;

import java.util.List;

/**
 * AI对话结果
 */
public class MessageResponse {
    private List<ChoicesBean> choices;

    public List<ChoicesBean> getChoices() {
        return choices;
    }

    public void setChoices(List<ChoicesBean> choices) {
        this.choices = choices;
    }

    public static class ChoicesBean {
        private List<MessagesBean> messages;

        public List<MessagesBean> getMessages() {
            return messages;
        }

        public void setMessages(List<MessagesBean> messages) {
            this.messages = messages;
        }

        /**
         * Has the same fields as MessageQuestion.MessagesBean but is a separate class. A reply
         * line must be copied field by field before it can go into the next request.
         */
        public static class MessagesBean {
            private String sender_type;
            private String sender_name;
            private String text;

            public String getSender_type() {
                return sender_type;
            }

            public void setSender_type(String sender_type) {
                this.sender_type = sender_type;
            }

            public String getSender_name() {
                return sender_name;
            }

            public void setSender_name(String sender_name) {
                this.sender_name = sender_name;
            }

            public String getText() {
                return text;
            }

            public void setText(String text) {
                this.text = text;
            }

        }

    }

}
