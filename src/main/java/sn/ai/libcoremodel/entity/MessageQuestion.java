/*
 * Request body for one AI chat turn. It holds a bot_setting that gives the bot's name and setup
 * text, plus the list of earlier messages. The fields keep their underscores because Gson writes
 * field names as the JSON keys, so renaming a field changes the request.
 */
package sn.ai.libcoremodel.entity;

import java.util.List;

/**
 * AI对话请求
 */
public class MessageQuestion {
    private BotSettingBean bot_setting;
    private List<MessagesBean> messages;

    public BotSettingBean getBot_setting() {
        return bot_setting;
    }

    public void setBot_setting(BotSettingBean bot_setting) {
        this.bot_setting = bot_setting;
    }

    public List<MessagesBean> getMessages() {
        return messages;
    }

    public void setMessages(List<MessagesBean> messages) {
        this.messages = messages;
    }

    public static class BotSettingBean {
        private String bot_name;
        private String content;

    /**
     * BotSettingBean has no no-argument constructor, so code that builds one must pass the name
     * and the content together.
     */
    public BotSettingBean(String bot_name, String content) {
            this.bot_name = bot_name;
            this.content = content;
        }

        public String getBot_name() {
            return bot_name;
        }

        public void setBot_name(String bot_name) {
            this.bot_name = bot_name;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

    }

    /**
     * One chat line, where sender_type and sender_name say whose text it is. It has the same three
     * fields as MessageResponse's message type, but the two are separate classes and cannot be
     * assigned to each other.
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
