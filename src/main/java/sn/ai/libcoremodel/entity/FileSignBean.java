package sn.ai.libcoremodel.entity;

/**
 * 上传签名: where to PUT the file (uploadUrl) and the public address it then has (url).
 */
public class FileSignBean {
    private String url;
    private String uploadUrl;

    public String getUrl() {
        return url;
    }

    public String getUploadUrl() {
        return uploadUrl;
    }
}
