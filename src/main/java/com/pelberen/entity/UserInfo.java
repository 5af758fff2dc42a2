/*
 * Room table row for the signed-in user: identity and token, profile texts, identification state
 * and bank binding. It has a getter and setter for each column. Nothing in the class itself limits
 * the table to one row; that depends on all writes using the same id.
 */
package com.pelberen.entity;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

/**
 * 登录用户信息 (table UserInfo, one row). certStatus 0 or -1 means not yet identified.
 */
@Entity
public class UserInfo {
    @PrimaryKey
    private long id;
    private String userId;
    /**
     * Saved as plain text in the Room database along with the rest of the row.
     */
    private String userToken;
    private String nickname;
    private String avatar;
    private String email;
    private String realName;
    private String phone;
    /**
     * Stored as text, so any leading zeros or letters in the number are kept.
     */
    private String idCard;
    /**
     * Checks must treat both 0 and -1 as not identified; a new object has 0, so it reads as not
     * identified until set.
     */
    private int certStatus;
    private String accountLevel;
    /**
     * Text rather than a flag, so it is compared by exact value.
     */
    private String bankStatus;
    private String bankName;
    private String bankCard;
    private String tranAccount;
    /**
     * An int flag; a new object has 0.
     */
    private int isNew;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserToken() {
        return userToken;
    }

    public void setUserToken(String userToken) {
        this.userToken = userToken;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public int getCertStatus() {
        return certStatus;
    }

    public void setCertStatus(int certStatus) {
        this.certStatus = certStatus;
    }

    public String getAccountLevel() {
        return accountLevel;
    }

    public void setAccountLevel(String accountLevel) {
        this.accountLevel = accountLevel;
    }

    public String getBankStatus() {
        return bankStatus;
    }

    public void setBankStatus(String bankStatus) {
        this.bankStatus = bankStatus;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankCard() {
        return bankCard;
    }

    public void setBankCard(String bankCard) {
        this.bankCard = bankCard;
    }

    public String getTranAccount() {
        return tranAccount;
    }

    public void setTranAccount(String tranAccount) {
        this.tranAccount = tranAccount;
    }

    public int getIsNew() {
        return isNew;
    }

    public void setIsNew(int isNew) {
        this.isNew = isNew;
    }
}
