/*
 * Holds one release record: a version string, a device type, update text, a deployment flag and
 * time, and two int identifiers, id and versionId, that are set independently. Unlike the other
 * models it does not implement Serializable.
 */
package com.zb.byjy.model;

public class VersionModel {

    /**
     * 增量升级
     * **/
    private int isUpper;



    private int id;

    /**
     * Plain int defaulting to 0; its values are not interpreted here.
     */
    public int getIsUpper() {
        return isUpper;
    }

    public void setIsUpper(int isUpper) {
        this.isUpper = isUpper;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * The accessors follow the Boolean bean pattern, so JavaBeans introspection sees a property
     * named deployed while the field is isDeployed. The value is null when never set.
     */
    public Boolean getDeployed() {
        return isDeployed;
    }

    public void setDeployed(Boolean deployed) {
        isDeployed = deployed;
    }

    public Long getDeployTime() {
        return deployTime;
    }

    public void setDeployTime(Long deployTime) {
        this.deployTime = deployTime;
    }

    /**
     * 是否部署
     */
    private Boolean isDeployed;

    /**
     * 部署时间
     */
    private Long deployTime;
    /**
     * 版本ID
     */
    private int versionId;
    /**
     * 版本号
     */
    private String version;
    /**
     * 版本类型 pc web app .etc
     */
    private String deviceType;
    /**
     * 升级描述
     */
    private String updateContent;

    public int getVersionId() {
        return versionId;
    }

    public void setVersionId(int versionId) {
        this.versionId = versionId;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getUpdateContent() {
        return updateContent;
    }

    public void setUpdateContent(String updateContent) {
        this.updateContent = updateContent;
    }
}
