/*
 * Holds a merchant's qualification images as pairs of Strings. Each document (agreement, business
 * scene, cashier desk, certificate front and back, door, hand-held and licence photos) has a base
 * field and a matching Path field. Nothing links the two fields of a pair, so setting one leaves
 * the other unchanged and they can disagree; callers must update both. Every setter stores its
 * argument as given, null included.
 */
package com.brisaria.jst.org.workbench.model.bean;

/**
 * 资质信息
 */

public class Qualification {
    /**
     * Fields follow the pattern name and namePath, so a new document type needs both fields plus
     * four accessors to keep that shape.
     */
    private String agreementPhoto;
    private String agreementPhotoPath;
    private String bizScenario;
    private String bizScenarioPath;
    private String cashierDesk;
    private String cashierDeskPath;
    private String certificateFront;
    private String certificateFrontPath;
    private String certificateReverse;
    private String certificateReversePath;
    private String doorPhoto;
    private String doorPhotoPath;
    private String handHeldPhoto;
    private String handHeldPhotoPath;
    private String licensePhoto;
    private String licensePhotoPath;
    /**
     * otherPhotos and otherPhotosPaths each hold a single String despite their plural names, so
     * any splitting into several photos is left to callers, and nothing here checks that both hold
     * the same number of entries.
     */
    private String otherPhotos;
    private String otherPhotosPaths;
    /**
     * An unset field reads as null rather than an empty string, so display code must guard for
     * null.
     */
    public String getAgreementPhoto() {
        return  agreementPhoto;
    }

    public String getAgreementPhotoPath() {
        return  agreementPhotoPath;
    }

    public String getBizScenario() {
        return  bizScenario;
    }

    public String getBizScenarioPath() {
        return  bizScenarioPath;
    }

    public String getCashierDesk() {
        return  cashierDesk;
    }

    public String getCashierDeskPath() {
        return  cashierDeskPath;
    }

    public String getCertificateFront() {
        return  certificateFront;
    }

    public String getCertificateFrontPath() {
        return  certificateFrontPath;
    }

    public String getCertificateReverse() {
        return  certificateReverse;
    }

    public String getCertificateReversePath() {
        return  certificateReversePath;
    }

    public String getDoorPhoto() {
        return  doorPhoto;
    }

    public String getDoorPhotoPath() {
        return  doorPhotoPath;
    }

    public String getHandHeldPhoto() {
        return  handHeldPhoto;
    }

    public String getHandHeldPhotoPath() {
        return  handHeldPhotoPath;
    }

    public String getLicensePhoto() {
        return  licensePhoto;
    }

    public String getLicensePhotoPath() {
        return  licensePhotoPath;
    }

    public String getOtherPhotos() {
        return  otherPhotos;
    }

    public String getOtherPhotosPaths() {
        return  otherPhotosPaths;
    }

    /**
     * Setters do not trim, validate or derive a path from its base value, so writing only
     * agreementPhoto leaves agreementPhotoPath as it was.
     */
    public void setAgreementPhoto(String agreementPhoto) {
        this.agreementPhoto = agreementPhoto;
    }

    public void setAgreementPhotoPath(String agreementPhotoPath) {
        this.agreementPhotoPath = agreementPhotoPath;
    }

    public void setBizScenario(String bizScenario) {
        this.bizScenario = bizScenario;
    }

    public void setBizScenarioPath(String bizScenarioPath) {
        this.bizScenarioPath = bizScenarioPath;
    }

    public void setCashierDesk(String cashierDesk) {
        this.cashierDesk = cashierDesk;
    }

    public void setCashierDeskPath(String cashierDeskPath) {
        this.cashierDeskPath = cashierDeskPath;
    }

    public void setCertificateFront(String certificateFront) {
        this.certificateFront = certificateFront;
    }

    public void setCertificateFrontPath(String certificateFrontPath) {
        this.certificateFrontPath = certificateFrontPath;
    }

    public void setCertificateReverse(String certificateReverse) {
        this.certificateReverse = certificateReverse;
    }

    public void setCertificateReversePath(String certificateReversePath) {
        this.certificateReversePath = certificateReversePath;
    }

    public void setDoorPhoto(String doorPhoto) {
        this.doorPhoto = doorPhoto;
    }

    public void setDoorPhotoPath(String doorPhotoPath) {
        this.doorPhotoPath = doorPhotoPath;
    }

    public void setHandHeldPhoto(String handHeldPhoto) {
        this.handHeldPhoto = handHeldPhoto;
    }

    public void setHandHeldPhotoPath(String handHeldPhotoPath) {
        this.handHeldPhotoPath = handHeldPhotoPath;
    }

    public void setLicensePhoto(String licensePhoto) {
        this.licensePhoto = licensePhoto;
    }

    public void setLicensePhotoPath(String licensePhotoPath) {
        this.licensePhotoPath = licensePhotoPath;
    }

    public void setOtherPhotos(String otherPhotos) {
        this.otherPhotos = otherPhotos;
    }

    public void setOtherPhotosPaths(String otherPhotosPaths) {
        this.otherPhotosPaths = otherPhotosPaths;
    }
}
