/*
 * Holds one practice record: a nullable Long id, uid and unionid strings, an int value and a
 * date-time string, with getters and setters that store values as given.
 */
package sn.ai.libcoremodel.db.table;

/**
 * 口语练习记录 (table SPOKEN_RECORD)
 */
public class SpokenRecord {
    private Long id;
    private String uid;
    private String unionid;
    /**
     * A primitive int, so it is 0 when never set and can never be null, matching the NOT NULL
     * VALUE column.
     */
    private int value;
    private String dateTime;

    public SpokenRecord() {
    }

    /**
     * SpokenRecordDao.readEntity passes arguments in this order, so change the two together.
     */
    public SpokenRecord(Long id, String uid, String unionid, int value, String dateTime) {
        this.id = id;
        this.uid = uid;
        this.unionid = unionid;
        this.value = value;
        this.dateTime = dateTime;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getUnionid() {
        return unionid;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public String getDateTime() {
        return dateTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }
}
