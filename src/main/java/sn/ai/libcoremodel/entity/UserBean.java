/*
 * Groups one user's settings, profile and membership status into three nested holders, each
 * reached through the outer object's getter. The holders only store values: no getter converts,
 * validates or copies, and any nested holder is null until it is set. Fields that read like flags,
 * codes or times are kept as strings or ints exactly as they arrive. Callers interpret those
 * values themselves.
 */
package sn.ai.libcoremodel.entity;

import java.util.List;

public class UserBean {
    /**
     * Null until set; callers must check it before reading the voice speed.
     */
    private ConfigBean config;
    private InfoBean info;
    private VipBean vip;

    public ConfigBean getConfig() {
        return config;
    }

    public InfoBean getInfo() {
        return info;
    }

    public VipBean getVip() {
        return vip;
    }

    public void setConfig(ConfigBean config) {
        this.config = config;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    public void setVip(VipBean vip) {
        this.vip = vip;
    }

    public static class ConfigBean {
        /**
         * A double with no range check, so any value, including zero or negative, is stored as
         * given.
         */
        private double voiceSpeed;

        public double getVoiceSpeed() {
            return voiceSpeed;
        }

        public void setVoiceSpeed(double voiceSpeed) {
            this.voiceSpeed = voiceSpeed;
        }
    }

    public static class InfoBean {

        private String id;
        private String nickName;
        private String avatarUrl;
        /**
         * Kept as a String, not a boolean, so callers compare text rather than test a flag.
         */
        private String isComplete;
        /**
         * Stored as an int code; no mapping from codes to meanings is defined in this class.
         */
        private int gender;
        private String city;
        /**
         * Both time fields are plain strings and are never parsed, so ordering or comparing them
         * is left to callers.
         */
        private String updateTime;
        private String createTime;
        private int loginType;
        private String unionid;
        /**
         * Nested text-and-audio pair; null when the profile has none.
         */
        private IntroduceBean introduce;
        private int status;
        private String inviteCode;
        private String phone;
        private String school;
        /**
         * May be null rather than empty when no tags are present, since the field has no
         * initializer.
         */
        private List<String> tags;

        public String getId() {
            return id;
        }

        public String getNickName() {
            return nickName;
        }

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public String getIsComplete() {
            return isComplete;
        }

        public int getGender() {
            return gender;
        }

        public String getCity() {
            return city;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getLoginType() {
            return loginType;
        }

        public String getUnionid() {
            return unionid;
        }

        public IntroduceBean getIntroduce() {
            return introduce;
        }

        public int getStatus() {
            return status;
        }

        public String getInviteCode() {
            return inviteCode;
        }

        public String getPhone() {
            return phone;
        }

        public String getSchool() {
            return school;
        }

        public List<String> getTags() {
            return tags;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setAvatarUrl(String avatarUrl) {
            this.avatarUrl = avatarUrl;
        }

        public void setIsComplete(String isComplete) {
            this.isComplete = isComplete;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setLoginType(int loginType) {
            this.loginType = loginType;
        }

        public void setUnionid(String unionid) {
            this.unionid = unionid;
        }

        public void setIntroduce(IntroduceBean introduce) {
            this.introduce = introduce;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setInviteCode(String inviteCode) {
            this.inviteCode = inviteCode;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setSchool(String school) {
            this.school = school;
        }

        public void setTags(List<String> tags) {
            this.tags = tags;
        }

        public static class IntroduceBean {
            /**
             * An explicit no-argument constructor, so an instance can be created with every field
             * starting null.
             */
            public IntroduceBean() {
            }

            private String content;
            private String audioUrl;

            public String getContent() {
                return content;
            }

            public String getAudioUrl() {
                return audioUrl;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setAudioUrl(String audioUrl) {
                this.audioUrl = audioUrl;
            }
        }

    }

    public static class VipBean {

        /**
         * Held as text; nothing here compares it to the current time, so isVip is not derived from
         * it.
         */
        private String expireTime;
        /**
         * Read by both isIsVip() and isVip(), and written by both setIsVip and setVip; the two
         * name pairs share this one field.
         */
        private boolean isVip;
        private int type;

        public String getExpireTime() {
            return expireTime;
        }

        public boolean isIsVip() {
            return isVip;
        }

        public int getType() {
            return type;
        }

        public void setExpireTime(String expireTime) {
            this.expireTime = expireTime;
        }

        public void setIsVip(boolean isVip) {
            this.isVip = isVip;
        }

        public void setType(int type) {
            this.type = type;
        }

        /**
         * Same value as isIsVip(); the two getters are interchangeable.
         */
        public boolean isVip() {
            return isVip;
        }

        public void setVip(boolean vip) {
            isVip = vip;
        }
    }
}
