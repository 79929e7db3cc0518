/*
 * Update-check data: the version name, version, download url and description, all kept as strings.
 */
package sn.ai.libcoremodel.entity;

/**
 * 版本检测: present only when an update is available.
 */
public class VersionBean {
    private String versionName;
    /**
     * Both version fields are strings. Compare them numerically rather than as text, because "10"
     * sorts before "9" as text.
     */
    private String version;
    private String url;
    private String description;

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

}
